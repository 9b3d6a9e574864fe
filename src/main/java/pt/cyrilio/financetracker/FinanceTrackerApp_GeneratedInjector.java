/*
 * Lets the Hilt component fill the injected fields of a FinanceTrackerApp instance.
 */
package pt.cyrilio.financetracker;

public interface FinanceTrackerApp_GeneratedInjector {
  void injectFinanceTrackerApp(FinanceTrackerApp financeTrackerApp);
}
