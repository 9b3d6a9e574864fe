/*
 * Produces a PlatformRepository for the Dagger graph from local sources only: the PlatformDao, the
 * savings, gambling and cash account DAOs, the PreferencesHelper, the PlatformDetailsDao and an
 * Android Context, with no remote service involved. Each get() resolves all seven providers and
 * passes them, with the stored RepositoryModule, to the static providePlatformRepository, which
 * calls the module's method and refuses a null result. The constructor and create() only store
 * references, so nothing is built before the first get().
 */
package pt.cyrilio.financetracker.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.CashAccountDao;
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingAccountDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsAccountDao;
import pt.cyrilio.financetracker.repository.PlatformRepository;

public final class RepositoryModule_ProvidePlatformRepositoryFactory implements Factory<PlatformRepository> {
  /**
   * Module holding the instance method that constructs the repository; a null module is only
   * detected when get() reaches the module call.
   */
  private final RepositoryModule module;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<SavingsAccountDao> savingsAccountDaoProvider;

  private final Provider<GamblingAccountDao> gamblingAccountDaoProvider;

  private final Provider<CashAccountDao> cashAccountDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  /**
   * The Context reaches the module only through this provider and is requested again on every
   * get() call.
   */
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidePlatformRepositoryFactory(RepositoryModule module,
      Provider<PlatformDao> platformDaoProvider,
      Provider<SavingsAccountDao> savingsAccountDaoProvider,
      Provider<GamblingAccountDao> gamblingAccountDaoProvider,
      Provider<CashAccountDao> cashAccountDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<Context> contextProvider) {
    // No provider is invoked or null-checked here; each one is called for the first time inside
    // get().
    this.module = module;
    this.platformDaoProvider = platformDaoProvider;
    this.savingsAccountDaoProvider = savingsAccountDaoProvider;
    this.gamblingAccountDaoProvider = gamblingAccountDaoProvider;
    this.cashAccountDaoProvider = cashAccountDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformRepository get() {
    // Providers are resolved left to right in the module method's parameter order, with
    // PlatformDetailsDao sixth after PreferencesHelper and Context last; four get() calls mean 28
    // lookups and four module calls, since nothing is cached here.
    return providePlatformRepository(module, platformDaoProvider.get(), savingsAccountDaoProvider.get(), gamblingAccountDaoProvider.get(), cashAccountDaoProvider.get(), preferencesHelperProvider.get(), platformDetailsDaoProvider.get(), contextProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same seven providers in the same order; it adds
   * no behaviour of its own.
   */
  public static RepositoryModule_ProvidePlatformRepositoryFactory create(RepositoryModule module,
      Provider<PlatformDao> platformDaoProvider,
      Provider<SavingsAccountDao> savingsAccountDaoProvider,
      Provider<GamblingAccountDao> gamblingAccountDaoProvider,
      Provider<CashAccountDao> cashAccountDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidePlatformRepositoryFactory(module, platformDaoProvider, savingsAccountDaoProvider, gamblingAccountDaoProvider, cashAccountDaoProvider, preferencesHelperProvider, platformDetailsDaoProvider, contextProvider);
  }

  public static PlatformRepository providePlatformRepository(RepositoryModule instance,
      PlatformDao platformDao, SavingsAccountDao savingsAccountDao,
      GamblingAccountDao gamblingAccountDao, CashAccountDao cashAccountDao,
      PreferencesHelper preferencesHelper, PlatformDetailsDao platformDetailsDao, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // injection sites never see a null PlatformRepository.
    return Preconditions.checkNotNullFromProvides(instance.providePlatformRepository(platformDao, savingsAccountDao, gamblingAccountDao, cashAccountDao, preferencesHelper, platformDetailsDao, context));
  }
}
