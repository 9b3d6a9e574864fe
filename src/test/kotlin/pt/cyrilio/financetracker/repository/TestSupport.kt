/*
 * Shared helpers for the repository tests: the Robolectric application context, a fresh in-memory
 * Room database, a preferences helper over one named SharedPreferences file, and Platform rows
 * with fixed credentials. The noop proxy returns null from every method, so a call whose return
 * type is primitive fails when null is unboxed.
 */
package pt.cyrilio.financetracker.repository

import android.content.Context
import androidx.room.Room
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.robolectric.RuntimeEnvironment
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelperImpl
import pt.cyrilio.financetracker.data.local.storage.AppDatabase
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.model.PlatformEnum

/** A stand-in for an interface whose calls do not matter to the test (loggers, unused services). */
inline fun <reified T> noop(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

fun context(): Context = RuntimeEnvironment.getApplication()

/**
 * Each call builds a new empty database. Main-thread queries are allowed because tests call the
 * DAOs on the test thread.
 */
fun inMemoryDb(): AppDatabase =
    Room.inMemoryDatabaseBuilder(context(), AppDatabase::class.java).allowMainThreadQueries().build()

/**
 * Every call uses the same "data" file, so two helpers in one test see each other's values.
 */
fun prefs() = PreferencesHelperImpl(context().getSharedPreferences("data", Context.MODE_PRIVATE))

/**
 * Only name, type and the two-factor and frequent-update flags vary; user, secret, zero amount and
 * nulls are fixed.
 */
fun platform(name: String, type: PlatformEnum, twofactor: Boolean = false, frequentUpdates: Boolean = true) =
    Platform(name, type, "user", "secret", twofactor, frequentUpdates, null, null, BigDecimal.ZERO, null)
