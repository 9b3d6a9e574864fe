/*
 * Registers StatisticsViewModel with Hilt's ViewModel multibindings: BindsModule puts it into a
 * ViewModel map under its class-name string, and KeyModule adds that same string to a set.
 */
package pt.cyrilio.financetracker.ui.statistics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StatisticsViewModel_HiltModules {
  private StatisticsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("pt.cyrilio.financetracker.ui.statistics.StatisticsViewModel")
    public abstract ViewModel binds(StatisticsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above so the set entry and map key name the same ViewModel.
      return "pt.cyrilio.financetracker.ui.statistics.StatisticsViewModel";
    }
  }
}
