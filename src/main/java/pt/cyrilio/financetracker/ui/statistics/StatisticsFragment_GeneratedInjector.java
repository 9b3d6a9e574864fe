/*
 * Declares one method taking a StatisticsFragment for member injection.
 */
package pt.cyrilio.financetracker.ui.statistics;

public interface StatisticsFragment_GeneratedInjector {
  void injectStatisticsFragment(StatisticsFragment statisticsFragment);
}
