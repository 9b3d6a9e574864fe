/*
 * Exposes the GamblingViewModel key string from KeyModule as a Dagger Factory of String. create
 * returns one shared instance from a nested holder class, which the JVM initializes on first
 * access. Both get and the static provide return KeyModule.provide after a non-null check.
 */
package pt.cyrilio.financetracker.ui.details.gambling;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GamblingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GamblingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GamblingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built only when create first touches this class, and class
   * initialization makes that thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final GamblingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GamblingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
