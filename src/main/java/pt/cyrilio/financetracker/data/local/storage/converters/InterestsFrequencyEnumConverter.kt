/*
 * Room stores Frequency as its constant name and rebuilds it with valueOf. Renaming a constant
 * therefore breaks reading existing rows, and null maps to null.
 */
package pt.cyrilio.financetracker.data.local.storage.converters

import androidx.room.TypeConverter
import pt.cyrilio.financetracker.model.Frequency

object InterestsFrequencyEnumConverter {
    @TypeConverter @JvmStatic
    fun toString(value: Frequency?): String? = value?.name

    @TypeConverter @JvmStatic
    fun toInterestFrequency(value: String?): Frequency? = value?.let { Frequency.valueOf(it) }
}
