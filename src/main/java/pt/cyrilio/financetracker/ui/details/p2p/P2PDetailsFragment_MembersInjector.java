/*
 * Fills the appExecutors field of a P2PDetailsFragment from a Provider of AppExecutors, as a
 * Dagger MembersInjector. injectMembers resolves one value per call and delegates to the static
 * injectAppExecutors, which can also be called directly.
 */
package pt.cyrilio.financetracker.ui.details.p2p;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.AppExecutors;

public final class P2PDetailsFragment_MembersInjector implements MembersInjector<P2PDetailsFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  public P2PDetailsFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<P2PDetailsFragment> create(
      Provider<AppExecutors> appExecutorsProvider) {
    return new P2PDetailsFragment_MembersInjector(appExecutorsProvider);
  }

  @Override
  public void injectMembers(P2PDetailsFragment instance) {
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectAppExecutors(P2PDetailsFragment instance, AppExecutors appExecutors) {
    // Assigns the field directly, so appExecutors must stay visible to this package. It is unset
    // until injection runs.
    instance.appExecutors = appExecutors;
  }
}
