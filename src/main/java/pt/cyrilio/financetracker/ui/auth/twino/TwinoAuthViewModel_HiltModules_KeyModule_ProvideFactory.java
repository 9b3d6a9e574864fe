/*
 * Exposes the class-name string from KeyModule.provide as a Factory. Every create() call shares
 * one stateless instance.
 */
package pt.cyrilio.financetracker.ui.auth.twino;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TwinoAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TwinoAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provide method ever returns null.
    return Preconditions.checkNotNullFromProvides(TwinoAuthViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder builds INSTANCE only when create() first touches it. Java class
   * initialization ensures it is built once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final TwinoAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwinoAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
