/*
 * Declares the hook that injects dependencies into a LastChangeFragment.
 */
package pt.cyrilio.financetracker.ui.accounts.last_change;

public interface LastChangeFragment_GeneratedInjector {
  void injectLastChangeFragment(LastChangeFragment lastChangeFragment);
}
