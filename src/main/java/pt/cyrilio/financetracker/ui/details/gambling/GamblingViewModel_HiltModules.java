/*
 * Registers GamblingViewModel through two Dagger modules. BindsModule binds the instance into a
 * map of ViewModel keyed by its fully qualified class name. KeyModule contributes the same name to
 * a set of strings.
 */
package pt.cyrilio.financetracker.ui.details.gambling;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GamblingViewModel_HiltModules {
  private GamblingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("pt.cyrilio.financetracker.ui.details.gambling.GamblingViewModel")
    public abstract ViewModel binds(GamblingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string equals the BindsModule map key. If one changes without the other, the set
      // entry and map entry no longer match.
      return "pt.cyrilio.financetracker.ui.details.gambling.GamblingViewModel";
    }
  }
}
