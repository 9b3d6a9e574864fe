/*
 * Exposes the P2PDetailsViewModel key string from KeyModule as a Dagger Factory of String. create
 * returns a single shared instance from a lazily initialized holder class. Both get and the static
 * provide return KeyModule.provide after a non-null check.
 */
package pt.cyrilio.financetracker.ui.details.p2p;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class P2PDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static P2PDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(P2PDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created on the first call to create, and class initialization makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final P2PDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2PDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
