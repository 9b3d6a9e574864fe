/*
 * Declares the hook that injects dependencies into an AccountsFilterFragment.
 */
package pt.cyrilio.financetracker.ui.accounts.filter;

public interface AccountsFilterFragment_GeneratedInjector {
  void injectAccountsFilterFragment(AccountsFilterFragment accountsFilterFragment);
}
