/*
 * Room database that owns ten tables: accounts, statements, platforms and a wide platform_details
 * table. On open it either creates the schema or checks an existing file against the expected
 * columns, keys and indices, then turns on foreign keys. Platform details and the three kinds of
 * statement tables point at platform through foreign keys that cascade on delete. Each DAO getter
 * builds its implementation once, handing it this database, and reuses that instance afterwards.
 * clearAllTables empties every table in one transaction and must run off the main thread.
 */
package pt.cyrilio.financetracker.data.local.storage;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import pt.cyrilio.financetracker.data.local.storage.dao.CashAccountDao;
import pt.cyrilio.financetracker.data.local.storage.dao.CashAccountDao_Impl;
import pt.cyrilio.financetracker.data.local.storage.dao.CashStatementDao;
import pt.cyrilio.financetracker.data.local.storage.dao.CashStatementDao_Impl;
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingAccountDao;
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingAccountDao_Impl;
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingStatementDao;
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingStatementDao_Impl;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao_Impl;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao_Impl;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao;
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao_Impl;
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsAccountDao;
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsAccountDao_Impl;
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsStatementDao;
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsStatementDao_Impl;
import pt.cyrilio.financetracker.data.local.storage.dao.TwitterAccountDao;
import pt.cyrilio.financetracker.data.local.storage.dao.TwitterAccountDao_Impl;

/**
 * Concrete database class that AppDatabase callers receive; each abstract DAO accessor and Room
 * hook on AppDatabase is answered here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instances, one per field, start null and are filled lazily by the matching getter
  // below. Volatile lets the unsynchronized first read in each getter see a fully built instance
  // written by another thread.
  private volatile PlatformDao _platformDao;

  private volatile PlatformDetailsDao _platformDetailsDao;

  private volatile PlatformStatementDao _platformStatementDao;

  private volatile SavingsAccountDao _savingsAccountDao;

  private volatile GamblingAccountDao _gamblingAccountDao;

  private volatile SavingsStatementDao _savingsStatementDao;

  private volatile GamblingStatementDao _gamblingStatementDao;

  private volatile TwitterAccountDao _twitterAccountDao;

  private volatile CashAccountDao _cashAccountDao;

  private volatile CashStatementDao _cashStatementDao;

  // Builds the SQLite open helper whose callback creates, drops, migrates and validates this
  // schema at version 14; the two strings passed after the delegate are the identity hashes
  // RoomOpenHelper compares against room_master_table.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version given to the delegate is what RoomOpenHelper compares with the file's stored
    // version to pick create, migrate or plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      // Runs on a fresh file: every statement uses IF NOT EXISTS, so repeating it on a file that
      // already has some of these tables does not fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Platform rows are keyed by name; name is TEXT NOT NULL and is the parent key that
        // platform_details and the statement tables reference.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `platform` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, `username` TEXT, `password` TEXT, `twofactor` INTEGER NOT NULL, `frequentUpdates` INTEGER NOT NULL, `interest` TEXT, `interestsFrequency` TEXT, `recurringAmount` TEXT NOT NULL, `recurringFrequency` TEXT, PRIMARY KEY(`name`))");
        // A separate index on the primary-key column is kept because onValidateSchema expects
        // index_platform_name to exist; dropping it here without dropping it there fails
        // validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_platform_name` ON `platform` (`name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_platform_type` ON `platform` (`type`)");
        // platform_details shares its key with platform: name is both its primary key and a
        // foreign key, so each details row belongs to exactly one platform row and is deleted with
        // it through ON DELETE CASCADE. The 49 columns listed here must match the 49 entries
        // checked in onValidateSchema, name, type and nullability alike.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `platform_details` (`name` TEXT NOT NULL, `platform` TEXT NOT NULL, `platform_type` TEXT NOT NULL, `total_deposits` TEXT, `total_withdrawals` TEXT, `total_balance` TEXT NOT NULL, `available_funds` TEXT, `invested_funds` TEXT, `net_annual_return` TEXT, `interest` TEXT, `late_payment_fees` TEXT, `bad_Debpt` TEXT, `secondary_market_transactions` TEXT, `service_fees` TEXT, `campaign_rewards` TEXT, `my_investments` INTEGER, `current_total` TEXT, `grace_period_total` TEXT, `one_to_fifteen_total` TEXT, `sixteen_to_thirty_total` TEXT, `thirty_to_sixty_total` TEXT, `more_than_sixty_total` TEXT, `default_total` TEXT, `bad_debt_total` TEXT, `total_number` INTEGER, `current_number` INTEGER, `grace_number` INTEGER, `one_to_fifteen_number` INTEGER, `sixteen_to_thirty_number` INTEGER, `thirty_to_sixty_number` INTEGER, `more_sixty_number` INTEGER, `default_number` INTEGER, `bad_debt_number` INTEGER, `pending_interests` TEXT, `interest_frequency` TEXT, `recurring_amount` TEXT, `recurring_frequency` TEXT, `cashback` TEXT, `taxes` TEXT, `currency_fluctuations` TEXT, `write_off` TEXT, `pending_payments` TEXT, `cumulative_invested` TEXT, `cumulative_principal` TEXT, `profit` TEXT, `late_total` TEXT, `late_count` INTEGER, `change_percentage` TEXT NOT NULL, `change_value` TEXT NOT NULL, PRIMARY KEY(`name`), FOREIGN KEY(`name`) REFERENCES `platform`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_platform_details_name` ON `platform_details` (`name`)");
        // Statements are keyed by label, so two statements with the same label cannot coexist even
        // under different platform names; name may repeat and is indexed for lookups by platform,
        // date for range queries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `platform_statement` (`name` TEXT NOT NULL, `amount` REAL NOT NULL, `date` INTEGER NOT NULL, `type` TEXT NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`label`), FOREIGN KEY(`name`) REFERENCES `platform`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_platform_statement_name` ON `platform_statement` (`name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_platform_statement_label` ON `platform_statement` (`label`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_platform_statement_date` ON `platform_statement` (`date`)");
        // Unlike platform, every savings_account column is NOT NULL, so inserting a row with a
        // null interest or frequency fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `savings_account` (`name` TEXT NOT NULL, `interest` TEXT NOT NULL, `interestsFrequency` TEXT NOT NULL, `recurringAmount` TEXT NOT NULL, `recurringFrequency` TEXT NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_savings_account_name` ON `savings_account` (`name`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gambling_account` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_gambling_account_name` ON `gambling_account` (`name`)");
        // AUTOINCREMENT ids never reuse a value from a deleted row. The id column has no NOT NULL,
        // matching the false notNull flag onValidateSchema uses for it; name must match an
        // existing platform.name while foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `savings_statement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `amount` REAL NOT NULL, `date` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`name`) REFERENCES `platform`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_savings_statement_id` ON `savings_statement` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_savings_statement_name` ON `savings_statement` (`name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_savings_statement_date` ON `savings_statement` (`date`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gambling_statement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `amount` REAL NOT NULL, `date` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`name`) REFERENCES `platform`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_gambling_statement_id` ON `gambling_statement` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_gambling_statement_name` ON `gambling_statement` (`name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_gambling_statement_date` ON `gambling_statement` (`date`)");
        // active is stored as INTEGER; 0 and 1 are how SQLite holds a boolean.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `twitter_account` (`name` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_twitter_account_name` ON `twitter_account` (`name`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cash_account` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cash_account_name` ON `cash_account` (`name`)");
        // cash_statement has the same shape as savings_statement and gambling_statement, and the
        // same foreign key to platform.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cash_statement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `amount` REAL NOT NULL, `date` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`name`) REFERENCES `platform`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cash_statement_id` ON `cash_statement` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cash_statement_name` ON `cash_statement` (`name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cash_statement_date` ON `cash_statement` (`date`)");
        // room_master_table holds the identity hash of the schema this file was created with.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is fixed, so INSERT OR REPLACE always overwrites the same single row instead
        // of adding a second; the hash written here is the same string passed as the first hash to
        // RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca552be554661c3d86d3cec347817670')");
      }

      // Used when a version change has no migration and the database is set to fall back to
      // rebuilding: all ten data tables are dropped, while room_master_table stays and is
      // overwritten by the next createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `platform`");
        _db.execSQL("DROP TABLE IF EXISTS `platform_details`");
        _db.execSQL("DROP TABLE IF EXISTS `platform_statement`");
        _db.execSQL("DROP TABLE IF EXISTS `savings_account`");
        _db.execSQL("DROP TABLE IF EXISTS `gambling_account`");
        _db.execSQL("DROP TABLE IF EXISTS `savings_statement`");
        _db.execSQL("DROP TABLE IF EXISTS `gambling_statement`");
        _db.execSQL("DROP TABLE IF EXISTS `twitter_account`");
        _db.execSQL("DROP TABLE IF EXISTS `cash_account`");
        _db.execSQL("DROP TABLE IF EXISTS `cash_statement`");
        // Callbacks are told only after every drop has run, so a listener sees the empty state.
        // mCallbacks is null when the builder registered none, hence the check.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Fires once when the file is first created, after createAllTables; it only forwards to
      // registered callbacks, in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Fires on every open. mDatabase must be set before the callbacks run so that code they call
      // through this database has a connection to use.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // SQLite keeps foreign-key enforcement off per connection unless asked; without this line
        // none of the ON DELETE CASCADE rules above would run and orphan statements could be
        // inserted.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Installs the change-tracking triggers on this connection so observers of the ten tables
        // listed in createInvalidationTracker are notified of writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations: removes full-text-search sync triggers found in the file, so a
      // migration that alters tables does not fire stale triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after a migration; schema checking happens in onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table the file actually contains, read with TableInfo.read, against the
      // expected description built here, table by table in a fixed order. The first mismatch
      // returns a failed result with both descriptions in the message, and later tables are not
      // checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map capacity equals the column count, 10 for platform. Column arguments are name, SQL
        // type, notNull, position in the primary key (0 means not part of it) and default value
        // (null means none).
        final HashMap<String, TableInfo.Column> _columnsPlatform = new HashMap<String, TableInfo.Column>(10);
        // name is primary-key position 1 and notNull true, matching PRIMARY KEY(`name`) on a TEXT
        // NOT NULL column; if the SQL above changes, this entry must change with it or validation
        // fails.
        _columnsPlatform.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatform.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatform.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatform.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatform.put("twofactor", new TableInfo.Column("twofactor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatform.put("frequentUpdates", new TableInfo.Column("frequentUpdates", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatform.put("interest", new TableInfo.Column("interest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatform.put("interestsFrequency", new TableInfo.Column("interestsFrequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatform.put("recurringAmount", new TableInfo.Column("recurringAmount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatform.put("recurringFrequency", new TableInfo.Column("recurringFrequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // platform references no other table, so its expected foreign-key set is empty; a file
        // where platform gained a foreign key would fail this check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlatform = new HashSet<TableInfo.ForeignKey>(0);
        // Indices are compared by name, uniqueness and column list; both are non-unique
        // single-column indices.
        final HashSet<TableInfo.Index> _indicesPlatform = new HashSet<TableInfo.Index>(2);
        _indicesPlatform.add(new TableInfo.Index("index_platform_name", false, Arrays.asList("name")));
        _indicesPlatform.add(new TableInfo.Index("index_platform_type", false, Arrays.asList("type")));
        final TableInfo _infoPlatform = new TableInfo("platform", _columnsPlatform, _foreignKeysPlatform, _indicesPlatform);
        // Reads the live columns, foreign keys and indices of platform from the open file; if the
        // table is missing, the result holds no columns and cannot equal the expected one.
        final TableInfo _existingPlatform = TableInfo.read(_db, "platform");
        // TableInfo equality covers the name, every column, the foreign keys and the indices, so
        // any extra, missing or retyped column makes this branch return.
        if (!_infoPlatform.equals(_existingPlatform)) {
          // The message names the table and the model class it maps to, then prints the expected
          // and found descriptions one after the other for comparison in the failure report.
          return new RoomOpenHelper.ValidationResult(false, "platform(pt.cyrilio.financetracker.data.local.storage.model.Platform).\n"
                  + " Expected:\n" + _infoPlatform + "\n"
                  + " Found:\n" + _existingPlatform);
        }
        // 49 expected columns, one per column in the CREATE TABLE for platform_details. Only name,
        // platform, platform_type, total_balance, change_percentage and change_value are notNull;
        // the rest accept null.
        final HashMap<String, TableInfo.Column> _columnsPlatformDetails = new HashMap<String, TableInfo.Column>(49);
        _columnsPlatformDetails.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("platform_type", new TableInfo.Column("platform_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("total_deposits", new TableInfo.Column("total_deposits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("total_withdrawals", new TableInfo.Column("total_withdrawals", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("total_balance", new TableInfo.Column("total_balance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("available_funds", new TableInfo.Column("available_funds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("invested_funds", new TableInfo.Column("invested_funds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("net_annual_return", new TableInfo.Column("net_annual_return", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("interest", new TableInfo.Column("interest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("late_payment_fees", new TableInfo.Column("late_payment_fees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("bad_Debpt", new TableInfo.Column("bad_Debpt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("secondary_market_transactions", new TableInfo.Column("secondary_market_transactions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("service_fees", new TableInfo.Column("service_fees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("campaign_rewards", new TableInfo.Column("campaign_rewards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("my_investments", new TableInfo.Column("my_investments", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("current_total", new TableInfo.Column("current_total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("grace_period_total", new TableInfo.Column("grace_period_total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("one_to_fifteen_total", new TableInfo.Column("one_to_fifteen_total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("sixteen_to_thirty_total", new TableInfo.Column("sixteen_to_thirty_total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("thirty_to_sixty_total", new TableInfo.Column("thirty_to_sixty_total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("more_than_sixty_total", new TableInfo.Column("more_than_sixty_total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("default_total", new TableInfo.Column("default_total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("bad_debt_total", new TableInfo.Column("bad_debt_total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("total_number", new TableInfo.Column("total_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("current_number", new TableInfo.Column("current_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("grace_number", new TableInfo.Column("grace_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("one_to_fifteen_number", new TableInfo.Column("one_to_fifteen_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("sixteen_to_thirty_number", new TableInfo.Column("sixteen_to_thirty_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("thirty_to_sixty_number", new TableInfo.Column("thirty_to_sixty_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("more_sixty_number", new TableInfo.Column("more_sixty_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("default_number", new TableInfo.Column("default_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("bad_debt_number", new TableInfo.Column("bad_debt_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("pending_interests", new TableInfo.Column("pending_interests", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("interest_frequency", new TableInfo.Column("interest_frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("recurring_amount", new TableInfo.Column("recurring_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("recurring_frequency", new TableInfo.Column("recurring_frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("cashback", new TableInfo.Column("cashback", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("taxes", new TableInfo.Column("taxes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("currency_fluctuations", new TableInfo.Column("currency_fluctuations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("write_off", new TableInfo.Column("write_off", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("pending_payments", new TableInfo.Column("pending_payments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("cumulative_invested", new TableInfo.Column("cumulative_invested", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("cumulative_principal", new TableInfo.Column("cumulative_principal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("profit", new TableInfo.Column("profit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("late_total", new TableInfo.Column("late_total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("late_count", new TableInfo.Column("late_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("change_percentage", new TableInfo.Column("change_percentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformDetails.put("change_value", new TableInfo.Column("change_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlatformDetails = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments run referenced table, on-delete action, on-update action, local columns,
        // referenced columns; this mirrors FOREIGN KEY(`name`) REFERENCES `platform`(`name`) ON
        // UPDATE NO ACTION ON DELETE CASCADE.
        _foreignKeysPlatformDetails.add(new TableInfo.ForeignKey("platform", "CASCADE", "NO ACTION", Arrays.asList("name"), Arrays.asList("name")));
        final HashSet<TableInfo.Index> _indicesPlatformDetails = new HashSet<TableInfo.Index>(1);
        _indicesPlatformDetails.add(new TableInfo.Index("index_platform_details_name", false, Arrays.asList("name")));
        final TableInfo _infoPlatformDetails = new TableInfo("platform_details", _columnsPlatformDetails, _foreignKeysPlatformDetails, _indicesPlatformDetails);
        final TableInfo _existingPlatformDetails = TableInfo.read(_db, "platform_details");
        if (!_infoPlatformDetails.equals(_existingPlatformDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "platform_details(pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails).\n"
                  + " Expected:\n" + _infoPlatformDetails + "\n"
                  + " Found:\n" + _existingPlatformDetails);
        }
        // platform_statement has 5 columns; name is not in the primary key here, label is.
        final HashMap<String, TableInfo.Column> _columnsPlatformStatement = new HashMap<String, TableInfo.Column>(5);
        _columnsPlatformStatement.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformStatement.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformStatement.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlatformStatement.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // label is the only column with primary-key position 1, matching PRIMARY KEY(`label`).
        _columnsPlatformStatement.put("label", new TableInfo.Column("label", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlatformStatement = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPlatformStatement.add(new TableInfo.ForeignKey("platform", "CASCADE", "NO ACTION", Arrays.asList("name"), Arrays.asList("name")));
        final HashSet<TableInfo.Index> _indicesPlatformStatement = new HashSet<TableInfo.Index>(3);
        _indicesPlatformStatement.add(new TableInfo.Index("index_platform_statement_name", false, Arrays.asList("name")));
        _indicesPlatformStatement.add(new TableInfo.Index("index_platform_statement_label", false, Arrays.asList("label")));
        _indicesPlatformStatement.add(new TableInfo.Index("index_platform_statement_date", false, Arrays.asList("date")));
        final TableInfo _infoPlatformStatement = new TableInfo("platform_statement", _columnsPlatformStatement, _foreignKeysPlatformStatement, _indicesPlatformStatement);
        final TableInfo _existingPlatformStatement = TableInfo.read(_db, "platform_statement");
        if (!_infoPlatformStatement.equals(_existingPlatformStatement)) {
          return new RoomOpenHelper.ValidationResult(false, "platform_statement(pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement).\n"
                  + " Expected:\n" + _infoPlatformStatement + "\n"
                  + " Found:\n" + _existingPlatformStatement);
        }
        // All five savings_account columns are expected notNull true, matching the NOT NULL on
        // each column in its CREATE TABLE.
        final HashMap<String, TableInfo.Column> _columnsSavingsAccount = new HashMap<String, TableInfo.Column>(5);
        _columnsSavingsAccount.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavingsAccount.put("interest", new TableInfo.Column("interest", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavingsAccount.put("interestsFrequency", new TableInfo.Column("interestsFrequency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavingsAccount.put("recurringAmount", new TableInfo.Column("recurringAmount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavingsAccount.put("recurringFrequency", new TableInfo.Column("recurringFrequency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavingsAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavingsAccount = new HashSet<TableInfo.Index>(1);
        _indicesSavingsAccount.add(new TableInfo.Index("index_savings_account_name", false, Arrays.asList("name")));
        final TableInfo _infoSavingsAccount = new TableInfo("savings_account", _columnsSavingsAccount, _foreignKeysSavingsAccount, _indicesSavingsAccount);
        final TableInfo _existingSavingsAccount = TableInfo.read(_db, "savings_account");
        if (!_infoSavingsAccount.equals(_existingSavingsAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "savings_account(pt.cyrilio.financetracker.data.local.storage.model.SavingsAccount).\n"
                  + " Expected:\n" + _infoSavingsAccount + "\n"
                  + " Found:\n" + _existingSavingsAccount);
        }
        // gambling_account has only the name column, with no foreign keys and one index.
        final HashMap<String, TableInfo.Column> _columnsGamblingAccount = new HashMap<String, TableInfo.Column>(1);
        _columnsGamblingAccount.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGamblingAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGamblingAccount = new HashSet<TableInfo.Index>(1);
        _indicesGamblingAccount.add(new TableInfo.Index("index_gambling_account_name", false, Arrays.asList("name")));
        final TableInfo _infoGamblingAccount = new TableInfo("gambling_account", _columnsGamblingAccount, _foreignKeysGamblingAccount, _indicesGamblingAccount);
        final TableInfo _existingGamblingAccount = TableInfo.read(_db, "gambling_account");
        if (!_infoGamblingAccount.equals(_existingGamblingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "gambling_account(pt.cyrilio.financetracker.data.local.storage.model.GamblingAccount).\n"
                  + " Expected:\n" + _infoGamblingAccount + "\n"
                  + " Found:\n" + _existingGamblingAccount);
        }
        // The three statement tables with AUTOINCREMENT ids share this pattern: 5 columns, one
        // cascading foreign key to platform and three non-unique indices.
        final HashMap<String, TableInfo.Column> _columnsSavingsStatement = new HashMap<String, TableInfo.Column>(5);
        // notNull is false for id even though it is the primary key, because the CREATE TABLE
        // declares it INTEGER PRIMARY KEY without NOT NULL; setting true here would make
        // validation fail against a file created by createAllTables.
        _columnsSavingsStatement.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavingsStatement.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavingsStatement.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavingsStatement.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavingsStatement.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavingsStatement = new HashSet<TableInfo.ForeignKey>(1);
        // The expected foreign key points at platform(name), the same parent the CREATE TABLE for
        // savings_statement names.
        _foreignKeysSavingsStatement.add(new TableInfo.ForeignKey("platform", "CASCADE", "NO ACTION", Arrays.asList("name"), Arrays.asList("name")));
        final HashSet<TableInfo.Index> _indicesSavingsStatement = new HashSet<TableInfo.Index>(3);
        _indicesSavingsStatement.add(new TableInfo.Index("index_savings_statement_id", false, Arrays.asList("id")));
        _indicesSavingsStatement.add(new TableInfo.Index("index_savings_statement_name", false, Arrays.asList("name")));
        _indicesSavingsStatement.add(new TableInfo.Index("index_savings_statement_date", false, Arrays.asList("date")));
        final TableInfo _infoSavingsStatement = new TableInfo("savings_statement", _columnsSavingsStatement, _foreignKeysSavingsStatement, _indicesSavingsStatement);
        final TableInfo _existingSavingsStatement = TableInfo.read(_db, "savings_statement");
        if (!_infoSavingsStatement.equals(_existingSavingsStatement)) {
          return new RoomOpenHelper.ValidationResult(false, "savings_statement(pt.cyrilio.financetracker.data.local.storage.model.SavingsStatement).\n"
                  + " Expected:\n" + _infoSavingsStatement + "\n"
                  + " Found:\n" + _existingSavingsStatement);
        }
        // Same expected layout as savings_statement, under gambling_statement names and indices.
        final HashMap<String, TableInfo.Column> _columnsGamblingStatement = new HashMap<String, TableInfo.Column>(5);
        _columnsGamblingStatement.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamblingStatement.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamblingStatement.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamblingStatement.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamblingStatement.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGamblingStatement = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGamblingStatement.add(new TableInfo.ForeignKey("platform", "CASCADE", "NO ACTION", Arrays.asList("name"), Arrays.asList("name")));
        final HashSet<TableInfo.Index> _indicesGamblingStatement = new HashSet<TableInfo.Index>(3);
        _indicesGamblingStatement.add(new TableInfo.Index("index_gambling_statement_id", false, Arrays.asList("id")));
        _indicesGamblingStatement.add(new TableInfo.Index("index_gambling_statement_name", false, Arrays.asList("name")));
        _indicesGamblingStatement.add(new TableInfo.Index("index_gambling_statement_date", false, Arrays.asList("date")));
        final TableInfo _infoGamblingStatement = new TableInfo("gambling_statement", _columnsGamblingStatement, _foreignKeysGamblingStatement, _indicesGamblingStatement);
        final TableInfo _existingGamblingStatement = TableInfo.read(_db, "gambling_statement");
        if (!_infoGamblingStatement.equals(_existingGamblingStatement)) {
          return new RoomOpenHelper.ValidationResult(false, "gambling_statement(pt.cyrilio.financetracker.data.local.storage.model.GamblingStatement).\n"
                  + " Expected:\n" + _infoGamblingStatement + "\n"
                  + " Found:\n" + _existingGamblingStatement);
        }
        // twitter_account expects name as primary key and active as a non-null INTEGER, with no
        // foreign keys.
        final HashMap<String, TableInfo.Column> _columnsTwitterAccount = new HashMap<String, TableInfo.Column>(2);
        _columnsTwitterAccount.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTwitterAccount.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTwitterAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTwitterAccount = new HashSet<TableInfo.Index>(1);
        _indicesTwitterAccount.add(new TableInfo.Index("index_twitter_account_name", false, Arrays.asList("name")));
        final TableInfo _infoTwitterAccount = new TableInfo("twitter_account", _columnsTwitterAccount, _foreignKeysTwitterAccount, _indicesTwitterAccount);
        final TableInfo _existingTwitterAccount = TableInfo.read(_db, "twitter_account");
        if (!_infoTwitterAccount.equals(_existingTwitterAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "twitter_account(pt.cyrilio.financetracker.data.local.storage.model.TwitterAccount).\n"
                  + " Expected:\n" + _infoTwitterAccount + "\n"
                  + " Found:\n" + _existingTwitterAccount);
        }
        // cash_account mirrors gambling_account: a single name key column and its index.
        final HashMap<String, TableInfo.Column> _columnsCashAccount = new HashMap<String, TableInfo.Column>(1);
        _columnsCashAccount.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCashAccount = new HashSet<TableInfo.Index>(1);
        _indicesCashAccount.add(new TableInfo.Index("index_cash_account_name", false, Arrays.asList("name")));
        final TableInfo _infoCashAccount = new TableInfo("cash_account", _columnsCashAccount, _foreignKeysCashAccount, _indicesCashAccount);
        final TableInfo _existingCashAccount = TableInfo.read(_db, "cash_account");
        if (!_infoCashAccount.equals(_existingCashAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "cash_account(pt.cyrilio.financetracker.data.local.storage.model.CashAccount).\n"
                  + " Expected:\n" + _infoCashAccount + "\n"
                  + " Found:\n" + _existingCashAccount);
        }
        // Last table checked; its expected layout repeats the savings_statement pattern under
        // cash_statement names.
        final HashMap<String, TableInfo.Column> _columnsCashStatement = new HashMap<String, TableInfo.Column>(5);
        _columnsCashStatement.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashStatement.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashStatement.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashStatement.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashStatement.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashStatement = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCashStatement.add(new TableInfo.ForeignKey("platform", "CASCADE", "NO ACTION", Arrays.asList("name"), Arrays.asList("name")));
        final HashSet<TableInfo.Index> _indicesCashStatement = new HashSet<TableInfo.Index>(3);
        _indicesCashStatement.add(new TableInfo.Index("index_cash_statement_id", false, Arrays.asList("id")));
        _indicesCashStatement.add(new TableInfo.Index("index_cash_statement_name", false, Arrays.asList("name")));
        _indicesCashStatement.add(new TableInfo.Index("index_cash_statement_date", false, Arrays.asList("date")));
        final TableInfo _infoCashStatement = new TableInfo("cash_statement", _columnsCashStatement, _foreignKeysCashStatement, _indicesCashStatement);
        final TableInfo _existingCashStatement = TableInfo.read(_db, "cash_statement");
        if (!_infoCashStatement.equals(_existingCashStatement)) {
          return new RoomOpenHelper.ValidationResult(false, "cash_statement(pt.cyrilio.financetracker.data.local.storage.model.CashStatement).\n"
                  + " Expected:\n" + _infoCashStatement + "\n"
                  + " Found:\n" + _existingCashStatement);
        }
        // Reached only when all ten tables matched; a null message accompanies the success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ca552be554661c3d86d3cec347817670", "9474a68fccb0e3fe535b83199f86438c");
    // configuration.name becomes the database file name; with a null name the platform's open
    // helper keeps the database in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite implementation backs the helper;
    // this method only supplies the name and callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Names every table the tracker should watch. Both maps are empty because this schema declares
  // no full-text-search shadow tables and no views that depend on tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table list must include every table created above; a table left out here would not
    // notify observers when written.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "platform","platform_details","platform_statement","savings_account","gambling_account","savings_statement","gambling_statement","twitter_account","cash_account","cash_statement");
  }

  // Empties all ten tables in one transaction while keeping their definitions, then compacts the
  // file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database builder allowed main-thread
    // queries, because the deletes and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From Lollipop on, foreign-key checks can be deferred inside a transaction; older versions
    // have to switch enforcement off for the whole connection instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Beginning through the database class rather than _db directly lets Room's own transaction
      // handling and invalidation run for these writes.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // With deferred checks, a child row briefly pointing at a deleted parent is not an error
        // until commit, and by commit every table is empty, so the DELETE order cannot cause a
        // constraint failure.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // platform is emptied first; its cascading deletes clear matching child rows, and the
      // following DELETEs remove whatever remains, including rows in tables with no foreign keys.
      _db.execSQL("DELETE FROM `platform`");
      _db.execSQL("DELETE FROM `platform_details`");
      _db.execSQL("DELETE FROM `platform_statement`");
      _db.execSQL("DELETE FROM `savings_account`");
      _db.execSQL("DELETE FROM `gambling_account`");
      _db.execSQL("DELETE FROM `savings_statement`");
      _db.execSQL("DELETE FROM `gambling_statement`");
      _db.execSQL("DELETE FROM `twitter_account`");
      _db.execSQL("DELETE FROM `cash_account`");
      _db.execSQL("DELETE FROM `cash_statement`");
      // Marks the transaction for commit; if any DELETE throws before this, endTransaction in the
      // finally block rolls every table back to its earlier contents.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Restores enforcement on older versions, including after a failed delete, so later writes
      // on this connection are checked again.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full write-ahead-log checkpoint copies logged pages into the main file before VACUUM;
      // the returned cursor is closed at once since its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller had an outer
      // transaction still open, for example when this ran nested inside another.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the single PlatformDao for this database, creating it on first call; every DAO getter
  // below follows the same double-checked pattern.
  @Override
  public PlatformDao platformDao() {
    // Fast path without locking once the field is set; it relies on the field being volatile.
    if (_platformDao != null) {
      return _platformDao;
    } else {
      // Locks on this database so two threads arriving together cannot both construct an
      // implementation.
      synchronized(this) {
        // Checked again under the lock because another thread may have filled the field between
        // the first check and acquiring the lock.
        if(_platformDao == null) {
          _platformDao = new PlatformDao_Impl(this);
        }
        return _platformDao;
      }
    }
  }

  // Lazily creates and caches the PlatformDetailsDao, locking only on the first calls.
  @Override
  public PlatformDetailsDao platformDetailsDao() {
    if (_platformDetailsDao != null) {
      return _platformDetailsDao;
    } else {
      synchronized(this) {
        if(_platformDetailsDao == null) {
          _platformDetailsDao = new PlatformDetailsDao_Impl(this);
        }
        return _platformDetailsDao;
      }
    }
  }

  // Lazily creates and caches the PlatformStatementDao with the same double check.
  @Override
  public PlatformStatementDao platformStatementDao() {
    if (_platformStatementDao != null) {
      return _platformStatementDao;
    } else {
      synchronized(this) {
        if(_platformStatementDao == null) {
          _platformStatementDao = new PlatformStatementDao_Impl(this);
        }
        return _platformStatementDao;
      }
    }
  }

  // Lazily creates and caches the SavingsAccountDao; later calls return the same instance.
  @Override
  public SavingsAccountDao savingsAccountDao() {
    if (_savingsAccountDao != null) {
      return _savingsAccountDao;
    } else {
      synchronized(this) {
        if(_savingsAccountDao == null) {
          _savingsAccountDao = new SavingsAccountDao_Impl(this);
        }
        return _savingsAccountDao;
      }
    }
  }

  // Lazily creates and caches the GamblingAccountDao on first use.
  @Override
  public GamblingAccountDao gamblingAccountDao() {
    if (_gamblingAccountDao != null) {
      return _gamblingAccountDao;
    } else {
      synchronized(this) {
        if(_gamblingAccountDao == null) {
          _gamblingAccountDao = new GamblingAccountDao_Impl(this);
        }
        return _gamblingAccountDao;
      }
    }
  }

  // Lazily creates and caches the SavingsStatementDao on first use.
  @Override
  public SavingsStatementDao savingsStatementDao() {
    if (_savingsStatementDao != null) {
      return _savingsStatementDao;
    } else {
      synchronized(this) {
        if(_savingsStatementDao == null) {
          _savingsStatementDao = new SavingsStatementDao_Impl(this);
        }
        return _savingsStatementDao;
      }
    }
  }

  // Lazily creates and caches the GamblingStatementDao on first use.
  @Override
  public GamblingStatementDao gamblingStatementDao() {
    if (_gamblingStatementDao != null) {
      return _gamblingStatementDao;
    } else {
      synchronized(this) {
        if(_gamblingStatementDao == null) {
          _gamblingStatementDao = new GamblingStatementDao_Impl(this);
        }
        return _gamblingStatementDao;
      }
    }
  }

  // Lazily creates and caches the TwitterAccountDao on first use.
  @Override
  public TwitterAccountDao twitterAccountDao() {
    if (_twitterAccountDao != null) {
      return _twitterAccountDao;
    } else {
      synchronized(this) {
        if(_twitterAccountDao == null) {
          _twitterAccountDao = new TwitterAccountDao_Impl(this);
        }
        return _twitterAccountDao;
      }
    }
  }

  // Lazily creates and caches the CashAccountDao on first use.
  @Override
  public CashAccountDao cashAccountDao() {
    if (_cashAccountDao != null) {
      return _cashAccountDao;
    } else {
      synchronized(this) {
        if(_cashAccountDao == null) {
          _cashAccountDao = new CashAccountDao_Impl(this);
        }
        return _cashAccountDao;
      }
    }
  }

  // Lazily creates and caches the CashStatementDao, the last of the ten accessors, using the same
  // locking as the rest.
  @Override
  public CashStatementDao cashStatementDao() {
    if (_cashStatementDao != null) {
      return _cashStatementDao;
    } else {
      synchronized(this) {
        if(_cashStatementDao == null) {
          _cashStatementDao = new CashStatementDao_Impl(this);
        }
        return _cashStatementDao;
      }
    }
  }
}
