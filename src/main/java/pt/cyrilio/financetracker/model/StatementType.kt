package pt.cyrilio.financetracker.model

import pt.cyrilio.p2p.api.model.ThirdPartyStatementType

enum class StatementType {
    DEPOSIT,
    WITHDRAWAL,
    INTEREST,
    FEE,
    INVESTMENT,
    PRINCIPAL,
    PRINCIPAL_FIX_NEGATIVE,
    BONUS,
    REFERRAL,
    CANCELED,
    DEPOSIT_CANCELED,
    WITHDRAWAL_CANCELED;

    companion object {
        /** The types that change an account's value: gains, and fees as losses. */
        val changeValues = listOf(INTEREST, FEE, BONUS, REFERRAL)
        val depositsWithdrawals = listOf(DEPOSIT, WITHDRAWAL)

        /** The names a user can pick for a local (savings, gambling, cash) transaction. */
        val values = listOf(DEPOSIT, WITHDRAWAL, INTEREST, FEE, BONUS).map { it.name }

        /**
         * Same-named type. A third-party type with no counterpart (currency exchange, IGNORE,
         * INVALID) becomes CANCELED, which counts in no total.
         */
        fun getStatementType(type: ThirdPartyStatementType): StatementType =
            values().firstOrNull { it.name == type.name } ?: CANCELED
    }
}
