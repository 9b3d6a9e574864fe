/*
 * Registers ManagementViewModel with Hilt's ViewModel support. BindsModule places the instance in
 * a map of ViewModel keyed by its fully qualified class name, and KeyModule contributes that same
 * name to a set of strings. The two literals must match exactly.
 */
package pt.cyrilio.financetracker.ui.management;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManagementViewModel_HiltModules {
  private ManagementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("pt.cyrilio.financetracker.ui.management.ManagementViewModel")
    public abstract ViewModel binds(ManagementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pt.cyrilio.financetracker.ui.management.ManagementViewModel";
    }
  }
}
