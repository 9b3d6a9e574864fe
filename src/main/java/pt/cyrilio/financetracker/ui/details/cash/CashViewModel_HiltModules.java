/*
 * Registers CashViewModel under its fully qualified name in two multibindings: BindsModule puts it
 * into a String-keyed map of ViewModel, and KeyModule adds the same name to a set of strings.
 */
package pt.cyrilio.financetracker.ui.details.cash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CashViewModel_HiltModules {
  private CashViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("pt.cyrilio.financetracker.ui.details.cash.CashViewModel")
    public abstract ViewModel binds(CashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the map key in BindsModule.
      return "pt.cyrilio.financetracker.ui.details.cash.CashViewModel";
    }
  }
}
