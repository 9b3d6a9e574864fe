/*
 * Fills the appExecutors and liveSharedPreferences fields of an already created LastChangeFragment
 * with values from two providers. injectMembers fetches each value and delegates to the static
 * setters, which write the fields directly and can also be called on their own.
 */
package pt.cyrilio.financetracker.ui.accounts.last_change;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.cyrilio.financetracker.ui.accounts.LiveSharedPreferences;
import pt.cyrilio.financetracker.utils.AppExecutors;

public final class LastChangeFragment_MembersInjector implements MembersInjector<LastChangeFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LiveSharedPreferences> liveSharedPreferencesProvider;

  public LastChangeFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider,
      Provider<LiveSharedPreferences> liveSharedPreferencesProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.liveSharedPreferencesProvider = liveSharedPreferencesProvider;
  }

  public static MembersInjector<LastChangeFragment> create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LiveSharedPreferences> liveSharedPreferencesProvider) {
    return new LastChangeFragment_MembersInjector(appExecutorsProvider, liveSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LastChangeFragment instance) {
    // AppExecutors is set before LiveSharedPreferences, and each provider is queried once per
    // injectMembers call.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectLiveSharedPreferences(instance, liveSharedPreferencesProvider.get());
  }

  public static void injectAppExecutors(LastChangeFragment instance, AppExecutors appExecutors) {
    // This direct assignment requires the fragment's field to be accessible from this package. It
    // overwrites any earlier value.
    instance.appExecutors = appExecutors;
  }

  public static void injectLiveSharedPreferences(LastChangeFragment instance,
      LiveSharedPreferences liveSharedPreferences) {
    instance.liveSharedPreferences = liveSharedPreferences;
  }
}
