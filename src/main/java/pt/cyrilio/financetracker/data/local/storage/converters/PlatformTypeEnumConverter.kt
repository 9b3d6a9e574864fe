/*
 * Stores PlatformTypeEnum as its name and restores it with valueOf. Renamed or removed constants
 * make old rows fail to load, and null stays null.
 */
package pt.cyrilio.financetracker.data.local.storage.converters

import androidx.room.TypeConverter
import pt.cyrilio.financetracker.model.PlatformTypeEnum

object PlatformTypeEnumConverter {
    @TypeConverter @JvmStatic
    fun toString(value: PlatformTypeEnum?): String? = value?.name

    @TypeConverter @JvmStatic
    fun toPlatformTypeEnum(value: String?): PlatformTypeEnum? = value?.let { PlatformTypeEnum.valueOf(it) }
}
