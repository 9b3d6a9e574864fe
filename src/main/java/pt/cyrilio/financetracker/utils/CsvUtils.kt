package pt.cyrilio.financetracker.utils

import android.content.Context
import android.net.Uri
import io.reactivex.Single
import java.io.IOException
import java.text.ParseException

/**
 * The CSV files of the local accounts: one statement per line, "amount,date,TYPE" (see
 * toStringCSV of the statement models). Parsing the lines is left to the callers.
 */
object CsvUtils {

    fun writeToCsv(uri: Uri, lines: List<String>, context: Context) {
        context.contentResolver.openOutputStream(uri, "wt")!!.bufferedWriter().use { writer ->
            lines.forEach { writer.write(it); writer.newLine() }
        }
    }

    /** Reads the lines when subscribed; a file that cannot be opened fails with IOException. */
    fun readCsvFromUri(uri: Uri, context: Context): Single<List<String>> = Single.fromCallable {
        context.contentResolver.openInputStream(uri)!!.bufferedReader().use { it.readLines() }
    }

    /**
     * Whether an import failed on the file itself: it could not be read, or a line is not
     * "amount,date,TYPE" (too few columns, a non-numeric amount, a bad date or an unknown type).
     */
    fun isInvalidFormat(throwable: Throwable) = throwable is IOException || throwable is ParseException ||
            throwable is IllegalArgumentException || throwable is IndexOutOfBoundsException
}
