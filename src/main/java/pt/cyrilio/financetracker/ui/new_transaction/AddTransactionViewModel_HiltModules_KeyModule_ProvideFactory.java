/*
 * A Dagger Factory<String> whose get() and provide() both return
 * AddTransactionViewModel_HiltModules.KeyModule.provide(). create() always returns the shared
 * instance in InstanceHolder.
 */
package pt.cyrilio.financetracker.ui.new_transaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddTransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException when the module's provide result is null.
    return Preconditions.checkNotNullFromProvides(AddTransactionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AddTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddTransactionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
