/*
 * Supplies the ForecastViewModel key string to Dagger as a Factory, delegating to
 * KeyModule.provide and sharing one stateless instance through a lazily loaded holder class.
 */
package pt.cyrilio.financetracker.ui.statistics.forecast;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForecastViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForecastViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForecastViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when create first touches InstanceHolder; JVM class initialization makes this happen
     * once, even across threads.
     */
    private static final ForecastViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForecastViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
