/*
 * Dagger Factory that returns the P2pViewModel key string from KeyModule.provide after checking
 * that it is not null.
 */
package pt.cyrilio.financetracker.ui.statistics.p2p;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class P2pViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static P2pViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(P2pViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single factory until create() first touches it, and JVM
   * class initialization makes that happen only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final P2pViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2pViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
