/*
 * Fills the appExecutors field of an AlertsFragment. injectMembers reads the AppExecutors provider
 * once per call and hands the value to the static setter, which callers holding a value can use
 * directly.
 */
package pt.cyrilio.financetracker.ui.alerts;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.AppExecutors;

public final class AlertsFragment_MembersInjector implements MembersInjector<AlertsFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  public AlertsFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<AlertsFragment> create(
      Provider<AppExecutors> appExecutorsProvider) {
    return new AlertsFragment_MembersInjector(appExecutorsProvider);
  }

  @Override
  public void injectMembers(AlertsFragment instance) {
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectAppExecutors(AlertsFragment instance, AppExecutors appExecutors) {
    // Writes the field directly, so the field must be reachable from this package.
    instance.appExecutors = appExecutors;
  }
}
