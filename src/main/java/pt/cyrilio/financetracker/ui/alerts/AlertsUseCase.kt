/*
 * Sits between the alerts view model and three repositories. Most methods pass calls straight
 * through. loadAlerts is the exception: it turns the platform details returned with cash drag into
 * list rows. Refresh checks and two-factor lookups go to the refresh and accounts repositories.
 * Reactive types are returned unsubscribed, so the caller chooses the threads.
 */
package pt.cyrilio.financetracker.ui.alerts

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.math.BigDecimal
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.model.AlertItem
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.WebViewData
import pt.cyrilio.financetracker.repository.AccountsRepository
import pt.cyrilio.financetracker.repository.PlatformDetailsRepository
import pt.cyrilio.financetracker.repository.RefreshRepository

class AlertsUseCase(private val platformDetailsRepository: PlatformDetailsRepository,
                    private val refreshRepository: RefreshRepository,
                    private val accountsRepository: AccountsRepository) {

    /**
     * Each PlatformDetails becomes exactly one AlertItem, in the same order. An empty list gives
     * an empty list.
     */
    internal fun loadAlerts(): Single<List<AlertItem>> {
        return platformDetailsRepository.getPlatformDetailsWithCashDrag()
                .map { mapToListAlertItem(it) }
    }

    /**
     * The map collected from the web views is forwarded as is. The completion or error comes from
     * the repository.
     */
    internal fun refreshDetails(loadedData: Map<PlatformEnum, WebViewData>): Completable {
        return refreshRepository.refreshDetails(loadedData)
    }

    private fun mapToListAlertItem(detailsList: List<PlatformDetails>): List<AlertItem> {
        return detailsList.map { mapToAlertItem(it) }
    }

    /**
     * A missing available amount becomes zero, so the row still shows a value. AlertItem's
     * arguments are positional: logo id, amount, name, url.
     */
    private fun mapToAlertItem(platformDetails: PlatformDetails): AlertItem {
        return AlertItem(platformDetails.platform.logoId,
                platformDetails.available ?: BigDecimal.ZERO,
                platformDetails.platform.name,
                platformDetails.platform.url)
    }

    /**
     * A Maybe, so the caller must handle completion with no value as well as success.
     */
    internal fun getTwoFactorPlatforms(): Maybe<List<Platform>> {
        return accountsRepository.getTwoFactorPlatforms()
    }

    internal fun isRefreshDetailsNeeded(force: Boolean): Single<Boolean> {
        return refreshRepository.isRefreshDetailsNeeded(force)
    }
}
