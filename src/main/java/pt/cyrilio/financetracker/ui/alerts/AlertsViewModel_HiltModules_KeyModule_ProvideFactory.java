/*
 * Supplies the AlertsViewModel key string as a Factory. One stateless instance is shared through a
 * holder class.
 */
package pt.cyrilio.financetracker.ui.alerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlertsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlertsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance. The holder class is initialized once, on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The key comes from KeyModule rather than being repeated here, so the two cannot drift apart.
    return Preconditions.checkNotNullFromProvides(AlertsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AlertsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
