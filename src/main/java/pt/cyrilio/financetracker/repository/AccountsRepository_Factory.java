/*
 * Builds AccountsRepository objects for the Dagger graph from twenty providers: three local
 * storage and preference sources, fourteen per-platform repositories, two loggers and a
 * platform-details repository. The constructor, or the static create method that simply calls it,
 * only stores the providers, and nothing is fetched until get runs. Each get call pulls one value
 * from every provider in a fixed order and hands them to newInstance, the only call to the
 * AccountsRepository constructor in this class. Code that already holds the dependencies can call
 * newInstance directly and skip the providers.
 */
package pt.cyrilio.financetracker.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

/**
 * Implements Factory so the graph can treat it as a Provider of AccountsRepository; it keeps no
 * state beyond the final provider fields, so one instance can be asked for repositories any number
 * of times.
 */
public final class AccountsRepository_Factory implements Factory<AccountsRepository> {
  /**
   * Providers are kept instead of their values so each dependency is requested only when get runs,
   * and each provider decides whether it hands back a shared or a fresh object.
   */
  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * The per-platform repository providers from here down to lenderMarketRepositoryProvider are
   * each resolved once per get call, in this declared order.
   */
  private final Provider<GrupeerRepository> grupeerRepositoryProvider;

  private final Provider<MintosRepository> mintosRepositoryProvider;

  private final Provider<PeerberryRepository> peerberryRepositoryProvider;

  private final Provider<RaizeRepository> raizeRepositoryProvider;

  private final Provider<RobocashRepository> robocashRepositoryProvider;

  private final Provider<SavingsRepository> savingsRepositoryProvider;

  private final Provider<GamblingRepository> gamblingRepositoryProvider;

  private final Provider<BondoraRepository> bondoraRepositoryProvider;

  private final Provider<TwinoRepository> twinoRepositoryProvider;

  private final Provider<CrowdestorRepository> crowdestorRepositoryProvider;

  private final Provider<EstateGuruRepository> estateGuruRepositoryProvider;

  private final Provider<CashRepository> cashRepositoryProvider;

  private final Provider<IuvoRepository> iuvoRepositoryProvider;

  private final Provider<LenderMarketRepository> lenderMarketRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider;

  /**
   * Assigns each argument to the field of the same type with no null checks; a null provider is
   * only noticed when get calls it and a NullPointerException is thrown.
   */
  public AccountsRepository_Factory(Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<GrupeerRepository> grupeerRepositoryProvider,
      Provider<MintosRepository> mintosRepositoryProvider,
      Provider<PeerberryRepository> peerberryRepositoryProvider,
      Provider<RaizeRepository> raizeRepositoryProvider,
      Provider<RobocashRepository> robocashRepositoryProvider,
      Provider<SavingsRepository> savingsRepositoryProvider,
      Provider<GamblingRepository> gamblingRepositoryProvider,
      Provider<BondoraRepository> bondoraRepositoryProvider,
      Provider<TwinoRepository> twinoRepositoryProvider,
      Provider<CrowdestorRepository> crowdestorRepositoryProvider,
      Provider<EstateGuruRepository> estateGuruRepositoryProvider,
      Provider<CashRepository> cashRepositoryProvider,
      Provider<IuvoRepository> iuvoRepositoryProvider,
      Provider<LenderMarketRepository> lenderMarketRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider) {
    this.platformDaoProvider = platformDaoProvider;
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.grupeerRepositoryProvider = grupeerRepositoryProvider;
    this.mintosRepositoryProvider = mintosRepositoryProvider;
    this.peerberryRepositoryProvider = peerberryRepositoryProvider;
    this.raizeRepositoryProvider = raizeRepositoryProvider;
    this.robocashRepositoryProvider = robocashRepositoryProvider;
    this.savingsRepositoryProvider = savingsRepositoryProvider;
    this.gamblingRepositoryProvider = gamblingRepositoryProvider;
    this.bondoraRepositoryProvider = bondoraRepositoryProvider;
    this.twinoRepositoryProvider = twinoRepositoryProvider;
    this.crowdestorRepositoryProvider = crowdestorRepositoryProvider;
    this.estateGuruRepositoryProvider = estateGuruRepositoryProvider;
    this.cashRepositoryProvider = cashRepositoryProvider;
    this.iuvoRepositoryProvider = iuvoRepositoryProvider;
    this.lenderMarketRepositoryProvider = lenderMarketRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.platformDetailsRepositoryProvider = platformDetailsRepositoryProvider;
  }

  /**
   * Resolves the twenty providers left to right, matching the parameter order of newInstance; if
   * one throws, the providers before it have already been queried and no repository is returned.
   * Two calls give two separate AccountsRepository objects, though their dependencies may be the
   * same objects if the providers share them.
   */
  @Override
  public AccountsRepository get() {
    // For example, a second get call asks platformDaoProvider again; a scoped provider would
    // return the same PlatformDao both times, an unscoped one a new instance.
    return newInstance(platformDaoProvider.get(), platformDetailsDaoProvider.get(), preferencesHelperProvider.get(), grupeerRepositoryProvider.get(), mintosRepositoryProvider.get(), peerberryRepositoryProvider.get(), raizeRepositoryProvider.get(), robocashRepositoryProvider.get(), savingsRepositoryProvider.get(), gamblingRepositoryProvider.get(), bondoraRepositoryProvider.get(), twinoRepositoryProvider.get(), crowdestorRepositoryProvider.get(), estateGuruRepositoryProvider.get(), cashRepositoryProvider.get(), iuvoRepositoryProvider.get(), lenderMarketRepositoryProvider.get(), loggerProvider.get(), analyticsLoggerProvider.get(), platformDetailsRepositoryProvider.get());
  }

  /**
   * Static entry point with the same parameter list as the constructor; it adds nothing but lets
   * callers build the factory without naming the constructor.
   */
  public static AccountsRepository_Factory create(
      Provider<PlatformDao> platformDaoProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<GrupeerRepository> grupeerRepositoryProvider,
      Provider<MintosRepository> mintosRepositoryProvider,
      Provider<PeerberryRepository> peerberryRepositoryProvider,
      Provider<RaizeRepository> raizeRepositoryProvider,
      Provider<RobocashRepository> robocashRepositoryProvider,
      Provider<SavingsRepository> savingsRepositoryProvider,
      Provider<GamblingRepository> gamblingRepositoryProvider,
      Provider<BondoraRepository> bondoraRepositoryProvider,
      Provider<TwinoRepository> twinoRepositoryProvider,
      Provider<CrowdestorRepository> crowdestorRepositoryProvider,
      Provider<EstateGuruRepository> estateGuruRepositoryProvider,
      Provider<CashRepository> cashRepositoryProvider,
      Provider<IuvoRepository> iuvoRepositoryProvider,
      Provider<LenderMarketRepository> lenderMarketRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider) {
    return new AccountsRepository_Factory(platformDaoProvider, platformDetailsDaoProvider, preferencesHelperProvider, grupeerRepositoryProvider, mintosRepositoryProvider, peerberryRepositoryProvider, raizeRepositoryProvider, robocashRepositoryProvider, savingsRepositoryProvider, gamblingRepositoryProvider, bondoraRepositoryProvider, twinoRepositoryProvider, crowdestorRepositoryProvider, estateGuruRepositoryProvider, cashRepositoryProvider, iuvoRepositoryProvider, lenderMarketRepositoryProvider, loggerProvider, analyticsLoggerProvider, platformDetailsRepositoryProvider);
  }

  /**
   * Builds the repository from already resolved values; get routes through here so direct
   * construction and provider-based construction stay identical.
   */
  public static AccountsRepository newInstance(PlatformDao platformDao,
      PlatformDetailsDao platformDetailsDao, PreferencesHelper preferencesHelper,
      GrupeerRepository grupeerRepository, MintosRepository mintosRepository,
      PeerberryRepository peerberryRepository, RaizeRepository raizeRepository,
      RobocashRepository robocashRepository, SavingsRepository savingsRepository,
      GamblingRepository gamblingRepository, BondoraRepository bondoraRepository,
      TwinoRepository twinoRepository, CrowdestorRepository crowdestorRepository,
      EstateGuruRepository estateGuruRepository, CashRepository cashRepository,
      IuvoRepository iuvoRepository, LenderMarketRepository lenderMarketRepository, Logger logger,
      AnalyticsLogger analyticsLogger, PlatformDetailsRepository platformDetailsRepository) {
    // Arguments are passed by position, so their order must follow the AccountsRepository
    // constructor exactly; moving a parameter here without moving it there would mismatch the
    // constructor's parameters.
    return new AccountsRepository(platformDao, platformDetailsDao, preferencesHelper, grupeerRepository, mintosRepository, peerberryRepository, raizeRepository, robocashRepository, savingsRepository, gamblingRepository, bondoraRepository, twinoRepository, crowdestorRepository, estateGuruRepository, cashRepository, iuvoRepository, lenderMarketRepository, logger, analyticsLogger, platformDetailsRepository);
  }
}
