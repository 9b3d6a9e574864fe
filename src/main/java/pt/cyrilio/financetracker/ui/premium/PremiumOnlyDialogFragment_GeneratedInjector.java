/*
 * Declares the hook that fills a PremiumOnlyDialogFragment's injected members.
 */
package pt.cyrilio.financetracker.ui.premium;

public interface PremiumOnlyDialogFragment_GeneratedInjector {
  void injectPremiumOnlyDialogFragment(PremiumOnlyDialogFragment premiumOnlyDialogFragment);
}
