/*
 * Declares one method that injects members into a given LoginFragment.
 */
package pt.cyrilio.financetracker.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
