/*
 * Registers OnboardingViewModel under its fully qualified class name, once as a string-keyed
 * ViewModel map entry and once as an element of a string set.
 */
package pt.cyrilio.financetracker.ui.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    /**
     * Binds the instance itself, so whatever builds OnboardingViewModel supplies the map value.
     */
    @Binds
    @IntoMap
    @StringKey("pt.cyrilio.financetracker.ui.onboarding.OnboardingViewModel")
    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal that is used as the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "pt.cyrilio.financetracker.ui.onboarding.OnboardingViewModel";
    }
  }
}
