/*
 * Registers LastChangeViewModel with Dagger. BindsModule adds it to a map of ViewModel keyed by
 * its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package pt.cyrilio.financetracker.ui.accounts.last_change;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LastChangeViewModel_HiltModules {
  private LastChangeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeViewModel")
    public abstract ViewModel binds(LastChangeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * The private constructor keeps the module from being instantiated; its only method is static.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeViewModel";
    }
  }
}
