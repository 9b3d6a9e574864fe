/*
 * Sets the appExecutors field of a CashFragment, resolving the AppExecutors provider once for each
 * injectMembers call.
 */
package pt.cyrilio.financetracker.ui.details.cash;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.AppExecutors;

public final class CashFragment_MembersInjector implements MembersInjector<CashFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  public CashFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<CashFragment> create(Provider<AppExecutors> appExecutorsProvider) {
    return new CashFragment_MembersInjector(appExecutorsProvider);
  }

  @Override
  public void injectMembers(CashFragment instance) {
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Direct field assignment, so appExecutors must be reachable from this package; a second
   * injection replaces the earlier value.
   */
  public static void injectAppExecutors(CashFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
