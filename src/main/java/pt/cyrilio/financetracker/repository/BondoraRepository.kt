package pt.cyrilio.financetracker.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.data.remote.BondoraService
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Resource
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger
import pt.cyrilio.financetracker.utils.log.Logger

/**
 * Bondora data source. Its API needs the access token from the Bondora login, kept in the
 * preferences, besides the username and password of the stored platform row. force skips the
 * refresh interval (the background worker passes true).
 */
@Singleton
class BondoraRepository @Inject constructor(
    private val bondoraService: BondoraService,
    platformDao: PlatformDao,
    platformDetailsDao: PlatformDetailsDao,
    platformStatementDao: PlatformStatementDao,
    preferencesHelper: PreferencesHelper,
    logger: Logger,
    analyticsLogger: AnalyticsLogger
) : RemoteRepository(platformDao, platformDetailsDao, platformStatementDao, preferencesHelper, logger, analyticsLogger, PlatformEnum.BONDORA) {

    /**
     * Fetches and converts the details; only the token is kept, for the later refreshes.
     */
    fun login(token: String, email: String, password: String): Single<PlatformDetails> =
        loginWith(bondoraService.getDetails(token, email, password).doOnSuccess { preferencesHelper.put(TOKEN, token) })

    fun loadDetails(force: Boolean): Single<Resource<PlatformDetails>> =
        detailsFrom(force, withStoredPlatform { bondoraService.getDetails(token(), it.username.orEmpty(), it.password.orEmpty()) })

    fun syncDetails(force: Boolean): Completable = syncDetailsFrom(force) { p ->
        bondoraService.getDetails(token(), p.username.orEmpty(), p.password.orEmpty())
    }

    fun syncStatements(force: Boolean): Completable =
        syncStatementsFrom(force) { _, lastUpdate -> bondoraService.getStatements(token(), lastUpdate) }

    fun loadStatements(force: Boolean): Observable<Pair<Boolean, List<PlatformStatement>>> =
        statementsFrom(force, Single.defer { bondoraService.getDailyStatements(token()) })

    private fun token() = preferencesHelper.get(TOKEN).orEmpty()

    companion object {
        const val TOKEN = "pt.cyrilio.financetracker.bondora.token"
    }
}
