/*
 * Builds a PlatformDetailsRepository for the Dagger graph from three inputs, a PlatformDetailsDao,
 * a PlatformStatementDao and a PreferencesHelper, which it keeps as providers and resolves only
 * when get() is called. get() forwards the resolved values and the stored RepositoryModule to the
 * static providePlatformDetailsRepository, which invokes the module and rejects a null result.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.repository.PlatformDetailsRepository;

public final class RepositoryModule_ProvidePlatformDetailsRepositoryFactory implements Factory<PlatformDetailsRepository> {
  private final RepositoryModule module;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public RepositoryModule_ProvidePlatformDetailsRepositoryFactory(RepositoryModule module,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Storing the providers without calling them keeps DAO and preferences creation out of graph
    // setup until a repository is requested.
    this.module = module;
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public PlatformDetailsRepository get() {
    // Each call resolves the three providers and calls the module again, so five calls produce 15
    // lookups and five module calls; no instance is kept in this class.
    return providePlatformDetailsRepository(module, platformDetailsDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get());
  }

  public static RepositoryModule_ProvidePlatformDetailsRepositoryFactory create(
      RepositoryModule module, Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new RepositoryModule_ProvidePlatformDetailsRepositoryFactory(module, platformDetailsDaoProvider, platformStatementDaoProvider, preferencesHelperProvider);
  }

  public static PlatformDetailsRepository providePlatformDetailsRepository(RepositoryModule instance,
      PlatformDetailsDao platformDetailsDao, PlatformStatementDao platformStatementDao,
      PreferencesHelper preferencesHelper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null rather
    // than handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePlatformDetailsRepository(platformDetailsDao, platformStatementDao, preferencesHelper));
  }
}
