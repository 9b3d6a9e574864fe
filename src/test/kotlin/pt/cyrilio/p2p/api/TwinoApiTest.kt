/*
 * Drives TwinoAPI against a MockWebServer whose address replaces Hosts.twino before each test.
 * MockWebServer answers in the order the responses were queued. Each test therefore queues its
 * JSON in the order TwinoAPI sends its requests: two statement pages, or four replies for the
 * details.
 */
package pt.cyrilio.p2p.api

import java.math.BigDecimal
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType
import pt.cyrilio.p2p.services.Hosts
import pt.cyrilio.p2p.services.utils.Utils

/**
 * The Twino chain, TwinoAPI down to the converted details and statements, against a local server.
 */
class TwinoApiTest {

    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        Hosts.twino = server.url("/").toString().removeSuffix("/")
    }

    @After
    fun stop() = server.shutdown()

    private fun json(body: String) = server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(body))

    private fun transaction(type: String, amount: String) =
        """{"id":1,"transactionType":"$type","amount":$amount,"amountRaw":$amount,"processingDate":[2021,3,5]}"""

    @Test
    fun statementsOfEveryPageWithoutExtensions() {
        json("""{"results":[${transaction("FUNDING", "100")}],"totalRecords":21,"page":1}""")
        // Only two pages are queued for 21 records; the expected types have no entry for the
        // EXTENSION row, which the bare TransactionConverter keeps as IGNORE.
        json("""{"results":[${transaction("EXTENSION", "0")},${transaction("REPAYMENT", "5")}],"totalRecords":21,"page":2}""")
        val result = TwinoAPI.getStatements(null, "SESSION=abc")
        assertEquals(listOf(ThirdPartyStatementType.DEPOSIT, ThirdPartyStatementType.PRINCIPAL), result.statements.map { it.type })
        // The session string goes out as the Cookie header, and the second request asks for page 2
        // in its JSON body.
        assertEquals("SESSION=abc", server.takeRequest().getHeader("Cookie"))
        assertTrue(server.takeRequest().body.readUtf8().contains("\"page\":2"))
    }

    @Test
    fun detailsWithTodaysChange() {
        json("""{"deposits":1000,"withdrawals":-100,"xirr":11.456,"investmentBalance":800,"lossOnWriteoff":-2,"income":150,
            "interestWithoutCurrencyFluctuations":140,"currencyFluctuations":1,"accountValue":1050,"investments":800,
            "penalties":3,"campaigns":8,"corrections":0}""")
        // The same current 100, delayed 10 and defaulted 1 appear in all three share groups.
        val shares = """{"current":100,"delayed":10,"defaulted":1}"""
        json("""{"sharePerformance":{"buyback":$shares,"buybackInCurrency":$shares,"paymentGuarantee":$shares}}""")
        json("""{"totalRecords":12}""")
        json("""{"results":[${transaction("FUNDING", "50")},${transaction("FUNDING", "-20")},${transaction("REPAYMENT", "7")}],
            "totalRecords":3,"page":1}""")
        val details = TwinoAPI.getDetails("SESSION=abc")
        // The expected figures match these values: available 250 = accountValue 1050 -
        // investmentBalance 800, withdrawals 100 from -100, investments 12 from the third reply,
        // currentTotal 300 = three groups × 100 and lateTotal 30 = three × delayed 10. changeValue
        // 30 = FUNDING 50 and -20, without the 7 repayment, and the percentage is Utils applied to
        // 30 against 1050.00.
        assertEquals(BigDecimal("1050.00"), details.balance)
        assertEquals(BigDecimal("250.00"), details.available)
        assertEquals(BigDecimal("100.00"), details.withdrawals)
        assertEquals(12, details.investments)
        assertEquals(BigDecimal("300"), details.currentTotal)
        assertEquals(BigDecimal("30"), details.lateTotal)
        assertEquals(BigDecimal("30.00"), details.changeValue)
        assertEquals(Utils.calculateChangePercentage(BigDecimal(30), BigDecimal("1050.00")), details.changePercentage)
    }
}
