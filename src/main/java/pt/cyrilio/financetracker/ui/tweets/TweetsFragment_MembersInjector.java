/*
 * A Dagger members injector for TweetsFragment. It holds an AppExecutors provider and writes one
 * value from it into the fragment's appExecutors field per injectMembers call.
 */
package pt.cyrilio.financetracker.ui.tweets;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.AppExecutors;

public final class TweetsFragment_MembersInjector implements MembersInjector<TweetsFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  public TweetsFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<TweetsFragment> create(
      Provider<AppExecutors> appExecutorsProvider) {
    return new TweetsFragment_MembersInjector(appExecutorsProvider);
  }

  @Override
  public void injectMembers(TweetsFragment instance) {
    // The provider is queried on every call, so whether fragments share one AppExecutors depends
    // on the binding behind it.
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectAppExecutors(TweetsFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
