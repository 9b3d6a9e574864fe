/*
 * Registers SavingsViewModel for view model lookup through two Dagger modules, and both modules
 * must use the same key string.
 */
package pt.cyrilio.financetracker.ui.details.savings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SavingsViewModel_HiltModules {
  private SavingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Adds the class name to a set of keys. It must match the StringKey on the binding below
      // character for character so the two entries line up.
      return "pt.cyrilio.financetracker.ui.details.savings.SavingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * Puts SavingsViewModel into a map of ViewModel bindings keyed by that same string, so the
     * view model can be found by name.
     */
    @Binds
    @IntoMap
    @StringKey("pt.cyrilio.financetracker.ui.details.savings.SavingsViewModel")
    public abstract ViewModel binds(SavingsViewModel vm);
  }
}
