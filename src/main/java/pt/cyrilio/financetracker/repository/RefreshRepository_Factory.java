/*
 * Assembles a RefreshRepository from fifteen providers: thirteen repositories, for the lending
 * platforms and for savings and gambling, then the platform-details and platform-statement DAOs.
 * The constructor and create() only store these providers. get() resolves all fifteen in order and
 * passes them to newInstance. Several of the inputs are repositories with their own dependencies,
 * so one get() here can set off a chain of construction. For example, if the Raize provider is a
 * RaizeRepository_Factory, resolving it in turn resolves that factory's seven providers.
 */
package pt.cyrilio.financetracker.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;

/**
 * Provider of RefreshRepository. All of its state is the fifteen final provider fields set in the
 * constructor.
 */
public final class RefreshRepository_Factory implements Factory<RefreshRepository> {
  /**
   * The thirteen repository providers follow in the same order as the RefreshRepository
   * constructor's first thirteen parameters, starting here.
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

  private final Provider<IuvoRepository> iuvoRepositoryProvider;

  private final Provider<LenderMarketRepository> lenderMarketRepositoryProvider;

  /**
   * The two DAO providers come after all of the repositories, matching the last two constructor
   * parameters.
   */
  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  /**
   * Keeps every provider without resolving any of them, so creating this factory does not build
   * any of the thirteen repositories.
   */
  public RefreshRepository_Factory(Provider<GrupeerRepository> grupeerRepositoryProvider,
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
      Provider<IuvoRepository> iuvoRepositoryProvider,
      Provider<LenderMarketRepository> lenderMarketRepositoryProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider) {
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
    this.iuvoRepositoryProvider = iuvoRepositoryProvider;
    this.lenderMarketRepositoryProvider = lenderMarketRepositoryProvider;
    this.platformDetailsDaoProvider = platformDetailsDaoProvider;
    this.platformStatementDaoProvider = platformStatementDaoProvider;
  }

  @Override
  public RefreshRepository get() {
    // Resolves the fifteen providers left to right, Grupeer first and the statement DAO last, and
    // then constructs the repository. If any provider throws, including one deep in a repository's
    // own dependency chain, get() aborts before anything is built. Each call returns a new
    // RefreshRepository.
    return newInstance(grupeerRepositoryProvider.get(), mintosRepositoryProvider.get(), peerberryRepositoryProvider.get(), raizeRepositoryProvider.get(), robocashRepositoryProvider.get(), savingsRepositoryProvider.get(), gamblingRepositoryProvider.get(), bondoraRepositoryProvider.get(), twinoRepositoryProvider.get(), crowdestorRepositoryProvider.get(), estateGuruRepositoryProvider.get(), iuvoRepositoryProvider.get(), lenderMarketRepositoryProvider.get(), platformDetailsDaoProvider.get(), platformStatementDaoProvider.get());
  }

  /**
   * Static mirror of the constructor. It takes the same fifteen providers in the same order and
   * returns a factory that has resolved none of them yet.
   */
  public static RefreshRepository_Factory create(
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
      Provider<IuvoRepository> iuvoRepositoryProvider,
      Provider<LenderMarketRepository> lenderMarketRepositoryProvider,
      Provider<PlatformDetailsDao> platformDetailsDaoProvider,
      Provider<PlatformStatementDao> platformStatementDaoProvider) {
    return new RefreshRepository_Factory(grupeerRepositoryProvider, mintosRepositoryProvider, peerberryRepositoryProvider, raizeRepositoryProvider, robocashRepositoryProvider, savingsRepositoryProvider, gamblingRepositoryProvider, bondoraRepositoryProvider, twinoRepositoryProvider, crowdestorRepositoryProvider, estateGuruRepositoryProvider, iuvoRepositoryProvider, lenderMarketRepositoryProvider, platformDetailsDaoProvider, platformStatementDaoProvider);
  }

  /**
   * Lets code that already holds the thirteen repositories and two DAOs build a RefreshRepository
   * without providers. get() goes through this method too, so its parameter order is the one both
   * paths follow.
   */
  public static RefreshRepository newInstance(GrupeerRepository grupeerRepository,
      MintosRepository mintosRepository, PeerberryRepository peerberryRepository,
      RaizeRepository raizeRepository, RobocashRepository robocashRepository,
      SavingsRepository savingsRepository, GamblingRepository gamblingRepository,
      BondoraRepository bondoraRepository, TwinoRepository twinoRepository,
      CrowdestorRepository crowdestorRepository, EstateGuruRepository estateGuruRepository,
      IuvoRepository iuvoRepository, LenderMarketRepository lenderMarketRepository,
      PlatformDetailsDao platformDetailsDao, PlatformStatementDao platformStatementDao) {
    return new RefreshRepository(grupeerRepository, mintosRepository, peerberryRepository, raizeRepository, robocashRepository, savingsRepository, gamblingRepository, bondoraRepository, twinoRepository, crowdestorRepository, estateGuruRepository, iuvoRepository, lenderMarketRepository, platformDetailsDao, platformStatementDao);
  }
}
