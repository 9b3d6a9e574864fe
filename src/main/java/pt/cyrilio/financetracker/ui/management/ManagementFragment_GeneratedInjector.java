/*
 * Declares the single method that injects dependencies into a ManagementFragment.
 */
package pt.cyrilio.financetracker.ui.management;

public interface ManagementFragment_GeneratedInjector {
  void injectManagementFragment(ManagementFragment managementFragment);
}
