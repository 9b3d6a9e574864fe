package pt.cyrilio.financetracker.repository

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pt.cyrilio.financetracker.data.local.storage.dao.TwitterAccountDao
import pt.cyrilio.financetracker.data.local.storage.model.TwitterAccount

/**
 * The Twitter accounts whose tweets are shown; the database seeds them, each active or not.
 */
@Singleton
class TwitterAccountRepository @Inject constructor(private val twitterAccountDao: TwitterAccountDao) {

    fun getActiveAccounts(): Single<List<TwitterAccount>> =
        Single.fromCallable { twitterAccountDao.getAll().filter { it.active } }
}
