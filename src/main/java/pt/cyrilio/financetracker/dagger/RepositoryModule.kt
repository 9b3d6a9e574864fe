/*
 * Wires the app's repositories into Dagger so that classes receive them by injection rather than
 * building them. Each provider is scoped @Singleton, so within one component Dagger calls it at
 * most once and hands the same cached instance to every consumer. Most per-platform repositories
 * share one shape: a remote service, the three platform DAOs, the preferences helper and two
 * loggers. AccountsRepository and RefreshRepository then take those repositories as inputs. Dagger
 * builds objects in the order their parameters require, not in the order they are declared here.
 */
package pt.cyrilio.financetracker.dagger

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.data.local.storage.dao.CashAccountDao
import pt.cyrilio.financetracker.data.local.storage.dao.CashStatementDao
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingAccountDao
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingStatementDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsAccountDao
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsStatementDao
import pt.cyrilio.financetracker.data.local.storage.dao.TwitterAccountDao
import pt.cyrilio.financetracker.data.remote.BondoraService
import pt.cyrilio.financetracker.data.remote.CashService
import pt.cyrilio.financetracker.data.remote.CrowdestorService
import pt.cyrilio.financetracker.data.remote.EstateGuruService
import pt.cyrilio.financetracker.data.remote.GamblingService
import pt.cyrilio.financetracker.data.remote.GrupeerService
import pt.cyrilio.financetracker.data.remote.IuvoService
import pt.cyrilio.financetracker.data.remote.LenderMarketService
import pt.cyrilio.financetracker.data.remote.MintosService
import pt.cyrilio.financetracker.data.remote.PeerberryService
import pt.cyrilio.financetracker.data.remote.RaizeService
import pt.cyrilio.financetracker.data.remote.RobocashService
import pt.cyrilio.financetracker.data.remote.SavingsService
import pt.cyrilio.financetracker.data.remote.TwinoService
import pt.cyrilio.financetracker.repository.AccountsRepository
import pt.cyrilio.financetracker.repository.BondoraRepository
import pt.cyrilio.financetracker.repository.CashRepository
import pt.cyrilio.financetracker.repository.CrowdestorRepository
import pt.cyrilio.financetracker.repository.EstateGuruRepository
import pt.cyrilio.financetracker.repository.GamblingRepository
import pt.cyrilio.financetracker.repository.GrupeerRepository
import pt.cyrilio.financetracker.repository.IuvoRepository
import pt.cyrilio.financetracker.repository.LenderMarketRepository
import pt.cyrilio.financetracker.repository.MintosRepository
import pt.cyrilio.financetracker.repository.PeerberryRepository
import pt.cyrilio.financetracker.repository.PlatformDetailsRepository
import pt.cyrilio.financetracker.repository.PlatformRepository
import pt.cyrilio.financetracker.repository.PreferencesRepository
import pt.cyrilio.financetracker.repository.RaizeRepository
import pt.cyrilio.financetracker.repository.RefreshRepository
import pt.cyrilio.financetracker.repository.RobocashRepository
import pt.cyrilio.financetracker.repository.SavingsRepository
import pt.cyrilio.financetracker.repository.SettingsRepository
import pt.cyrilio.financetracker.repository.StatementsRepository
import pt.cyrilio.financetracker.repository.TwinoRepository
import pt.cyrilio.financetracker.repository.TwitterAccountRepository
import pt.cyrilio.financetracker.repository.UpdatesRepository
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger
import pt.cyrilio.financetracker.utils.log.Logger
import pt.cyrilio.twitter.api.SearchApi
import pt.cyrilio.twitter.api.impl.SearchApiImpl
import pt.cyrilio.twitter.services.TwitterService

@Module
class RepositoryModule {

    /**
     * Builds the Grupeer repository from its service, the platform, details and statement DAOs,
     * preferences and both loggers. The arguments are passed in the constructor's parameter order.
     * Every argument has a distinct type, so passing them in the wrong order would fail type
     * checking rather than wire the wrong object.
     */
    @Provides
    @Singleton
    fun provideGrupeerRepository(
            grupeerService: GrupeerService,
            platformDao: PlatformDao,
            platformDetailsDao: PlatformDetailsDao,
            platformStatementDao: PlatformStatementDao,
            preferencesHelper: PreferencesHelper,
            logger: Logger,
            analyticsLogger: AnalyticsLogger
    ): GrupeerRepository =
            GrupeerRepository(grupeerService,
                    platformDao,
                    platformDetailsDao,
                    platformStatementDao,
                    preferencesHelper,
                    logger,
                    analyticsLogger)

    /**
     * Same wiring as Grupeer, with MintosService in the first slot. This single instance is the
     * one that both AccountsRepository and RefreshRepository receive, so state it keeps is shared
     * between them.
     */
    @Provides
    @Singleton
    fun provideMintosRepository(
            mintosService: MintosService,
            platformDao: PlatformDao,
            platformDetailsDao: PlatformDetailsDao,
            platformStatementDao: PlatformStatementDao,
            preferencesHelper: PreferencesHelper,
            logger: Logger,
            analyticsLogger: AnalyticsLogger
    ): MintosRepository =
            MintosRepository(mintosService,
                    platformDao,
                    platformDetailsDao,
                    platformStatementDao,
                    preferencesHelper,
                    logger,
                    analyticsLogger)

    /**
     * Same wiring as the other service-backed platforms, with RobocashService first. Because of
     * the singleton scope, only one RobocashRepository exists per component, however many classes
     * inject it.
     */
    @Provides
    @Singleton
    fun provideRobocashRepository(
            robocashService: RobocashService,
            platformDao: PlatformDao,
            platformDetailsDao: PlatformDetailsDao,
            platformStatementDao: PlatformStatementDao,
            preferencesHelper: PreferencesHelper,
            logger: Logger,
            analyticsLogger: AnalyticsLogger
    ): RobocashRepository =
            RobocashRepository(robocashService,
                    platformDao,
                    platformDetailsDao,
                    platformStatementDao,
                    preferencesHelper,
                    logger,
                    analyticsLogger)

    /**
     * Same wiring as the other service-backed platforms, with RaizeService first. The cached
     * instance is also handed to both aggregate repositories.
     */
    @Provides
    @Singleton
    fun provideRaizeRepository(
            raizeService: RaizeService,
            platformDao: PlatformDao,
            platformDetailsDao: PlatformDetailsDao,
            platformStatementDao: PlatformStatementDao,
            preferencesHelper: PreferencesHelper,
            logger: Logger,
            analyticsLogger: AnalyticsLogger
    ): RaizeRepository =
            RaizeRepository(raizeService,
                    platformDao,
                    platformDetailsDao,
                    platformStatementDao,
                    preferencesHelper,
                    logger,
                    analyticsLogger)

    /**
     * Same wiring as the other service-backed platforms, with PeerberryService first. Any new
     * parameter added to the PeerberryRepository constructor must also be added here, or the call
     * will not compile.
     */
    @Provides
    @Singleton
    fun providePeerberryRepository(
            peerberryService: PeerberryService,
            platformDao: PlatformDao,
            platformDetailsDao: PlatformDetailsDao,
            platformStatementDao: PlatformStatementDao,
            preferencesHelper: PreferencesHelper,
            logger: Logger,
            analyticsLogger: AnalyticsLogger
    ): PeerberryRepository =
            PeerberryRepository(peerberryService,
                    platformDao,
                    platformDetailsDao,
                    platformStatementDao,
                    preferencesHelper,
                    logger,
                    analyticsLogger)

    /**
     * Unlike the platform providers, this one puts the details DAO first and the service fourth,
     * and adds SavingsStatementDao. The call follows SavingsRepository's own constructor order, so
     * this list cannot be copied from the platform providers without reordering it.
     */
    @Provides
    @Singleton
    fun provideSavingsRepository(
            platformDetailsDao: PlatformDetailsDao,
            savingsStatementDao: SavingsStatementDao,
            platformStatementDao: PlatformStatementDao,
            savingsService: SavingsService,
            preferencesHelper: PreferencesHelper,
            logger: Logger,
            platformDao: PlatformDao,
            analyticsLogger: AnalyticsLogger
    ): SavingsRepository =
            SavingsRepository(platformDetailsDao,
                    savingsStatementDao,
                    platformStatementDao,
                    savingsService,
                    preferencesHelper,
                    logger,
                    platformDao,
                    analyticsLogger)

    /**
     * Mirrors the savings provider's argument order, with GamblingStatementDao and GamblingService
     * in place of the savings types. The same singleton goes to both AccountsRepository and
     * RefreshRepository.
     */
    @Provides
    @Singleton
    fun provideGamblingRepository(
            platformDetailsDao: PlatformDetailsDao,
            gamblingStatementDao: GamblingStatementDao,
            platformStatementDao: PlatformStatementDao,
            gamblingService: GamblingService,
            preferencesHelper: PreferencesHelper,
            logger: Logger,
            platformDao: PlatformDao,
            analyticsLogger: AnalyticsLogger
    ): GamblingRepository =
            GamblingRepository(platformDetailsDao,
                    gamblingStatementDao,
                    platformStatementDao,
                    gamblingService,
                    preferencesHelper,
                    logger,
                    platformDao,
                    analyticsLogger)

    /**
     * Only this provider receives the savings, gambling and cash account DAOs. It takes no service
     * and no logger. It also needs a Context, which must be bound in the component for this to
     * compile.
     */
    @Provides
    @Singleton
    fun providePlatformRepository(
            platformDao: PlatformDao,
            savingsAccountDao: SavingsAccountDao,
            gamblingAccountDao: GamblingAccountDao,
            cashAccountDao: CashAccountDao,
            preferencesHelper: PreferencesHelper,
            platformDetailsDao: PlatformDetailsDao,
            context: Context
    ): PlatformRepository =
            PlatformRepository(platformDao,
                               savingsAccountDao,
                               gamblingAccountDao,
                               cashAccountDao,
                               preferencesHelper,
                               platformDetailsDao,
                               context)

    /**
     * Aggregates fourteen per-source repositories plus PlatformDetailsRepository, so Dagger
     * constructs all of them before this one. If any of them in turn depended on
     * AccountsRepository, Dagger would report a dependency cycle at compile time. Because every
     * input is a singleton, these are the same instances RefreshRepository holds, so a change made
     * through one aggregate is visible through the other. CashRepository is included here.
     */
    @Provides
    @Singleton
    fun provideAccountsRepository(
            platformDao: PlatformDao,
            platformDetailsDao: PlatformDetailsDao,
            preferencesHelper: PreferencesHelper,
            grupeerRepository: GrupeerRepository,
            mintosRepository: MintosRepository,
            peerberryRepository: PeerberryRepository,
            raizeRepository: RaizeRepository,
            robocashRepository: RobocashRepository,
            savingsRepository: SavingsRepository,
            gamblingRepository: GamblingRepository,
            bondoraRepository: BondoraRepository,
            twinoRepository: TwinoRepository,
            crowdestorRepository: CrowdestorRepository,
            estateGuruRepository: EstateGuruRepository,
            cashRepository: CashRepository,
            iuvoRepository: IuvoRepository,
            lenderMarketRepository: LenderMarketRepository,
            logger: Logger,
            analyticsLogger: AnalyticsLogger,
            platformDetailsRepository: PlatformDetailsRepository
    ): AccountsRepository =
            AccountsRepository(platformDao,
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
                               platformDetailsRepository)

    /**
     * Built from the details and statement DAOs plus preferences. Its one cached instance is the
     * PlatformDetailsRepository that AccountsRepository receives.
     */
    @Provides
    @Singleton
    fun providePlatformDetailsRepository(
            platformDetailsDao: PlatformDetailsDao,
            platformStatementDao: PlatformStatementDao,
            preferencesHelper: PreferencesHelper
    ): PlatformDetailsRepository =
            PlatformDetailsRepository(platformDetailsDao, platformStatementDao, preferencesHelper)

    /**
     * Wraps only the preferences helper. The singleton scope means every consumer reads and writes
     * through one PreferencesRepository.
     */
    @Provides
    @Singleton
    fun providePreferencesRepository(
            preferencesHelper: PreferencesHelper
    ): PreferencesRepository =
            PreferencesRepository(preferencesHelper)

    /**
     * Combines the platform and statement DAOs with preferences. It takes no service, so this
     * repository is built from local storage and preferences alone.
     */
    @Provides
    @Singleton
    fun provideStatementsRepository(
            platformDao: PlatformDao,
            platformStatementDao: PlatformStatementDao,
            preferencesHelper: PreferencesHelper
    ): StatementsRepository =
            StatementsRepository(platformDao, platformStatementDao, preferencesHelper)

    /**
     * The declared return type is SearchApi, so injection sites must ask for SearchApi. A request
     * for SearchApiImpl has no binding in this module. Switching to another SearchApi
     * implementation only requires changing the object constructed here.
     */
    @Provides
    @Singleton
    fun provideSearchApi(twitterService: TwitterService): SearchApi =
            SearchApiImpl(twitterService)

    /**
     * Needs only the Twitter account DAO. It is the one repository here built from a single DAO
     * and nothing else.
     */
    @Provides
    @Singleton
    fun provideTwitterAccountRepository(twitterAccountDao: TwitterAccountDao): TwitterAccountRepository =
            TwitterAccountRepository(twitterAccountDao)

    /**
     * Same seven-argument platform wiring, with BondoraService first. The instance is shared with
     * both aggregate repositories.
     */
    @Provides
    @Singleton
    fun provideBondoraRepository(
            bondoraService: BondoraService,
            platformDao: PlatformDao,
            platformDetailsDao: PlatformDetailsDao,
            platformStatementDao: PlatformStatementDao,
            preferencesHelper: PreferencesHelper,
            logger: Logger,
            analyticsLogger: AnalyticsLogger
    ): BondoraRepository =
            BondoraRepository(bondoraService,
                    platformDao,
                    platformDetailsDao,
                    platformStatementDao,
                    preferencesHelper,
                    logger,
                    analyticsLogger)

    /**
     * Same platform wiring, with TwinoService first. The TwinoService type must have its own
     * binding in the component.
     */
    @Provides
    @Singleton
    fun provideTwinoRepository(
            twinoService: TwinoService,
            platformDao: PlatformDao,
            platformDetailsDao: PlatformDetailsDao,
            platformStatementDao: PlatformStatementDao,
            preferencesHelper: PreferencesHelper,
            logger: Logger,
            analyticsLogger: AnalyticsLogger
    ): TwinoRepository =
            TwinoRepository(twinoService,
                    platformDao,
                    platformDetailsDao,
                    platformStatementDao,
                    preferencesHelper,
                    logger,
                    analyticsLogger)

    /**
     * Same platform wiring, with CrowdestorService first. Both aggregate repositories receive this
     * cached instance.
     */
    @Provides
    @Singleton
    fun provideCrowdestorRepository(
            crowdestorService: CrowdestorService,
            platformDao: PlatformDao,
            platformDetailsDao: PlatformDetailsDao,
            platformStatementDao: PlatformStatementDao,
            preferencesHelper: PreferencesHelper,
            logger: Logger,
            analyticsLogger: AnalyticsLogger
    ): CrowdestorRepository =
            CrowdestorRepository(crowdestorService,
                    platformDao,
                    platformDetailsDao,
                    platformStatementDao,
                    preferencesHelper,
                    logger,
                    analyticsLogger)

    /**
     * Same platform wiring, with IuvoService first. The repository keeps the constructor's
     * argument order, like the other service-backed platforms.
     */
    @Provides
    @Singleton
    fun provideIuvoRepository(
            iuvoService: IuvoService,
            platformDao: PlatformDao,
            platformDetailsDao: PlatformDetailsDao,
            platformStatementDao: PlatformStatementDao,
            preferencesHelper: PreferencesHelper,
            logger: Logger,
            analyticsLogger: AnalyticsLogger
    ): IuvoRepository =
            IuvoRepository(iuvoService,
                    platformDao,
                    platformDetailsDao,
                    platformStatementDao,
                    preferencesHelper,
                    logger,
                    analyticsLogger)

    /**
     * Same platform wiring, with LenderMarketService first. It is passed to both
     * AccountsRepository and RefreshRepository.
     */
    @Provides
    @Singleton
    fun provideLenderMarketRepository(
            lenderMarketService: LenderMarketService,
            platformDao: PlatformDao,
            platformDetailsDao: PlatformDetailsDao,
            platformStatementDao: PlatformStatementDao,
            preferencesHelper: PreferencesHelper,
            logger: Logger,
            analyticsLogger: AnalyticsLogger
    ): LenderMarketRepository =
            LenderMarketRepository(lenderMarketService,
                    platformDao,
                    platformDetailsDao,
                    platformStatementDao,
                    preferencesHelper,
                    logger,
                    analyticsLogger)

    /**
     * Follows the savings and gambling argument order, with CashStatementDao and CashService.
     * AccountsRepository receives this repository, but RefreshRepository's parameters do not
     * include it.
     */
    @Provides
    @Singleton
    fun provideCashRepository(
            platformDetailsDao: PlatformDetailsDao,
            cashStatementDao: CashStatementDao,
            platformStatementDao: PlatformStatementDao,
            cashService: CashService,
            preferencesHelper: PreferencesHelper,
            logger: Logger,
            platformDao: PlatformDao,
            analyticsLogger: AnalyticsLogger
    ): CashRepository =
            CashRepository(platformDetailsDao,
                    cashStatementDao,
                    platformStatementDao,
                    cashService,
                    preferencesHelper,
                    logger,
                    platformDao,
                    analyticsLogger)

    /**
     * Same platform wiring, with EstateGuruService first. Its singleton instance also goes to both
     * aggregate repositories.
     */
    @Provides
    @Singleton
    fun provideEstateGuruRepository(
            estateGuruService: EstateGuruService,
            platformDao: PlatformDao,
            platformDetailsDao: PlatformDetailsDao,
            platformStatementDao: PlatformStatementDao,
            preferencesHelper: PreferencesHelper,
            logger: Logger,
            analyticsLogger: AnalyticsLogger
    ): EstateGuruRepository =
            EstateGuruRepository(estateGuruService,
                    platformDao,
                    platformDetailsDao,
                    platformStatementDao,
                    preferencesHelper,
                    logger,
                    analyticsLogger)

    /**
     * Takes thirteen per-source repositories, every one AccountsRepository gets except
     * CashRepository, plus the details and statement DAOs. The constructor arguments follow the
     * parameter list exactly. Each input is a singleton, so Dagger must be able to build all
     * thirteen before this one.
     */
    @Provides
    @Singleton
    fun provideRefreshRepository(
            grupeerRepository: GrupeerRepository,
            mintosRepository: MintosRepository,
            peerberryRepository: PeerberryRepository,
            raizeRepository: RaizeRepository,
            robocashRepository: RobocashRepository,
            savingsRepository: SavingsRepository,
            gamblingRepository: GamblingRepository,
            bondoraRepository: BondoraRepository,
            twinoRepository: TwinoRepository,
            crowdestorRepository: CrowdestorRepository,
            estateGuruRepository: EstateGuruRepository,
            iuvoRepository: IuvoRepository,
            lenderMarketRepository: LenderMarketRepository,
            platformDetailsDao: PlatformDetailsDao,
            platformStatementDao: PlatformStatementDao
    ): RefreshRepository =
            RefreshRepository(grupeerRepository,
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
                    iuvoRepository,
                    lenderMarketRepository,
                    platformDetailsDao,
                    platformStatementDao)

    /**
     * Built from Context and Logger only. It is one of two providers here that need a Context,
     * alongside PlatformRepository.
     */
    @Provides
    @Singleton
    fun provideSettingsRepository(context: Context,
                                  logger: Logger
    ): SettingsRepository = SettingsRepository(context, logger)

    /**
     * This is the only provider given a SchedulerProvider. It is also the only one that receives
     * the savings, cash and gambling statement DAOs together with the platform, details and
     * statement DAOs. It takes no remote service, so it works from local storage and preferences.
     */
    @Provides
    @Singleton
    fun provideUpdatesRepository(preferencesHelper: PreferencesHelper,
                                 schedulerProvider: SchedulerProvider,
                                 platformDao: PlatformDao,
                                 platformDetailsDao: PlatformDetailsDao,
                                 platformStatementDao: PlatformStatementDao,
                                 savingsStatementDao: SavingsStatementDao,
                                 cashStatementDao: CashStatementDao,
                                 gamblingStatementDao: GamblingStatementDao,
                                 logger: Logger): UpdatesRepository =
            UpdatesRepository(preferencesHelper,
                              schedulerProvider,
                              platformDao,
                              platformDetailsDao,
                              platformStatementDao,
                              savingsStatementDao,
                              cashStatementDao,
                              gamblingStatementDao,
                              logger)

}
