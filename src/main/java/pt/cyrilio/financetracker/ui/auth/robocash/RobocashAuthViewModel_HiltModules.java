/*
 * Registers RobocashAuthViewModel through two Dagger modules. One binds the instance into a map of
 * ViewModel keyed by its fully qualified class name, and the other adds the same name to a set of
 * strings.
 */
package pt.cyrilio.financetracker.ui.auth.robocash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RobocashAuthViewModel_HiltModules {
  private RobocashAuthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The map key and the string from KeyModule.provide are the same literal; keeping them
     * identical ties the set entry to this map entry.
     */
    @Binds
    @IntoMap
    @StringKey("pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthViewModel")
    public abstract ViewModel binds(RobocashAuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthViewModel";
    }
  }
}
