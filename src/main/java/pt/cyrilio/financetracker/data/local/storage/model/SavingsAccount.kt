/*
 * Room entity for a savings account, keyed and indexed by its name, holding an interest rate with
 * its frequency and an optional recurring deposit.
 */
package pt.cyrilio.financetracker.data.local.storage.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import java.math.BigDecimal

import pt.cyrilio.financetracker.model.Frequency

@Entity(tableName = "savings_account", indices = [Index("name")])
data class SavingsAccount(

    @PrimaryKey var name: String,

    var interest: BigDecimal,

    var interestsFrequency: Frequency,

    val recurringAmount: BigDecimal = BigDecimal.ZERO,

    val recurringFrequency: Frequency
)
