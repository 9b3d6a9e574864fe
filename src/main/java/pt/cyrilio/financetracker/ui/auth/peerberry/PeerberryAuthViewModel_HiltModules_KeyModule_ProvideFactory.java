/*
 * Supplies the PeerberryAuthViewModel key string as a Factory. A single stateless instance is
 * shared through a holder class.
 */
package pt.cyrilio.financetracker.ui.auth.peerberry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeerberryAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PeerberryAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance, created the first time the holder class is initialized.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Reads the key from KeyModule, so this factory and the module cannot hold different strings.
    return Preconditions.checkNotNullFromProvides(PeerberryAuthViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PeerberryAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeerberryAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
