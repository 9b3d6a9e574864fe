/*
 * Declares the hook a component uses to inject an AlertsFragment's fields.
 */
package pt.cyrilio.financetracker.ui.alerts;

public interface AlertsFragment_GeneratedInjector {
  void injectAlertsFragment(AlertsFragment alertsFragment);
}
