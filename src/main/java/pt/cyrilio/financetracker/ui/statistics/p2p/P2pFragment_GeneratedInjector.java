/*
 * Declares one method through which a component injects a P2pFragment instance.
 */
package pt.cyrilio.financetracker.ui.statistics.p2p;

public interface P2pFragment_GeneratedInjector {
  void injectP2pFragment(P2pFragment p2pFragment);
}
