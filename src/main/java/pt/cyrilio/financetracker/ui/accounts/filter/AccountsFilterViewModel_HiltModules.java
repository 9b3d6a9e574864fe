/*
 * Registers AccountsFilterViewModel with Dagger through two modules. BindsModule puts it into a
 * map of ViewModel keyed by its fully qualified class name, and KeyModule adds the same name to a
 * set of strings.
 */
package pt.cyrilio.financetracker.ui.accounts.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountsFilterViewModel_HiltModules {
    private AccountsFilterViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        /**
         * The map key is the same string that KeyModule adds to the set, which ties the two
         * entries to one view model.
         */
        @Binds
        @IntoMap
        @StringKey("pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterViewModel")
        public abstract ViewModel binds(AccountsFilterViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "pt.cyrilio.financetracker.ui.accounts.filter.AccountsFilterViewModel";
        }
    }
}
