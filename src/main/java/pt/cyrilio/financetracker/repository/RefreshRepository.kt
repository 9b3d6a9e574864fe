/*
 * Dispatches refresh, load and login requests to per-platform repositories chosen by PlatformEnum,
 * so callers deal with a single entry point. The bulk sync methods run every platform's
 * Completable together through Completable.mergeArray, and the staleness checks zip Boolean
 * Singles into one answer that is true if any check is true. The single-platform methods take the
 * platform as an enum name string, parse it with PlatformEnum.valueOf and pick the matching
 * repository; BETS, SAVINGS and CASH either throw IllegalArgumentException or return false. The
 * offline variants skip the repositories and read the two DAOs directly, for a fixed set of seven
 * platforms.
 */
package pt.cyrilio.financetracker.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Resource
import pt.cyrilio.financetracker.model.WebViewData
import pt.cyrilio.financetracker.utils.Utils

/**
 * Scoped as a single shared instance; it keeps no mutable state of its own, only the injected
 * repositories and DAOs.
 */
@Singleton
class RefreshRepository @Inject constructor(
    private val grupeerRepository: GrupeerRepository,
    private val mintosRepository: MintosRepository,
    private val peerberryRepository: PeerberryRepository,
    private val raizeRepository: RaizeRepository,
    private val robocashRepository: RobocashRepository,
    private val savingsRepository: SavingsRepository,
    private val gamblingRepository: GamblingRepository,
    private val bondoraRepository: BondoraRepository,
    private val twinoRepository: TwinoRepository,
    private val crowdestorRepository: CrowdestorRepository,
    private val estateGuruRepository: EstateGuruRepository,
    private val iuvoRepository: IuvoRepository,
    private val lenderMarketRepository: LenderMarketRepository,
    private val platformDetailsDao: PlatformDetailsDao,
    private val platformStatementDao: PlatformStatementDao
) {

    /**
     * A platform that is missing from loadedData, or mapped to null, gets null data for its sync.
     * Bondora, EstateGuru, Iuvo and LenderMarket take no page data. The savings and gambling
     * repositories are not synced here, although isRefreshDetailsNeeded does consult them.
     */
    fun refreshDetails(
        loadedData: Map<PlatformEnum, WebViewData?>
    ): Completable {
        // mergeArray subscribes to all sources at once and completes only after every one
        // completes; the first error ends the merged Completable and disposes the others.
        // Statement syncing is the last source, so it runs alongside the detail syncs rather than
        // after them.
        return Completable.mergeArray(
            grupeerRepository.syncDetails(loadedData[PlatformEnum.GRUPEER]?.data),
            mintosRepository.syncDetails(loadedData[PlatformEnum.MINTOS]?.data),
            peerberryRepository.syncDetails(loadedData[PlatformEnum.PEERBERRY]?.data),
            raizeRepository.syncDetails(loadedData[PlatformEnum.RAIZE]?.data),
            robocashRepository.syncDetails(loadedData[PlatformEnum.ROBOCASH]?.data),
            bondoraRepository.syncDetails(false),
            crowdestorRepository.syncDetails(loadedData[PlatformEnum.CROWDESTOR]?.data),
            twinoRepository.syncDetails(loadedData[PlatformEnum.TWINO]?.data),
            estateGuruRepository.syncDetails(),
            iuvoRepository.syncDetails(),
            lenderMarketRepository.syncDetails(),
            refreshFullStatements(loadedData)
        )
    }

    /**
     * Uses the same platform-to-data mapping as refreshDetails and can also be called on its own
     * to sync only statements.
     */
    fun refreshFullStatements(
        loadedData: Map<PlatformEnum, WebViewData?>
    ): Completable {
        return Completable.mergeArray(
            grupeerRepository.syncStatements(loadedData[PlatformEnum.GRUPEER]?.data),
            mintosRepository.syncStatements(loadedData[PlatformEnum.MINTOS]?.data),
            peerberryRepository.syncStatements(loadedData[PlatformEnum.PEERBERRY]?.data),
            raizeRepository.syncStatements(loadedData[PlatformEnum.RAIZE]?.data),
            robocashRepository.syncStatements(loadedData[PlatformEnum.ROBOCASH]?.data),
            bondoraRepository.syncStatements(false),
            crowdestorRepository.syncStatements(loadedData[PlatformEnum.CROWDESTOR]?.data),
            twinoRepository.syncStatements(loadedData[PlatformEnum.TWINO]?.data),
            estateGuruRepository.syncStatements(),
            iuvoRepository.syncStatements(),
            lenderMarketRepository.syncStatements()
        )
    }

    /**
     * force is prepended as Single.just, so the result is true whenever force is true, yet every
     * platform check is still subscribed. Example: force false with only Mintos reporting true
     * gives true; all false gives false. The zipper receives an untyped array, hence the cast on
     * each element. An error from any check fails the whole Single.
     */
    fun isRefreshDetailsNeeded(force: Boolean): Single<Boolean> {
        return Single.zip(
            listOf(
                Single.just(force),
                grupeerRepository.isRefreshDetailsNeeded(),
                mintosRepository.isRefreshDetailsNeeded(),
                peerberryRepository.isRefreshDetailsNeeded(),
                raizeRepository.isRefreshDetailsNeeded(),
                robocashRepository.isRefreshDetailsNeeded(),
                savingsRepository.isRefreshDetailsNeeded(),
                gamblingRepository.isRefreshDetailsNeeded(),
                bondoraRepository.isRefreshDetailsNeeded(),
                crowdestorRepository.isRefreshDetailsNeeded(),
                twinoRepository.isRefreshDetailsNeeded(),
                estateGuruRepository.isRefreshDetailsNeeded(),
                iuvoRepository.isRefreshDetailsNeeded(),
                lenderMarketRepository.isRefreshDetailsNeeded()
            )
        ) { result -> result.any { it as Boolean } }
    }

    /**
     * Same any-true combination as isRefreshDetailsNeeded, but with no force flag, and without the
     * savings and gambling repositories.
     */
    fun isRefreshStatementsNeeded(): Single<Boolean> {
        return Single.zip(
            listOf(
                grupeerRepository.isRefreshStatementsNeeded(),
                mintosRepository.isRefreshStatementsNeeded(),
                peerberryRepository.isRefreshStatementsNeeded(),
                raizeRepository.isRefreshStatementsNeeded(),
                robocashRepository.isRefreshStatementsNeeded(),
                bondoraRepository.isRefreshStatementsNeeded(),
                crowdestorRepository.isRefreshStatementsNeeded(),
                twinoRepository.isRefreshStatementsNeeded(),
                estateGuruRepository.isRefreshStatementsNeeded(),
                iuvoRepository.isRefreshStatementsNeeded(),
                lenderMarketRepository.isRefreshStatementsNeeded()
            )
        ) { result -> result.any { it as Boolean } }
    }

    /**
     * valueOf is case-sensitive and throws IllegalArgumentException for a name that matches no
     * constant. Every platform repository is asked with false. BETS, SAVINGS and CASH return false
     * instead of throwing. Because the when is exhaustive, adding a PlatformEnum constant stops
     * compilation until it gets a branch here.
     */
    fun shouldRefreshDailyStatements(name: String): Boolean {
        return when (PlatformEnum.valueOf(name)) {
            PlatformEnum.MINTOS -> mintosRepository.shouldRefreshDailyStatements(false)
            PlatformEnum.ROBOCASH -> robocashRepository.shouldRefreshDailyStatements(false)
            PlatformEnum.PEERBERRY -> peerberryRepository.shouldRefreshDailyStatements(false)
            PlatformEnum.GRUPEER -> grupeerRepository.shouldRefreshDailyStatements(false)
            PlatformEnum.RAIZE -> raizeRepository.shouldRefreshDailyStatements(false)
            PlatformEnum.BONDORA -> bondoraRepository.shouldRefreshDailyStatements(false)
            PlatformEnum.TWINO -> twinoRepository.shouldRefreshDailyStatements(false)
            PlatformEnum.CROWDESTOR -> crowdestorRepository.shouldRefreshDailyStatements(false)
            PlatformEnum.ESTATEGURU -> estateGuruRepository.shouldRefreshDailyStatements(false)
            PlatformEnum.IUVO -> iuvoRepository.shouldRefreshDailyStatements(false)
            PlatformEnum.LENDERMARKET -> lenderMarketRepository.shouldRefreshDailyStatements(false)
            PlatformEnum.BETS, PlatformEnum.SAVINGS, PlatformEnum.CASH -> false
        }
    }

    /**
     * data is forwarded only to the platforms whose repositories accept it. Bondora ignores both
     * shouldFetch and data and always passes true. For BETS, SAVINGS and CASH, and for unknown
     * names, the exception is thrown synchronously during the call rather than emitted as a Single
     * error.
     */
    fun loadDetails(
        shouldFetch: Boolean,
        name: String,
        data: String? = null
    ): Single<Resource<PlatformDetails>> {
        return when (PlatformEnum.valueOf(name)) {
            PlatformEnum.MINTOS -> mintosRepository.loadDetails(shouldFetch, data)
            PlatformEnum.ROBOCASH -> robocashRepository.loadDetails(shouldFetch, data)
            PlatformEnum.PEERBERRY -> peerberryRepository.loadDetails(shouldFetch, data)
            PlatformEnum.GRUPEER -> grupeerRepository.loadDetails(shouldFetch, data)
            PlatformEnum.RAIZE -> raizeRepository.loadDetails(shouldFetch, data)
            PlatformEnum.BONDORA -> bondoraRepository.loadDetails(true)
            PlatformEnum.TWINO -> twinoRepository.loadDetails(shouldFetch, data)
            PlatformEnum.CROWDESTOR -> crowdestorRepository.loadDetails(shouldFetch, data)
            PlatformEnum.ESTATEGURU -> estateGuruRepository.loadDetails(shouldFetch)
            PlatformEnum.IUVO -> iuvoRepository.loadDetails(shouldFetch)
            PlatformEnum.LENDERMARKET -> lenderMarketRepository.loadDetails(shouldFetch)
            PlatformEnum.BETS, PlatformEnum.SAVINGS, PlatformEnum.CASH -> {
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * Reads the stored row by the enum's name and wraps it in Resource.success, without consulting
     * any platform repository. Every platform outside the seven listed, including Crowdestor,
     * EstateGuru, Iuvo and LenderMarket, throws at call time.
     */
    fun loadDetailsOffline(platformEnum: PlatformEnum): Single<Resource<PlatformDetails>> {
        return when (platformEnum) {
            PlatformEnum.MINTOS,
            PlatformEnum.RAIZE,
            PlatformEnum.GRUPEER,
            PlatformEnum.ROBOCASH,
            PlatformEnum.PEERBERRY,
            PlatformEnum.TWINO,
            PlatformEnum.BONDORA -> {
                platformDetailsDao.getDetailsByNameAsSingle(platformEnum.name)
                    .map { Resource.success(it) }
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Dispatch follows the same pattern as loadDetails. Bondora ignores shouldFetch and data and
     * always passes false. EstateGuru, Iuvo and LenderMarket receive only shouldFetch.
     */
    fun loadStatements(
        shouldFetch: Boolean,
        name: String,
        data: String? = null
    ): Observable<Pair<Boolean, List<PlatformStatement>>> {
        return when (PlatformEnum.valueOf(name)) {
            PlatformEnum.MINTOS -> mintosRepository.loadStatements(shouldFetch, data)
            PlatformEnum.ROBOCASH -> robocashRepository.loadStatements(shouldFetch, data)
            PlatformEnum.PEERBERRY -> peerberryRepository.loadStatements(shouldFetch, data)
            PlatformEnum.GRUPEER -> grupeerRepository.loadStatements(shouldFetch, data)
            PlatformEnum.RAIZE -> raizeRepository.loadStatements(shouldFetch, data)
            PlatformEnum.BONDORA -> bondoraRepository.loadStatements(false)
            PlatformEnum.TWINO -> twinoRepository.loadStatements(shouldFetch, data)
            PlatformEnum.CROWDESTOR -> crowdestorRepository.loadStatements(shouldFetch, data)
            PlatformEnum.ESTATEGURU -> estateGuruRepository.loadStatements(shouldFetch)
            PlatformEnum.IUVO -> iuvoRepository.loadStatements(shouldFetch)
            PlatformEnum.LENDERMARKET -> lenderMarketRepository.loadStatements(shouldFetch)
            PlatformEnum.BETS, PlatformEnum.SAVINGS, PlatformEnum.CASH -> {
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * Accepts the enum directly, so no string parsing happens here. Only the same seven platforms
     * as loadDetailsOffline are supported; any other platform throws.
     */
    fun loadStatementsOffline(platformEnum: PlatformEnum)
            : Observable<Pair<Boolean, List<PlatformStatement>>> {
        return when (platformEnum) {
            PlatformEnum.MINTOS,
            PlatformEnum.RAIZE,
            PlatformEnum.GRUPEER,
            PlatformEnum.PEERBERRY,
            PlatformEnum.TWINO,
            PlatformEnum.ROBOCASH,
            PlatformEnum.BONDORA -> {
                // Queries only the statements stored for today's date as returned by
                // Utils.getTodayDate. The first element of each Pair is fixed to false, which
                // keeps the stream in the same shape as loadStatements.
                platformStatementDao
                    .getDailyStatementsByNameAsObservable(
                        platformEnum.name,
                        Utils.getTodayDate()
                    )
                    .map { Pair(false, it) }
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Which credentials each platform uses depends on its repository. Mintos, Robocash, Peerberry,
     * Grupeer, Raize, Twino and Crowdestor receive only data and ignore email and password.
     * Bondora receives all three. EstateGuru, Iuvo and LenderMarket use email and password and
     * ignore data. BETS, SAVINGS and CASH throw synchronously.
     */
    fun login(
        platform: PlatformEnum,
        email: String,
        password: String,
        data: String = ""
    ): Single<PlatformDetails> {
        return when (platform) {
            PlatformEnum.MINTOS -> mintosRepository.login(data)
            PlatformEnum.ROBOCASH -> robocashRepository.login(data)
            PlatformEnum.PEERBERRY -> peerberryRepository.login(data)
            PlatformEnum.GRUPEER -> grupeerRepository.login(data)
            PlatformEnum.RAIZE -> raizeRepository.login(data)
            PlatformEnum.BONDORA -> bondoraRepository.login(data, email, password)
            PlatformEnum.TWINO -> twinoRepository.login(data)
            PlatformEnum.CROWDESTOR -> crowdestorRepository.login(data)
            PlatformEnum.ESTATEGURU -> estateGuruRepository.login(email, password)
            PlatformEnum.IUVO -> iuvoRepository.login(email, password)
            PlatformEnum.LENDERMARKET -> lenderMarketRepository.login(email, password)
            PlatformEnum.BETS, PlatformEnum.SAVINGS, PlatformEnum.CASH -> {
                throw IllegalArgumentException()
            }
        }
    }
}
