/*
 * Registers PremiumOnlyViewModel under its fully qualified class name, as a ViewModel map entry
 * and as an element of a string set.
 */
package pt.cyrilio.financetracker.ui.premium;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PremiumOnlyViewModel_HiltModules {
  private PremiumOnlyViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    /**
     * The map key matches the string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("pt.cyrilio.financetracker.ui.premium.PremiumOnlyViewModel")
    public abstract ViewModel binds(PremiumOnlyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The method is static, so it can be used even though KeyModule's private constructor is never
     * run.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "pt.cyrilio.financetracker.ui.premium.PremiumOnlyViewModel";
    }
  }
}
