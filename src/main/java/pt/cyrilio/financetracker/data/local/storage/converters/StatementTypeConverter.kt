/*
 * Room writes StatementType as its constant name and parses it back with valueOf. Unknown names
 * throw, and null is preserved in both directions.
 */
package pt.cyrilio.financetracker.data.local.storage.converters

import androidx.room.TypeConverter
import pt.cyrilio.financetracker.model.StatementType

object StatementTypeConverter {
    @TypeConverter @JvmStatic
    fun toString(value: StatementType?): String? = value?.name

    @TypeConverter @JvmStatic
    fun toStatementType(value: String?): StatementType? = value?.let { StatementType.valueOf(it) }
}
