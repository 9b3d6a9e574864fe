/*
 * Dagger Factory whose get() and static provide() both return the ReturnsViewModel key string from
 * KeyModule, after a non-null check.
 */
package pt.cyrilio.financetracker.ui.statistics.returns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReturnsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReturnsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The lazily loaded holder gives create() one shared instance, which is enough because the
   * factory has no fields, and JVM class initialization creates it only once.
   */
  private static final class InstanceHolder {
    private static final ReturnsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReturnsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
