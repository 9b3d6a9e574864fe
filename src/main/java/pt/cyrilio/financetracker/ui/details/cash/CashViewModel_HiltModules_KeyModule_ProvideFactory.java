/*
 * Exposes KeyModule.provide as a Factory<String>; the factory has no state, so create() returns
 * one shared instance.
 */
package pt.cyrilio.financetracker.ui.details.cash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CashViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE the first time create() touches this holder, and only once, even
   * across threads.
   */
  private static final class InstanceHolder {
    private static final CashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
