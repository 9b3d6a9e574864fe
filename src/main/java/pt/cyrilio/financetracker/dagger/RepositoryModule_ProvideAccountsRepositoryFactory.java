/*
 * Assembles an AccountsRepository from twenty dependencies: two DAOs, the preferences helper,
 * fourteen per-platform repositories (among them savings, gambling and cash), two loggers and the
 * platform-details repository. The factory holds only the module and one Provider per dependency.
 * Nothing is fetched until get(), which calls every provider once and passes the results in a
 * fixed order to RepositoryModule.provideAccountsRepository. The static provideAccountsRepository
 * makes the same call for callers that already hold instances and rejects a null result. Adding or
 * removing a dependency means changing the fields, the constructor, create, get() and the static
 * method together, in the same order.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.repository.AccountsRepository;
import pt.cyrilio.financetracker.repository.BondoraRepository;
import pt.cyrilio.financetracker.repository.CashRepository;
import pt.cyrilio.financetracker.repository.CrowdestorRepository;
import pt.cyrilio.financetracker.repository.EstateGuruRepository;
import pt.cyrilio.financetracker.repository.GamblingRepository;
import pt.cyrilio.financetracker.repository.GrupeerRepository;
import pt.cyrilio.financetracker.repository.IuvoRepository;
import pt.cyrilio.financetracker.repository.LenderMarketRepository;
import pt.cyrilio.financetracker.repository.MintosRepository;
import pt.cyrilio.financetracker.repository.PeerberryRepository;
import pt.cyrilio.financetracker.repository.PlatformDetailsRepository;
import pt.cyrilio.financetracker.repository.RaizeRepository;
import pt.cyrilio.financetracker.repository.RobocashRepository;
import pt.cyrilio.financetracker.repository.SavingsRepository;
import pt.cyrilio.financetracker.repository.TwinoRepository;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

/**
 * Implements Factory so the component can request an AccountsRepository through get(); the class
 * keeps no repository instance between calls.
 */
public final class RepositoryModule_ProvideAccountsRepositoryFactory implements Factory<AccountsRepository> {
  /**
   * Receiver of provideAccountsRepository; get() uses it, and the static method takes it as an
   * explicit argument.
   */
  private final RepositoryModule module;

  /**
   * The two DAOs and the preferences helper come first in every parameter list, ahead of the
   * platform repositories.
   */
  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  /**
   * Passed on unchanged; this class never reads the preferences itself.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Fourteen per-platform repository providers follow, from Grupeer through LenderMarket; each is
   * called once per get() and its result passed in this same position.
   */
  private final Provider<GrupeerRepository> grupeerRepositoryProvider;

  private final Provider<MintosRepository> mintosRepositoryProvider;

  private final Provider<PeerberryRepository> peerberryRepositoryProvider;

  private final Provider<RaizeRepository> raizeRepositoryProvider;

  private final Provider<RobocashRepository> robocashRepositoryProvider;

  /**
   * Savings, gambling and cash sit among the platform repositories and are handled here exactly
   * like them.
   */
  private final Provider<SavingsRepository> savingsRepositoryProvider;

  private final Provider<GamblingRepository> gamblingRepositoryProvider;

  private final Provider<BondoraRepository> bondoraRepositoryProvider;

  private final Provider<TwinoRepository> twinoRepositoryProvider;

  private final Provider<CrowdestorRepository> crowdestorRepositoryProvider;

  private final Provider<EstateGuruRepository> estateGuruRepositoryProvider;

  private final Provider<CashRepository> cashRepositoryProvider;

  private final Provider<IuvoRepository> iuvoRepositoryProvider;

  private final Provider<LenderMarketRepository> lenderMarketRepositoryProvider;

  /**
   * Both loggers come after the platform repositories and before the platform-details repository,
   * matching the module method's parameter order.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Kept last even though it is a repository, because that is its position in
   * provideAccountsRepository; moving it means changing every parameter and argument list in this
   * class.
   */
  private final Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider;

  /**
   * Stores the providers without calling any of them, so building the factory never triggers
   * construction of the repositories or DAOs behind them.
   */
  public RepositoryModule_ProvideAccountsRepositoryFactory(
      RepositoryModule module,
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
      Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider) {
    // The fields are final, so a factory's dependencies cannot change after construction.
    this.module = module;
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

  @Override
  public AccountsRepository get() {
    // Java evaluates the arguments left to right, so the providers run in the order written; if
    // one throws, the ones after it are not called and no repository is built. Each call repeats
    // all twenty lookups and asks the module again.
    return provideAccountsRepository(
        module,
        platformDaoProvider.get(),
        platformDetailsDaoProvider.get(),
        preferencesHelperProvider.get(),
        grupeerRepositoryProvider.get(),
        mintosRepositoryProvider.get(),
        peerberryRepositoryProvider.get(),
        raizeRepositoryProvider.get(),
        robocashRepositoryProvider.get(),
        savingsRepositoryProvider.get(),
        gamblingRepositoryProvider.get(),
        bondoraRepositoryProvider.get(),
        twinoRepositoryProvider.get(),
        crowdestorRepositoryProvider.get(),
        estateGuruRepositoryProvider.get(),
        cashRepositoryProvider.get(),
        iuvoRepositoryProvider.get(),
        lenderMarketRepositoryProvider.get(),
        loggerProvider.get(),
        analyticsLoggerProvider.get(),
        platformDetailsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. It adds no checks on the providers, so a null provider
   * only shows up when get() calls it.
   */
  public static RepositoryModule_ProvideAccountsRepositoryFactory create(
      RepositoryModule module,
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
      Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<PlatformDetailsRepository> platformDetailsRepositoryProvider) {
    // Passes the providers straight through in constructor order, so create and new produce
    // identical factories.
    return new RepositoryModule_ProvideAccountsRepositoryFactory(
        module,
        platformDaoProvider,
        platformDetailsDaoProvider,
        preferencesHelperProvider,
        grupeerRepositoryProvider,
        mintosRepositoryProvider,
        peerberryRepositoryProvider,
        raizeRepositoryProvider,
        robocashRepositoryProvider,
        savingsRepositoryProvider,
        gamblingRepositoryProvider,
        bondoraRepositoryProvider,
        twinoRepositoryProvider,
        crowdestorRepositoryProvider,
        estateGuruRepositoryProvider,
        cashRepositoryProvider,
        iuvoRepositoryProvider,
        lenderMarketRepositoryProvider,
        loggerProvider,
        analyticsLoggerProvider,
        platformDetailsRepositoryProvider);
  }

  /**
   * Usable without a factory when all twenty instances are at hand; it only passes them to the
   * module and checks the result.
   */
  public static AccountsRepository provideAccountsRepository(
      RepositoryModule instance,
      PlatformDao platformDao,
      PlatformDetailsDao platformDetailsDao,
      PreferencesHelper preferencesHelper,
      GrupeerRepository grupeerRepository,
      MintosRepository mintosRepository,
      PeerberryRepository peerberryRepository,
      RaizeRepository raizeRepository,
      RobocashRepository robocashRepository,
      SavingsRepository savingsRepository,
      GamblingRepository gamblingRepository,
      BondoraRepository bondoraRepository,
      TwinoRepository twinoRepository,
      CrowdestorRepository crowdestorRepository,
      EstateGuruRepository estateGuruRepository,
      CashRepository cashRepository,
      IuvoRepository iuvoRepository,
      LenderMarketRepository lenderMarketRepository,
      Logger logger,
      AnalyticsLogger analyticsLogger,
      PlatformDetailsRepository platformDetailsRepository) {
    // Because all twenty parameter types differ, a misordered argument fails to compile rather
    // than binding the wrong object; a null return from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAccountsRepository(
            platformDao,
            platformDetailsDao,
            preferencesHelper,
            grupeerRepository,
            mintosRepository,
            peerberryRepository,
            raizeRepository,
            robocashRepository,
            savingsRepository,
            gamblingRepository,
            bondoraRepository,
            twinoRepository,
            crowdestorRepository,
            estateGuruRepository,
            cashRepository,
            iuvoRepository,
            lenderMarketRepository,
            logger,
            analyticsLogger,
            platformDetailsRepository));
  }
}
