/*
 * Declares one method through which a component injects a ReturnsFragment instance.
 */
package pt.cyrilio.financetracker.ui.statistics.returns;

public interface ReturnsFragment_GeneratedInjector {
  void injectReturnsFragment(ReturnsFragment returnsFragment);
}
