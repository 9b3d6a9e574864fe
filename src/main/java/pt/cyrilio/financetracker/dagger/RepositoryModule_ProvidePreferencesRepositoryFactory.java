/*
 * Provides a PreferencesRepository to the Dagger graph from a single PreferencesHelper provider:
 * get() resolves the helper and passes it, with the stored RepositoryModule, to the static
 * providePreferencesRepository, which calls the module and throws a NullPointerException if the
 * module returns null.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.repository.PreferencesRepository;

public final class RepositoryModule_ProvidePreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  private final RepositoryModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public RepositoryModule_ProvidePreferencesRepositoryFactory(RepositoryModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public PreferencesRepository get() {
    // The helper provider and the module method are both invoked again on every call; no result is
    // kept in this class.
    return providePreferencesRepository(module, preferencesHelperProvider.get());
  }

  public static RepositoryModule_ProvidePreferencesRepositoryFactory create(
      RepositoryModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new RepositoryModule_ProvidePreferencesRepositoryFactory(module, preferencesHelperProvider);
  }

  public static PreferencesRepository providePreferencesRepository(RepositoryModule instance,
      PreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesRepository(preferencesHelper));
  }
}
