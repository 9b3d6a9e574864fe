/*
 * Registers P2pViewModel under its fully qualified class name through two Dagger modules.
 * KeyModule adds that name to a multibound set of strings. BindsModule binds the injected
 * P2pViewModel as a ViewModel in a map under the same string, so both literals name one key.
 */
package pt.cyrilio.financetracker.ui.statistics.p2p;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class P2pViewModel_HiltModules {
  private P2pViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pt.cyrilio.financetracker.ui.statistics.p2p.P2pViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("pt.cyrilio.financetracker.ui.statistics.p2p.P2pViewModel")
    public abstract ViewModel binds(P2pViewModel vm);
  }
}
