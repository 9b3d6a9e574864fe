/*
 * Exposes the view model's class-name key from KeyModule as a Factory of String and rejects a null
 * value. create returns one shared instance held in InstanceHolder, which the JVM initializes the
 * first time that holder class is accessed.
 */
package pt.cyrilio.financetracker.ui.accounts.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountsFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static AccountsFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(AccountsFilterViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final AccountsFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountsFilterViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
