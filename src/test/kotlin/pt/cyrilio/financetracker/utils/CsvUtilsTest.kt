package pt.cyrilio.financetracker.utils

import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.ParseException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pt.cyrilio.financetracker.data.local.storage.model.GamblingStatement
import pt.cyrilio.financetracker.data.local.storage.model.SavingsStatement
import pt.cyrilio.financetracker.model.StatementType

@RunWith(RobolectricTestRunner::class)
class CsvUtilsTest {

    private val context = RuntimeEnvironment.getApplication()

    /** The export of the local accounts is read back by their import as the same statements. */
    @Test
    fun exportedStatementsImportBackAndABadLineFailsAsInvalidFormat() {
        val date = "17-03-2021".toDate()
        val savings = SavingsStatement(null, "BANK", 12.5, date, StatementType.INTEREST)
        val gambling = GamblingStatement(null, "BETS", 100.0, date, StatementType.DEPOSIT)
        val uri = Uri.parse("content://documents/export.csv")
        val file = ByteArrayOutputStream()
        shadowOf(context.contentResolver).registerOutputStream(uri, file)

        CsvUtils.writeToCsv(uri, listOf(savings.toStringCSV(), gambling.toStringCSV()), context)
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream(file.toByteArray()))
        val lines = CsvUtils.readCsvFromUri(uri, context).blockingGet()

        // Parsed the way SavingsUseCase and GamblingUseCase parse an imported line.
        val parsed = lines.map { it.split(",") }.map { Triple(it[0].toDouble(), it[1].toDate(), StatementType.valueOf(it[2])) }
        assertEquals(listOf(Triple(12.5, date, StatementType.INTEREST), Triple(100.0, date, StatementType.DEPOSIT)), parsed)

        // A date the pattern cannot read is a ParseException, which the screens show as an invalid file.
        val bad = runCatching { "12.5,2021/03/17,DEPOSIT".split(",")[1].toDate() }.exceptionOrNull()
        assertEquals(ParseException::class.java, bad?.javaClass)
    }

    /** An export over an existing, longer file leaves only the exported lines in it. */
    @Test
    fun exportOverALongerFileLeavesOnlyTheNewLines() {
        val file = File(context.cacheDir, "export.csv")
        file.writeText("12.5,17-03-2021,INTEREST\n100.0,17-03-2021,DEPOSIT\n")

        CsvUtils.writeToCsv(Uri.fromFile(file), listOf("5.0,17-03-2021,INTEREST"), context)

        assertEquals(listOf("5.0,17-03-2021,INTEREST"), file.readLines())
    }
}
