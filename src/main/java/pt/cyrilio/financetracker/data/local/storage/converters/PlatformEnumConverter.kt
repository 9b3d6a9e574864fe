/*
 * PlatformEnum values are persisted by constant name and read back with valueOf. A stored name
 * that matches no constant throws, and null passes through.
 */
package pt.cyrilio.financetracker.data.local.storage.converters

import androidx.room.TypeConverter
import pt.cyrilio.financetracker.model.PlatformEnum

object PlatformEnumConverter {
    @TypeConverter @JvmStatic
    fun toString(value: PlatformEnum?): String? = value?.name

    @TypeConverter @JvmStatic
    fun toPlatformEnum(value: String?): PlatformEnum? = value?.let { PlatformEnum.valueOf(it) }
}
