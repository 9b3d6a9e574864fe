package pt.cyrilio.financetracker.data.local.storage.converters

import androidx.room.TypeConverter
import java.util.Date

/** Dates are stored as epoch milliseconds, so they sort and compare as numbers in SQL. */
object DateConverter {
    @TypeConverter @JvmStatic
    fun toTimestamp(value: Date?): Long? = value?.time

    @TypeConverter @JvmStatic
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }
}
