/*
 * Shared base for case classes: it holds one Gson instance and a cookie map that subclasses read,
 * swap out, or merge into. It also formats the current time, flags balance-related statements, and
 * parses a raw cookie string into a map that can feed setCookiesGlobal or replaceCookies.
 */
package pt.cyrilio.p2p.services.cases

import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import pt.cyrilio.p2p.api.model.ThirdPartyStatement
import pt.cyrilio.p2p.api.model.ThirdPartyStatementType

abstract class BaseCase {
    protected val gson = Gson()
    @JvmField protected var cookiesGlobal: MutableMap<String, String> = HashMap()
    protected fun getCookiesGlobal() = cookiesGlobal
    /**
     * This swaps the reference, so a map obtained earlier from getCookiesGlobal stops tracking
     * later changes.
     */
    protected fun setCookiesGlobal(cookies: MutableMap<String, String>) { cookiesGlobal = cookies }

    protected fun getCurrentDateTimeString(pattern: String): String {
        val calendar = Calendar.getInstance()
        val time = calendar.time
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        val currentDateTime = sdf.format(time)
        return currentDateTime
    }

    protected fun isBalanceRelated(statement: ThirdPartyStatement): Boolean {
        // Exactly these six types count; any other type yields false.
        return statement.type == ThirdPartyStatementType.DEPOSIT ||
                statement.type == ThirdPartyStatementType.INTEREST ||
                statement.type == ThirdPartyStatementType.FEE ||
                statement.type == ThirdPartyStatementType.WITHDRAWAL ||
                statement.type == ThirdPartyStatementType.BONUS ||
                statement.type == ThirdPartyStatementType.REFERRAL
    }

    protected fun replaceCookies(cookies: Map<String, String>) {
        cookies.forEach {
            // Existing names are overwritten and absent ones kept, so this merges rather than
            // replaces.
            cookiesGlobal[it.key] = it.value
        }
    }

    protected fun parseCookies(cookies: String): MutableMap<String, String> {
        try {
            // For "a=1; b=2" the keys are "a" and " b", since spaces are not trimmed. "x=y=z"
            // keeps only x→y, and a repeated name keeps its last value.
            return cookies
                .split(";")
                .associate { it.split("=").let { (a, b) -> a to b } }
                .toMutableMap()
        } catch (e: IndexOutOfBoundsException) {
            // a cookie part without "=" ends up here; show the raw string before rethrowing
            print(cookies)
            throw e
        }
    }
}
