/*
 * Fills the appExecutors field of a BillingFragment with an AppExecutors value, taking it from the
 * provider again on each injectMembers call.
 */
package pt.cyrilio.financetracker.ui.billing;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.AppExecutors;

public final class BillingFragment_MembersInjector implements MembersInjector<BillingFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  public BillingFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<BillingFragment> create(
      Provider<AppExecutors> appExecutorsProvider) {
    return new BillingFragment_MembersInjector(appExecutorsProvider);
  }

  @Override
  public void injectMembers(BillingFragment instance) {
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Assigns the field directly, so appExecutors must be reachable from this package; a repeated
   * injection overwrites the value already there.
   */
  public static void injectAppExecutors(BillingFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
