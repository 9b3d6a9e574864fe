/*
 * Fills the fields of an existing AccountsFragment rather than creating one. injectMembers
 * resolves three providers, for live shared preferences, the preferences repository and app
 * executors. It assigns each result through the static inject methods, which write the fragment
 * fields directly.
 */
package pt.cyrilio.financetracker.ui.accounts;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.cyrilio.financetracker.repository.PreferencesRepository;
import pt.cyrilio.financetracker.utils.AppExecutors;

public final class AccountsFragment_MembersInjector implements MembersInjector<AccountsFragment> {
  private final Provider<LiveSharedPreferences> liveSharedPreferencesProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public AccountsFragment_MembersInjector(
      Provider<LiveSharedPreferences> liveSharedPreferencesProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.liveSharedPreferencesProvider = liveSharedPreferencesProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<AccountsFragment> create(
      Provider<LiveSharedPreferences> liveSharedPreferencesProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new AccountsFragment_MembersInjector(liveSharedPreferencesProvider, preferencesRepositoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(AccountsFragment instance) {
    // Fields are assigned in this fixed order, with one provider call each. If a provider fails,
    // the earlier fields are already set and the later ones are left untouched.
    injectLiveSharedPreferences(instance, liveSharedPreferencesProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * These static setters write package-visible fields of AccountsFragment from another class, so
   * those fields must not become private. Each setter can also be called on its own to set one
   * dependency.
   */
  public static void injectLiveSharedPreferences(AccountsFragment instance,
      LiveSharedPreferences liveSharedPreferences) {
    instance.liveSharedPreferences = liveSharedPreferences;
  }

  public static void injectPreferencesRepository(AccountsFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectAppExecutors(AccountsFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
