/*
 * Registers LoginViewModel for view model lookup through two Dagger modules, and both modules must
 * use one shared key string.
 */
package pt.cyrilio.financetracker.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Adds the class name to a set of keys. It has to equal the StringKey on the binding below
      // exactly for the two entries to match.
      return "pt.cyrilio.financetracker.ui.login.LoginViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * Adds LoginViewModel to a map of ViewModel bindings under that same string key, so it can be
     * found by name.
     */
    @Binds
    @IntoMap
    @StringKey("pt.cyrilio.financetracker.ui.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }
}
