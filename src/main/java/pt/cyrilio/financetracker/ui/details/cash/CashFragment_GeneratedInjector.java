package pt.cyrilio.financetracker.ui.details.cash;

/**
 * Generated class from Hilt to inject fragments.
 */
public interface CashFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members; run it before those fields are read.
   */
  void injectCashFragment(CashFragment cashFragment);
}
