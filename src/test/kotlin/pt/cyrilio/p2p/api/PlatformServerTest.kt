/*
 * Runs every platform in the parameter list through log-in, details and statements against a
 * PlatformServer account, then checks paging and a refused log-in. Each Platform carries three
 * lambdas that share one session string. The login lambda turns the Account into that string: a
 * cookie header, an access token, or an empty string where the API calls take a Login built from
 * the account instead. The details and statements lambdas then receive it. The balance is compared
 * at two decimals and statements as sums per type name, so neither row order nor how amounts split
 * across rows matters.
 */
package pt.cyrilio.p2p.api

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import org.jsoup.Connection
import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.Parameterized
import pt.cyrilio.financetracker.dagger.AppModule
import pt.cyrilio.financetracker.repository.noop
import pt.cyrilio.financetracker.ui.auth.peerberry.PeerberryAuthUseCase
import pt.cyrilio.financetracker.ui.auth.robocash.RobocashAuthUseCase
import pt.cyrilio.financetracker.ui.auth.twino.TwinoAuthUseCase
import pt.cyrilio.financetracker.utils.log.Logger
import pt.cyrilio.p2p.api.model.Login
import pt.cyrilio.p2p.api.model.ThirdPartyDetails
import pt.cyrilio.p2p.api.model.ThirdPartyStatementModel
import pt.cyrilio.p2p.services.Hosts
import pt.cyrilio.stubs.server.Account
import pt.cyrilio.stubs.server.PlatformServer

private val logger = noop<Logger>()

/** What a web view leaves after its login form: the session cookie. */
private fun webLogin(url: String, a: Account) = Jsoup.connect(url).data("username", a.user, "password", a.password, "code", a.code ?: "")
    .method(Connection.Method.POST).followRedirects(false).execute().cookies().entries.joinToString(";") { "${it.key}=${it.value}" }

/**
 * Only user and password go into the Login; the account's two-factor code is not passed on this
 * path.
 */
private fun login(a: Account) = Login(a.user, a.password)
/**
 * A getter rather than a stored value, so every use calls BondoraAPI.getInstance with these
 * arguments again.
 */
private val bondora get() = BondoraAPI.getInstance("client", "secret")

/**
 * Bundles how one platform is driven: a name that also selects the server account, a login lambda
 * yielding the session string, and details and statements lambdas that receive that string and the
 * account; value picks the figure compared with the account's balance.
 */
class Platform(
    val name: String,
    val login: (Account) -> String,
    val details: (String, Account) -> ThirdPartyDetails,
    val statements: (String, Account, Date) -> ThirdPartyStatementModel,
    /** The account's value as the platform's details carry it. */
    val value: (ThirdPartyDetails) -> BigDecimal = { it.balance }
) {
    // Parameterized names each run with {0}, which uses this, so reports show the platform name.
    override fun toString() = name
}

/**
 * Each platform's login, details and statements through its API facade, case and fetcher or
 * Retrofit interface, against the stand-in's account for it: the balance and the statements since
 * a date (by type) come out as the account holds them, and every statement type is known.
 */
@RunWith(Parameterized::class)
class PlatformServerTest(private val p: Platform) {

    /**
     * JUnit builds a new instance for every platform's run, so each run starts its own server
     * here.
     */
    private val server = PlatformServer.start()

    @Test
    fun logsInAndReadsBalanceAndStatements() {
        val a = server.account(p.name)
        val session = p.login(a)
        // The expected balance is rescaled without a rounding mode, so an account balance with
        // more than two decimals makes setScale throw; the value read is rounded half up instead,
        // e.g. 1050.005 becomes 1050.01.
        assertEquals(a.balance.setScale(2), p.value(p.details(session, a)).setScale(2, RoundingMode.HALF_UP))

        val from = LocalDate.now().minusDays(40)
        val model = p.statements(session, a, Date.from(from.atStartOfDay(ZoneId.systemDefault()).toInstant()))
        // Iuvo reads whole months
        val expected = a.rows(if (p.name == "iuvo") from.withDayOfMonth(1) else from).map { it.type to it.amount }
        // Both sides become maps of type name to sum; e.g. account rows DEPOSIT 10 and DEPOSIT 5
        // against one statement DEPOSIT 15 both give {DEPOSIT=15.00}, so the account's row types
        // must equal the enum names.
        assertEquals(byType(expected), byType(model.statements.map { it.type.name to it.amount }))
        // Unrecognised types land in issues (see the converter tests), so this requires every row
        // type of the account to be known.
        assertEquals(emptyList<String>(), model.issues)
    }

    /**
     * Folds each group of amounts from ZERO; setScale(2) without a rounding mode throws if a sum
     * carries more than two decimals, and an empty list gives an empty map.
     */
    private fun byType(l: List<Pair<String, BigDecimal>>) =
        l.groupBy({ it.first }, { it.second }).mapValues { (_, v) -> v.fold(BigDecimal.ZERO, BigDecimal::add).setScale(2) }

    companion object {
        /**
         * JvmStatic makes this a static method, which Parameterized needs in order to find the
         * parameters; estateguru, iuvo and lendermarket log in with an empty string because their
         * calls build a Login from the account.
         */
        @JvmStatic
        @Parameterized.Parameters(name = "{0}")
        fun platforms() = listOf(
            Platform("mintos", { a ->
                // the two-factor code goes to a page of its own, in the session of the login
                webLogin("${Hosts.mintos}/en/login", a).also { Jsoup.connect("${Hosts.mintos}/en/login/twofactor").header("Cookie", it)
                    .data("_one_time_password", a.code).method(Connection.Method.POST).followRedirects(false).execute() }
            }, { s, _ -> MintosAPI.getDetails(s) }, { s, _, d -> MintosAPI.getStatements(d, s) }),
            Platform("grupeer", { webLogin("${Hosts.grupeer}/login", it) }, { s, _ -> GrupeerAPI.getDetails(s) }, { s, _, d -> GrupeerAPI.getStatements(s, d) }),
            Platform("crowdestor", { webLogin("${Hosts.crowdestor}/en/login", it) }, { s, _ -> CrowdestorAPI.getDetails(s) },
                { s, _, d -> CrowdestorAPI.getStatements(d, s) }),
            Platform("robocash", { a ->
                val auth = RobocashAuthUseCase(logger)
                // When the first answer reports two-factor active, a second call sends the code
                // and its answer replaces the first; the chosen answer's cookies are joined into
                // one Cookie header string, and an account without a code fails at code!!.
                auth.login(a.user, a.password).blockingGet().let { if (it.tfaActive) auth.loginTfa(a.code!!).blockingGet() else it }
                    .cookies!!.entries.joinToString(";") { "${it.key}=${it.value}" }
            }, { s, _ -> RobocashAPI.getDetails(s) }, { s, _, d -> RobocashAPI.getStatements(s, d) }),
            Platform("peerberry", { a ->
                val auth = PeerberryAuthUseCase(AppModule().providePeerberryApi(), logger)
                // A null tfaIsActive counts as off; the second call passes the tfaToken from the
                // first answer along with the code.
                auth.login(a.user, a.password).blockingGet().let { if (it.tfaIsActive == true) auth.loginTfa(it.tfaToken!!, a.code!!).blockingGet() else it }
                    .accessToken!!
            }, { s, _ -> PeerberryAPI.getDetails(s) }, { s, _, d -> PeerberryAPI.getStatements(s, d) }),
            Platform("raize", { a ->
                val api = AppModule().provideRaizeApi()
                fun token(mfa: Boolean?, code: String?) = api.postToken("RAIZE", "RAIZE", "password", a.user, a.password, mfa, code, null).blockingGet()
                // The first request sends null for mfa and code; only an answer whose mfaMethod is
                // authenticator triggers a second request with mfa true and the code, and either
                // answer's access token is the session.
                token(null, null).let { if (it.mfaMethod == "authenticator") token(true, a.code) else it }.accessToken!!
            }, { s, _ -> RaizeAPI.getDetails(s) }, { s, _, d -> RaizeAPI.getStatements(s, d) }),
            Platform("twino", { a ->
                val auth = TwinoAuthUseCase(AppModule().provideTwinoApi(), logger)
                // checkTfa on the user decides whether the code goes along; without two-factor
                // null is sent.
                val code = if (auth.checkTfa(a.user).blockingGet()) a.code else null
                // Keeps the name=value part of the Set-Cookie header, cutting off the attributes
                // after the first semicolon.
                auth.loginTfa(a.user, a.password, code).blockingGet().headers()["Set-Cookie"]!!.substringBefore(";")
            }, { s, _ -> TwinoAPI.getDetails(s) }, { s, _, d -> TwinoAPI.getStatements(d, s) }),
            Platform("bondora", { a ->
                val code = Jsoup.connect("${Hosts.bondora}/oauth/authorize?redirect_uri=https://redirect.example:8080/test")
                    .data("Email", a.user, "Password", a.password).method(Connection.Method.POST).followRedirects(false).execute()
                    .header("Location").substringAfter("code=")
                // The authorize POST is read without following redirects so its Location header is
                // available; everything after code= in it is exchanged for the session.
                bondora.authenticate(code).blockingGet()
            }, { s, a -> bondora.getDetails(s, login(a)) }, { s, _, d -> bondora.getStatements(d, s) }),
            Platform("estateguru", { "" }, { _, a -> EstateGuruAPI.getDetails(login(a)) }, { _, a, d -> EstateGuruAPI.getStatements(d, login(a)) },
                // its overview has no account value: available plus invested
                { it.available + it.invested }),
            Platform("iuvo", { "" }, { _, a -> IuvoAPI.getDetails(login(a)) }, { _, a, d -> IuvoAPI.getStatements(d, login(a)) }),
            Platform("lendermarket", { "" }, { _, a -> LenderMarketAPI.getDetails(login(a)) }, { _, a, d -> LenderMarketAPI.getStatements(d, login(a)) })
        )
    }
}

/** Lists against the stand-in that fit one page, and that do not. */
class PlatformListsTest {

    private val server = PlatformServer.start()

    // Grupeer's stock account has its open loans on one page, with no pager
    @Test
    fun grupeerCountsTheInvestmentsOfASinglePage() {
        val a = server.account("grupeer")
        assertEquals(a.loans.size, GrupeerAPI.getDetails(webLogin("${Hosts.grupeer}/login", a)).investments)
    }

    // EstateGuru pages its transactions by 50: these fill ten pages, a page count of two digits
    @Test
    fun estateGuruStatementsOfTenPagesComeWhole() {
        // 451 deposits of 10, each an [id, type, amount] array; at 50 a page that is nine full
        // pages and one row on a tenth.
        val deposits = (1..451).joinToString(",") { "[$it, \"DEPOSIT\", 10]" }
        val other = PlatformServer("""{"estateguru": [{"user": "bo@example.com", "password": "bo-pass", "tx": [$deposits]}]}""")
        other.pointHosts()
        // With a null start date every one of the 451 rows is expected, so no page may be lost.
        assertEquals(451, EstateGuruAPI.getStatements(null, login(other.account("estateguru"))).statements.size)
        server.pointHosts()
    }
}

/** The login forms' refusals against the stand-in. */
class PlatformLoginTest {

    private val server = PlatformServer.start()

    @Test
    fun robocashWrongPasswordIsAPasswordError() {
        val result = RobocashAuthUseCase(logger).login(server.account("robocash").user, "wrong").blockingGet()
        // A wrong password must come back as a result flagged as a password error rather than as
        // an error from blockingGet.
        assertTrue(result.isPasswordError)
    }
}
