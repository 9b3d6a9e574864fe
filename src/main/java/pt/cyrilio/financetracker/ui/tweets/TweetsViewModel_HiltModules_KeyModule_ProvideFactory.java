/*
 * A Dagger factory for the key string from KeyModule. get and provide return it after a non-null
 * check, and create hands out one shared factory.
 */
package pt.cyrilio.financetracker.ui.tweets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TweetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TweetsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TweetsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the shared factory lazily, on the first create call.
   */
  private static final class InstanceHolder {
    private static final TweetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TweetsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
