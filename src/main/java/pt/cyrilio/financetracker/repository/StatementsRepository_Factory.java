/*
 * Supplies StatementsRepository objects built from the platform DAO, the platform-statement DAO
 * and the preferences helper. The constructor and create() only keep the three providers. Each
 * get() resolves them and passes them to newInstance, which calls the repository constructor and
 * can also be used directly with ready dependencies.
 */
package pt.cyrilio.financetracker.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;

public final class StatementsRepository_Factory implements Factory<StatementsRepository> {
  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public StatementsRepository_Factory(Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.platformDaoProvider = platformDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public StatementsRepository get() {
    // Resolves the three providers in constructor order and returns a new repository each time. An
    // exception from any provider aborts the call before construction.
    return newInstance(platformDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get());
  }

  public static StatementsRepository_Factory create(Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new StatementsRepository_Factory(platformDaoProvider, platformStatementDaoProvider, preferencesHelperProvider);
  }

  /**
   * get() delegates here, so the argument order has to match the StatementsRepository constructor.
   */
  public static StatementsRepository newInstance(PlatformDao platformDao,
      PlatformStatementDao platformStatementDao, PreferencesHelper preferencesHelper) {
    return new StatementsRepository(platformDao, platformStatementDao, preferencesHelper);
  }
}
