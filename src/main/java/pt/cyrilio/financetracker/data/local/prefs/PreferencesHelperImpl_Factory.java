/*
 * Creates a PreferencesHelperImpl around a SharedPreferences instance taken from a provider.
 * Unlike the module-backed factories, it calls the constructor directly, so no null check is
 * needed.
 */
package pt.cyrilio.financetracker.data.local.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesHelperImpl_Factory implements Factory<PreferencesHelperImpl> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public PreferencesHelperImpl_Factory(Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  @SuppressWarnings("Guava")
  public PreferencesHelperImpl get() {
    // Each call builds a new PreferencesHelperImpl from whatever SharedPreferences the provider
    // returns.
    return newInstance(mSharedPreferencesProvider.get());
  }

  public static PreferencesHelperImpl_Factory create(
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new PreferencesHelperImpl_Factory(mSharedPreferencesProvider);
  }

  @SuppressWarnings("Guava")
  public static PreferencesHelperImpl newInstance(SharedPreferences mSharedPreferences) {
    return new PreferencesHelperImpl(mSharedPreferences);
  }
}
