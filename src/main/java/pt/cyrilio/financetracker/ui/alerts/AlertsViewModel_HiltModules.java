/*
 * Registers AlertsViewModel for Hilt's view model lookup. BindsModule puts it into a ViewModel map
 * keyed by its fully qualified class name. KeyModule adds that same name to a set of keys.
 */
package pt.cyrilio.financetracker.ui.alerts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlertsViewModel_HiltModules {
  private AlertsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("pt.cyrilio.financetracker.ui.alerts.AlertsViewModel")
    public abstract ViewModel binds(AlertsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the map key in BindsModule exactly, or the key set and the map will
      // not line up.
      return "pt.cyrilio.financetracker.ui.alerts.AlertsViewModel";
    }
  }
}
