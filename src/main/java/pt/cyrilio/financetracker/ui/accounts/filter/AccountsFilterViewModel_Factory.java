/*
 * Builds an AccountsFilterViewModel by calling its constructor directly with a
 * PreferencesRepository taken from the stored provider. get fetches the repository and hands it to
 * newInstance. The static create and newInstance methods let callers build the factory or the view
 * model without going through get.
 */
package pt.cyrilio.financetracker.ui.accounts.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.PreferencesRepository;

public final class AccountsFilterViewModel_Factory implements Factory<AccountsFilterViewModel> {
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    public AccountsFilterViewModel_Factory(
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public AccountsFilterViewModel get() {
        // Because newInstance always calls the constructor, each get returns a new view model.
        return newInstance(preferencesRepositoryProvider.get());
    }

    public static AccountsFilterViewModel_Factory create(
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new AccountsFilterViewModel_Factory(preferencesRepositoryProvider);
    }

    public static AccountsFilterViewModel newInstance(
            PreferencesRepository preferencesRepository) {
        return new AccountsFilterViewModel(preferencesRepository);
    }
}
