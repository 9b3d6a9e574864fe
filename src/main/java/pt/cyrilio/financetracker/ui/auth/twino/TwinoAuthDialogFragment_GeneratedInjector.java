/*
 * Declares the hook that injects members into a TwinoAuthDialogFragment.
 */
package pt.cyrilio.financetracker.ui.auth.twino;

public interface TwinoAuthDialogFragment_GeneratedInjector {
  void injectTwinoAuthDialogFragment(TwinoAuthDialogFragment twinoAuthDialogFragment);
}
