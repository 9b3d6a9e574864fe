/*
 * Registers P2PDetailsViewModel through two Dagger modules. BindsModule binds it into a map of
 * ViewModel under its fully qualified class name. KeyModule adds that same name to a set of
 * strings.
 */
package pt.cyrilio.financetracker.ui.details.p2p;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class P2PDetailsViewModel_HiltModules {
  private P2PDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsViewModel")
    public abstract ViewModel binds(P2PDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string equals the BindsModule map key. If one changes without the other, the two
      // entries no longer match.
      return "pt.cyrilio.financetracker.ui.details.p2p.P2PDetailsViewModel";
    }
  }
}
