/*
 * Stand-in for the servers of the P2P platforms (Mintos, Grupeer, Robocash, Peerberry, Raize, Twino,
 * Bondora, Crowdestor, EstateGuru, Iuvo, LenderMarket), which cannot be reached from here. It serves,
 * on 127.0.0.1, the pages and JSON the app's fetchers and Retrofit interfaces read, each platform
 * under its own path (/mintos, /grupeer, ...; Hosts points there), computed from the accounts of a
 * data file (accounts.json beside this file): logins, overviews and statements with the filters the
 * app sends. Not a copy of any platform: only the shapes the app's converters parse. It also answers
 * the Twitter search API (token and search, at the root paths the Retrofit service uses) with the
 * data file's tweets.
 */
package pt.cyrilio.stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import java.math.RoundingMode
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import pt.cyrilio.p2p.services.Hosts
import pt.cyrilio.twitter.services.TwitterService

/** One movement of an account; amounts are positive, the type gives the direction. */
class Tx(val id: Int, val date: LocalDate, val type: String, val amount: BigDecimal, val loan: String?) {
    /** Effect on the cash balance. */
    val cash: BigDecimal get() = if (type in OUT) amount.negate() else amount
    /** Effect on the account value: money moved into or out of loans changes nothing. */
    val value: BigDecimal get() = if (type == "INVESTMENT" || type == "PRINCIPAL") ZERO else cash

    companion object { val OUT = setOf("WITHDRAWAL", "FEE", "INVESTMENT") }
}

class Account(val platform: String, val user: String, val password: String, val code: String?, val rate: BigDecimal, tx: List<Tx>) {
    /** Newest first, as the platforms list them. */
    val tx = tx.sortedWith(compareByDescending<Tx> { it.date }.thenByDescending { it.id })
    /** Cash balance after each movement. */
    val after = HashMap<Int, BigDecimal>().also { m -> this.tx.reversed().fold(ZERO) { s, t -> (s + t.cash).also { m[t.id] = it } } }

    fun rows(from: LocalDate? = null, to: LocalDate? = null, vararg types: String) =
        tx.filter { it.date in (from ?: LocalDate.MIN)..(to ?: LocalDate.MAX) && (types.isEmpty() || it.type in types) }

    fun sum(vararg types: String, from: LocalDate? = null, to: LocalDate? = null): BigDecimal =
        rows(from, to, *types).fold(ZERO) { s, t -> s + t.amount }

    fun valueAt(day: LocalDate): BigDecimal = rows(to = day).fold(ZERO) { s, t -> s + t.value }

    val balance get() = valueAt(LocalDate.MAX)
    val invested get() = sum("INVESTMENT") - sum("PRINCIPAL")
    val available get() = balance - invested
    val profit get() = sum("INTEREST", "BONUS", "REFERRAL") - sum("FEE")
    /** Principal still out per loan, repaid loans included (as zero). */
    val loanBook get() = tx.filter { it.loan != null }.groupBy { it.loan!! }
        .mapValues { (_, l) -> l.fold(ZERO) { s, t -> if (t.type == "INVESTMENT") s + t.amount else if (t.type == "PRINCIPAL") s - t.amount else s } }
    val loans get() = loanBook.filterValues { it.signum() > 0 }
}

class Req(val ex: HttpExchange, val path: String) {
    val method: String = ex.requestMethod
    val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
    val q: Map<String, String> = listOfNotNull(ex.requestURI.rawQuery, body.takeIf { ex.requestHeaders.getFirst("Content-Type")?.contains("urlencoded") == true })
        .flatMap { it.split('&', ';') }.filter { '=' in it }
        .associate { dec(it.substringBefore('=')) to dec(it.substringAfter('=')) }
    val json: JsonObject by lazy { JsonParser.parseString(body).asJsonObject }
    val cookies = ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }.associate { it.substringBefore('=').trim() to it.substringAfter('=') }
    val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ") ?: cookies["SESSION"] ?: q["p2"]

    private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")
}

class Reply(val code: Int, val body: String, val headers: Map<String, String> = emptyMap())

class PlatformServer(data: String, port: Int = 0) {
    private val gson = Gson()
    private val today = LocalDate.now()
    private val root = JsonParser.parseString(data).asJsonObject
    val accounts: Map<String, List<Account>> = root.entrySet().filter { it.value.isJsonArray }.associate { (p, list) ->
        p to list.asJsonArray.map { it.asJsonObject }.map { o ->
            Account(p, o["user"].asString, o["password"].asString, o["code"]?.asString, o["rate"]?.asBigDecimal ?: ZERO,
                o["tx"].asJsonArray.mapIndexed { i, e -> e.asJsonArray.let { a ->
                    Tx(i + 1, today.minusDays(a[0].asLong), a[1].asString, a[2].asBigDecimal, if (a.size() > 3) a[3].asString else null) } })
        }
    }

    private class Session(val acc: Account, var ok: Boolean)
    private class Report(val id: String, val acc: Account, val start: LocalDate, val end: LocalDate, val created: LocalDateTime)

    private val sessions = ConcurrentHashMap<String, Session>()
    /** Bondora authorisation codes, Raize remembered devices, Bondora reports. */
    private val codes = ConcurrentHashMap<String, Account>()
    private val devices = ConcurrentHashMap<String, Account>()
    private val reports = ConcurrentHashMap<String, Report>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { ex -> ex.use { send(it, handle(it)) } }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}"

    /** Points every platform of the app at this server. */
    fun pointHosts() = Hosts.run {
        mintos = "$url/mintos"; grupeer = "$url/grupeer"; robocash = "$url/robocash"; peerberryApi = "$url/peerberry/"
        raizeApi = "$url/raize/"; twino = "$url/twino"; bondora = "$url/bondora"; bondoraApi = "$url/bondora/"
        crowdestor = "$url/crowdestor"; estateGuru = "$url/estateguru"; iuvo = "$url/iuvo"; lenderMarket = "$url/lendermarket"
        TwitterService.host = url
    }

    fun account(platform: String) = accounts.getValue(platform).first()

    private fun handle(ex: HttpExchange): Reply = try {
        val full = ex.requestURI.path
        // Twino's login calls and Twitter's use absolute paths, so they arrive without a platform's prefix
        val rooted = mapOf("/ws/" to "twino", "/oauth2/" to "twitter", "/1.1/" to "twitter").entries.find { full.startsWith(it.key) }?.value
        val platform = rooted ?: full.split('/')[1]
        val r = Req(ex, if (rooted != null) full else full.removePrefix("/$platform").ifEmpty { "/" })
        val a = sessions[r.token ?: ""]?.takeIf { it.ok && it.acc.platform == platform }?.acc
        when (platform) {
            "mintos" -> mintos(r, a)
            "grupeer" -> grupeer(r, a)
            "robocash" -> robocash(r, a)
            "peerberry" -> peerberry(r, a)
            "raize" -> raize(r, a)
            "twino" -> twino(r, a)
            "bondora" -> bondora(r, a)
            "crowdestor" -> crowdestor(r, a)
            "estateguru" -> estateGuru(r, a)
            "iuvo" -> iuvo(r, a)
            "lendermarket" -> lenderMarket(r, a)
            "twitter" -> twitter(r)
            else -> MISSING
        }
    } catch (e: Exception) {
        Reply(500, "<p>${e.javaClass.simpleName}: ${e.message}</p>")
    }

    private fun send(ex: HttpExchange, r: Reply) {
        val bytes = r.body.toByteArray()
        val json = r.body.trimStart().let { it.startsWith("{") || it.startsWith("[") || it == "true" || it == "false" }
        ex.responseHeaders.add("Content-Type", if (json) "application/json" else "text/html; charset=utf-8")
        r.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.sendResponseHeaders(r.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    // --- Shared pieces

    private fun find(platform: String, user: String?, password: String?) =
        accounts[platform]?.find { it.user == user && it.password == password }

    /** A new session of the account; ok is false while its two-factor code is still owed. */
    private fun open(a: Account, ok: Boolean = true) = UUID.randomUUID().toString().also { sessions[it] = Session(a, ok) }

    private fun cookie(token: String) = "SESSION=$token; Path=/"

    private fun ok(body: String, vararg headers: Pair<String, String>) = Reply(200, body, headers.toMap())
    private fun json(o: Any?, code: Int = 200) = Reply(code, gson.toJson(o))
    private fun redirect(to: String, vararg headers: Pair<String, String>) = Reply(302, "", mapOf("Location" to to) + headers)

    private fun m(x: BigDecimal) = x.setScale(2, RoundingMode.HALF_UP).toPlainString()
    private fun LocalDate.f(pattern: String) = format(DateTimeFormatter.ofPattern(pattern))
    /** Reads yyyy-MM-dd… or dd?MM?yyyy with any separator; null or blank is no bound. */
    private fun day(s: String?): LocalDate? = s?.takeIf { it.length >= 10 }?.let {
        if (it[4].isDigit()) LocalDate.of(it.substring(6, 10).toInt(), it.substring(3, 5).toInt(), it.substring(0, 2).toInt())
        else LocalDate.parse(it.substring(0, 10))
    }
    private fun <T> List<T>.page(index: Int, size: Int) = drop(index * size).take(size)
    private fun pages(count: Int, size: Int) = (count + size - 1) / size
    private fun label(names: Map<String, String>, t: Tx) = names[t.type] ?: t.type
    /** A platform's names of DEPOSIT;WITHDRAWAL;INVESTMENT;PRINCIPAL;INTEREST;FEE;BONUS;REFERRAL, empty where it has none. */
    private fun names(list: String) = TYPES.zip(list.split(';')).filter { it.second.isNotEmpty() }.toMap()

    /** A login form as a web view shows it; posting it opens a session cookie and goes to next. */
    private fun webLogin(r: Req, platform: String, next: String): Reply {
        val form = "<form method=\"post\"><input id=\"login-username\" name=\"username\"><input id=\"login-password\" " +
            "name=\"password\" type=\"password\"><input id=\"google_2fa\" name=\"code\"><button>Log in</button></form>"
        if (r.method == "GET") return ok(form)
        val a = find(platform, r.q["username"], r.q["password"]) ?: return Reply(401, "<p class=\"account-login-error\">Wrong email or password</p>$form")
        if (a.code != null && r.q["code"] != a.code) return Reply(401, "<p class=\"account-login-error\">Two-factor code</p>$form")
        return redirect("$url/$platform$next", "Set-Cookie" to cookie(open(a)))
    }

    /** Nested divs holding each text at its path of child indexes; empty elements fill the other places. */
    private fun tree(leaves: List<Pair<List<Int>, String>>): String {
        val byFirst = leaves.groupBy({ it.first[0] }, { it.first.drop(1) to it.second })
        return (0..byFirst.keys.max()).joinToString("") { i ->
            val l = byFirst[i] ?: return@joinToString "<i></i>"
            l.singleOrNull { it.first.isEmpty() }?.second ?: "<div>${tree(l)}</div>"
        }
    }

    /** Elements each preceded by a space, so element k is child node 2k+1. */
    private fun ws(vararg elements: String) = elements.joinToString("") { " $it" }

    // --- Mintos: JSON overview sections, the balance in a script, statement summaries and pages

    private val mintosGroups = names("9;37;2;3;22;40;46;47")
    private val mintosDetails = names("Deposits;Withdrawal;investment in loan;principal received;interest received;secondary market fee;Cashback bonus;Refer a friend bonus")

    private fun mintos(r: Req, a: Account?): Reply {
        // The two-factor code comes on a page of its own
        if (r.path == "/en/login" && r.method == "POST") find("mintos", r.q["username"], r.q["password"])?.takeIf { it.code != null }?.let {
            return redirect("$url/mintos/en/login/twofactor", "Set-Cookie" to cookie(open(it, false)))
        }
        if (r.path == "/en/login") return webLogin(r, "mintos", "/en/overview/")
        if (r.path == "/en/login/twofactor") {
            val form = "<form method=\"post\"><input id=\"_one_time_password\" name=\"_one_time_password\">" +
                "<button id=\"twofactor-signin-button\">Sign in</button></form>"
            val s = sessions[r.token ?: ""] ?: return DENIED
            if (r.method == "GET") return ok(form)
            if (r.q["_one_time_password"] != s.acc.code) return Reply(401, "<p class=\"account-login-error\">Wrong code</p>$form")
            s.ok = true
            return redirect("$url/mintos/en/overview/")
        }
        a ?: return DENIED
        fun eur(x: Any) = mapOf("978" to x)
        fun data(x: Any) = json(mapOf("data" to x))
        val rows = { a.rows(day(r.q["account_statement_filter[fromDate]"]), day(r.q["account_statement_filter[toDate]"]))
            .filter { t -> r.q["account_statement_filter[type][]"].let { it == null || it == mintosGroups[t.type] } } }
        return when (r.path) {
            "/en/overview/" -> ok("<html><body><h1>Overview</h1></body></html>")
            "/en/overview-aggregates" -> data(mapOf("outstandingPrincipals" to eur(a.invested), "pendingPayments" to eur(ZERO),
                "inRecovery" to eur(ZERO), "investmentData" to eur(mapOf("activeCount" to a.loans.size, "activeSum" to a.invested,
                    "totalCount" to a.loans.size, "totalSum" to a.invested))))
            "/webapp/api/en/overview-net-annual-returns" -> data(mapOf("netAnnualReturns" to eur(a.rate)))
            "/webapp/en/overview/" -> ok("<html><body><script>function balances(){b.accountBalance=\"${m(a.available)}\";" +
                "b.total=\"${m(a.profit)}\";b.totalReceivedInterest=\"${m(a.sum("INTEREST"))}\";" +
                "b.totalSecondaryMarketFeePaid=\"${m(a.sum("FEE"))}\";return b}</script></body></html>")
            "/en/account-statement/list" -> rows().let { l ->
                data(mapOf("summary" to mapOf("statementEntryGroups" to l.groupBy { label(mintosGroups, it) }
                    .mapValues { (_, g) -> g.fold(ZERO) { s, t -> s + t.cash } }, "total" to l.size, "accountStatements" to emptyList<Any>())))
            }
            "/en/account-statement/page/" -> data(mapOf("accountStatements" to rows()
                .page(r.q.getValue("account_statement_filter[page]").toInt() - 1, r.q.getValue("account_statement_filter[maxResults]").toInt())
                .map { t -> mapOf("transactionId" to "${t.id}", "date" to t.date.f("dd.MM.yyyy"), "turnover" to m(t.cash),
                    "details" to (t.loan?.let { "Loan $it - " } ?: "") + label(mintosDetails, t), "balance" to m(a.after.getValue(t.id))) }))
            else -> MISSING
        }
    }

    // --- Grupeer: JSON overview, statement and investment pages with their pagination

    private val grupeerNames = names("Added funds;Withdrawal;Bought loan;Loan principal received;Loan interest payment received;;Received cashback;Referral income")

    /** «, the pages, »: the second-to-last item is the page count and item 3 links the last page while there are at most three. */
    private fun grupeerPager(count: Int, link: (Int) -> String) = if (count < 2) "" else
        "<div class=\"d-flex justify-content-center\"> <ul>" + (listOf("«" to 1) + (1..count).map { "$it" to it } + ("»" to count))
            .joinToString("") { (text, n) -> "<li><a href=\"${link(n)}\">$text</a></li>" } + "</ul></div>"

    private fun grupeer(r: Req, a: Account?): Reply {
        if (r.path == "/login") return webLogin(r, "grupeer", "/overview")
        if (r.path == "/why-grupeer") return ok("<p>Up to <span class=\"highest-yields-info-percentage\">" +
            "${accounts["grupeer"].orEmpty().maxOfOrNull { it.rate } ?: ZERO}%</span></p>")
        a ?: return DENIED
        val page = (r.q["page"]?.toInt() ?: 1) - 1
        return when (r.path) {
            "/overview", "/overview/main-data" -> json(mapOf("balanceTotal" to a.balance, "currentBalance" to a.available,
                "dataInvestedFunds" to a.invested, "incomeInterest" to a.sum("INTEREST"), "incomeCashBack" to a.sum("BONUS"),
                "incomeBonus" to ZERO, "incomeReferral" to a.sum("REFERRAL")))
            "/account-statement" -> a.rows(day(r.q["from"]), day(r.q["to"])).let { l ->
                fun cell(name: String, value: String) = "<div> <b>$name</b> <span>$value</span></div>"
                ok(grupeerPager(pages(l.size, 10)) { "$url/grupeer/account-statement?page=$it" } +
                    "<div class=\"flex-container-statement head\">Statement</div>" + l.page(page, 10).joinToString("") { t ->
                        "<div class=\"flex-container-statement\">" + ws(cell("Date", t.date.f("dd.MM.yyyy")),
                            "<div>${label(grupeerNames, t)}${t.loan?.let { "<p>$it</p>" } ?: ""}</div>",
                            cell("Amount", "${m(t.cash)} €"), cell("Balance", "${m(a.after.getValue(t.id))} €")) + "</div>"
                    })
            }
            "/my-investments" -> a.loans.toList().let { l ->
                ok(grupeerPager(pages(l.size, 10)) { "$url/grupeer/my-investments?page=$it" } + "<div class=\"flex-container\">Loan</div>" +
                    l.page(page, 10).joinToString("") { (loan, left) -> "<div class=\"flex-container\">$loan ${m(left)} €</div>" })
            }
            else -> MISSING
        }
    }

    // --- Robocash: form login with its two-factor step, cabinet pages (key in the fourth meta tag), JSON lists

    private val robocashNames = names("Adding funds;Withdrawing funds;Investing in loan;Returning principal on loan;Paying interest on loan;;Cashback payout")

    private fun robocashPage(body: String) = "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
        "<meta name=\"robots\" content=\"noindex\"><meta name=\"csrf-token\" content=\"${UUID.randomUUID()}\"></head><body>$body</body></html>"

    private fun robocash(r: Req, a: Account?): Reply {
        val cabinet = "$url/robocash/cabinet"
        when (r.path) {
            "/" -> return ok(robocashPage("<form method=\"post\" action=\"/login\"></form>"))
            // The app reads the outcome off these two locations of the real site
            "/login" -> {
                val acc = find("robocash", r.q["email"], r.q["password"]) ?: return redirect("https://robo.cash")
                val token = open(acc, acc.code == null)
                return redirect(if (acc.code == null) cabinet else "https://robo.cash/login/mfa", "Set-Cookie" to cookie(token))
            }
            "/login/mfa" -> {
                val s = sessions[r.token ?: ""] ?: return DENIED
                if (r.method == "GET") return ok(robocashPage("<form method=\"post\"><input name=\"security_code\"></form>"))
                if (r.q["security_code"] != s.acc.code) return redirect("https://robo.cash/login/mfa")
                s.ok = true
                return redirect(cabinet)
            }
        }
        a ?: return DENIED
        fun v(x: BigDecimal) = "<value-with-roundings value=\"${m(x)}\"></value-with-roundings>"
        fun digit(x: BigDecimal) = "<span class=\"digit\">${m(x)}</span>"
        fun block(body: String) = "<div class=\"white-block-body\">$body</div>"
        return when (r.path) {
            "/cabinet", "/cabinet/statement" -> ok(robocashPage("<h1>Cabinet</h1>"))
            "/cabinet/summary" -> ok(robocashPage("<div class=\"client-top-balance\">${v(a.available)}</div>" + block(v(a.balance)) +
                block(v(a.sum("INTEREST"))) + block(v(a.sum("INTEREST", from = today))) + block("<span class=\"left\">${a.rate}%</span>") +
                block(v(a.invested) + v(ZERO)) + block(digit(a.sum("DEPOSIT")) + digit(a.sum("WITHDRAWAL"))) +
                block(v(ZERO) + digit(a.invested))))
            "/cabinet/myinvestments" -> if (r.method == "GET") ok(robocashPage("<h1>My investments</h1>")) else json(mapOf("total" to a.loans.size))
            "/cabinet/statements" -> {
                val size = r.json["per_page"].asInt
                val page = r.json["page"].asInt
                json(mapOf("next_page" to ((page + 1) * size < a.tx.size), "data" to a.tx.page(page, size).map { t ->
                    mapOf("id" to "${t.id}", "type" to label(robocashNames, t), "created_at" to t.date.f("yyyy-MM-dd 12:00:00"), "amount" to
                        mapOf("class" to if (t.cash.signum() > 0) "transaction_income" else "transaction_outcome", "value" to m(t.amount)))
                }))
            }
            "/cabinet/statement/update" -> {
                val from = day(r.q["start"])!!
                val to = day(r.q["end"])!!
                fun s(vararg types: String) = a.sum(*types, from = from, to = to)
                json(mapOf("addedFunds" to s("DEPOSIT"), "withdrawnFunds" to s("WITHDRAWAL"), "boughtLoans" to s("INVESTMENT"),
                    "returnedLoans" to s("PRINCIPAL"), "earnedInterests" to s("INTEREST", "BONUS"),
                    "openingAccountValue" to a.valueAt(from.minusDays(1)), "closingAccountValue" to a.valueAt(to)))
            }
            else -> MISSING
        }
    }

    // --- Peerberry: JSON API with a bearer token and a two-factor step

    private val peerberryTypes = names("DEPOSIT;WITHDRAWAL;INVESTMENT;REPAYMENT_PRINCIPAL;REPAYMENT_INTEREST")

    private fun peerberry(r: Req, a: Account?): Reply {
        when (r.path) {
            "/v1/investor/login" -> {
                val acc = find("peerberry", r.q["email"], r.q["password"])
                    ?: return json(mapOf("errors" to mapOf("password" to "Invalid email or password")), 401)
                val token = open(acc, acc.code == null)
                return json(if (acc.code == null) mapOf("access_token" to token) else mapOf("tfa_is_active" to true, "tfa_token" to token))
            }
            "/v1/investor/login/2fa" -> {
                val s = sessions[r.json["tfa_token"].asString] ?: return DENIED
                if (r.json["code"].asString != s.acc.code) return json(mapOf("message" to "Invalid code"), 403)
                s.ok = true
                return json(mapOf("access_token" to r.json["tfa_token"].asString))
            }
        }
        a ?: return DENIED
        fun eur(x: BigDecimal) = "${m(x)} €"
        return when (r.path) {
            "/v1/investor/token" -> json(mapOf("status" to "ok"))
            "/v1/investor/overview" -> json(mapOf("availableMoney" to eur(a.available), "invested" to eur(a.invested),
                "totalProfit" to eur(a.profit), "totalBalance" to eur(a.balance), "netAnnualReturn" to "${a.rate} %",
                "totalActiveInvestments" to "${a.loans.size}", "investments" to mapOf("current" to eur(a.invested),
                    "late15" to eur(ZERO), "late30" to eur(ZERO), "late60" to eur(ZERO), "total" to eur(a.invested))))
            "/v1/investor/transactions" -> {
                val types = when (r.q["transactionType"]) { "1" -> arrayOf("DEPOSIT"); "2" -> arrayOf("WITHDRAWAL"); else -> arrayOf() }
                val l = a.rows(day(r.q["startDate"]), day(r.q["endDate"]), *types)
                val page = r.q["page"]?.toInt() ?: 1
                json(mapOf("total" to l.size, "_meta" to mapOf("pages" to pages(l.size, 10), "page" to page), "data" to l.page(page - 1, 10).map { t ->
                    mapOf("id" to "${t.id}", "booking_date" to "${t.date}", "type" to label(peerberryTypes, t), "amount" to m(t.cash))
                }))
            }
            else -> MISSING
        }
    }

    // --- Raize: OAuth password grant (two-factor code once per device), wallet and transactions

    private val raizeTypes = names("walletCharged;walletWithdrawal;loanGranted;loanSold;installmentReceived;;;referral")

    private fun raize(r: Req, a: Account?): Reply {
        if (r.path == "/oauth/token") {
            val acc = find("raize", r.q["username"], r.q["password"]) ?: return json(mapOf("error" to "invalid_grant"), 401)
            if (acc.code != null && devices[r.q["device_token"] ?: ""] != acc) {
                if (r.q["mfa"] != "true") return json(mapOf("mfaMethod" to "authenticator"))
                if (r.q["code"] != acc.code) return json(mapOf("error" to "invalid_code"), 403)
                val device = UUID.randomUUID().toString().also { devices[it] = acc }
                return json(mapOf("access_token" to open(acc), "device_token" to device))
            }
            return json(mapOf("access_token" to open(acc)))
        }
        a ?: return DENIED
        return when (r.path) {
            "/investor/current" -> json(mapOf("loans" to a.loans.keys.map { mapOf("id" to it) }, "wallet" to mapOf("balance" to a.balance,
                "charged" to a.sum("DEPOSIT"), "withdrawn" to a.sum("WITHDRAWAL"), "gain" to a.sum("INTEREST"), "referrals" to a.sum("REFERRAL"),
                "taxes" to ZERO, "returnPercent" to a.rate)))
            "/investor/transactions" -> {
                val l = a.rows(day(r.json["startDate"]?.asString), day(r.json["endDate"]?.asString))
                val paged = r.json["isPaged"]?.asBoolean == true
                val page = r.json["page"]?.asInt ?: 0
                json(mapOf("page" to page, "numPages" to if (paged) pages(l.size, 10) else 1, "results" to (if (paged) l.page(page, 10) else l).map { t ->
                    mapOf("type" to label(raizeTypes, t), "amount" to m(t.cash), "createdAt" to t.date.f("dd-MM-yyyy"),
                        "description" to (t.loan ?: ""), "operation" to "${t.id}")
                }))
            }
            else -> MISSING
        }
    }

    // --- Twino: JSON login with an optional code (session cookie), summary, shares and account entries

    private val twinoTypes = names("FUNDING;FUNDING;BUY_SHARES;REPAYMENT;ACCRUED_INTEREST;CORRECTION;CASHBACK;CASHBACK")

    private fun twino(r: Req, a: Account?): Reply {
        when (r.path) {
            "/ws/public/check2fa" -> return ok("${accounts["twino"]?.find { it.user == r.q["email"] }?.code != null}")
            "/ws/public/login2fa" -> {
                val acc = find("twino", r.json["name"]?.asString, r.json["password"]?.asString)
                    ?.takeIf { it.code == null || it.code == r.json["code"]?.takeUnless { c -> c.isJsonNull }?.asString }
                    ?: return json(mapOf("success" to false))
                return ok(gson.toJson(mapOf("success" to true)), "Set-Cookie" to cookie(open(acc)))
            }
        }
        a ?: return DENIED
        val shares = { current: BigDecimal -> mapOf("current" to current, "delayed" to ZERO, "defaulted" to ZERO) }
        return when (r.path) {
            "/ws/web/investor/my-account-summary" -> json(mapOf("deposits" to a.sum("DEPOSIT"), "withdrawals" to a.sum("WITHDRAWAL").negate(),
                "xirr" to a.rate, "investmentBalance" to a.invested, "lossOnWriteoff" to ZERO, "income" to a.profit,
                "interestWithoutCurrencyFluctuations" to a.sum("INTEREST"), "currencyFluctuations" to ZERO, "accountValue" to a.balance,
                "penalties" to ZERO, "campaigns" to a.sum("BONUS", "REFERRAL")))
            "/ws/web/investor/my-shares/statistics" -> json(mapOf("sharePerformance" to mapOf("buyback" to shares(a.invested),
                "buybackInCurrency" to shares(ZERO), "paymentGuarantee" to shares(ZERO))))
            "/ws/web/investor/my-shares" -> json(mapOf("totalRecords" to a.loans.size))
            "/ws/web/investor/account-entries/list" -> {
                fun date(key: String) = r.json[key]?.asJsonArray?.takeIf { it.size() == 3 }?.let { LocalDate.of(it[0].asInt, it[1].asInt, it[2].asInt) }
                val l = a.rows(date("processingDateFrom"), date("processingDateTo"))
                val page = r.json["page"].asInt
                json(mapOf("totalRecords" to l.size, "page" to page, "results" to l.page(page - 1, r.json["pageSize"].asInt).map { t ->
                    mapOf("id" to t.id, "transactionType" to label(twinoTypes, t), "accountType" to if (t.type == "INTEREST") "INTEREST" else "PRINCIPAL",
                        "amount" to t.cash, "amountRaw" to t.cash, "investmentLoanNumber" to t.loan,
                        "processingDate" to listOf(t.date.year, t.date.monthValue, t.date.dayOfMonth))
                }))
            }
            else -> MISSING
        }
    }

    // --- Bondora: OAuth code and API (balance, investments, statement reports) and the site's dashboard

    private val bondoraNames = names("TransferDeposit;TransferWithdraw|EE;TransferAuctionBidWinner;TransferMainRepaiment;TransferInterestRepaiment;GoGrowWithdrawalFee;TransferBonus;TransferBonus")

    private val iso = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    /** Sixteen scripts, the last of which holds the request token between quotes. */
    private fun bondoraPage(body: String) = "<html><head>" + (1..15).joinToString("") { "<script>var s$it = 0;</script>" } +
        "<script>var token = '${UUID.randomUUID()}';</script></head><body>$body</body></html>"

    private fun bondora(r: Req, a: Account?): Reply {
        when (r.path) {
            "/oauth/authorize" -> {
                val form = "<form method=\"post\"><input id=\"Email\" name=\"Email\"><input id=\"Password\" name=\"Password\" type=\"password\"><button>Allow</button></form>"
                if (r.method == "GET") return ok(form)
                val acc = find("bondora", r.q["Email"], r.q["Password"]) ?: return Reply(401, form)
                val code = UUID.randomUUID().toString().also { codes[it] = acc }
                return redirect("${r.q["redirect_uri"] ?: "$url/bondora/"}?code=$code")
            }
            "/oauth/access_token" -> {
                val acc = codes.remove(r.json["code"]?.asString ?: "") ?: return json(mapOf("error" to "invalid_grant", "error_description" to "Unknown code"), 400)
                return json(mapOf("access_token" to open(acc)))
            }
            "/en/login" -> {
                if (r.method == "GET") return ok(bondoraPage("<form method=\"post\"><input name=\"__RequestVerificationToken\" " +
                    "type=\"hidden\" value=\"${UUID.randomUUID()}\"><input name=\"Email\"><input name=\"Password\" type=\"password\"></form>"))
                val acc = find("bondora", r.q["Email"], r.q["Password"]) ?: return Reply(406, "<p>Wrong email or password</p>")
                return ok("<p>Welcome</p>", "Set-Cookie" to cookie(open(acc)))
            }
        }
        a ?: return DENIED
        fun payload(p: Any?, vararg more: Pair<String, Any>) = json(mapOf("Payload" to p) + more)
        fun report(p: Report) = mapOf("ReportId" to p.id, "ReportType" to 7, "CreatedOn" to p.created.format(iso), "GeneratedOn" to p.created.format(iso),
            "PeriodStart" to p.start.atStartOfDay().format(iso), "PeriodEnd" to p.end.atStartOfDay().format(iso))
        fun money(x: BigDecimal) = "€${m(x)}"
        return when {
            r.path == "/api/v1/account/balance" -> payload(mapOf("Balance" to a.available, "TotalAvailable" to a.available, "GoGrowAccounts" to emptyList<Any>()))
            r.path == "/api/v1/account/investments" -> a.loanBook.toList().let { l ->
                val page = l.page(r.q.getValue("PageNr").toInt() - 1, 10)
                payload(page.map { (loan, left) -> mapOf("Amount" to a.rows(types = arrayOf("INVESTMENT")).filter { it.loan == loan }.fold(ZERO) { s, t -> s + t.amount },
                    "PrincipalRemaining" to left, "LoanStatusCode" to if (left.signum() > 0) 2 else 4) }, "Count" to page.size, "TotalCount" to l.size)
            }
            r.path == "/api/v1/report" -> Report(UUID.randomUUID().toString(), a, day(r.json["PeriodStart"].asString)!!, day(r.json["PeriodEnd"].asString)!!,
                LocalDateTime.now()).let { reports[it.id] = it; payload(mapOf("ReportId" to it.id)) }
            r.path == "/api/v1/reports" -> payload(reports.values.filter { it.acc == a }.map { report(it) })
            r.path.startsWith("/api/v1/report/") -> reports[r.path.substringAfterLast('/')]?.takeIf { it.acc == a }?.let { p ->
                payload(report(p) + ("Result" to a.rows(p.start, p.end).map { t -> mapOf("TransferDate" to t.date.atTime(12, 0).format(iso),
                    "Number" to t.id, "Description" to label(bondoraNames, t), "Amount" to t.cash) }))
            } ?: MISSING
            r.path == "/en/dashboard" -> ok(bondoraPage("<h1>Dashboard</h1>"))
            r.path == "/en/dashboard/overviewnumbers/" -> json(mapOf("ShowOverview" to true, "Stats" to listOf(
                mapOf("Title" to "Account value", "ValueTooltip" to money(a.balance)),
                mapOf("Title" to "Available funds", "ValueTooltip" to money(a.available)),
                mapOf("Title" to "Yield to maturity", "Value" to "${a.rate}%"))))
            // Read by child positions: the investments' profit, then GoGrow, profit, deposits and withdrawals
            r.path == "/en/statistics/getportfolioprofitability" -> ok(tree(listOf(listOf(0, 3, 17, 9, 0) to money(a.sum("INTEREST")))))
            r.path == "/en/dashboard/statnumbers/" -> {
                val location = listOf(0, 1, 3, 1, 1, 1)
                ok(tree(listOf(listOf(0, 1, 1, 1, 1, 1, 0) to "GoGrow", location + listOf(0, 3, 1, 0, 0) to money(a.profit),
                    location + listOf(4, 3, 0, 0) to money(a.sum("DEPOSIT")), location + listOf(6, 3, 0, 0) to money(a.sum("WITHDRAWAL").negate()))))
            }
            // The account's own statement: one row per deposit or withdrawal, date and amount at fixed places
            r.path == "/en/statements/index/" -> ok(a.rows(types = arrayOf("DEPOSIT", "WITHDRAWAL")).joinToString("") { t ->
                "<div class=\"tr-${if (t.type == "DEPOSIT") "deposit" else "withdraw"}\">" +
                    tree(listOf(listOf(1, 0) to t.date.f("dd/MM/yyyy"), listOf(7, 0) to m(t.cash))) + "</div>"
            })
            else -> MISSING
        }
    }

    // --- Crowdestor: dashboard with a script of figures, JSON lists and statement tables (DataTables)

    private val crowdestorCodes = names("admin_add_funds;withdraw;invest;part_payment;period_invest_payout;;cashback_payout;referral_payout")
    private val crowdestorNames = names("Account deposit;Withdraw funds;Investment in project;Part payment for project;Interest payment for project;;Cashback Bonus;Referral Bonus")

    private fun crowdestor(r: Req, a: Account?): Reply {
        if (r.path == "/en/login") return webLogin(r, "crowdestor", "/en/account")
        a ?: return DENIED
        return when (r.path) {
            "/en/account" -> ok("<div class=\"balance\">€${m(a.balance)}</div><div class=\"balance\">${a.rate}%</div>" +
                "<div class=\"balance\">${a.loans.size}</div><script>function callNumbers() {\nvar balance = '${m(a.balance)}'\n" +
                "var availableFounds = '${m(a.available)}'\nvar investedFunds = '${m(a.invested)}'\nvar investedByNow = '${m(a.sum("INVESTMENT"))}'\n" +
                "var recivedByNow = '${m(a.sum("PRINCIPAL", "INTEREST"))}'\n$('#numbers').show()}</script>")
            "/en/account/my-investments/ajax" -> json(listOf(a.loans.values.map { mapOf("amount" to m(it), "lateDays" to 0) }))
            "/en/account/late-payments/ajax" -> json(mapOf("data" to emptyList<Any>()))
            "/en/account/transactions", "/en/account/investments" -> ok("<h1>Crowdestor</h1>")
            "/en/account/investments/ajax" -> json(mapOf("draw" to "1", "recordsTotal" to a.loans.size))
            "/en/account/transactions/ajax" -> {
                val l = a.rows(day(r.q["filter_date_from"]), day(r.q["filter_date_to"]))
                    .filter { t -> r.q["filter_type"].isNullOrEmpty() || crowdestorCodes[t.type] == r.q["filter_type"] }
                json(mapOf("draw" to r.q["draw"], "recordsTotal" to l.size, "data" to
                    l.drop(r.q.getValue("start").toInt()).take(r.q.getValue("length").toInt()).map { t -> listOf(
                        "<span class='transactions--date'>${t.date}</span><span class='transactions--time'>12:00</span>",
                        "<span class='transactions--name'>${label(crowdestorNames, t)}</span>" +
                            (t.loan?.let { "<div class='transactions--subinfo'><b>Project</b><span>$it</span></div>" } ?: ""),
                        "<span class='transactions--amount'>€${m(t.cash)}</span>")
                    }))
            }
            else -> MISSING
        }
    }

    // --- EstateGuru: form login (406 when refused), overview cards, transaction table pages

    private val estateGuruNames = names("Deposit;Withdrawal;Investment;Principal;Interest;Fee;Bonus;Referral")

    private fun estateGuru(r: Req, a: Account?): Reply {
        when (r.path) {
            "/" -> return ok("<h1>EstateGuru</h1>", "Set-Cookie" to "visitor=1; Path=/")
            "/portal/login/authenticate" -> {
                val acc = find("estateguru", r.q["username"], r.q["password"]) ?: return Reply(406, "<p>Wrong email or password</p>")
                return ok("<h1>Portfolio</h1>", "Set-Cookie" to cookie(open(acc)))
            }
        }
        a ?: return DENIED
        fun count(n: Int) = "<div class=\"detail-item\">x<div>a<span>$n</span>b</div></div>"
        fun amount(x: BigDecimal) = "<div class=\"detail-item\">x<div>a<span>label</span>b<span>€ ${m(x)}</span></div></div>"
        fun card(title: String, items: String) = "<div class=\"card\"><div class=\"card-title\">$title</div>$items</div>"
        val n = a.loans.size
        return when (r.path) {
            "/portal/home" -> {
                val account = mapOf(0 to a.available, 1 to a.invested, 8 to a.sum("DEPOSIT"), 9 to a.sum("WITHDRAWAL").negate(),
                    11 to a.sum("FEE").negate(), 12 to a.sum("INVESTMENT").negate(), 14 to a.sum("PRINCIPAL"), 20 to a.sum("INTEREST"))
                ok(card("$n", listOf(n, 0, 0, 0, 0, 0, n).joinToString("") { count(it) }) +
                    card("${a.rate}%", listOf(a.sum("INTEREST"), ZERO, a.sum("REFERRAL"), a.sum("BONUS"), ZERO, ZERO, ZERO).joinToString("") { amount(it) }) +
                    card("Account", (0..20).joinToString("") { amount(account[it] ?: ZERO) }))
            }
            "/portal/portfolio/account" -> ok("<form><input type=\"hidden\" name=\"userId\" value=\"${accounts.getValue("estateguru").indexOf(a) + 1}\"></form>")
            "/portal/portfolio/ajaxFilterTransactions" -> {
                val l = a.rows(day(r.q["filter_dateApproveFilterFrom"]), day(r.q["filter_dateApproveFilterTo"]))
                val max = r.q.getValue("max").toInt()
                val offset = r.q.getValue("offset").toInt()
                val rows = l.drop(offset).take(max).joinToString("") { t ->
                    " <tr>" + ws("<td>${t.date.f("dd.MM.yyyy")},${t.id}</td>", "<td>${t.loan ?: ""}</td>", "<td>${label(estateGuruNames, t)}</td>",
                        "<td>€ 0.00</td>", "<td>-</td>", "<td>Approved</td>", "<td>€ ${m(t.cash)}</td>") + "</tr>"
                }.ifEmpty { " <tr><td class=\"no-data-inner\">No data</td></tr>" }
                ok("<table><tbody>$rows </tbody></table>" +
                    if (l.size > max) "<div class=\"page-info small\">Page ${offset / max + 1} of ${pages(l.size, max)}</div>" else "")
            }
            else -> MISSING
        }
    }

    // --- Iuvo: JSON login (session token in the URL), overview cards, statements grouped by type

    private val iuvoTypes = names("deposit;withdraw;primary_market_invest;payment_principal;payment_interest;secondary_market_sell_brokerage_fee;secondary_market_buy_discount;bonus")

    private fun iuvo(r: Req, a: Account?): Reply {
        if (r.q["p0"] == "login") {
            val acc = find("iuvo", r.q["login"], r.q["password"]) ?: return json(mapOf("status" to mapOf("status" to "ui_error")))
            return json(mapOf("status" to mapOf("status" to "ok"), "result" to mapOf("session_token" to open(acc),
                "investor_id" to accounts.getValue("iuvo").indexOf(acc) + 1)))
        }
        a ?: return DENIED
        fun li(name: String, value: String) = "<li>${ws("<b>$name</b>", "<span>$value</span>")}</li>"
        fun card(title: String, value: String, vararg items: String, extra: String? = null) =
            "<div class=\"col-md-4\">${ws(*listOfNotNull("<h4>$title</h4>", "<p>$value</p>", extra, "<div>${ws("<ul>${ws(*items)}</ul>")}</div>").toTypedArray())}</div>"
        fun eur(x: BigDecimal) = "${m(x)} EUR"
        return when (r.q["p0"]) {
            "get_account_balance" -> json(mapOf("status" to mapOf("status" to "ok"), "result" to mapOf("balances" to mapOf("EUR" to a.available))))
            "overview_page" -> ok(card("Balance", eur(a.balance), li("Owned", eur(a.balance)), li("Available", eur(a.available)), li("Invested", eur(a.invested))) +
                card("Net annual return", "${a.rate} %", li("Payments", ""), li("Principal", eur(a.sum("PRINCIPAL"))), li("Interest", eur(a.sum("INTEREST"))),
                    li("Late fees", eur(ZERO)), extra = "<small></small>") +
                card("My investments", "${a.loans.size}", li("Current", eur(a.invested)), li("3-15", eur(ZERO)), li("16-30", eur(ZERO)),
                    li("31-60", eur(ZERO)), li("60+", eur(ZERO))))
            "account_statement_grouped_page" -> if (r.q["investor_account_id"] == null) ok("<form><input id=\"investor_account_id\" value=\"1\"></form>") else {
                val sums = a.rows(day(r.q["date_from"]), day(r.q["date_to"])).groupBy { label(iuvoTypes, it) }.mapValues { (_, l) -> l.fold(ZERO) { s, t -> s + t.cash } }
                ok("<table class=\"table table-bordered p2p-table\"> <tbody>" + sums.entries.joinToString("") { (k, v) ->
                    "<tr>${ws("<td><a class=\"p2p-lang-link\" href=\"/p2p-ui/app?trans_type_page=$k&amp;lang=en\">$k</a></td>", "<td><span>${m(v)}</span></td>")}</tr>"
                } + "</tbody></table>")
            }
            else -> MISSING
        }
    }

    // --- LenderMarket: form login with a CSRF token, summary widgets, statement table

    private val lenderMarketNames = names("Deposit;Withdrawal;Investment;Principal received;Interest received;;Campaign rewards and Bonuses;Campaign rewards and Bonuses")

    private fun lenderMarket(r: Req, a: Account?): Reply {
        when (r.path) {
            "/" -> return ok("<html><head><meta name=\"csrf-token\" content=\"${UUID.randomUUID()}\"></head><body></body></html>")
            "/account/login" -> {
                val acc = find("lendermarket", r.q["LoginForm[identificator]"], r.q["LoginForm[password]"])
                    ?: return ok("<div class=\"form-group has-error\">Incorrect email or password.</div>")
                return ok("<p>Welcome</p>", "Set-Cookie" to cookie(open(acc)))
            }
        }
        a ?: return DENIED
        fun eur(x: BigDecimal) = "${m(x)} €"
        fun widget(vararg leaves: Pair<List<Int>, String>) = "<div class=\"summary-widget\">${tree(leaves.toList())}</div>"
        fun row(i: Int, x: BigDecimal) = listOf(1, 1, i, 3, 0, 0) to eur(x)
        fun loans(i: Int, x: BigDecimal, n: Int) = arrayOf(listOf(3, 1, i, 3, 1, 0) to eur(x), listOf(3, 1, i, 3, 3, 0) to "$n")
        return when (r.path) {
            "/summary" -> ok((0..7).joinToString("") { i -> "<div class=\"text-center\">" +
                mapOf(3 to eur(a.balance), 5 to eur(a.available), 7 to "${a.rate}%")[i]?.let { tree(listOf(listOf(1, 0) to it)) }.orEmpty() + "</div>" } +
                widget(row(2, a.invested), row(8, a.sum("DEPOSIT")), row(12, a.sum("WITHDRAWAL"))) +
                widget(row(2, a.sum("PRINCIPAL")), row(4, a.sum("INTEREST")), row(6, ZERO), row(8, a.sum("BONUS", "REFERRAL")), row(10, a.profit)) +
                widget(*loans(0, a.invested, a.loans.size), *loans(2, ZERO, 0), *loans(4, ZERO, 0), *loans(6, ZERO, 0)))
            "/statement" -> ok("<table><tbody><tr><td>Statement</td></tr></tbody></table><table><tbody>" +
                a.rows(day(r.q["filter[createdFrom]"]), day(r.q["filter[createdTo]"])).joinToString("") { t ->
                    " <tr><td>${t.date.f("dd.MM.yyyy")}</td><td>${t.loan?.let { "<a>$it</a>" } ?: ""}</td><td>${label(lenderMarketNames, t)}</td>" +
                        "<td><span><span>${eur(t.cash)}</span></span></td><td><span>${eur(a.after.getValue(t.id))}</span></td></tr>"
                } + " </tbody></table>")
            else -> MISSING
        }
    }

    // --- Twitter search API: an app token for the app's key, then the latest tweets from the accounts asked for

    private class Tweet(val id: Int, val user: String, val date: LocalDate, val text: String)

    /** "twitter": {"screen name": [[days before today, text], ...]} */
    private val tweets = root["twitter"]?.asJsonObject?.entrySet().orEmpty().flatMap { (user, l) -> l.asJsonArray.map { user to it.asJsonArray } }
        .mapIndexed { i, (user, t) -> Tweet(i + 1, user, today.minusDays(t[0].asLong), t[1].asString) }
    private val twitterToken = UUID.randomUUID().toString()

    private fun twitter(r: Req): Reply = when (r.path) {
        "/oauth2/token" -> if (r.q["grant_type"] == "client_credentials" && r.ex.requestHeaders.getFirst("Authorization").orEmpty().startsWith("Basic "))
            json(mapOf("token_type" to "bearer", "access_token" to twitterToken)) else json(mapOf("errors" to listOf(mapOf("code" to 99))), 403)
        "/1.1/search/tweets.json" -> if (r.token != twitterToken) DENIED else {
            // Only the from: operators of q are read here, and any other words or operators in it
            // are ignored. A query without a from: term therefore gets no statuses, unlike
            // Twitter's search, which matches the query against the tweets' text.
            val from = Regex("from:(\\w+)").findAll(r.q["q"].orEmpty()).map { it.groupValues[1] }.toSet()
            // The offset comes from the system's default zone, and every tweet is set at 09:00 on
            // its day. Twitter always gives created_at in UTC, as +0000.
            val time = DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH)
            json(mapOf("statuses" to tweets.filter { it.user in from }.sortedByDescending { it.date }.take(r.q["count"]?.toInt() ?: 15).map { t ->
                mapOf("id_str" to "${t.id}", "created_at" to t.date.atTime(9, 0).atZone(ZoneId.systemDefault()).format(time), "full_text" to t.text,
                    "user" to mapOf("name" to t.user, "screen_name" to t.user, "profile_image_url_https" to "$url/twitter/${t.user}.png"), "entities" to mapOf("media" to emptyList<Any>()))
            }))
        }
        else -> MISSING
    }

    companion object {
        private val TYPES = listOf("DEPOSIT", "WITHDRAWAL", "INVESTMENT", "PRINCIPAL", "INTEREST", "FEE", "BONUS", "REFERRAL")
        const val DATA = "stubs/pt/cyrilio/stubs/server/accounts.json"
        private val DENIED = Reply(401, "<p>Please log in</p>")
        private val MISSING = Reply(404, "<p>Not found</p>")
        private var shared: PlatformServer? = null

        /** Starts the stand-in once per process, on a free port with the accounts of the data file, and points Hosts at it. */
        @Synchronized
        fun start(data: File = File(DATA)): PlatformServer = (shared ?: PlatformServer(data.readText()).also { shared = it }).also { it.pointHosts() }

        /** `PlatformServer [--port 8089] [--data accounts.json]`: serves until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val options = args.toList().chunked(2).associate { it[0] to it.getOrElse(1) { "" } }
            val server = PlatformServer(File(options["--data"] ?: DATA).readText(), options["--port"]?.toInt() ?: 0)
            println("Platform stand-in on ${server.url}: ${server.accounts.keys.joinToString { "${server.url}/$it" }}")
        }
    }
}
