/*
 * Stores and reads typed key-value settings through an injected SharedPreferences, with one
 * overload of put and get per supported type. Each write opens its own editor and calls apply().
 * That updates the in-memory values at once and writes to disk in the background, so consecutive
 * puts are not grouped into one transaction.
 */
package pt.cyrilio.financetracker.data.local.prefs

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

@Singleton class PreferencesHelperImpl @Inject constructor(
    private val mSharedPreferences: SharedPreferences) : PreferencesHelper {

  /**
   * Removes every key in this SharedPreferences file, including keys not written through this
   * class.
   */
  override fun clear() {
    mSharedPreferences.edit().clear().apply()
  }

  override fun put(key: String, value: String) {
    mSharedPreferences.edit().putString(key, value).apply()
  }

  override fun put(key: String, value: Int) {
    mSharedPreferences.edit().putInt(key, value).apply()
  }

  override fun put(key: String, value: Float) {
    mSharedPreferences.edit().putFloat(key, value).apply()
  }

  override fun put(key: String, value: Long) {
    mSharedPreferences.edit().putLong(key, value).apply()
  }

  override fun put(key: String, value: Boolean) {
    mSharedPreferences.edit().putBoolean(key, value).apply()
  }

  override fun put(key: String, value: Set<String>) {
    mSharedPreferences.edit().putStringSet(key, value).apply()
  }

  /**
   * getString returns null only when the default is null, so with a non-null defaultValue the !!
   * holds for a missing key. A key stored under another type makes the read throw
   * ClassCastException.
   */
  override fun get(key: String, defaultValue: String): String {
    return mSharedPreferences.getString(key, defaultValue)!!
  }

  /**
   * Returns null when the key is absent, unlike the overloads that take a default.
   */
  override fun get(key: String): String? {
    return mSharedPreferences.getString(key, null)
  }

  override fun get(key: String, defaultValue: Int): Int {
    return mSharedPreferences.getInt(key, defaultValue)
  }

  override fun get(key: String, defaultValue: Float): Float {
    return mSharedPreferences.getFloat(key, defaultValue)
  }

  override fun get(key: String, defaultValue: Boolean): Boolean {
    return mSharedPreferences.getBoolean(key, defaultValue)
  }

  override fun get(key: String, defaultValue: Long): Long {
    return mSharedPreferences.getLong(key, defaultValue)
  }

  /**
   * As with the String overload, a non-null default keeps the !! from throwing when the key is
   * missing.
   */
  override fun get(key: String, defaultValue: Set<String>): Set<String> {
    return mSharedPreferences.getStringSet(key, defaultValue)!!
  }

  override fun delete(key: String) {
    mSharedPreferences.edit().remove(key).apply()
  }
}
