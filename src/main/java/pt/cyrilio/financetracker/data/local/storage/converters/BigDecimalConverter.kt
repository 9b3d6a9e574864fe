package pt.cyrilio.financetracker.data.local.storage.converters

import androidx.room.TypeConverter
import java.math.BigDecimal

/** Amounts are stored as their plain decimal text, so no precision is lost. */
object BigDecimalConverter {
    @TypeConverter @JvmStatic
    fun toString(value: BigDecimal?): String? = value?.toPlainString()

    @TypeConverter @JvmStatic
    fun fromString(value: String?): BigDecimal? = value?.let { BigDecimal(it) }
}
