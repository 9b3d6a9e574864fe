package pt.cyrilio.financetracker.repository

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao
import pt.cyrilio.financetracker.model.StatementsStatus

@Singleton
class StatementsRepository @Inject constructor(
    private val platformDao: PlatformDao,
    private val platformStatementDao: PlatformStatementDao,
    private val preferencesHelper: PreferencesHelper
) {

    /**
     * Removes the stored platform statements of this account; the account and its details stay.
     */
    fun deleteStatements(name: String): Completable = platformStatementDao.deleteByNameCompletable(name)

    /**
     * One row per stored account, in the stored order.
     */
    fun loadStatements(): Single<List<StatementsStatus>> =
        Single.fromCallable { platformDao.getPlatforms().map { StatementsStatus(it.name, it.type) } }
}
