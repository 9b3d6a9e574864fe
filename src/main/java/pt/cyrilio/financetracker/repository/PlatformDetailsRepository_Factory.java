/*
 * Supplies PlatformDetailsRepository to Dagger using three providers: PlatformDetailsDao,
 * PlatformStatementDao and PreferencesHelper. The constructor or create stores them, and get()
 * resolves each one in that order before handing the values through newInstance to the repository
 * constructor. Unlike the sibling factories, it needs no remote service and no loggers.
 */
package pt.cyrilio.financetracker.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;

public final class PlatformDetailsRepository_Factory implements Factory<PlatformDetailsRepository> {
  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Assigns the three providers without calling them, so a null provider causes a
   * NullPointerException only in get().
   */
  public PlatformDetailsRepository_Factory(
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public PlatformDetailsRepository get() {
    // Evaluated left to right, so the DAOs are fetched before preferences; each call returns a new
    // repository.
    return newInstance(platformDetailsDaoProvider.get(), platformStatementDaoProvider.get(), preferencesHelperProvider.get());
  }

  public static PlatformDetailsRepository_Factory create(
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PlatformDetailsRepository_Factory(platformDetailsDaoProvider, platformStatementDaoProvider, preferencesHelperProvider);
  }

  public static PlatformDetailsRepository newInstance(PlatformDetailsDao platformDetailsDao,
      PlatformStatementDao platformStatementDao, PreferencesHelper preferencesHelper) {
    // The three parameter types are distinct, so passing them out of order will not compile.
    return new PlatformDetailsRepository(platformDetailsDao, platformStatementDao, preferencesHelper);
  }
}
