/*
 * Declares the single method through which a P2PDetailsFragment receives its injected members.
 */
package pt.cyrilio.financetracker.ui.details.p2p;

public interface P2PDetailsFragment_GeneratedInjector {
  void injectP2PDetailsFragment(P2PDetailsFragment p2PDetailsFragment);
}
