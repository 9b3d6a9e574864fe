/*
 * Fills the appExecutors field of a GamblingFragment from a Provider of AppExecutors, as a Dagger
 * MembersInjector. injectMembers resolves one value per call and delegates to the static
 * injectAppExecutors, which can also be called directly with a value.
 */
package pt.cyrilio.financetracker.ui.details.gambling;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.AppExecutors;

public final class GamblingFragment_MembersInjector implements MembersInjector<GamblingFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  public GamblingFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<GamblingFragment> create(
      Provider<AppExecutors> appExecutorsProvider) {
    return new GamblingFragment_MembersInjector(appExecutorsProvider);
  }

  @Override
  public void injectMembers(GamblingFragment instance) {
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectAppExecutors(GamblingFragment instance, AppExecutors appExecutors) {
    // Assigns the field directly, so appExecutors must stay visible to this package. It is unset
    // until injection runs.
    instance.appExecutors = appExecutors;
  }
}
