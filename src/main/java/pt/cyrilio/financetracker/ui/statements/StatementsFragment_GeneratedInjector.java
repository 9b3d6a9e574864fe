/*
 * Declares the hook through which Hilt's component injects fields into a StatementsFragment.
 */
package pt.cyrilio.financetracker.ui.statements;

public interface StatementsFragment_GeneratedInjector {
  void injectStatementsFragment(StatementsFragment statementsFragment);
}
