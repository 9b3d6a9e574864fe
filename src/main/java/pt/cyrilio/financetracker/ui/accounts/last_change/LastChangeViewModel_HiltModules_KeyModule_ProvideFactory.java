/*
 * Provides LastChangeViewModel's class-name key as a Factory of String. get and the static provide
 * both return KeyModule's value after a null check. create hands out a single shared instance from
 * InstanceHolder, which is initialized on first use.
 */
package pt.cyrilio.financetracker.ui.accounts.last_change;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LastChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LastChangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LastChangeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LastChangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LastChangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
