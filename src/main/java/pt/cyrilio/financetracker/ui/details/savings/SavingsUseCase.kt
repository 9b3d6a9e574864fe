/*
 * Reads a CSV of savings statements for one name, parses each line into a SavingsStatement and
 * replaces that name's stored records with them, all as one Completable that does nothing until
 * subscribed.
 */
package pt.cyrilio.financetracker.ui.details.savings

import android.content.Context
import android.net.Uri
import io.reactivex.Completable
import pt.cyrilio.financetracker.data.local.storage.model.SavingsStatement
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.repository.SavingsRepository
import pt.cyrilio.financetracker.utils.CsvUtils
import pt.cyrilio.financetracker.utils.toDate

class SavingsUseCase(val savingsRepository: SavingsRepository,
                     val context: Context) {

    // Replaces all stored statements for this name with the ones read from the CSV
    internal fun importCsv(uri: Uri, name: String): Completable {
        return CsvUtils.readCsvFromUri(uri, context)
                .map { parseCsvToSavingsStatement(name, it) }
                .flatMapCompletable {
                    // Deletion, fetch trigger and insert run strictly in this order; any failure
                    // skips the later steps.
                    savingsRepository.deleteAllByName(name)
                            .andThen(savingsRepository.triggerFetchCompletable(name))
                            .andThen(savingsRepository.insert(it))
                }
    }

    private fun parseCsvToSavingsStatement(name: String, listCsv: List<String>): List<SavingsStatement> {
        return listCsv.map {
            // Columns are amount, date and StatementType name; a short line, a non-numeric amount
            // or an unknown type throws here, failing the import before anything is deleted.
            val parts = it.split(",")
            SavingsStatement(null,
                    name,
                    parts[0].toDouble(),
                    parts[1].toDate(),
                    StatementType.valueOf(parts[2]))
        }
    }

}
