package pt.cyrilio.financetracker.ui.billing;

/**
 * Generated class from Hilt to inject fragments.
 */
public interface BillingFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members; run it before those fields are read.
   */
  void injectBillingFragment(BillingFragment billingFragment);
}
