/*
 * Registers AccountsViewModel under its fully qualified class name twice: BindsModule puts the
 * instance into a string-keyed map of ViewModel, and KeyModule adds the same name to a set of
 * strings.
 */
package pt.cyrilio.financetracker.ui.accounts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountsViewModel_HiltModules {
  private AccountsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("pt.cyrilio.financetracker.ui.accounts.AccountsViewModel")
    public abstract ViewModel binds(AccountsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pt.cyrilio.financetracker.ui.accounts.AccountsViewModel";
    }
  }
}
