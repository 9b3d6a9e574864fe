/*
 * Builds the accounts screen data and the last-session change summary from four repositories.
 * loadDetails zips stored account details with a snapshot of display preferences, drops the
 * accounts those preferences hide, rounds and sorts the rest, and totals the balance over every
 * account. getAndUpdateLastSessionBalance fetches each platform's last-session change, sums
 * changes and balances, and converts the totals unless the display mode is ABSOLUTE. The other
 * calls pass repository results through unchanged. All instances share one euro formatter held in
 * the companion object.
 */
package pt.cyrilio.financetracker.ui.accounts

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.model.DisplayMode
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.PlatformTypeEnum
import pt.cyrilio.financetracker.model.Resource
import pt.cyrilio.financetracker.model.WebViewData
import pt.cyrilio.financetracker.repository.AccountsRepository
import pt.cyrilio.financetracker.repository.PlatformDetailsRepository
import pt.cyrilio.financetracker.repository.PreferencesRepository
import pt.cyrilio.financetracker.repository.RefreshRepository
import pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeInfo
import pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeItem
import pt.cyrilio.financetracker.utils.AccountItemComparator
import pt.cyrilio.financetracker.utils.Utils

class AccountsUseCase(
    private val accountsRepository: AccountsRepository,
    private val preferencesRepository: PreferencesRepository,
    private val refreshRepository: RefreshRepository,
    private val platformDetailsRepository: PlatformDetailsRepository
) {

    companion object {
        /**
         * Shared by all instances; each construction runs init again and reapplies the same
         * settings.
         */
        private val numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
    }

    init {
        // Keeps one or two fraction digits: 3.5 shows one decimal, and 3.456 is rounded to two.
        numberFormat.minimumFractionDigits = 1
        numberFormat.maximumFractionDigits = 2
        numberFormat.currency = Currency.getInstance("EUR")
    }

    internal fun loadDetails(
        shouldFetch: Boolean,
        loadedData: Map<PlatformEnum, WebViewData?>
    ): Single<AccountsInfo> {
        // zip emits only after both sources succeed, and an error from either fails the result, so
        // setUiReady runs only for a complete AccountsInfo; resetUiReady runs first, on subscribe.
        return Single.zip<Resource<List<PlatformDetails>>, Preferences, AccountsInfo>(
            accountsRepository.loadDetails(shouldFetch, loadedData),
            getPreferences(),
            BiFunction { details, preferences -> mapToAccountsInfo(details, preferences) }
        ).doOnSuccess { preferencesRepository.setUiReady() }
            .doOnSubscribe { preferencesRepository.resetUiReady() }
    }

    internal fun hasMaxPlatforms(): Single<Boolean> {
        return accountsRepository.hasMaxPlatforms()
    }

    internal fun getTwoFactorPlatforms(): Maybe<List<Platform>> {
        return accountsRepository.getTwoFactorPlatforms()
    }

    internal fun getPlatformWithCashDrag(): Single<Int> {
        return accountsRepository.getPlatformWithCashDrag()
    }

    internal fun getAndUpdateLastSessionBalance(): Single<LastChangeInfo> {
        // Each platform is paired with its last-session change; flatMap may interleave results, so
        // the order is settled by the sort in mapToLastChange.
        return platformDetailsRepository.getPlatforms()
            .flattenAsObservable { it }
            .flatMap { accountsRepository.getLastSessionChange(it, it.balance) }
            .toList()
            .map { mapToLastChange(it) }
    }

    /**
     * Sums three totals across platforms: the last-session changes (the second value of each
     * pair), each platform's changeValue and its balance. Items with a zero last-session change
     * are dropped, so changes of +5, 0 and -2 yield items +5 then -2.
     */
    private fun mapToLastChange(platforms: List<Pair<PlatformDetails, BigDecimal>>): LastChangeInfo {
        val displayMode = DisplayMode.valueOf(preferencesRepository.displayMode)

        val lastChangeList = mutableListOf<LastChangeItem>()

        var totalChange = BigDecimal.ZERO
        var totalChangeValue = BigDecimal.ZERO
        var totalBalance = BigDecimal.ZERO

        platforms.forEach {
            val platform = it.first
            totalChange = totalChange.add(it.second)

            totalChangeValue = totalChangeValue.add(platform.changeValue)
            totalBalance = totalBalance.add(platform.balance)

            LastChangeItem(
                logo = platform.platform.logoId,
                name = platform.name,
                showName = platform.platformType != PlatformTypeEnum.P2P,
                value = numberFormat.format(it.second.toDouble()),
                valueBigDecimal = it.second,
                comparator = it.second.compareTo(BigDecimal.ZERO)
            ).run { lastChangeList.add(this) }
        }

        // Both totals are replaced by values computed from them and the summed balance; the items
        // keep their absolute amounts either way.
        if (displayMode != DisplayMode.ABSOLUTE) {
            totalChangeValue = Utils.calculateChangePercentage(totalChangeValue, totalBalance)
            totalChange = Utils.calculateChangePercentage(totalChange, totalBalance)
        }

        //Orders descending
        var filteredList = lastChangeList.filter { it.comparator != 0 }.toMutableList()

        if (filteredList.size > 1) {
            filteredList.sortByDescending { it.valueBigDecimal }
        }

        return LastChangeInfo(filteredList, totalChangeValue, totalChange, displayMode)
    }

    internal fun isRefreshDetailsNeeded(force: Boolean): Single<Boolean> {
        return refreshRepository.isRefreshDetailsNeeded(force)
    }

    private fun getPreferences(): Single<Preferences> {
        // create reads the preferences when it is subscribed, so each subscription sees the values
        // stored at that moment.
        return Single.create { emitter ->

            val balancePref = preferencesRepository.getBalancePref()
            val variationPref = preferencesRepository.getVariationPref()
            val positiveVariationPref = preferencesRepository.getPositiveVariationPref()
            val sortOrderPref = preferencesRepository.getSortOrderPref()
            val filterTypePref = preferencesRepository.getFilterTypePref()

            // valueOf throws for a stored name that matches no DisplayMode constant; inside
            // create, that exception reaches the subscriber as an error.
            val displayMode = DisplayMode.valueOf(preferencesRepository.displayMode)

            val preferences = Preferences(
                balancePref, variationPref, positiveVariationPref,
                sortOrderPref, filterTypePref, displayMode
            )

            emitter.onSuccess(preferences)
        }
    }

    private fun mapToAccountsInfo(
        detailsResponse: Resource<List<PlatformDetails>>,
        preferences: Preferences
    ): AccountsInfo {
        val status = detailsResponse.status
        val errorMessage = detailsResponse.message
        // A Resource without data throws here, which fails the zipped Single instead of emitting
        // an AccountsInfo that carries the error message.
        val accountDetails = requireNotNull(detailsResponse.data)

        // Mind calc balance regardless of preferences
        val totalBalance = accountDetails.fold(BigDecimal.ZERO) { acc, account -> acc.plus(account.balance) }

        val accountItems =
            accountDetails.filter { includeInResponse(preferences, it) }
                .map { mapToAccountItem(it) }
                .sortedWith(AccountItemComparator(preferences.sortOrderId))

        return AccountsInfo(
            accountItems,
            status,
            errorMessage,
            totalBalance.setScale(2, RoundingMode.HALF_UP)
        )
    }

    private fun mapToAccountItem(account: PlatformDetails): AccountItem {
        return AccountItem(
            account.platform,
            account.name,
            account.balance.setScale(2, RoundingMode.HALF_UP),
            account.changeValue.setScale(2, RoundingMode.HALF_UP),
            account.changePercentage.setScale(2, RoundingMode.HALF_UP)
        )
    }

    /**
     * Each enabled preference can only exclude an account. A remaining account must also have a
     * platform type whose enum name appears in preferences.platformType, so an empty type list
     * hides every account.
     */
    private fun includeInResponse(preferences: Preferences, account: PlatformDetails): Boolean {
        // SHOW BALANCE
        if (preferences.balance && account.balance.compareTo(BigDecimal.ZERO) == 0) {
            return false
        }

        // SHOW VARIATION
        if (preferences.variation && account.changeValue.compareTo(BigDecimal.ZERO) == 0) {
            return false
        }

        // SHOW POSITIVE VARIATION
        if (preferences.positiveVariation && account.changeValue.compareTo(BigDecimal.ZERO) <= 0) {
            return false
        }

        return preferences.platformType.any { it == account.platform.platformTypeEnum.name }
    }
}
