/*
 * Declares one method taking a GeneralFragment for member injection.
 */
package pt.cyrilio.financetracker.ui.statistics.general;

public interface GeneralFragment_GeneratedInjector {
  void injectGeneralFragment(GeneralFragment generalFragment);
}
