/*
 * Declares the hook that fills an AddTransactionFragment's injected members.
 */
package pt.cyrilio.financetracker.ui.new_transaction;

public interface AddTransactionFragment_GeneratedInjector {
  void injectAddTransactionFragment(AddTransactionFragment addTransactionFragment);
}
