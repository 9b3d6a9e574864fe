/*
 * Builds the P2P details screen model for a platform from RefreshRepository. It loads the
 * platform's details and its daily statements, then turns the numeric fields into labelled,
 * euro-formatted rows. The online and offline loaders take the same path: the single details
 * result is chained into the statements stream. Each statements emission is then merged with that
 * one details value through mapToP2pDetails. The shared numberFormat is built once per instance
 * and reused for every money row.
 */
package pt.cyrilio.financetracker.ui.details.p2p

import io.reactivex.Observable

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

import pt.cyrilio.financetracker.R
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.model.DataItem
import pt.cyrilio.financetracker.model.PlatformEnum
import pt.cyrilio.financetracker.model.Resource
import pt.cyrilio.financetracker.repository.RefreshRepository

class P2pDetailsUseCase(
    val refreshRepository: RefreshRepository,
) {

    /**
     * Separators and symbol placement follow the device locale, with one to two decimals, so
     * 1234.5 keeps a single decimal and 1.239 rounds to 1.24.
     */
    private val numberFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
        .apply {
            minimumFractionDigits = 1
            maximumFractionDigits = 2

            // Overrides the locale's own currency, so every amount is shown in euros whatever the
            // device region.
            currency = Currency.getInstance("EUR")
        }

    internal fun loadDetails(
        shouldFetch: Boolean,
        name: String,
        data: String? = null
    ): Observable<P2pDetails> {
        // Statements are requested only after details emit, so a failed details load never reaches
        // the statements call. Each later statements emission yields a new P2pDetails that reuses
        // the same details value.
        return refreshRepository
            .loadDetails(shouldFetch, name, data)
            .flatMapObservable { detailsResource ->
                refreshRepository.loadStatements(shouldFetch, name, data)
                    .map { statementsPair ->
                        mapToP2pDetails(detailsResource, statementsPair)
                    }
            }
    }

    /**
     * Same chaining as loadDetails, but keyed by the platform enum with no fetch flag or extra
     * data.
     */
    internal fun loadDetailsOffline(platformEnum: PlatformEnum): Observable<P2pDetails> {
        return refreshRepository
            .loadDetailsOffline(platformEnum)
            .flatMapObservable { detailsResource ->
                refreshRepository.loadStatementsOffline(platformEnum)
                    .map { statementsPair ->
                        mapToP2pDetails(detailsResource, statementsPair)
                    }
            }
    }

    internal fun shouldRefreshDailyStatements(name: String): Boolean {
        return refreshRepository.shouldRefreshDailyStatements(name)
    }

    /**
     * Throws NullPointerException when the Resource has no data, such as an error result without
     * cached details. The pair's first value decides whether daily change is shown, and the second
     * is the statement list.
     */
    private fun mapToP2pDetails(
        detailsResource: Resource<PlatformDetails>,
        statementsPair: Pair<Boolean, List<PlatformStatement>>
    ) = P2pDetails(
        status = detailsResource.status,
        balance = detailsResource.data!!.balance,
        showDailyChange = statementsPair.first,
        dailyStatements = statementsPair.second,
        data = mapToDataItem(detailsResource.data!!)
    )

    /**
     * Returns nine rows in fixed display order. Every field except changeValue is force-unwrapped,
     * so any null among them fails the whole mapping.
     */
    private fun mapToDataItem(details: PlatformDetails): List<DataItem> {
        return listOf(
            DataItem(
                label = R.string.deposits_label,
                value = details.deposits!!.toDouble().let {
                    numberFormat.format(it)
                }
            ),
            DataItem(
                label = R.string.profit_label,
                value = details.profit!!.toDouble().let {
                    numberFormat.format(it)
                }
            ),
            DataItem(
                label = R.string.available_label,
                value = details.available!!.toDouble().let {
                    numberFormat.format(it)
                }
            ),
            DataItem(
                label = R.string.net_annual_return_label,
                value = details.netAnnualReturn!!.toPlainString() + " %"
            ),
            DataItem(
                label = R.string.active_investments_label,
                value = details.myInvestments!!.toString()
            ),
            DataItem(
                label = R.string.withdrawals_label,
                value = details.withdrawals!!.toDouble().let {
                    numberFormat.format(it)
                }
            ),
            DataItem(
                label = R.string.daily_change,
                value = details.changeValue.toDouble().let {
                    numberFormat.format(it)
                }
            ),
            DataItem(
                label = R.string.current_label,
                value = details.currentTotal!!.toDouble().let {
                    numberFormat.format(it)
                }
            ),
            DataItem(
                label = R.string.late_label,
                value = details.lateTotal!!.toDouble().let {
                    numberFormat.format(it)
                }
            )
        )
    }
}
