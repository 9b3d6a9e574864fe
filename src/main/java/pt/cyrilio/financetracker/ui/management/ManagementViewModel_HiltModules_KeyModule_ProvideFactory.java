/*
 * Exposes the ManagementViewModel key string from ManagementViewModel_HiltModules.KeyModule as a
 * Factory<String>. The factory holds no state, so create hands out one shared instance.
 */
package pt.cyrilio.financetracker.ui.management;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key would throw a NullPointerException here rather than enter the string set.
    return Preconditions.checkNotNullFromProvides(ManagementViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nested holder class: its static field is initialised once, on the first call to create, under
   * the JVM's class-initialisation rules, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
