/*
 * Declares the hook that injects members into a RaizeAuthDialogFragment.
 */
package pt.cyrilio.financetracker.ui.auth.raize;

public interface RaizeAuthDialogFragment_GeneratedInjector {
  void injectRaizeAuthDialogFragment(RaizeAuthDialogFragment raizeAuthDialogFragment);
}
