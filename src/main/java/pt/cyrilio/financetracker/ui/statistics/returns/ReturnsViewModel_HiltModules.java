/*
 * Registers ReturnsViewModel under its fully qualified class name through two Dagger modules.
 * KeyModule contributes that name to a multibound set of strings. BindsModule binds the injected
 * ReturnsViewModel as a ViewModel in a map keyed by the same string, so both literals name one
 * key.
 */
package pt.cyrilio.financetracker.ui.statistics.returns;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReturnsViewModel_HiltModules {
  private ReturnsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pt.cyrilio.financetracker.ui.statistics.returns.ReturnsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("pt.cyrilio.financetracker.ui.statistics.returns.ReturnsViewModel")
    public abstract ViewModel binds(ReturnsViewModel vm);
  }
}
