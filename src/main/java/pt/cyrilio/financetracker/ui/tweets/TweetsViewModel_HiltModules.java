/*
 * Registers TweetsViewModel with Hilt's ViewModel support. BindsModule puts it into a ViewModel
 * map keyed by its class name, and KeyModule adds the same name to a set of keys.
 */
package pt.cyrilio.financetracker.ui.tweets;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TweetsViewModel_HiltModules {
  /**
   * Only a holder for the two modules, so it has no instances.
   */
  private TweetsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("pt.cyrilio.financetracker.ui.tweets.TweetsViewModel")
    public abstract ViewModel binds(TweetsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pt.cyrilio.financetracker.ui.tweets.TweetsViewModel";
    }
  }
}
