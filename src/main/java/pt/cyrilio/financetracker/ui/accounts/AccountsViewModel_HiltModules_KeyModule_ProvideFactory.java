/*
 * Wraps KeyModule.provide as a stateless factory of the AccountsViewModel key string, shared as
 * one instance.
 */
package pt.cyrilio.financetracker.ui.accounts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it, and class
   * initialization makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final AccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
