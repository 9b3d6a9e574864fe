/*
 * Registers PeerberryAuthViewModel for Hilt's view model lookup. BindsModule binds it into a
 * ViewModel map keyed by its fully qualified class name. KeyModule adds the same name to a set of
 * keys.
 */
package pt.cyrilio.financetracker.ui.auth.peerberry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PeerberryAuthViewModel_HiltModules {
  private PeerberryAuthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthViewModel")
    public abstract ViewModel binds(PeerberryAuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the map key in BindsModule, or the key set and the map will
      // disagree for this view model.
      return "pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthViewModel";
    }
  }
}
