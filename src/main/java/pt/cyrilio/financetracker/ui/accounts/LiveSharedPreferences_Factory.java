/*
 * Creates LiveSharedPreferences objects around a SharedPreferences obtained from the stored
 * provider on each get() call.
 */
package pt.cyrilio.financetracker.ui.accounts;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveSharedPreferences_Factory implements Factory<LiveSharedPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public LiveSharedPreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LiveSharedPreferences get() {
    // Each call wraps whatever SharedPreferences the provider returns in a new
    // LiveSharedPreferences; this factory keeps no instance between calls.
    return newInstance(preferencesProvider.get());
  }

  public static LiveSharedPreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new LiveSharedPreferences_Factory(preferencesProvider);
  }

  public static LiveSharedPreferences newInstance(SharedPreferences preferences) {
    return new LiveSharedPreferences(preferences);
  }
}
