package pt.cyrilio.financetracker.data.local.storage.model

import java.math.BigDecimal

import pt.cyrilio.financetracker.model.Frequency

/**
 * recurringAmount defaults to zero, but recurringFrequency must always be passed.
 */
data class SavingsAccount(

    var name: String,

    var interest: BigDecimal,

    var interestsFrequency: Frequency,

    val recurringAmount: BigDecimal = BigDecimal.ZERO,

    val recurringFrequency: Frequency
)
