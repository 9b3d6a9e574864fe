/*
 * Supplies PreferencesRepository objects by resolving the single PreferencesHelper provider on
 * each get() and handing it to newInstance, which calls the constructor. create() only wraps the
 * given provider.
 */
package pt.cyrilio.financetracker.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;

public final class PreferencesRepository_Factory implements Factory<PreferencesRepository> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public PreferencesRepository_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public PreferencesRepository get() {
    // Builds a new repository on every call. Whether the helper is shared between those
    // repositories depends on the provider passed in.
    return newInstance(preferencesHelperProvider.get());
  }

  public static PreferencesRepository_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PreferencesRepository_Factory(preferencesHelperProvider);
  }

  public static PreferencesRepository newInstance(PreferencesHelper preferencesHelper) {
    return new PreferencesRepository(preferencesHelper);
  }
}
