/*
 * Declares the Room database for the finance tracker: ten entity tables at schema version 14, type
 * converters for BigDecimal, dates and enums, and one DAO accessor per table. The companion object
 * holds thirteen Migration objects, each moving the schema exactly one version forward, from 1 up
 * to 14. When an older database file is opened, Room chains them in version order, so later steps
 * can rely on columns and tables made by earlier ones. Some steps change the schema and others
 * only delete or update rows.
 */
package pt.cyrilio.financetracker.data.local.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import pt.cyrilio.financetracker.data.local.storage.converters.BigDecimalConverter
import pt.cyrilio.financetracker.data.local.storage.converters.DateConverter
import pt.cyrilio.financetracker.data.local.storage.converters.InterestsFrequencyEnumConverter
import pt.cyrilio.financetracker.data.local.storage.converters.PlatformEnumConverter
import pt.cyrilio.financetracker.data.local.storage.converters.PlatformTypeEnumConverter
import pt.cyrilio.financetracker.data.local.storage.converters.StatementTypeConverter
import pt.cyrilio.financetracker.data.local.storage.dao.CashAccountDao
import pt.cyrilio.financetracker.data.local.storage.dao.CashStatementDao
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingAccountDao
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingStatementDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsAccountDao
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsStatementDao
import pt.cyrilio.financetracker.data.local.storage.dao.TwitterAccountDao
import pt.cyrilio.financetracker.data.local.storage.model.CashAccount
import pt.cyrilio.financetracker.data.local.storage.model.CashStatement
import pt.cyrilio.financetracker.data.local.storage.model.GamblingAccount
import pt.cyrilio.financetracker.data.local.storage.model.GamblingStatement
import pt.cyrilio.financetracker.data.local.storage.model.Platform
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement
import pt.cyrilio.financetracker.data.local.storage.model.SavingsAccount
import pt.cyrilio.financetracker.data.local.storage.model.SavingsStatement
import pt.cyrilio.financetracker.data.local.storage.model.TwitterAccount

/**
 * The version must equal the end version of the newest migration (14). If no chain of migrations
 * reaches it from a stored version, Room fails on open unless destructive fallback is enabled.
 */
@Database(
    entities = [Platform::class,
        PlatformDetails::class,
        PlatformStatement::class,
        SavingsAccount::class,
        SavingsStatement::class,
        GamblingAccount::class,
        GamblingStatement::class,
        TwitterAccount::class,
        CashAccount::class,
        CashStatement::class],
    version = 14
)
/**
 * These converters let Room store BigDecimal, Date and the enum fields. The migrations below add
 * such columns as TEXT with string defaults like '0' or 'UNKNOWN', so existing rows are read back
 * through the same converters.
 */
@TypeConverters(
    BigDecimalConverter::class, DateConverter::class, InterestsFrequencyEnumConverter::class,
    PlatformEnumConverter::class, PlatformTypeEnumConverter::class, StatementTypeConverter::class
)
/**
 * Room generates the concrete subclass; each abstract accessor returns the generated DAO for one
 * entity table.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun platformDao(): PlatformDao
    abstract fun platformDetailsDao(): PlatformDetailsDao
    abstract fun platformStatementDao(): PlatformStatementDao
    abstract fun savingsAccountDao(): SavingsAccountDao
    abstract fun savingsStatementDao(): SavingsStatementDao
    abstract fun gamblingAccountDao(): GamblingAccountDao
    abstract fun gamblingStatementDao(): GamblingStatementDao
    abstract fun twitterAccountDao(): TwitterAccountDao
    abstract fun cashAccountDao(): CashAccountDao
    abstract fun cashStatementDao(): CashStatementDao

    /**
     * Each migration runs inside Room's migration transaction. After the last step, Room checks
     * the resulting tables against the entity definitions, so column types, nullability and
     * indices created here must match the entity classes.
     */
    companion object {

        /**
         * SQLite only accepts ADD COLUMN with NOT NULL when a default is given, so every existing
         * platform row starts with twofactor = 0.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE platform ADD COLUMN twofactor INTEGER NOT NULL DEFAULT 0")

            }
        }

        /**
         * Nullability differs per column: all savings_account columns are NOT NULL,
         * platform.recurringAmount is NOT NULL while its two frequency columns are nullable, and
         * every platform_details column is nullable and uses snake_case names. Each choice has to
         * match the corresponding entity field for Room's post-migration check to pass.
         */
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE savings_account ADD COLUMN interestsFrequency TEXT NOT NULL DEFAULT 'UNKNOWN'")
                database.execSQL("ALTER TABLE savings_account ADD COLUMN recurringAmount TEXT NOT NULL DEFAULT '0'")
                database.execSQL("ALTER TABLE savings_account ADD COLUMN recurringFrequency TEXT NOT NULL DEFAULT 'UNKNOWN'")
                database.execSQL("ALTER TABLE platform ADD COLUMN interestsFrequency TEXT DEFAULT 'UNKNOWN'")
                database.execSQL("ALTER TABLE platform ADD COLUMN recurringAmount TEXT NOT NULL DEFAULT '0'")
                database.execSQL("ALTER TABLE platform ADD COLUMN recurringFrequency TEXT DEFAULT 'UNKNOWN'")
                database.execSQL("ALTER TABLE platform_details ADD COLUMN interest_frequency TEXT DEFAULT 'UNKNOWN'")
                database.execSQL("ALTER TABLE platform_details ADD COLUMN recurring_amount TEXT DEFAULT '0'")
                database.execSQL("ALTER TABLE platform_details ADD COLUMN recurring_frequency TEXT DEFAULT 'UNKNOWN'")
            }
        }

        /**
         * Changes data only: every platform_statement row is removed and the table definition
         * stays the same.
         */
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM platform_statement")
            }
        }

        /**
         * Removes only rows whose name is exactly 'GRUPEER'; SQLite's default '=' comparison is
         * case-sensitive, so 'Grupeer' rows would stay.
         */
        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM platform_statement where name = 'GRUPEER'")
            }
        }

        /**
         * Depends on the twofactor column added in the 1→2 step; rows with other names keep their
         * current value.
         */
        val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("UPDATE platform SET twofactor = 1 WHERE (name = 'MINTOS' OR name = 'RAIZE')")
            }
        }

        /**
         * Creates twitter_account with name as primary key and seeds fifteen rows: the first four
         * inserted are active (1) and the remaining eleven inactive (0).
         */
        val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `twitter_account` (`name` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`name`))")
                // The index name follows Room's index_<table>_<column> pattern, so it matches the
                // index Room expects from the entity declaration.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_twitter_account_name` ON `twitter_account` (`name`)")
                // VALUES is positional, so each pair maps onto the table's column order (name,
                // active).
                database.execSQL("INSERT INTO twitter_account VALUES('MintosPlatform', 1)")
                database.execSQL("INSERT INTO twitter_account VALUES('Grupeer_com', 1)")
                database.execSQL("INSERT INTO twitter_account VALUES('PeerBerry', 1)")
                database.execSQL("INSERT INTO twitter_account VALUES('Robocash1', 1)")
                database.execSQL("INSERT INTO twitter_account VALUES('p2pMillionaire', 0)")
                database.execSQL("INSERT INTO twitter_account VALUES('ExploreP2P', 0)")
                database.execSQL("INSERT INTO twitter_account VALUES('Bondora_com', 0)")
                database.execSQL("INSERT INTO twitter_account VALUES('TWINO_eu', 0)")
                database.execSQL("INSERT INTO twitter_account VALUES('Viventor_P2P', 0)")
                database.execSQL("INSERT INTO twitter_account VALUES('Zopa', 0)")
                database.execSQL("INSERT INTO twitter_account VALUES('Seedrs', 0)")
                database.execSQL("INSERT INTO twitter_account VALUES('FASTINVEST_COM', 0)")
                database.execSQL("INSERT INTO twitter_account VALUES('Estate_Guru', 0)")
                database.execSQL("INSERT INTO twitter_account VALUES('Crowdestate_eu', 0)")
                database.execSQL("INSERT INTO twitter_account VALUES('VIAINVEST_', 0)")
            }
        }

        /**
         * All ten new columns are nullable with defaults. Existing rows get '0.0' for the nine
         * text amounts and 0 for late_count, while rows written later by the app can store null.
         */
        val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE platform_details ADD COLUMN cashback TEXT DEFAULT '0.0'")
                database.execSQL("ALTER TABLE platform_details ADD COLUMN taxes TEXT DEFAULT '0.0'")
                database.execSQL("ALTER TABLE platform_details ADD COLUMN currency_fluctuations TEXT DEFAULT '0.0'")
                database.execSQL("ALTER TABLE platform_details ADD COLUMN write_off TEXT DEFAULT '0.0'")
                database.execSQL("ALTER TABLE platform_details ADD COLUMN pending_payments TEXT DEFAULT '0.0'")
                database.execSQL("ALTER TABLE platform_details ADD COLUMN cumulative_invested TEXT DEFAULT '0.0'")
                database.execSQL("ALTER TABLE platform_details ADD COLUMN cumulative_principal TEXT DEFAULT '0.0'")
                database.execSQL("ALTER TABLE platform_details ADD COLUMN profit TEXT DEFAULT '0.0'")
                database.execSQL("ALTER TABLE platform_details ADD COLUMN late_total TEXT DEFAULT '0.0'")
                database.execSQL("ALTER TABLE platform_details ADD COLUMN late_count INTEGER DEFAULT 0")
            }
        }

        /**
         * Adds the two cash tables, each with the indices Room expects for its entity.
         */
        val MIGRATION_8_9: Migration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `cash_account` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_cash_account_name` ON `cash_account` (`name`)")

                // id is an autoincrementing key, amount is REAL and date is INTEGER. The foreign
                // key points name at platform(name) with ON DELETE CASCADE, so when SQLite
                // enforces foreign keys, deleting a platform row also deletes cash_statement rows
                // with that name.
                database.execSQL("CREATE TABLE IF NOT EXISTS `cash_statement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `amount` REAL NOT NULL, `date` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`name`) REFERENCES `platform`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_cash_statement_id` ON `cash_statement` (`id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_cash_statement_name` ON `cash_statement` (`name`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_cash_statement_date` ON `cash_statement` (`date`)")
            }
        }

        /**
         * The default of 1 gives every existing platform row frequentUpdates = 1.
         */
        val MIGRATION_9_10: Migration = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE platform ADD COLUMN frequentUpdates INTEGER NOT NULL DEFAULT 1")
            }
        }

        /**
         * Adds two NOT NULL columns, change_percentage and change_value, by rebuilding
         * platform_details rather than using ALTER TABLE. The order is fixed: create a temp table,
         * copy the rows, drop the old table, rename the temp table, then recreate the index.
         */
        val MIGRATION_10_11: Migration = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val tableName = "platform_details"
                val tableNameTmp = "${tableName}_tmp"
                // This definition must mirror the PlatformDetails entity column for column,
                // including the two new NOT NULL columns and the foreign key to platform with
                // cascade delete.
                database.execSQL("CREATE TABLE IF NOT EXISTS `$tableNameTmp` (`name` TEXT NOT NULL, `platform` TEXT NOT NULL, `platform_type` TEXT NOT NULL, `total_deposits` TEXT, `total_withdrawals` TEXT, `total_balance` TEXT NOT NULL, `available_funds` TEXT, `invested_funds` TEXT, `net_annual_return` TEXT, `interest` TEXT, `late_payment_fees` TEXT, `bad_Debpt` TEXT, `secondary_market_transactions` TEXT, `service_fees` TEXT, `campaign_rewards` TEXT,  `my_investments` INTEGER, `current_total` TEXT, `grace_period_total` TEXT, `one_to_fifteen_total` TEXT, `sixteen_to_thirty_total` TEXT, `thirty_to_sixty_total` TEXT, `more_than_sixty_total` TEXT, `default_total` TEXT, `bad_debt_total` TEXT, `total_number` INTEGER, `current_number` INTEGER, `grace_number` INTEGER, `one_to_fifteen_number` INTEGER, `sixteen_to_thirty_number` INTEGER, `thirty_to_sixty_number` INTEGER, `more_sixty_number` INTEGER, `default_number` INTEGER, `bad_debt_number` INTEGER, `pending_interests` TEXT, `interest_frequency` TEXT, `recurring_amount` TEXT, `recurring_frequency` TEXT, `cashback` TEXT, `taxes` TEXT, `currency_fluctuations` TEXT, `write_off` TEXT, `pending_payments` TEXT, `cumulative_invested` TEXT, `cumulative_principal` TEXT, `profit` TEXT, `late_total` TEXT, `late_count` INTEGER, `change_percentage` TEXT NOT NULL, `change_value` TEXT NOT NULL, PRIMARY KEY(`name`), FOREIGN KEY(`name`) REFERENCES `platform`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // The INSERT list and the SELECT list line up by position. The first 47 columns
                // copy straight across, and the two trailing literals fill change_percentage and
                // change_value, so every migrated row starts with 0.0 for both.
                database.execSQL("INSERT INTO $tableNameTmp (name , platform , platform_type , total_deposits , total_withdrawals , total_balance , available_funds , invested_funds , net_annual_return , interest , late_payment_fees , bad_Debpt , secondary_market_transactions , service_fees , campaign_rewards , my_investments , current_total , grace_period_total , one_to_fifteen_total , sixteen_to_thirty_total , thirty_to_sixty_total , more_than_sixty_total , default_total , bad_debt_total , total_number , current_number , grace_number, one_to_fifteen_number , sixteen_to_thirty_number , thirty_to_sixty_number , more_sixty_number , default_number , bad_debt_number , pending_interests , interest_frequency , recurring_amount , recurring_frequency , cashback , taxes , currency_fluctuations , write_off , pending_payments , cumulative_invested , cumulative_principal , profit , late_total , late_count , change_percentage , change_value)  SELECT name , platform , platform_type , total_deposits , total_withdrawals , total_balance , available_funds , invested_funds , net_annual_return , interest , late_payment_fees , bad_Debpt , secondary_market_transactions , service_fees , campaign_rewards , my_investments , current_total , grace_period_total , one_to_fifteen_total , sixteen_to_thirty_total , thirty_to_sixty_total , more_than_sixty_total , default_total , bad_debt_total , total_number , current_number , grace_number, one_to_fifteen_number , sixteen_to_thirty_number , thirty_to_sixty_number , more_sixty_number , default_number , bad_debt_number , pending_interests , interest_frequency , recurring_amount , recurring_frequency , cashback , taxes , currency_fluctuations , write_off , pending_payments , cumulative_invested , cumulative_principal , profit , late_total , late_count , 0.0, 0.0 FROM $tableName")
                // Dropping comes only after the copy succeeds. It also removes the old table's
                // indices, which is why the index is recreated below.
                database.execSQL("DROP TABLE $tableName")
                // The rename can only run after the drop, since until then the target name is
                // still in use.
                database.execSQL("ALTER TABLE $tableNameTmp RENAME TO $tableName")
                // Recreated under the name Room expects; without it the post-migration schema
                // check would report a missing index.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_${tableName}_name` ON `$tableName` (`name`)")
                // Removes the `account` table, which is not among the entity tables declared
                // above.
                database.execSQL("DROP TABLE `account`")
            }
        }

        /**
         * Data-only step: removes platform_statement rows named exactly 'ESTATEGURU'.
         */
        val MIGRATION_11_12: Migration = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM platform_statement where name = 'ESTATEGURU'")
            }
        }
        /**
         * Widens the flag to seven names, including MINTOS and RAIZE, which the 5→6 step already
         * set. Setting them to 1 again leaves them unchanged.
         */
        val MIGRATION_12_13: Migration = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("UPDATE platform SET twofactor = 1 WHERE name in ('ROBOCASH', 'PEERBERRY', 'TWINO', 'CROWDESTOR', 'RAIZE', 'MINTOS', 'GRUPEER')")
            }
        }

        /**
         * Removes every trace of 'MINTOS' across three tables.
         */
        val MIGRATION_13_14: Migration = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Statement and details rows are deleted before the platform row. When foreign
                // keys are enforced, deleting the platform row also cascades to tables that
                // reference it with ON DELETE CASCADE, such as cash_statement.
                database.execSQL("DELETE FROM platform_statement where name = 'MINTOS'")
                database.execSQL("DELETE FROM platform_details where name = 'MINTOS'")
                database.execSQL("DELETE FROM platform where name = 'MINTOS'")
            }
        }

    }
}
