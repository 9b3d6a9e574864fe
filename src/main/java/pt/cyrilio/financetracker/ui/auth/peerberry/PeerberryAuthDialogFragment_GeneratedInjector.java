/*
 * Declares the hook a component uses to inject a PeerberryAuthDialogFragment.
 */
package pt.cyrilio.financetracker.ui.auth.peerberry;

public interface PeerberryAuthDialogFragment_GeneratedInjector {
  void injectPeerberryAuthDialogFragment(PeerberryAuthDialogFragment peerberryAuthDialogFragment);
}
