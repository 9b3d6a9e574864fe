package pt.cyrilio.financetracker.ui.details.cash

import android.content.Context
import android.net.Uri
import io.reactivex.Completable
import pt.cyrilio.financetracker.data.local.storage.model.CashStatement
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.repository.CashRepository
import pt.cyrilio.financetracker.utils.CsvUtils
import pt.cyrilio.financetracker.utils.toDate

class CashUseCase(val cashRepository: CashRepository,
                  val context: Context) {

    // Replaces all stored statements for this name with the ones read from the CSV, once the whole
    // file has parsed.
    internal fun importCsv(uri: Uri, name: String): Completable {
        return CsvUtils.readCsvFromUri(uri, context)
                .map { parseCsvToCashStatement(name, it) }
                .flatMapCompletable {
                    cashRepository.deleteAllByName(name)
                            .andThen(cashRepository.triggerFetchCompletable(name))
                            .andThen(cashRepository.insert(it))
                }
    }

    // Each line is "amount,date,type", as the export writes it.
    private fun parseCsvToCashStatement(name: String, listCsv: List<String>): List<CashStatement> {
        return listCsv.map {
            val parts = it.split(",")
            CashStatement(null, name, parts[0].toDouble(), parts[1].toDate(), StatementType.valueOf(parts[2]))
        }
    }
}
