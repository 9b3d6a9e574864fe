/*
 * Supplies a RefreshRepository by resolving thirteen platform repositories and two storage DAOs
 * and passing them to RepositoryModule.provideRefreshRepository. The constructor and create only
 * store the module and fifteen providers, so no dependency is resolved until get() runs. Each
 * get() call asks every provider for a value in a fixed order. It then delegates to the static
 * provideRefreshRepository, which calls the module and rejects a null result. The module object
 * passed in at construction is shared by every call, so the result comes from whatever that one
 * instance builds.
 */
package pt.cyrilio.financetracker.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.repository.BondoraRepository;
import pt.cyrilio.financetracker.repository.CrowdestorRepository;
import pt.cyrilio.financetracker.repository.EstateGuruRepository;
import pt.cyrilio.financetracker.repository.GamblingRepository;
import pt.cyrilio.financetracker.repository.GrupeerRepository;
import pt.cyrilio.financetracker.repository.IuvoRepository;
import pt.cyrilio.financetracker.repository.LenderMarketRepository;
import pt.cyrilio.financetracker.repository.MintosRepository;
import pt.cyrilio.financetracker.repository.PeerberryRepository;
import pt.cyrilio.financetracker.repository.RaizeRepository;
import pt.cyrilio.financetracker.repository.RefreshRepository;
import pt.cyrilio.financetracker.repository.RobocashRepository;
import pt.cyrilio.financetracker.repository.SavingsRepository;
import pt.cyrilio.financetracker.repository.TwinoRepository;

/**
 * As a Factory it is also a Provider of RefreshRepository, so it can be handed to any binding that
 * needs one. It keeps no cached instance, so whether repeated get() calls return the same
 * repository depends on the module method and the providers it is given.
 */
public final class RepositoryModule_ProvideRefreshRepositoryFactory implements Factory<RefreshRepository> {
  /**
   * The module whose provideRefreshRepository method builds the result. It is not null-checked
   * here, so a null module fails only when get() calls a method on it.
   */
  private final RepositoryModule module;

  /**
   * The platform repository providers are kept unresolved, so creating this factory does not force
   * any repository into existence. Each one is read once per get() call.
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
   * These DAOs go to the module after the thirteen repositories, matching their position in the
   * module method's parameter list.
   */
  private final Provider<PlatformDetailsDao> platformDetailsDaoProvider;

  private final Provider<PlatformStatementDao> platformStatementDaoProvider;

  /**
   * Stores each argument as given, with no checks. The parameter order must stay in step with
   * create and get, but every provider has a distinct type, so the compiler rejects a swapped
   * pair.
   */
  public RepositoryModule_ProvideRefreshRepositoryFactory(
      RepositoryModule module,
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
    this.module = module;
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
    // Java evaluates the arguments left to right, so the providers are resolved in this order
    // before the module method runs. If one throws, the later providers are not asked and no
    // repository is built. Every get() asks each provider again, so an unscoped dependency may be
    // a new instance each time.
    return provideRefreshRepository(module, grupeerRepositoryProvider.get(), mintosRepositoryProvider.get(), peerberryRepositoryProvider.get(), raizeRepositoryProvider.get(), robocashRepositoryProvider.get(), savingsRepositoryProvider.get(), gamblingRepositoryProvider.get(), bondoraRepositoryProvider.get(), twinoRepositoryProvider.get(), crowdestorRepositoryProvider.get(), estateGuruRepositoryProvider.get(), iuvoRepositoryProvider.get(), lenderMarketRepositoryProvider.get(), platformDetailsDaoProvider.get(), platformStatementDaoProvider.get());
  }

  /**
   * Static equivalent of the constructor. It adds no validation and returns a new factory on every
   * call.
   */
  public static RepositoryModule_ProvideRefreshRepositoryFactory create(
      RepositoryModule module,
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
    return new RepositoryModule_ProvideRefreshRepositoryFactory(module, grupeerRepositoryProvider, mintosRepositoryProvider, peerberryRepositoryProvider, raizeRepositoryProvider, robocashRepositoryProvider, savingsRepositoryProvider, gamblingRepositoryProvider, bondoraRepositoryProvider, twinoRepositoryProvider, crowdestorRepositoryProvider, estateGuruRepositoryProvider, iuvoRepositoryProvider, lenderMarketRepositoryProvider, platformDetailsDaoProvider, platformStatementDaoProvider);
  }

  /**
   * Lets a caller that already holds resolved instances build the repository without providers.
   * get() also routes through here, so both paths share the same null check.
   */
  public static RefreshRepository provideRefreshRepository(
      RepositoryModule instance,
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
      IuvoRepository iuvoRepository,
      LenderMarketRepository lenderMarketRepository,
      PlatformDetailsDao platformDetailsDao,
      PlatformStatementDao platformStatementDao) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // consumers of this binding never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshRepository(grupeerRepository, mintosRepository, peerberryRepository, raizeRepository, robocashRepository, savingsRepository, gamblingRepository, bondoraRepository, twinoRepository, crowdestorRepository, estateGuruRepository, iuvoRepository, lenderMarketRepository, platformDetailsDao, platformStatementDao));
  }
}
