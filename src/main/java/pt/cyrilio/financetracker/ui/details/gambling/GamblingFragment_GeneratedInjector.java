/*
 * Declares the single method through which a GamblingFragment receives its injected members.
 */
package pt.cyrilio.financetracker.ui.details.gambling;

public interface GamblingFragment_GeneratedInjector {
  void injectGamblingFragment(GamblingFragment gamblingFragment);
}
