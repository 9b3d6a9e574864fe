/*
 * Fills the appExecutors field of a SavingsFragment. The injectMembers method fetches one
 * AppExecutors from the Provider on each call and passes it to the static injectAppExecutors.
 */
package pt.cyrilio.financetracker.ui.details.savings;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.AppExecutors;

public final class SavingsFragment_MembersInjector implements MembersInjector<SavingsFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  public SavingsFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<SavingsFragment> create(
      Provider<AppExecutors> appExecutorsProvider) {
    return new SavingsFragment_MembersInjector(appExecutorsProvider);
  }

  @Override
  public void injectMembers(SavingsFragment instance) {
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Assigns the field directly, so appExecutors must be reachable from this package. Any value
   * already set is overwritten.
   */
  public static void injectAppExecutors(SavingsFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
