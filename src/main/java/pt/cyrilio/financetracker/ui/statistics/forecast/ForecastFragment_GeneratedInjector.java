/*
 * Declares one method taking a ForecastFragment for member injection.
 */
package pt.cyrilio.financetracker.ui.statistics.forecast;

public interface ForecastFragment_GeneratedInjector {
  void injectForecastFragment(ForecastFragment forecastFragment);
}
