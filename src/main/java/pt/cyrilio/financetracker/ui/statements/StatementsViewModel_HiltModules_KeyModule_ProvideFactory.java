/*
 * Supplies the StatementsViewModel key string to Dagger by calling KeyModule.provide and
 * null-checking the result. Because the factory keeps no state, create returns one shared instance
 * held in InstanceHolder.
 */
package pt.cyrilio.financetracker.ui.statements;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StatementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StatementsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create first touches this holder class, and class initialisation
   * runs once even if several threads make that first call together.
   */
  private static final class InstanceHolder {
    private static final StatementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
