/*
 * Supplies the PremiumOnlyViewModel name string from
 * PremiumOnlyViewModel_HiltModules.KeyModule.provide, through both the instance get and the static
 * provide.
 */
package pt.cyrilio.financetracker.ui.premium;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumOnlyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PremiumOnlyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared object serves every caller; it is created on first
    // access to InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide would throw here, but the shown method returns a constant
    // literal, so it does not.
    return Preconditions.checkNotNullFromProvides(PremiumOnlyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PremiumOnlyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumOnlyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
