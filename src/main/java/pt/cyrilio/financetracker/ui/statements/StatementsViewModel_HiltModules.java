/*
 * Registers StatementsViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into a map of ViewModel bindings keyed by its class name. KeyModule adds the same name to a set
 * of keys. The two strings are identical, so a key from the set finds its entry in the map.
 */
package pt.cyrilio.financetracker.ui.statements;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StatementsViewModel_HiltModules {
  private StatementsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("pt.cyrilio.financetracker.ui.statements.StatementsViewModel")
    public abstract ViewModel binds(StatementsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pt.cyrilio.financetracker.ui.statements.StatementsViewModel";
    }
  }
}
