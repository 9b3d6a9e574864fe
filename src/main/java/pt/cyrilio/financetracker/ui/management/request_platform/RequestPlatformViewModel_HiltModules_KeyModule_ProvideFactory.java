/*
 * Exposes the RequestPlatformViewModel key string from
 * RequestPlatformViewModel_HiltModules.KeyModule as a Factory<String>. It has no state, so create
 * returns one shared instance.
 */
package pt.cyrilio.financetracker.ui.management.request_platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestPlatformViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestPlatformViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key throws a NullPointerException here instead of reaching the string set.
    return Preconditions.checkNotNullFromProvides(RequestPlatformViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's field is initialised once, when create first touches it, following the JVM's
   * class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final RequestPlatformViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestPlatformViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
