/*
 * Replaces the stored gambling statements for one name with rows parsed from a CSV file. importCsv
 * reads the lines and turns each one into a GamblingStatement. It then deletes the existing
 * entries for that name, runs the repository's fetch trigger and inserts the parsed list, each
 * step starting only after the previous one completes.
 */
package pt.cyrilio.financetracker.ui.details.gambling

import android.content.Context
import android.net.Uri

import io.reactivex.Completable

import pt.cyrilio.financetracker.data.local.storage.model.GamblingStatement
import pt.cyrilio.financetracker.model.StatementType
import pt.cyrilio.financetracker.repository.GamblingRepository
import pt.cyrilio.financetracker.utils.CsvUtils
import pt.cyrilio.financetracker.utils.toDate

class GamblingUseCase(
  val gamblingRepository: GamblingRepository,
  val context: Context
) {

  internal fun importCsv(uri: Uri, name: String): Completable {
    return CsvUtils.readCsvFromUri(uri, context).map { parseCsvToSavingsStatement(name, it) }
      .flatMapCompletable { data ->
        gamblingRepository.deleteAllByName(name).andThen(gamblingRepository.triggerFetchCompletable(name)).andThen(
          gamblingRepository.insert(data))
      }
  }

  private fun parseCsvToSavingsStatement(name: String, entries: List<String>) = entries.map { entry ->
    val t = entry.split(",")
    GamblingStatement(
      name = name,
      amount = t[0].toDouble(),
      date = t[1].toDate(),
      type = StatementType.valueOf(t[2])
    )
  }
}
