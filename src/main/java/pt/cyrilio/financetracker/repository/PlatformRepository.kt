/*
 * Handles adding, editing, deleting and listing the user's accounts across platform types, and
 * decides whether a new login is allowed. Each add/edit writes the common Platform row and then
 * the row in the type-specific DAO, using update when edit is true and insert otherwise. P2P
 * accounts also store their first details snapshot and stamp the shared last-details time.
 * getManagementPlatforms and canLogin are lazy Singles that read the DAOs, and canLogin also reads
 * the billing database, only when subscribed.
 */
package pt.cyrilio.financetracker.repository

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import pt.cyrilio.financetracker.billing.localdb.LocalBillingDb
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.data.local.storage.dao.CashAccountDao
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingAccountDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsAccountDao
import pt.cyrilio.financetracker.data.local.storage.model.CashAccount
import pt.cyrilio.financetracker.data.local.storage.model.GamblingAccount
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.data.local.storage.model.SavingsAccount
import pt.cyrilio.financetracker.model.Frequency
import pt.cyrilio.financetracker.model.ManagementItem
import pt.cyrilio.financetracker.model.PlatformEnum
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlatformRepository @Inject constructor(
    private val platformDao: PlatformDao,
    private val savingsAccountDao: SavingsAccountDao,
    private val gamblingAccountDao: GamblingAccountDao,
    private val cashAccountDao: CashAccountDao,
    private val preferencesHelper: PreferencesHelper,
    private val platformDetailsDao: PlatformDetailsDao,
    private val context: Context
) {

    fun getPlatformsNamesByTypeAsSingle(platformEnum: PlatformEnum): Single<List<String>> {
        return platformDao.getPlatformsNamesByTypeAsSingle(platformEnum)
    }

    fun deletePlatform(name: String): Completable {
        return platformDao.deleteByName(name)
    }

    fun getPlatformByName(name: String): Single<Platform> {
        return platformDao.getPlatformByNameAsSingle(name)
    }

    /**
     * The Platform row is named after the enum, not a user-chosen name, and keeps the given
     * credentials and frequentUpdates flag. The details are inserted whether editing or adding.
     */
    fun addOrUpdateP2p(
        platformEnum: PlatformEnum,
        email: String,
        password: String,
        edit: Boolean,
        frequentUpdates: Boolean,
        platformDetails: PlatformDetails
    ) {
        val platformEntity = Platform(
            platformEnum.name, platformEnum, email, password, platformEnum.twofactor,
            frequentUpdates, null, null, BigDecimal.ZERO, null
        )
        if (edit) platformDao.update(platformEntity)
        else platformDao.insert(platformEntity)
        platformDetailsDao.insert(platformDetails)
        // Stamping the time right after saving fresh details makes the next 2-hour refresh check
        // skip this platform.
        updateLastDetailsTime(platformEnum)
    }

    /**
     * Gambling, cash and savings rows use the user's name as the Platform name, with no
     * credentials and frequentUpdates false, so the base repository's refresh checks return false
     * for them.
     */
    fun addOrUpdateGambling(
        platformEnum: PlatformEnum,
        name: String,
        edit: Boolean
    ) {
        val platformEntity = Platform(
            name, platformEnum, null, null, platformEnum.twofactor,
            false, null, null, BigDecimal.ZERO, null
        )
        if (edit) platformDao.update(platformEntity)
        else platformDao.insert(platformEntity)

        if (edit) gamblingAccountDao.update(GamblingAccount(name))
        else gamblingAccountDao.insert(GamblingAccount(name))
    }

    fun addOrUpdateCash(
        platformEnum: PlatformEnum,
        name: String,
        edit: Boolean
    ) {
        val platformEntity = Platform(
            name, platformEnum, null, null, platformEnum.twofactor,
            false, null, null, BigDecimal.ZERO, null
        )

        if (edit) platformDao.update(platformEntity)
        else platformDao.insert(platformEntity)

        if (edit) cashAccountDao.update(CashAccount(name))
        else cashAccountDao.insert(CashAccount(name))
    }

    /**
     * The savings terms go into both the Platform row and the SavingsAccount row, so the two
     * copies hold the same values after each call.
     */
    fun addOrUpdateSavings(
        platformEnum: PlatformEnum,
        name: String,
        interests: BigDecimal,
        interestFrequency: Frequency,
        recurringAmount: BigDecimal,
        recurringFrequency: Frequency,
        edit: Boolean
    ) {
        val platformEntity = Platform(
            name, platformEnum, null, null, platformEnum.twofactor,
            false, interests, interestFrequency, recurringAmount, recurringFrequency
        )
        if (edit) platformDao.update(platformEntity)
        else platformDao.insert(platformEntity)

        if (edit) savingsAccountDao.update(
            SavingsAccount(
                name,
                interests,
                interestFrequency,
                recurringAmount,
                recurringFrequency
            )
        )
        else savingsAccountDao.insert(
            SavingsAccount(
                name,
                interests,
                interestFrequency,
                recurringAmount,
                recurringFrequency
            )
        )
    }

    /**
     * Builds one item for every PlatformEnum constant, unowned with total 0, then counts the
     * stored platforms onto them. Two stored rows of type X give item X owned = true and total =
     * 2, while types with no rows stay at false and 0.
     */
    fun getManagementPlatforms(): Single<List<ManagementItem>> {
        return Single.fromCallable {
            val platforms = PlatformEnum.values().map {
                ManagementItem(
                    platform = it,
                    owned = false,
                    total = 0
                )
            }
            platformDao.getPlatforms().forEach {
                updateValues(it.type, platforms)
            }

            return@fromCallable platforms
        }
    }

    /**
     * Mutates the matching items in place. A null total counts as 0 before the increment.
     */
    private fun updateValues(type: PlatformEnum, list: List<ManagementItem>) {
        list.forEach {
            if (it.platform == type) {
                it.owned = true
                it.total = (it.total ?: 0) + 1
            }
        }
    }

    fun updateLastDetailsTime(platform: PlatformEnum) {
        preferencesHelper.put(platform.prefLastUpdateDetails, System.currentTimeMillis())
    }

    // Without premium, logging in is allowed only while fewer than 5 accounts exist
    fun canLogin(): Single<Boolean> {
        // Example: with 5 accounts and no premium, 5 < 5 fails and the result is false. With
        // premium it is true for any count.
        return hasPremium()
            .flatMap { hasPremium ->
                platformDao.countAccounts()
                    .map {
                        hasPremium || it < 5
                    }
            }
    }

    /**
     * Premium means the entitlements DAO returns a non-null premium record. The query runs inside
     * Single.create, so it runs on subscription.
     */
    private fun hasPremium(): Single<Boolean> {
        return Single.create {
            it.onSuccess(
                LocalBillingDb.getInstance(context)
                    .entitlementsDao().premium != null
            )
        }
    }
}
