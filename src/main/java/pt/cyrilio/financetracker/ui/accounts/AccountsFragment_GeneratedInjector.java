/*
 * Declares the single entry point that injects fields into an AccountsFragment.
 */
package pt.cyrilio.financetracker.ui.accounts;

public interface AccountsFragment_GeneratedInjector {
  void injectAccountsFragment(AccountsFragment accountsFragment);
}
