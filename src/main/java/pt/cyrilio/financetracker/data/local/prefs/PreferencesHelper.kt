/*
 * Declares typed put and get overloads for key-value settings. Each get overload but one takes a
 * default of the same type as its result, and that argument's type selects the overload. For
 * example, get(key, 0) resolves to the Int read and get(key, false) to the Boolean read.
 */
package pt.cyrilio.financetracker.data.local.prefs

/**
 * Typed access to the app's key-value settings (the "data" SharedPreferences).
 */
interface PreferencesHelper {
    fun clear()
    fun put(key: String, value: String)
    fun put(key: String, value: Int)
    fun put(key: String, value: Float)
    fun put(key: String, value: Long)
    fun put(key: String, value: Boolean)
    fun put(key: String, value: Set<String>)
    operator fun get(key: String, defaultValue: String): String
    /**
     * This is the only read without a default. Its nullable result lets a caller tell a missing
     * String key apart from any stored value.
     */
    operator fun get(key: String): String?
    operator fun get(key: String, defaultValue: Int): Int
    operator fun get(key: String, defaultValue: Float): Float
    operator fun get(key: String, defaultValue: Boolean): Boolean
    operator fun get(key: String, defaultValue: Long): Long
    operator fun get(key: String, defaultValue: Set<String>): Set<String>
    fun delete(key: String)
}
