/*
 * Builds PlatformRepository objects on request from seven injected providers: the platform and
 * platform-details DAOs, the savings, gambling and cash account DAOs, the preferences helper and
 * an Android Context. The constructor, or the static create(), only stores the providers. Each
 * get() resolves all seven and passes them to newInstance, which calls the repository constructor.
 * Callers that already hold the dependencies can call newInstance directly and skip the providers.
 */
package pt.cyrilio.financetracker.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.CashAccountDao;
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingAccountDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsAccountDao;

/**
 * Acts as a Provider of PlatformRepository for the injection container. Its only state is the
 * final provider references, which are set once and never replaced.
 */
public final class PlatformRepository_Factory implements Factory<PlatformRepository> {
  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<SavingsAccountDao> savingsAccountDaoProvider;

  private final Provider<GamblingAccountDao> gamblingAccountDaoProvider;

  private final Provider<CashAccountDao> cashAccountDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<Context> contextProvider;

  /**
   * No provider is called here, so building the factory touches neither the database layer nor the
   * Context. All lookups wait until get().
   */
  public PlatformRepository_Factory(Provider<PlatformDao> platformDaoProvider,
      Provider<SavingsAccountDao> savingsAccountDaoProvider,
      Provider<GamblingAccountDao> gamblingAccountDaoProvider,
      Provider<CashAccountDao> cashAccountDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider, Provider<Context> contextProvider) {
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
    // Java evaluates the seven get() calls left to right in constructor order. If one of them
    // throws, get() fails before any repository exists. Each call returns a new object, so any
    // sharing has to come from how this factory is scoped.
    return newInstance(platformDaoProvider.get(), savingsAccountDaoProvider.get(), gamblingAccountDaoProvider.get(), cashAccountDaoProvider.get(), preferencesHelperProvider.get(), platformDetailsDaoProvider.get(), contextProvider.get());
  }

  public static PlatformRepository_Factory create(Provider<PlatformDao> platformDaoProvider,
      Provider<SavingsAccountDao> savingsAccountDaoProvider,
      Provider<GamblingAccountDao> gamblingAccountDaoProvider,
      Provider<CashAccountDao> cashAccountDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider, Provider<Context> contextProvider) {
    return new PlatformRepository_Factory(platformDaoProvider, savingsAccountDaoProvider, gamblingAccountDaoProvider, cashAccountDaoProvider, preferencesHelperProvider, platformDetailsDaoProvider, contextProvider);
  }

  /**
   * The arguments must stay in the PlatformRepository constructor's order, because get() funnels
   * through here and both paths have to build the object the same way.
   */
  public static PlatformRepository newInstance(PlatformDao platformDao,
      SavingsAccountDao savingsAccountDao, GamblingAccountDao gamblingAccountDao,
      CashAccountDao cashAccountDao, PreferencesHelper preferencesHelper,
      PlatformDetailsDao platformDetailsDao, Context context) {
    return new PlatformRepository(platformDao, savingsAccountDao, gamblingAccountDao, cashAccountDao, preferencesHelper, platformDetailsDao, context);
  }
}
