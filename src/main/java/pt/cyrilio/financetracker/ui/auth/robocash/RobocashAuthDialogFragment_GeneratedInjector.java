/*
 * Declares the hook that injects members into a RobocashAuthDialogFragment.
 */
package pt.cyrilio.financetracker.ui.auth.robocash;

public interface RobocashAuthDialogFragment_GeneratedInjector {
  void injectRobocashAuthDialogFragment(RobocashAuthDialogFragment robocashAuthDialogFragment);
}
