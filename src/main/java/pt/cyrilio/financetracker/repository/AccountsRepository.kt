package pt.cyrilio.financetracker.repository

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Resource
import pt.cyrilio.financetracker.model.Status
import pt.cyrilio.financetracker.model.WebViewData
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger
import pt.cyrilio.financetracker.utils.log.Logger

/**
 * The accounts list: every stored account, each loaded through the repository of its kind.
 */
@Singleton
class AccountsRepository @Inject constructor(
    private val platformDao: PlatformDao,
    private val platformDetailsDao: PlatformDetailsDao,
    private val preferencesHelper: PreferencesHelper,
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
    private val cashRepository: CashRepository,
    private val iuvoRepository: IuvoRepository,
    private val lenderMarketRepository: LenderMarketRepository,
    private val logger: Logger,
    private val analyticsLogger: AnalyticsLogger,
    private val platformDetailsRepository: PlatformDetailsRepository
) {

    /**
     * The details of every account, in the stored order. loadedData holds the session data of the
     * platforms that logged in during this refresh. An account that fails is left out and makes
     * the result an ERROR carrying the first message, with the others still listed.
     */
    fun loadDetails(shouldFetch: Boolean, loadedData: Map<PlatformEnum, WebViewData?>): Single<Resource<List<PlatformDetails>>> {
        return Single.fromCallable { platformDao.getPlatforms() }
            .flattenAsObservable { it }
            .concatMapSingle { platform ->
                loadDetails(shouldFetch, platform, loadedData[platform.type]?.data)
                    .onErrorReturn {
                        logger.log(it)
                        Resource.error(it::class.java.canonicalName ?: "Something went wrong :(")
                    }
            }
            .toList()
            .map { results ->
                val details = results.mapNotNull { it.data }
                analyticsLogger.logTotalAccounts(details.size)
                analyticsLogger.logTotalBalance(details.fold(BigDecimal.ZERO) { total, it -> total.add(it.balance) })
                val error = results.firstOrNull { it.status == Status.ERROR }
                if (error != null) Resource.error(error.message ?: "Something went wrong :(", details) else Resource.success(details)
            }
    }

    private fun loadDetails(shouldFetch: Boolean, platform: Platform, data: String?): Single<Resource<PlatformDetails>> {
        return when (platform.type) {
            PlatformEnum.MINTOS -> mintosRepository.loadDetails(shouldFetch, data)
            PlatformEnum.GRUPEER -> grupeerRepository.loadDetails(shouldFetch, data)
            PlatformEnum.PEERBERRY -> peerberryRepository.loadDetails(shouldFetch, data)
            PlatformEnum.RAIZE -> raizeRepository.loadDetails(shouldFetch, data)
            PlatformEnum.ROBOCASH -> robocashRepository.loadDetails(shouldFetch, data)
            PlatformEnum.TWINO -> twinoRepository.loadDetails(shouldFetch, data)
            PlatformEnum.CROWDESTOR -> crowdestorRepository.loadDetails(shouldFetch, data)
            PlatformEnum.BONDORA -> bondoraRepository.loadDetails(shouldFetch)
            PlatformEnum.ESTATEGURU -> estateGuruRepository.loadDetails(shouldFetch)
            PlatformEnum.IUVO -> iuvoRepository.loadDetails(shouldFetch)
            PlatformEnum.LENDERMARKET -> lenderMarketRepository.loadDetails(shouldFetch)
            PlatformEnum.SAVINGS -> savingsRepository.loadDetails(shouldFetch, platform.name)
            PlatformEnum.BETS -> gamblingRepository.loadDetails(shouldFetch, platform.name)
            PlatformEnum.CASH -> cashRepository.loadDetails(shouldFetch, platform.name)
        }
    }

    /**
     * The accounts that need a login by the user before a refresh: two-factor platforms with
     * frequent updates. Completes empty when there are none.
     */
    fun getTwoFactorPlatforms(): Maybe<List<Platform>> {
        return Single.fromCallable { platformDao.getPlatforms().filter { it.twofactor && it.frequentUpdates } }
            .filter { it.isNotEmpty() }
    }

    /**
     * How many accounts hold more idle cash than the alert threshold.
     */
    fun getPlatformWithCashDrag(): Single<Int> {
        return platformDetailsRepository.getPlatformDetailsWithCashDrag().map { it.size }
    }

    /**
     * True once the free number of accounts is reached; adding more needs premium (see
     * PlatformRepository.canLogin).
     */
    fun hasMaxPlatforms(): Single<Boolean> {
        return platformDao.countAccounts().map { it >= MAX_PLATFORMS }
    }

    /**
     * The change of the account's balance between the last two sessions that saw a different
     * balance. A new balance is stored with its change; the same balance keeps the stored change.
     * The first balance seen has no change.
     */
    fun getLastSessionChange(details: PlatformDetails, balance: BigDecimal): Observable<Pair<PlatformDetails, BigDecimal>> {
        return Observable.fromCallable {
            val balanceKey = LAST_SESSION_BALANCE + details.name
            val changeKey = LAST_SESSION_CHANGE + details.name
            val last = preferencesHelper.get(balanceKey)?.toBigDecimal()
            if (last == null || last.compareTo(balance) != 0) {
                preferencesHelper.put(balanceKey, balance.toPlainString())
                preferencesHelper.put(changeKey, balance.subtract(last ?: balance).toPlainString())
            }
            Pair(details, preferencesHelper.get(changeKey, "0").toBigDecimal())
        }
    }

    companion object {
        const val MAX_PLATFORMS = 5
        private const val LAST_SESSION_BALANCE = "pt.cyrilio.financetracker.last.session.balance."
        private const val LAST_SESSION_CHANGE = "pt.cyrilio.financetracker.last.session.change."
    }
}
