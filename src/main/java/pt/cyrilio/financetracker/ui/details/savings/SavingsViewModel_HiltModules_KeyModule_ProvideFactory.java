/*
 * Supplies the SavingsViewModel key string as a Dagger Factory. Every caller of create shares one
 * instance, held by a nested holder class.
 */
package pt.cyrilio.financetracker.ui.details.savings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SavingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to KeyModule.provide and throws a NullPointerException if that method returns
    // null.
    return Preconditions.checkNotNullFromProvides(SavingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this class on first use, so INSTANCE is built once, when it is first
   * needed. Class loading also guards that step against concurrent callers.
   */
  private static final class InstanceHolder {
    private static final SavingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
