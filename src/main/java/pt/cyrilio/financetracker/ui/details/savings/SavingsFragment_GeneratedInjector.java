/*
 * Declares one method that injects members into a given SavingsFragment.
 */
package pt.cyrilio.financetracker.ui.details.savings;

public interface SavingsFragment_GeneratedInjector {
  void injectSavingsFragment(SavingsFragment savingsFragment);
}
