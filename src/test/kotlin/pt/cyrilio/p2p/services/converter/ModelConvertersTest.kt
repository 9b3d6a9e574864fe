/*
 * Feeds each platform's statement and overview converters with hand-built API models and compares
 * the whole result. Statement converters return a ThirdPartyStatementModel whose statements hold
 * the known types and whose issues list the type strings they don't know. The expectations show
 * amounts made positive and set to two decimals. BigDecimal.equals also compares scale, so every
 * expected number pins the scale the converter produces, e.g. 100.00 rather than 100.
 */
package pt.cyrilio.p2p.services.converter

import java.math.BigDecimal
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyName
import pt.cyrilio.p2p.api.model.ThirdPartyStatement
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType.DEPOSIT
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType.IGNORE
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType.INTEREST
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType.INVESTMENT
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType.WITHDRAWAL
import pt.cyrilio.p2p.services.converter.bondora.StatementsConverter
import pt.cyrilio.p2p.services.converter.iuvo.DetailsConverter
import pt.cyrilio.p2p.services.converter.mintos.MintosAccountStatementConverter
import pt.cyrilio.p2p.services.converter.mintos.MintosHomePageConverter
import pt.cyrilio.p2p.services.converter.peerberry.PeerberryOverviewConverter
import pt.cyrilio.p2p.services.converter.peerberry.PeerberryStatementConverter
import pt.cyrilio.p2p.services.converter.raize.RaizeOverviewConverter
import pt.cyrilio.p2p.services.converter.raize.RaizeStatementConverter
import pt.cyrilio.p2p.services.converter.twino.TransactionConverter
import pt.cyrilio.p2p.services.model.bondora.AccountStatementReportLine
import pt.cyrilio.p2p.services.model.iuvo.Balances
import pt.cyrilio.p2p.services.model.mintos.AccountStatement
import pt.cyrilio.p2p.services.model.mintos.Balance
import pt.cyrilio.p2p.services.model.mintos.Data
import pt.cyrilio.p2p.services.model.mintos.InRecovery
import pt.cyrilio.p2p.services.model.mintos.InvestmentData
import pt.cyrilio.p2p.services.model.mintos.NetAnnualReturns
import pt.cyrilio.p2p.services.model.mintos.OutstandingPrincipals
import pt.cyrilio.p2p.services.model.mintos.PendingPayments
import pt.cyrilio.p2p.services.model.peerberry.OverviewInvestments
import pt.cyrilio.p2p.services.model.peerberry.OverviewResponse
import pt.cyrilio.p2p.services.model.peerberry.PeerberryTransaction
import pt.cyrilio.p2p.services.model.raize.RaizeCurrent
import pt.cyrilio.p2p.services.model.raize.RaizeLoans
import pt.cyrilio.p2p.services.model.raize.RaizeTransaction
import pt.cyrilio.p2p.services.model.raize.RaizeWallet
import pt.cyrilio.p2p.services.model.twino.Transaction
import pt.cyrilio.p2p.services.utils.toDate

/**
 * Converters fed with the models the APIs answer.
 */
class ModelConvertersTest {

    private fun bd(value: String) = BigDecimal(value)

    @Test
    fun bondoraReportLines() {
        val day = "05.03.2021".toDate("dd.MM.yyyy")
        // Bondora's ids come from the integer field, 7 becoming "7"; -1.235 is expected as 1.24,
        // with the sign dropped and rounded to two places.
        val result = StatementsConverter().convert(listOf(
            AccountStatementReportLine(day, 7, "TransferDeposit", bd("100")),
            AccountStatementReportLine(day, 8, "TransferInterestRepaiment", bd("-1.235")),
            AccountStatementReportLine(day, 9, "SomethingNew", bd("1"))
        ))
        // SomethingNew yields no statement, only an entry in issues.
        assertEquals(ThirdPartyStatementModel(listOf(
            ThirdPartyStatement("7", bd("100.00"), day, DEPOSIT, ThirdPartyName.BONDORA),
            ThirdPartyStatement("8", bd("1.24"), day, INTEREST, ThirdPartyName.BONDORA)
        ), listOf("SomethingNew")), result)
    }

    @Test
    fun iuvoDetails() {
        // threeFifteen, fifteenSixteen, sixteenThirty and moreThanSixty land in the four late
        // buckets of the result in that order.
        val overview = mapOf("balance" to bd("1100"), "available" to bd("100"), "invested" to bd("1000"),
            "netAnnualReturn" to bd("12.345"), "interest" to bd("80"), "latePaymentFees" to bd("2"),
            "myInvestments" to bd("40"), "current" to bd("950"), "threeFifteen" to bd("30"),
            "fifteenSixteen" to bd("10"), "sixteenThirty" to bd("6"), "moreThanSixty" to bd("4"),
            "cumulativePayments" to bd("300"))
        val allTime = mapOf("bonus" to bd("5"), "secondary_market_sell_brokerage_fee" to bd("-1"),
            "deposit" to bd("1200"), "withdraw" to bd("-150"))
        // Balances() is empty, and the last argument 10 turns up as changeValue.
        val details = DetailsConverter().convert(Balances(), overview, allTime, bd("10"))
        // profit 86.00 matches interest 80 + late fees 2 + bonus 5 - brokerage fee 1; lateTotal
        // 50.00 is 30 + 10 + 6 + 4; changePercentage 0.92 is 10 / (1100 - 10) × 100 = 0.917, the
        // change measured against the balance before it.
        assertEquals(ThirdPartyDetails(ThirdPartyName.IUVO, balance = bd("1100.00"), available = bd("100.00"),
            invested = bd("1000.00"), netAnnualReturn = bd("12.35"), deposits = bd("1200.00"),
            withdrawals = bd("150.00"), profit = bd("86.00"), interests = bd("80.00"), latePaymentFees = bd("2.00"),
            serviceFees = bd("1.00"), campaigns = bd("5.00"), investments = 40, currentTotal = bd("950.00"),
            oneToFifteenLateTotal = bd("30.00"), sixteenToThirtyLateTotal = bd("10.00"),
            thirtyToSixtyLateTotal = bd("6.00"), moreThanSixtyLateTotal = bd("4.00"), lateTotal = bd("50.00"),
            cumulativePrincipal = bd("300.00"), changePercentage = bd("0.92"), changeValue = bd("10.00")), details)
    }

    @Test
    fun mintosStatementsAndOverview() {
        val statements = MintosAccountStatementConverter().convert(listOf(
            AccountStatement("1", "05.03.2021", "Incoming client payment - Deposits", "100.00", "100.00", 4),
            AccountStatement("2", "06.03.2021", "Withdrawal", "-50.00", "50.00", 4),
            AccountStatement("3", "06.03.2021", "Outgoing currency exchange transaction", "-5.00", "45.00", 4),
            AccountStatement(" ", "06.03.2021", "Withdrawal", "-1.00", "44.00", 4),
            AccountStatement("4", "07.03.2021", "Something new", "1.00", "45.00", 4)
        ))
        // Of five rows only two become statements: the currency exchange row and the row with a
        // blank id are dropped without an issue, and only the unknown description is reported.
        assertEquals(listOf(DEPOSIT, WITHDRAWAL), statements.statements.map { it.type })
        assertEquals(listOf(bd("100.00"), bd("50.00")), statements.statements.map { it.amount })
        // The statement date comes from the row's dd.MM.yyyy text.
        assertEquals("06.03.2021".toDate("dd.MM.yyyy"), statements.statements[1].date)
        assertEquals(listOf("Something new"), statements.issues)

        val zero = BigDecimal.ZERO
        val loans = Data(activeCount = 30, activeSum = bd("800"), late115Count = 2, late115Sum = bd("40"),
            late1630Count = 1, late1630Sum = bd("20"), late3160Count = 1, late3160Sum = bd("10"),
            defaultCount = 1, defaultSum = bd("15"), badDebtSum = bd("5"), badDebtCount = 1, recoveryCount = 1,
            recoverySum = bd("3"), totalCount = 38, totalSum = bd("900"), delayedWithinGracePeriodSum = bd("7"),
            delayedWithinGracePeriodCount = 1)
        val balance = Balance(accountBalance = bd("100"), total = bd("90"), totalReceivedInterest = bd("70"),
            totalReceivedLatePaymentFee = bd("3"), totalSecondaryMarketProfit = bd("6"),
            totalCurrencyExchangeFeePaid = bd("1"), totalSecondaryMarketFeePaid = bd("2"),
            totalMintosServiceFeePaid = bd("4"), totalReceivedReferAfriendBonus = bd("8"),
            totalReceivedAffiliateBonus = bd("9"), totalReceivedCashbackBonus = bd("11"))
        val details = MintosHomePageConverter().convert(NetAnnualReturns(bd("11.234")), OutstandingPrincipals(bd("900")),
            PendingPayments(bd("20")), InvestmentData(loans), InRecovery(bd("5")), balance)
        // The constructor is positional. Balance 1025.00 matches 100 account balance + 900
        // outstanding + 20 pending + 5 in recovery, and 17.00 matches the 8 and 9 bonuses. The
        // late sum 100.00 and count 8 add up the grace, 1-15, 16-30, 31-60, recovery, default and
        // bad-debt figures: 7+40+20+10+3+15+5 and 1+2+1+1+1+1+1.
        assertEquals(ThirdPartyDetails(ThirdPartyName.MINTOS, bd("1025.00"), bd("100.00"), bd("900.00"), bd("11.23"),
            zero, zero, bd("90.00"), bd("70.00"), bd("3.00"), zero, bd("4.00"), bd("7.00"), bd("17.00"), bd("11.00"),
            zero, zero, zero, 38, bd("800.00"), bd("7.00"), bd("40.00"), bd("20.00"), bd("10.00"), bd("3.00"),
            bd("15.00"), bd("5.00"), bd("100.00"), 30, 1, 2, 1, 1, 1, 1, 1, 8, bd("20")), details)
    }

    @Test
    fun peerberryOverviewAndTransactions() {
        // The overview strings carry the euro sign, thousands commas and a percent sign, which the
        // expected values show stripped: "€ 1,000.50" is 1000.50 and "11.5%" is 11.5.
        val details = PeerberryOverviewConverter().convert(OverviewResponse(availableMoney = "€ 100.50",
            invested = "€ 900.00", totalProfit = "€ 45.25", totalBalance = "€ 1,000.50",
            investments = OverviewInvestments("€ 850.00", "€ 20.00", "€ 10.00", "€ 5.00", "€ 885.00"),
            netAnnualReturn = "11.5%", totalActiveInvestments = "42"))
        // lateTotal 35.00 matches 20 + 10 + 5 and leaves out the last value 885, itself 850 + 20 +
        // 10 + 5; totalProfit fills both interests and profit.
        assertEquals(ThirdPartyDetails(ThirdPartyName.PEERBERRY, balance = bd("1000.50"), available = bd("100.50"),
            invested = bd("900.00"), netAnnualReturn = bd("11.5"), interests = bd("45.25"), profit = bd("45.25"),
            investments = 42, currentTotal = bd("850.00"), oneToFifteenLateTotal = bd("20.00"),
            sixteenToThirtyLateTotal = bd("10.00"), thirtyToSixtyLateTotal = bd("5.00"), lateTotal = bd("35.00")), details)

        val statements = PeerberryStatementConverter().convert(listOf(
            PeerberryTransaction(bookingDate = "2021-03-05", id = "a1", type = "DEPOSIT", amount = "1,000.00"),
            PeerberryTransaction(bookingDate = "2021-03-06", id = "a2", type = "INVESTMENT", amount = "-20.00"),
            PeerberryTransaction(bookingDate = "2021-03-06", id = "a3", type = "NEW_KIND", amount = "1.00")
        ))
        // The ids pass through, the negative investment becomes 20.00, and NEW_KIND goes to
        // issues.
        assertEquals(ThirdPartyStatementModel(listOf(
            ThirdPartyStatement("a1", bd("1000.00"), "2021-03-05".toDate("yyyy-MM-dd"), DEPOSIT, ThirdPartyName.PEERBERRY),
            ThirdPartyStatement("a2", bd("20.00"), "2021-03-06".toDate("yyyy-MM-dd"), INVESTMENT, ThirdPartyName.PEERBERRY)
        ), listOf("NEW_KIND")), statements)
    }

    @Test
    fun raizeWalletAndTransactions() {
        val wallet = RaizeWallet(balance = bd("500"), returnPercent = bd("7.5"), gain = bd("30"), charged = bd("480"),
            withdrawn = bd("20"), taxes = bd("6"), referrals = bd("10"))
        // investments counts the loans list, so two empty RaizeLoans give 2.
        val details = RaizeOverviewConverter().convert(RaizeCurrent(wallet, listOf(RaizeLoans(), RaizeLoans())))
        // The wallet values are expected at their own scale, 500 and not 500.00, with
        // returnPercent as the net annual return, gain as interests, charged as deposits and
        // referrals as campaigns.
        assertEquals(ThirdPartyDetails(ThirdPartyName.RAIZE, balance = bd("500"), netAnnualReturn = bd("7.5"),
            interests = bd("30"), deposits = bd("480"), withdrawals = bd("20"), taxes = bd("6"), campaigns = bd("10"),
            investments = 2), details)

        val statements = RaizeStatementConverter().convert(listOf(
            RaizeTransaction("walletCharged", "100,50", "05-03-2021", "d", "o"),
            RaizeTransaction("somethingElse", "1", "05-03-2021", "d", "o")
        ))
        // The id is the five transaction fields concatenated, and "100,50" with a decimal comma is
        // read as 100.50; walletCharged counts as a deposit.
        assertEquals(ThirdPartyStatementModel(listOf(ThirdPartyStatement("05-03-2021100,50walletChargeddo", bd("100.50"),
            "05-03-2021".toDate("dd-MM-yyyy"), DEPOSIT, ThirdPartyName.RAIZE)), listOf("somethingElse")), statements)
    }

    @Test
    fun twinoTransactions() {
        // Builds a Twino Transaction with amount and raw amount equal, processed on [2021, 3, 5].
        fun transaction(id: Int, type: String, accountType: String?, amount: String) = Transaction(id, type, accountType,
            null, bd(amount), bd(amount), null, null, null, listOf(2021, 3, 5), null)
        val result = TransactionConverter().convert(listOf(
            transaction(1, "FUNDING", null, "100"),
            transaction(2, "FUNDING", null, "-40"),
            transaction(3, "REPAYMENT", "INTEREST", "1.235"),
            transaction(4, "BUY_SHARES", "PRINCIPAL", "-25"),
            transaction(5, "EXTENSION", null, "0"),
            transaction(6, "WRITEOFF", null, "-3")
        ))
        // FUNDING splits by sign into deposit and withdrawal. REPAYMENT with account type INTEREST
        // becomes INTEREST, and BUY_SHARES with PRINCIPAL becomes INVESTMENT. EXTENSION stays in
        // the list as IGNORE, while WRITEOFF is reported as an issue.
        assertEquals(listOf(DEPOSIT, WITHDRAWAL, INTEREST, INVESTMENT, IGNORE), result.statements.map { it.type })
        assertEquals(listOf(bd("100.00"), bd("40.00"), bd("1.24"), bd("25.00"), bd("0.00")), result.statements.map { it.amount })
        val day = Calendar.getInstance().apply { time = result.statements[0].date }
        // Calendar.MONTH counts from zero, so March from the [2021, 3, 5] list reads back as 2.
        assertEquals(listOf(2021, 2, 5), listOf(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)))
        assertEquals(listOf("WRITEOFF"), result.issues)
    }
}
