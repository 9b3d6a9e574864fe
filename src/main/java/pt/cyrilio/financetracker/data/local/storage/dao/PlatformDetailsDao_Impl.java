/*
 * Stores and loads PlatformDetails rows of the platform_details table through Room, flattening
 * each object into 49 column values on write and rebuilding it with a 49-argument constructor call
 * on read. Of those columns, one is the name, four hold enum values as text, eleven hold Integer
 * counts, and the other 33 hold BigDecimal amounts as text through BigDecimalConverter. Writes go
 * through one insertion adapter built in the constructor, and deletes through one shared, reusable
 * DELETE statement. Reads come in blocking forms that run at once on the calling thread, and
 * RxJava forms that bind their query at call time but touch the database only when subscribed.
 * Both directions depend on the same converters and the same column order, so a change on one side
 * needs the matching change on the other.
 */
package pt.cyrilio.financetracker.data.local.storage.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import pt.cyrilio.financetracker.data.local.storage.converters.BigDecimalConverter;
import pt.cyrilio.financetracker.data.local.storage.converters.InterestsFrequencyEnumConverter;
import pt.cyrilio.financetracker.data.local.storage.converters.PlatformEnumConverter;
import pt.cyrilio.financetracker.data.local.storage.converters.PlatformTypeEnumConverter;
import pt.cyrilio.financetracker.data.local.storage.model.PlatformDetails;
import pt.cyrilio.financetracker.model.Frequency;
import pt.cyrilio.financetracker.model.PlatformEnum;
import pt.cyrilio.financetracker.model.PlatformTypeEnum;

/**
 * Holds one database handle and two statement holders, all created once per instance and shared by
 * every method. Write methods open their own transactions on __db. The reactive reads register
 * with that same database's invalidation tracking, so they only see changes made through it.
 */
public final class PlatformDetailsDao_Impl implements PlatformDetailsDao {
  /**
   * Every query, transaction and invalidation call in this class goes through this handle; it is
   * set once in the constructor and never reassigned.
   */
  private final RoomDatabase __db;

  /**
   * Owns the compiled INSERT and binds one PlatformDetails per row. Its insert(array) reuses one
   * compiled statement for every element, binding and executing once per entity, so a batch of
   * three objects runs three inserts on the same statement.
   */
  private final EntityInsertionAdapter<PlatformDetails> __insertionAdapterOfPlatformDetails;

  /**
   * Shared holder for the DELETE-by-name statement. acquire() hands out a compiled statement and
   * release() gives it back for reuse, which is why deleteByName releases it in a finally block
   * even when the delete throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByName;

  /**
   * Only builds the two statement holders; no SQL is compiled or run here, because both holders
   * compile their statement on first acquire. Constructing the DAO therefore does not touch the
   * database file.
   */
  public PlatformDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs bind, which fills parameters 1 to 49, with createQuery, which
    // names the columns in that same order. A new column has to be added at the same position in
    // both, or every later value shifts into the wrong column.
    this.__insertionAdapterOfPlatformDetails = new EntityInsertionAdapter<PlatformDetails>(__db) {
      // Called once per entity being inserted. Each value is null-checked, either directly or
      // after conversion, and bound as SQL NULL when absent, because the statement's bindString
      // and bindLong cannot take a null value.
      @Override
      public void bind(SupportSQLiteStatement statement, PlatformDetails value) {
        // Position 1 is the name column, the same column that deleteByName and the by-name queries
        // compare against.
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
        // Platform enums are stored as the text PlatformEnumConverter.toString produces. The read
        // side passes that text to toPlatformEnum, so the two converter methods have to map each
        // constant to and from the same string.
        final String _tmp = PlatformEnumConverter.toString(value.getPlatform());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // Position 3 stores platform_type as converter text. getAllByPlatformTypeEnum converts its
        // argument with this same converter, which is what lets its WHERE clause match the text
        // written here.
        final String _tmp_1 = PlatformTypeEnumConverter.toString(value.getPlatformType());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        // Amounts are bound as strings, not SQL numbers, so the exact decimal text survives the
        // round trip. Position 4 feeds total_deposits, and readers parse the same column with
        // BigDecimalConverter.fromString.
        final String _tmp_2 = BigDecimalConverter.toString(value.getDeposits());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        // Position 5, total_withdrawals, follows the same amount rule: a null BigDecimal, or a
        // null string from the converter, becomes SQL NULL rather than an empty string.
        final String _tmp_3 = BigDecimalConverter.toString(value.getWithdrawals());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        // Positions 6 to 8 (total_balance, available_funds, invested_funds) are three more
        // text-encoded amounts, each checked after conversion rather than before.
        final String _tmp_4 = BigDecimalConverter.toString(value.getBalance());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        final String _tmp_5 = BigDecimalConverter.toString(value.getAvailable());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_5);
        }
        final String _tmp_6 = BigDecimalConverter.toString(value.getInvested());
        if (_tmp_6 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_6);
        }
        // net_annual_return at position 9 is stored like the other amounts; nothing here treats it
        // as a ratio or percentage, so scale and format are whatever the converter writes.
        final String _tmp_7 = BigDecimalConverter.toString(value.getNetAnnualReturn());
        if (_tmp_7 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_7);
        }
        // Positions 10 and 11 (interest, late_payment_fees) continue the amount block in
        // createQuery order.
        final String _tmp_8 = BigDecimalConverter.toString(value.getInterest());
        if (_tmp_8 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_8);
        }
        final String _tmp_9 = BigDecimalConverter.toString(value.getLatePaymentFees());
        if (_tmp_9 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_9);
        }
        // Position 12 targets the column spelled bad_Debpt in createQuery. Every reader looks up
        // that same spelling, so renaming it on one side alone makes getColumnIndexOrThrow throw
        // on every read.
        final String _tmp_10 = BigDecimalConverter.toString(value.getBadDebt());
        if (_tmp_10 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_10);
        }
        // Positions 13 to 15 (secondary_market_transactions, service_fees, campaign_rewards) close
        // the first run of amounts before the first integer column.
        final String _tmp_11 = BigDecimalConverter.toString(value.getSecondaryMarketTransactions());
        if (_tmp_11 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_11);
        }
        final String _tmp_12 = BigDecimalConverter.toString(value.getServiceFees());
        if (_tmp_12 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_12);
        }
        final String _tmp_13 = BigDecimalConverter.toString(value.getCampaignRewards());
        if (_tmp_13 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_13);
        }
        // my_investments holds an Integer. The null check must come before bindLong, because
        // unboxing a null Integer throws NullPointerException. A non-null value such as 7 is
        // widened to the long 7 and bound at position 16.
        if (value.getMyInvestments() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getMyInvestments());
        }
        // Positions 17 to 24 are a run of eight amount columns, current_total through
        // bad_debt_total, each converted to text the same way as the earlier amounts.
        final String _tmp_14 = BigDecimalConverter.toString(value.getCurrentTotal());
        if (_tmp_14 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_14);
        }
        final String _tmp_15 = BigDecimalConverter.toString(value.getGracePeriodTotal());
        if (_tmp_15 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_15);
        }
        final String _tmp_16 = BigDecimalConverter.toString(value.getOneToFifteenLateTotal());
        if (_tmp_16 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_16);
        }
        final String _tmp_17 = BigDecimalConverter.toString(value.getSixteenToThirtyLateTotal());
        if (_tmp_17 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_17);
        }
        // Positions 21 and 22 write thirty_to_sixty_total and more_than_sixty_total. Their column
        // names differ from the getter names, so the createQuery list, not the getters, decides
        // where each value lands.
        final String _tmp_18 = BigDecimalConverter.toString(value.getThirtyToSixtyLateTotal());
        if (_tmp_18 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_18);
        }
        final String _tmp_19 = BigDecimalConverter.toString(value.getMoreThanSixtyLateTotal());
        if (_tmp_19 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_19);
        }
        // Position 23 writes default_total from getDefaultInvestmentTotal, and position 24
        // bad_debt_total, which is a different column from bad_Debpt at 12.
        final String _tmp_20 = BigDecimalConverter.toString(value.getDefaultInvestmentTotal());
        if (_tmp_20 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_20);
        }
        final String _tmp_21 = BigDecimalConverter.toString(value.getBadDebtTotal());
        if (_tmp_21 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_21);
        }
        // Positions 25 to 33 are nine Integer count columns, total_number through bad_debt_number.
        // Each has its own null check before unboxing, so one null count does not affect the
        // others.
        if (value.getTotalInvestmentsNumber() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, value.getTotalInvestmentsNumber());
        }
        if (value.getCurrentNumber() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, value.getCurrentNumber());
        }
        if (value.getGracePeriodNumber() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, value.getGracePeriodNumber());
        }
        if (value.getOneToFifteenLateNumber() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, value.getOneToFifteenLateNumber());
        }
        if (value.getSixteenToThirtyLateNumber() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, value.getSixteenToThirtyLateNumber());
        }
        if (value.getThirtyToSixtyLateNumber() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, value.getThirtyToSixtyLateNumber());
        }
        // more_sixty_number at position 31 uses a shorter column name than its total counterpart
        // more_than_sixty_total, and readers look it up by exactly this spelling.
        if (value.getMoreThanSixtyLateNumber() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, value.getMoreThanSixtyLateNumber());
        }
        if (value.getDefaultInvestmentNumber() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, value.getDefaultInvestmentNumber());
        }
        if (value.getBadDebtNumber() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, value.getBadDebtNumber());
        }
        // Position 34, pending_interests, starts the last mixed block of amounts and frequencies.
        final String _tmp_22 = BigDecimalConverter.toString(value.getPendingInterests());
        if (_tmp_22 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp_22);
        }
        // Both frequency columns, interest_frequency at 35 and recurring_frequency at 37, go
        // through InterestsFrequencyEnumConverter, so one Frequency constant is stored as the same
        // text in either column.
        final String _tmp_23 = InterestsFrequencyEnumConverter.toString(value.getInterestFrequency());
        if (_tmp_23 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_23);
        }
        // recurring_amount at position 36 sits between the two frequency columns, matching the
        // createQuery order.
        final String _tmp_24 = BigDecimalConverter.toString(value.getRecurringAmount());
        if (_tmp_24 == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, _tmp_24);
        }
        final String _tmp_25 = InterestsFrequencyEnumConverter.toString(value.getRecurringFrequency());
        if (_tmp_25 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_25);
        }
        // Positions 38 to 46 (cashback through late_total) are nine more text-encoded amounts in
        // createQuery order.
        final String _tmp_26 = BigDecimalConverter.toString(value.getCashback());
        if (_tmp_26 == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, _tmp_26);
        }
        final String _tmp_27 = BigDecimalConverter.toString(value.getTaxes());
        if (_tmp_27 == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, _tmp_27);
        }
        final String _tmp_28 = BigDecimalConverter.toString(value.getCurrencyFluctuations());
        if (_tmp_28 == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, _tmp_28);
        }
        final String _tmp_29 = BigDecimalConverter.toString(value.getWriteOff());
        if (_tmp_29 == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, _tmp_29);
        }
        // pending_payments at 42, followed by cumulative_invested at 43 and cumulative_principal
        // at 44, all bound as converter text.
        final String _tmp_30 = BigDecimalConverter.toString(value.getPendingPayments());
        if (_tmp_30 == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, _tmp_30);
        }
        final String _tmp_31 = BigDecimalConverter.toString(value.getCumulativeInvested());
        if (_tmp_31 == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, _tmp_31);
        }
        final String _tmp_32 = BigDecimalConverter.toString(value.getCumulativePrincipal());
        if (_tmp_32 == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, _tmp_32);
        }
        final String _tmp_33 = BigDecimalConverter.toString(value.getProfit());
        if (_tmp_33 == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, _tmp_33);
        }
        // late_total at 46 is an amount, while the next position, 47, is its Integer count.
        final String _tmp_34 = BigDecimalConverter.toString(value.getLateTotal());
        if (_tmp_34 == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, _tmp_34);
        }
        // The getter is getLateNumber but the column is late_count, position 47. The same
        // null-then-bindLong pattern as the other counts applies.
        if (value.getLateNumber() == null) {
          statement.bindNull(47);
        } else {
          statement.bindLong(47, value.getLateNumber());
        }
        // change_percentage (48) and change_value (49) are the last two bindings. 49 is the final
        // parameter, matching the last column in createQuery.
        final String _tmp_35 = BigDecimalConverter.toString(value.getChangePercentage());
        if (_tmp_35 == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, _tmp_35);
        }
        final String _tmp_36 = BigDecimalConverter.toString(value.getChangeValue());
        if (_tmp_36 == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, _tmp_36);
        }
      }

      // The adapter compiles this text on its first use. OR REPLACE means a row that conflicts
      // with an existing one on a uniqueness constraint replaces that row instead of failing, so
      // inserting a PlatformDetails again overwrites the stored copy rather than throwing.
      @Override
      public String createQuery() {
        // The column list fixes the bind positions: name is 1, total_deposits 4, bad_Debpt 12,
        // my_investments 16, late_count 47 and change_value 49.
        return "INSERT OR REPLACE INTO `platform_details` (`name`,`platform`,`platform_type`,`total_deposits`,`total_withdrawals`,`total_balance`,`available_funds`,`invested_funds`,`net_annual_return`,`interest`,`late_payment_fees`,`bad_Debpt`,`secondary_market_transactions`,`service_fees`,`campaign_rewards`,`my_investments`,`current_total`,`grace_period_total`,`one_to_fifteen_total`,`sixteen_to_thirty_total`,`thirty_to_sixty_total`,`more_than_sixty_total`,`default_total`,`bad_debt_total`,`total_number`,`current_number`,`grace_number`,`one_to_fifteen_number`,`sixteen_to_thirty_number`,`thirty_to_sixty_number`,`more_sixty_number`,`default_number`,`bad_debt_number`,`pending_interests`,`interest_frequency`,`recurring_amount`,`recurring_frequency`,`cashback`,`taxes`,`currency_fluctuations`,`write_off`,`pending_payments`,`cumulative_invested`,`cumulative_principal`,`profit`,`late_total`,`late_count`,`change_percentage`,`change_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The shared DELETE holder compiles once and reuses the statement across deleteByName calls.
    // If it is already in use when acquired, the holder compiles a separate statement for that
    // call.
    this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is index 1 and is bound on each call in deleteByName; the text
        // itself never changes.
        final String _query = "DELETE FROM platform_details where name = ?";
        return _query;
      }
    };
  }

  /**
   * Returns a deferred Completable: nothing is written until subscription, and each subscription
   * repeats the insert. All varargs elements are written inside one transaction, so if one fails,
   * the earlier ones in the batch roll back and the Completable reports the error.
   */
  @Override
  public Completable insertCompletable(final PlatformDetails... platform) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction opens before the adapter inserts, so every element of the batch commits
        // together or not at all.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlatformDetails.insert(platform);
          // Marking the transaction successful is what lets endTransaction commit. If insert
          // throws, this line is skipped and the finally block rolls everything back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on both the normal and the exception path, so the transaction is always closed
          // and the connection is not left inside an open transaction.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Blocking counterpart of insertCompletable, run on the caller's thread with the same
   * all-or-nothing batch. An empty array opens and commits a transaction that writes no row.
   */
  @Override
  public void insert(final PlatformDetails... platform) {
    // Room check that rejects this blocking call if it is made while a coroutine suspending
    // transaction is active. It runs before this method opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlatformDetails.insert(platform);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deferred: the delete runs only when the Completable is subscribed, and again on each
   * subscription. It completes normally whether zero, one or several rows matched, because the
   * affected-row count is not checked.
   */
  @Override
  public Completable deleteByName(final String name) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before binding, and the finally block releases it, so the
        // shared holder is never left marked as in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByName.acquire();
        int _argIndex = 1;
        // A null name is bound as SQL NULL. Since name = NULL is never true in SQL, a null
        // argument deletes nothing rather than deleting rows with a null name.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        // The transaction wraps only the execution, after binding. executeUpdateDelete returns the
        // number of rows removed, but that count is discarded here.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction so it goes back to the holder whether
          // or not the delete threw.
          __preparedStmtOfDeleteByName.release(_stmt);
        }
      }
    });
  }

  /**
   * Returns a Single that emits the first row whose name equals the argument, or fails with
   * EmptyResultSetException when none matches. The query is acquired and bound now, at call time,
   * but the database is read only on subscription, and again on each later subscription.
   */
  @Override
  public Single<PlatformDetails> getDetailsByNameAsSingle(final String name) {
    final String _sql = "SELECT * FROM platform_details WHERE name = ?";
    // The query object is taken from Room's pool with room for one argument. It stays bound to
    // this name for the life of the returned Single and goes back to the pool in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with deletes, a null name binds SQL NULL, so name = NULL matches no row and the Single
    // fails with EmptyResultSetException.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // createSingle runs the callable when subscribed and delivers any exception it throws,
    // including the empty-result one below, as onError.
    return RxRoom.createSingle(new Callable<PlatformDetails>() {
      @Override
      public PlatformDetails call() throws Exception {
        // The false argument means the cursor is not first copied into memory, and null means
        // there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow throws
          // IllegalArgumentException if a name is absent from the result, for example if the table
          // lost a column the object still expects.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_type");
          final int _cursorIndexOfDeposits = CursorUtil.getColumnIndexOrThrow(_cursor, "total_deposits");
          final int _cursorIndexOfWithdrawals = CursorUtil.getColumnIndexOrThrow(_cursor, "total_withdrawals");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available_funds");
          final int _cursorIndexOfInvested = CursorUtil.getColumnIndexOrThrow(_cursor, "invested_funds");
          final int _cursorIndexOfNetAnnualReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "net_annual_return");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfLatePaymentFees = CursorUtil.getColumnIndexOrThrow(_cursor, "late_payment_fees");
          // Looks up the bad_Debpt spelling that the insert writes at position 12.
          final int _cursorIndexOfBadDebt = CursorUtil.getColumnIndexOrThrow(_cursor, "bad_Debpt");
          final int _cursorIndexOfSecondaryMarketTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_market_transactions");
          final int _cursorIndexOfServiceFees = CursorUtil.getColumnIndexOrThrow(_cursor, "service_fees");
          final int _cursorIndexOfCampaignRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_rewards");
          final int _cursorIndexOfMyInvestments = CursorUtil.getColumnIndexOrThrow(_cursor, "my_investments");
          final int _cursorIndexOfCurrentTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "current_total");
          final int _cursorIndexOfGracePeriodTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "grace_period_total");
          final int _cursorIndexOfOneToFifteenLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "one_to_fifteen_total");
          final int _cursorIndexOfSixteenToThirtyLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sixteen_to_thirty_total");
          final int _cursorIndexOfThirtyToSixtyLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "thirty_to_sixty_total");
          final int _cursorIndexOfMoreThanSixtyLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "more_than_sixty_total");
          final int _cursorIndexOfDefaultInvestmentTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "default_total");
          final int _cursorIndexOfBadDebtTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "bad_debt_total");
          final int _cursorIndexOfTotalInvestmentsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "total_number");
          final int _cursorIndexOfCurrentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "current_number");
          final int _cursorIndexOfGracePeriodNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "grace_number");
          final int _cursorIndexOfOneToFifteenLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "one_to_fifteen_number");
          final int _cursorIndexOfSixteenToThirtyLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sixteen_to_thirty_number");
          final int _cursorIndexOfThirtyToSixtyLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "thirty_to_sixty_number");
          final int _cursorIndexOfMoreThanSixtyLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "more_sixty_number");
          final int _cursorIndexOfDefaultInvestmentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "default_number");
          final int _cursorIndexOfBadDebtNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bad_debt_number");
          final int _cursorIndexOfPendingInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_interests");
          final int _cursorIndexOfInterestFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_frequency");
          final int _cursorIndexOfRecurringAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_amount");
          final int _cursorIndexOfRecurringFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_frequency");
          final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
          final int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes");
          final int _cursorIndexOfCurrencyFluctuations = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_fluctuations");
          final int _cursorIndexOfWriteOff = CursorUtil.getColumnIndexOrThrow(_cursor, "write_off");
          final int _cursorIndexOfPendingPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_payments");
          final int _cursorIndexOfCumulativeInvested = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulative_invested");
          final int _cursorIndexOfCumulativePrincipal = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulative_principal");
          final int _cursorIndexOfProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "profit");
          final int _cursorIndexOfLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "late_total");
          final int _cursorIndexOfLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "late_count");
          final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
          final int _cursorIndexOfChangeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "change_value");
          final PlatformDetails _result;
          // moveToFirst takes only the first row the query returns. If several rows share a name,
          // the others are never read.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            // The name needs no isNull test because a String field can hold null directly, and
            // getString returns null for a NULL column.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final PlatformEnum _tmpPlatform;
            // Stored enum text goes back through the converters' inverse methods. What a NULL or
            // unrecognised value turns into is decided by those converter classes, not here.
            _tmpPlatform = PlatformEnumConverter.toPlatformEnum(_cursor.getString(_cursorIndexOfPlatform));
            final PlatformTypeEnum _tmpPlatformType;
            _tmpPlatformType = PlatformTypeEnumConverter.toPlatformTypeEnum(_cursor.getString(_cursorIndexOfPlatformType));
            final BigDecimal _tmpDeposits;
            // For an amount bound as NULL, getString returns null, so fromString receives null for
            // that column.
            _tmpDeposits = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfDeposits));
            final BigDecimal _tmpWithdrawals;
            _tmpWithdrawals = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfWithdrawals));
            final BigDecimal _tmpBalance;
            _tmpBalance = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfBalance));
            final BigDecimal _tmpAvailable;
            _tmpAvailable = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfAvailable));
            final BigDecimal _tmpInvested;
            _tmpInvested = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfInvested));
            final BigDecimal _tmpNetAnnualReturn;
            _tmpNetAnnualReturn = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfNetAnnualReturn));
            final BigDecimal _tmpInterest;
            _tmpInterest = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfInterest));
            final BigDecimal _tmpLatePaymentFees;
            _tmpLatePaymentFees = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfLatePaymentFees));
            final BigDecimal _tmpBadDebt;
            _tmpBadDebt = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfBadDebt));
            final BigDecimal _tmpSecondaryMarketTransactions;
            _tmpSecondaryMarketTransactions = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfSecondaryMarketTransactions));
            final BigDecimal _tmpServiceFees;
            _tmpServiceFees = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfServiceFees));
            final BigDecimal _tmpCampaignRewards;
            _tmpCampaignRewards = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCampaignRewards));
            final Integer _tmpMyInvestments;
            // The isNull test matters because getInt returns 0 for a NULL column. Without it, a
            // count that was never set would come back as 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfMyInvestments)) {
              _tmpMyInvestments = null;
            } else {
              // getInt's int result is autoboxed to Integer, so a stored 7 becomes
              // Integer.valueOf(7). The insert wrote it through bindLong, which SQLite keeps as an
              // integer.
              _tmpMyInvestments = _cursor.getInt(_cursorIndexOfMyInvestments);
            }
            final BigDecimal _tmpCurrentTotal;
            _tmpCurrentTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCurrentTotal));
            final BigDecimal _tmpGracePeriodTotal;
            _tmpGracePeriodTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfGracePeriodTotal));
            final BigDecimal _tmpOneToFifteenLateTotal;
            _tmpOneToFifteenLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfOneToFifteenLateTotal));
            final BigDecimal _tmpSixteenToThirtyLateTotal;
            _tmpSixteenToThirtyLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfSixteenToThirtyLateTotal));
            final BigDecimal _tmpThirtyToSixtyLateTotal;
            _tmpThirtyToSixtyLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfThirtyToSixtyLateTotal));
            final BigDecimal _tmpMoreThanSixtyLateTotal;
            _tmpMoreThanSixtyLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfMoreThanSixtyLateTotal));
            final BigDecimal _tmpDefaultInvestmentTotal;
            _tmpDefaultInvestmentTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfDefaultInvestmentTotal));
            final BigDecimal _tmpBadDebtTotal;
            _tmpBadDebtTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfBadDebtTotal));
            final Integer _tmpTotalInvestmentsNumber;
            // Every count column below repeats the same isNull-then-getInt pattern, so each of
            // them keeps null and 0 apart.
            if (_cursor.isNull(_cursorIndexOfTotalInvestmentsNumber)) {
              _tmpTotalInvestmentsNumber = null;
            } else {
              _tmpTotalInvestmentsNumber = _cursor.getInt(_cursorIndexOfTotalInvestmentsNumber);
            }
            final Integer _tmpCurrentNumber;
            if (_cursor.isNull(_cursorIndexOfCurrentNumber)) {
              _tmpCurrentNumber = null;
            } else {
              _tmpCurrentNumber = _cursor.getInt(_cursorIndexOfCurrentNumber);
            }
            final Integer _tmpGracePeriodNumber;
            if (_cursor.isNull(_cursorIndexOfGracePeriodNumber)) {
              _tmpGracePeriodNumber = null;
            } else {
              _tmpGracePeriodNumber = _cursor.getInt(_cursorIndexOfGracePeriodNumber);
            }
            final Integer _tmpOneToFifteenLateNumber;
            if (_cursor.isNull(_cursorIndexOfOneToFifteenLateNumber)) {
              _tmpOneToFifteenLateNumber = null;
            } else {
              _tmpOneToFifteenLateNumber = _cursor.getInt(_cursorIndexOfOneToFifteenLateNumber);
            }
            final Integer _tmpSixteenToThirtyLateNumber;
            if (_cursor.isNull(_cursorIndexOfSixteenToThirtyLateNumber)) {
              _tmpSixteenToThirtyLateNumber = null;
            } else {
              _tmpSixteenToThirtyLateNumber = _cursor.getInt(_cursorIndexOfSixteenToThirtyLateNumber);
            }
            final Integer _tmpThirtyToSixtyLateNumber;
            if (_cursor.isNull(_cursorIndexOfThirtyToSixtyLateNumber)) {
              _tmpThirtyToSixtyLateNumber = null;
            } else {
              _tmpThirtyToSixtyLateNumber = _cursor.getInt(_cursorIndexOfThirtyToSixtyLateNumber);
            }
            final Integer _tmpMoreThanSixtyLateNumber;
            if (_cursor.isNull(_cursorIndexOfMoreThanSixtyLateNumber)) {
              _tmpMoreThanSixtyLateNumber = null;
            } else {
              _tmpMoreThanSixtyLateNumber = _cursor.getInt(_cursorIndexOfMoreThanSixtyLateNumber);
            }
            final Integer _tmpDefaultInvestmentNumber;
            if (_cursor.isNull(_cursorIndexOfDefaultInvestmentNumber)) {
              _tmpDefaultInvestmentNumber = null;
            } else {
              _tmpDefaultInvestmentNumber = _cursor.getInt(_cursorIndexOfDefaultInvestmentNumber);
            }
            final Integer _tmpBadDebtNumber;
            if (_cursor.isNull(_cursorIndexOfBadDebtNumber)) {
              _tmpBadDebtNumber = null;
            } else {
              _tmpBadDebtNumber = _cursor.getInt(_cursorIndexOfBadDebtNumber);
            }
            final BigDecimal _tmpPendingInterests;
            _tmpPendingInterests = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfPendingInterests));
            final Frequency _tmpInterestFrequency;
            // Both frequency columns are decoded with toInterestFrequency, the inverse of the
            // toString used at bind positions 35 and 37.
            _tmpInterestFrequency = InterestsFrequencyEnumConverter.toInterestFrequency(_cursor.getString(_cursorIndexOfInterestFrequency));
            final BigDecimal _tmpRecurringAmount;
            _tmpRecurringAmount = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfRecurringAmount));
            final Frequency _tmpRecurringFrequency;
            _tmpRecurringFrequency = InterestsFrequencyEnumConverter.toInterestFrequency(_cursor.getString(_cursorIndexOfRecurringFrequency));
            final BigDecimal _tmpCashback;
            _tmpCashback = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCashback));
            final BigDecimal _tmpTaxes;
            _tmpTaxes = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfTaxes));
            final BigDecimal _tmpCurrencyFluctuations;
            _tmpCurrencyFluctuations = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCurrencyFluctuations));
            final BigDecimal _tmpWriteOff;
            _tmpWriteOff = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfWriteOff));
            final BigDecimal _tmpPendingPayments;
            _tmpPendingPayments = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfPendingPayments));
            final BigDecimal _tmpCumulativeInvested;
            _tmpCumulativeInvested = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCumulativeInvested));
            final BigDecimal _tmpCumulativePrincipal;
            _tmpCumulativePrincipal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCumulativePrincipal));
            final BigDecimal _tmpProfit;
            _tmpProfit = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfProfit));
            final BigDecimal _tmpLateTotal;
            _tmpLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfLateTotal));
            final Integer _tmpLateNumber;
            // late_count feeds the _tmpLateNumber argument; the column name and the constructor
            // argument differ, and the lookup by name above links them.
            if (_cursor.isNull(_cursorIndexOfLateNumber)) {
              _tmpLateNumber = null;
            } else {
              _tmpLateNumber = _cursor.getInt(_cursorIndexOfLateNumber);
            }
            final BigDecimal _tmpChangePercentage;
            _tmpChangePercentage = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfChangePercentage));
            final BigDecimal _tmpChangeValue;
            _tmpChangeValue = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfChangeValue));
            // Arguments must follow the PlatformDetails constructor's parameter order, which here
            // mirrors the column order: 49 values from name to change value. Swapping two
            // arguments of the same type, such as two BigDecimals, would still compile but would
            // put the values in the wrong fields.
            _result = new PlatformDetails(_tmpName,_tmpPlatform,_tmpPlatformType,_tmpDeposits,_tmpWithdrawals,_tmpBalance,_tmpAvailable,_tmpInvested,_tmpNetAnnualReturn,_tmpInterest,_tmpLatePaymentFees,_tmpBadDebt,_tmpSecondaryMarketTransactions,_tmpServiceFees,_tmpCampaignRewards,_tmpMyInvestments,_tmpCurrentTotal,_tmpGracePeriodTotal,_tmpOneToFifteenLateTotal,_tmpSixteenToThirtyLateTotal,_tmpThirtyToSixtyLateTotal,_tmpMoreThanSixtyLateTotal,_tmpDefaultInvestmentTotal,_tmpBadDebtTotal,_tmpTotalInvestmentsNumber,_tmpCurrentNumber,_tmpGracePeriodNumber,_tmpOneToFifteenLateNumber,_tmpSixteenToThirtyLateNumber,_tmpThirtyToSixtyLateNumber,_tmpMoreThanSixtyLateNumber,_tmpDefaultInvestmentNumber,_tmpBadDebtNumber,_tmpPendingInterests,_tmpInterestFrequency,_tmpRecurringAmount,_tmpRecurringFrequency,_tmpCashback,_tmpTaxes,_tmpCurrencyFluctuations,_tmpWriteOff,_tmpPendingPayments,_tmpCumulativeInvested,_tmpCumulativePrincipal,_tmpProfit,_tmpLateTotal,_tmpLateNumber,_tmpChangePercentage,_tmpChangeValue);
          } else {
            // With no row, _result stays null so the check below can turn the empty case into an
            // error.
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes EmptyResultSetException carrying
          // the SQL text, for example "Query returned empty result set: SELECT * FROM
          // platform_details WHERE name = ?".
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup, a converter or the
          // empty-result check throws.
          _cursor.close();
        }
      }

      // The query object goes back to the pool only when the callable is garbage-collected. It
      // cannot be released after the first run, because each new subscription runs the callable
      // again with the same bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an Observable that runs the lookup when subscribed and again whenever Room reports
   * that platform_details changed. Each run emits the current first row for the name, so
   * subscribers see updates written through this database.
   */
  @Override
  public Observable<PlatformDetails> getDetailsByNameAsObservable(final String name) {
    final String _sql = "SELECT * FROM platform_details WHERE name = ?";
    // The name is bound once here, and every re-run triggered by invalidation reuses that same
    // bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The table array is what invalidation tracking watches, so an insert or deleteByName on
    // platform_details through this database causes a new query. The false means the callable does
    // not run inside a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"platform_details"}, new Callable<PlatformDetails>() {
      @Override
      public PlatformDetails call() throws Exception {
        // A fresh cursor is opened on every emission, so a changed row is reread in full rather
        // than patched.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Because each re-query opens a new cursor, these name lookups repeat on every emission,
          // not just on the first subscription.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_type");
          final int _cursorIndexOfDeposits = CursorUtil.getColumnIndexOrThrow(_cursor, "total_deposits");
          final int _cursorIndexOfWithdrawals = CursorUtil.getColumnIndexOrThrow(_cursor, "total_withdrawals");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available_funds");
          final int _cursorIndexOfInvested = CursorUtil.getColumnIndexOrThrow(_cursor, "invested_funds");
          final int _cursorIndexOfNetAnnualReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "net_annual_return");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfLatePaymentFees = CursorUtil.getColumnIndexOrThrow(_cursor, "late_payment_fees");
          // Same bad_Debpt spelling as the insert and the other readers; all of them must agree.
          final int _cursorIndexOfBadDebt = CursorUtil.getColumnIndexOrThrow(_cursor, "bad_Debpt");
          final int _cursorIndexOfSecondaryMarketTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_market_transactions");
          final int _cursorIndexOfServiceFees = CursorUtil.getColumnIndexOrThrow(_cursor, "service_fees");
          final int _cursorIndexOfCampaignRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_rewards");
          final int _cursorIndexOfMyInvestments = CursorUtil.getColumnIndexOrThrow(_cursor, "my_investments");
          final int _cursorIndexOfCurrentTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "current_total");
          final int _cursorIndexOfGracePeriodTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "grace_period_total");
          final int _cursorIndexOfOneToFifteenLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "one_to_fifteen_total");
          final int _cursorIndexOfSixteenToThirtyLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sixteen_to_thirty_total");
          final int _cursorIndexOfThirtyToSixtyLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "thirty_to_sixty_total");
          final int _cursorIndexOfMoreThanSixtyLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "more_than_sixty_total");
          final int _cursorIndexOfDefaultInvestmentTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "default_total");
          final int _cursorIndexOfBadDebtTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "bad_debt_total");
          final int _cursorIndexOfTotalInvestmentsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "total_number");
          final int _cursorIndexOfCurrentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "current_number");
          final int _cursorIndexOfGracePeriodNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "grace_number");
          final int _cursorIndexOfOneToFifteenLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "one_to_fifteen_number");
          final int _cursorIndexOfSixteenToThirtyLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sixteen_to_thirty_number");
          final int _cursorIndexOfThirtyToSixtyLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "thirty_to_sixty_number");
          final int _cursorIndexOfMoreThanSixtyLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "more_sixty_number");
          final int _cursorIndexOfDefaultInvestmentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "default_number");
          final int _cursorIndexOfBadDebtNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bad_debt_number");
          final int _cursorIndexOfPendingInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_interests");
          final int _cursorIndexOfInterestFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_frequency");
          final int _cursorIndexOfRecurringAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_amount");
          final int _cursorIndexOfRecurringFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_frequency");
          final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
          final int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes");
          final int _cursorIndexOfCurrencyFluctuations = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_fluctuations");
          final int _cursorIndexOfWriteOff = CursorUtil.getColumnIndexOrThrow(_cursor, "write_off");
          final int _cursorIndexOfPendingPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_payments");
          final int _cursorIndexOfCumulativeInvested = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulative_invested");
          final int _cursorIndexOfCumulativePrincipal = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulative_principal");
          final int _cursorIndexOfProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "profit");
          final int _cursorIndexOfLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "late_total");
          final int _cursorIndexOfLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "late_count");
          final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
          final int _cursorIndexOfChangeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "change_value");
          final PlatformDetails _result;
          // Only the first matching row is read, as in the Single variant.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            // Decoding from here on matches the Single variant field by field, so a change to one
            // reader's mapping needs the same change in the other four.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final PlatformEnum _tmpPlatform;
            _tmpPlatform = PlatformEnumConverter.toPlatformEnum(_cursor.getString(_cursorIndexOfPlatform));
            final PlatformTypeEnum _tmpPlatformType;
            _tmpPlatformType = PlatformTypeEnumConverter.toPlatformTypeEnum(_cursor.getString(_cursorIndexOfPlatformType));
            final BigDecimal _tmpDeposits;
            _tmpDeposits = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfDeposits));
            final BigDecimal _tmpWithdrawals;
            _tmpWithdrawals = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfWithdrawals));
            final BigDecimal _tmpBalance;
            _tmpBalance = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfBalance));
            final BigDecimal _tmpAvailable;
            _tmpAvailable = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfAvailable));
            final BigDecimal _tmpInvested;
            _tmpInvested = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfInvested));
            final BigDecimal _tmpNetAnnualReturn;
            _tmpNetAnnualReturn = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfNetAnnualReturn));
            final BigDecimal _tmpInterest;
            _tmpInterest = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfInterest));
            final BigDecimal _tmpLatePaymentFees;
            _tmpLatePaymentFees = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfLatePaymentFees));
            final BigDecimal _tmpBadDebt;
            _tmpBadDebt = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfBadDebt));
            final BigDecimal _tmpSecondaryMarketTransactions;
            _tmpSecondaryMarketTransactions = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfSecondaryMarketTransactions));
            final BigDecimal _tmpServiceFees;
            _tmpServiceFees = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfServiceFees));
            final BigDecimal _tmpCampaignRewards;
            _tmpCampaignRewards = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCampaignRewards));
            final Integer _tmpMyInvestments;
            // Same null guard as elsewhere: without isNull, getInt would turn a NULL
            // my_investments into 0.
            if (_cursor.isNull(_cursorIndexOfMyInvestments)) {
              _tmpMyInvestments = null;
            } else {
              _tmpMyInvestments = _cursor.getInt(_cursorIndexOfMyInvestments);
            }
            final BigDecimal _tmpCurrentTotal;
            _tmpCurrentTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCurrentTotal));
            final BigDecimal _tmpGracePeriodTotal;
            _tmpGracePeriodTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfGracePeriodTotal));
            final BigDecimal _tmpOneToFifteenLateTotal;
            _tmpOneToFifteenLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfOneToFifteenLateTotal));
            final BigDecimal _tmpSixteenToThirtyLateTotal;
            _tmpSixteenToThirtyLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfSixteenToThirtyLateTotal));
            final BigDecimal _tmpThirtyToSixtyLateTotal;
            _tmpThirtyToSixtyLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfThirtyToSixtyLateTotal));
            final BigDecimal _tmpMoreThanSixtyLateTotal;
            _tmpMoreThanSixtyLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfMoreThanSixtyLateTotal));
            final BigDecimal _tmpDefaultInvestmentTotal;
            _tmpDefaultInvestmentTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfDefaultInvestmentTotal));
            final BigDecimal _tmpBadDebtTotal;
            _tmpBadDebtTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfBadDebtTotal));
            final Integer _tmpTotalInvestmentsNumber;
            if (_cursor.isNull(_cursorIndexOfTotalInvestmentsNumber)) {
              _tmpTotalInvestmentsNumber = null;
            } else {
              _tmpTotalInvestmentsNumber = _cursor.getInt(_cursorIndexOfTotalInvestmentsNumber);
            }
            final Integer _tmpCurrentNumber;
            if (_cursor.isNull(_cursorIndexOfCurrentNumber)) {
              _tmpCurrentNumber = null;
            } else {
              _tmpCurrentNumber = _cursor.getInt(_cursorIndexOfCurrentNumber);
            }
            final Integer _tmpGracePeriodNumber;
            if (_cursor.isNull(_cursorIndexOfGracePeriodNumber)) {
              _tmpGracePeriodNumber = null;
            } else {
              _tmpGracePeriodNumber = _cursor.getInt(_cursorIndexOfGracePeriodNumber);
            }
            final Integer _tmpOneToFifteenLateNumber;
            if (_cursor.isNull(_cursorIndexOfOneToFifteenLateNumber)) {
              _tmpOneToFifteenLateNumber = null;
            } else {
              _tmpOneToFifteenLateNumber = _cursor.getInt(_cursorIndexOfOneToFifteenLateNumber);
            }
            final Integer _tmpSixteenToThirtyLateNumber;
            if (_cursor.isNull(_cursorIndexOfSixteenToThirtyLateNumber)) {
              _tmpSixteenToThirtyLateNumber = null;
            } else {
              _tmpSixteenToThirtyLateNumber = _cursor.getInt(_cursorIndexOfSixteenToThirtyLateNumber);
            }
            final Integer _tmpThirtyToSixtyLateNumber;
            if (_cursor.isNull(_cursorIndexOfThirtyToSixtyLateNumber)) {
              _tmpThirtyToSixtyLateNumber = null;
            } else {
              _tmpThirtyToSixtyLateNumber = _cursor.getInt(_cursorIndexOfThirtyToSixtyLateNumber);
            }
            final Integer _tmpMoreThanSixtyLateNumber;
            if (_cursor.isNull(_cursorIndexOfMoreThanSixtyLateNumber)) {
              _tmpMoreThanSixtyLateNumber = null;
            } else {
              _tmpMoreThanSixtyLateNumber = _cursor.getInt(_cursorIndexOfMoreThanSixtyLateNumber);
            }
            final Integer _tmpDefaultInvestmentNumber;
            if (_cursor.isNull(_cursorIndexOfDefaultInvestmentNumber)) {
              _tmpDefaultInvestmentNumber = null;
            } else {
              _tmpDefaultInvestmentNumber = _cursor.getInt(_cursorIndexOfDefaultInvestmentNumber);
            }
            final Integer _tmpBadDebtNumber;
            if (_cursor.isNull(_cursorIndexOfBadDebtNumber)) {
              _tmpBadDebtNumber = null;
            } else {
              _tmpBadDebtNumber = _cursor.getInt(_cursorIndexOfBadDebtNumber);
            }
            final BigDecimal _tmpPendingInterests;
            _tmpPendingInterests = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfPendingInterests));
            final Frequency _tmpInterestFrequency;
            // Interest and recurring frequencies decode through the same converter, matching the
            // insert.
            _tmpInterestFrequency = InterestsFrequencyEnumConverter.toInterestFrequency(_cursor.getString(_cursorIndexOfInterestFrequency));
            final BigDecimal _tmpRecurringAmount;
            _tmpRecurringAmount = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfRecurringAmount));
            final Frequency _tmpRecurringFrequency;
            _tmpRecurringFrequency = InterestsFrequencyEnumConverter.toInterestFrequency(_cursor.getString(_cursorIndexOfRecurringFrequency));
            final BigDecimal _tmpCashback;
            _tmpCashback = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCashback));
            final BigDecimal _tmpTaxes;
            _tmpTaxes = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfTaxes));
            final BigDecimal _tmpCurrencyFluctuations;
            _tmpCurrencyFluctuations = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCurrencyFluctuations));
            final BigDecimal _tmpWriteOff;
            _tmpWriteOff = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfWriteOff));
            final BigDecimal _tmpPendingPayments;
            _tmpPendingPayments = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfPendingPayments));
            final BigDecimal _tmpCumulativeInvested;
            _tmpCumulativeInvested = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCumulativeInvested));
            final BigDecimal _tmpCumulativePrincipal;
            _tmpCumulativePrincipal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCumulativePrincipal));
            final BigDecimal _tmpProfit;
            _tmpProfit = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfProfit));
            final BigDecimal _tmpLateTotal;
            _tmpLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfLateTotal));
            final Integer _tmpLateNumber;
            if (_cursor.isNull(_cursorIndexOfLateNumber)) {
              _tmpLateNumber = null;
            } else {
              _tmpLateNumber = _cursor.getInt(_cursorIndexOfLateNumber);
            }
            final BigDecimal _tmpChangePercentage;
            _tmpChangePercentage = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfChangePercentage));
            final BigDecimal _tmpChangeValue;
            _tmpChangeValue = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfChangeValue));
            // The constructor call takes the same 49 arguments in the same order as every other
            // reader.
            _result = new PlatformDetails(_tmpName,_tmpPlatform,_tmpPlatformType,_tmpDeposits,_tmpWithdrawals,_tmpBalance,_tmpAvailable,_tmpInvested,_tmpNetAnnualReturn,_tmpInterest,_tmpLatePaymentFees,_tmpBadDebt,_tmpSecondaryMarketTransactions,_tmpServiceFees,_tmpCampaignRewards,_tmpMyInvestments,_tmpCurrentTotal,_tmpGracePeriodTotal,_tmpOneToFifteenLateTotal,_tmpSixteenToThirtyLateTotal,_tmpThirtyToSixtyLateTotal,_tmpMoreThanSixtyLateTotal,_tmpDefaultInvestmentTotal,_tmpBadDebtTotal,_tmpTotalInvestmentsNumber,_tmpCurrentNumber,_tmpGracePeriodNumber,_tmpOneToFifteenLateNumber,_tmpSixteenToThirtyLateNumber,_tmpThirtyToSixtyLateNumber,_tmpMoreThanSixtyLateNumber,_tmpDefaultInvestmentNumber,_tmpBadDebtNumber,_tmpPendingInterests,_tmpInterestFrequency,_tmpRecurringAmount,_tmpRecurringFrequency,_tmpCashback,_tmpTaxes,_tmpCurrencyFluctuations,_tmpWriteOff,_tmpPendingPayments,_tmpCumulativeInvested,_tmpCumulativePrincipal,_tmpProfit,_tmpLateTotal,_tmpLateNumber,_tmpChangePercentage,_tmpChangeValue);
          } else {
            // When no row matches, this returns null instead of throwing as the Single version
            // does. How RxRoom passes that case on to subscribers is decided inside RxRoom, not
            // here.
            _result = null;
          }
          return _result;
        } finally {
          // Closed after every emission, so a long-lived subscription does not keep cursors open
          // between table changes.
          _cursor.close();
        }
      }

      // Released when the callable is collected, because the Observable may re-run the bound query
      // for as long as it is subscribed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of every row, run on the calling thread. It returns an empty list, not null,
   * when the table is empty, and the row order is whatever SQLite returns because the query has no
   * ORDER BY.
   */
  @Override
  public List<PlatformDetails> getAll() {
    final String _sql = "SELECT * FROM platform_details";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as in insert: a blocking read is refused while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    // Runs immediately, unlike the Rx readers, so this call blocks until the cursor is open.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once before the loop, and each row then reads by position instead of
      // searching names again.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_type");
      final int _cursorIndexOfDeposits = CursorUtil.getColumnIndexOrThrow(_cursor, "total_deposits");
      final int _cursorIndexOfWithdrawals = CursorUtil.getColumnIndexOrThrow(_cursor, "total_withdrawals");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available_funds");
      final int _cursorIndexOfInvested = CursorUtil.getColumnIndexOrThrow(_cursor, "invested_funds");
      final int _cursorIndexOfNetAnnualReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "net_annual_return");
      final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
      final int _cursorIndexOfLatePaymentFees = CursorUtil.getColumnIndexOrThrow(_cursor, "late_payment_fees");
      // This reader also depends on the bad_Debpt spelling; a missing column throws before any row
      // is read.
      final int _cursorIndexOfBadDebt = CursorUtil.getColumnIndexOrThrow(_cursor, "bad_Debpt");
      final int _cursorIndexOfSecondaryMarketTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_market_transactions");
      final int _cursorIndexOfServiceFees = CursorUtil.getColumnIndexOrThrow(_cursor, "service_fees");
      final int _cursorIndexOfCampaignRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_rewards");
      final int _cursorIndexOfMyInvestments = CursorUtil.getColumnIndexOrThrow(_cursor, "my_investments");
      final int _cursorIndexOfCurrentTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "current_total");
      final int _cursorIndexOfGracePeriodTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "grace_period_total");
      final int _cursorIndexOfOneToFifteenLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "one_to_fifteen_total");
      final int _cursorIndexOfSixteenToThirtyLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sixteen_to_thirty_total");
      final int _cursorIndexOfThirtyToSixtyLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "thirty_to_sixty_total");
      final int _cursorIndexOfMoreThanSixtyLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "more_than_sixty_total");
      final int _cursorIndexOfDefaultInvestmentTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "default_total");
      final int _cursorIndexOfBadDebtTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "bad_debt_total");
      final int _cursorIndexOfTotalInvestmentsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "total_number");
      final int _cursorIndexOfCurrentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "current_number");
      final int _cursorIndexOfGracePeriodNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "grace_number");
      final int _cursorIndexOfOneToFifteenLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "one_to_fifteen_number");
      final int _cursorIndexOfSixteenToThirtyLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sixteen_to_thirty_number");
      final int _cursorIndexOfThirtyToSixtyLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "thirty_to_sixty_number");
      final int _cursorIndexOfMoreThanSixtyLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "more_sixty_number");
      final int _cursorIndexOfDefaultInvestmentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "default_number");
      final int _cursorIndexOfBadDebtNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bad_debt_number");
      final int _cursorIndexOfPendingInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_interests");
      final int _cursorIndexOfInterestFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_frequency");
      final int _cursorIndexOfRecurringAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_amount");
      final int _cursorIndexOfRecurringFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_frequency");
      final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
      final int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes");
      final int _cursorIndexOfCurrencyFluctuations = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_fluctuations");
      final int _cursorIndexOfWriteOff = CursorUtil.getColumnIndexOrThrow(_cursor, "write_off");
      final int _cursorIndexOfPendingPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_payments");
      final int _cursorIndexOfCumulativeInvested = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulative_invested");
      final int _cursorIndexOfCumulativePrincipal = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulative_principal");
      final int _cursorIndexOfProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "profit");
      final int _cursorIndexOfLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "late_total");
      final int _cursorIndexOfLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "late_count");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfChangeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "change_value");
      // The list is sized from getCount, which makes the cursor count its rows first; 3 rows gives
      // an initial capacity of 3.
      final List<PlatformDetails> _result = new ArrayList<PlatformDetails>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and reports whether a
      // row exists. With zero rows the loop body never runs and the empty list is returned.
      while(_cursor.moveToNext()) {
        final PlatformDetails _item;
        final String _tmpName;
        // Row decoding matches the single-row readers, repeated for every row in turn.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final PlatformEnum _tmpPlatform;
        _tmpPlatform = PlatformEnumConverter.toPlatformEnum(_cursor.getString(_cursorIndexOfPlatform));
        final PlatformTypeEnum _tmpPlatformType;
        _tmpPlatformType = PlatformTypeEnumConverter.toPlatformTypeEnum(_cursor.getString(_cursorIndexOfPlatformType));
        final BigDecimal _tmpDeposits;
        _tmpDeposits = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfDeposits));
        final BigDecimal _tmpWithdrawals;
        _tmpWithdrawals = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfWithdrawals));
        final BigDecimal _tmpBalance;
        _tmpBalance = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfBalance));
        final BigDecimal _tmpAvailable;
        _tmpAvailable = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfAvailable));
        final BigDecimal _tmpInvested;
        _tmpInvested = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfInvested));
        final BigDecimal _tmpNetAnnualReturn;
        _tmpNetAnnualReturn = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfNetAnnualReturn));
        final BigDecimal _tmpInterest;
        _tmpInterest = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfInterest));
        final BigDecimal _tmpLatePaymentFees;
        _tmpLatePaymentFees = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfLatePaymentFees));
        final BigDecimal _tmpBadDebt;
        _tmpBadDebt = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfBadDebt));
        final BigDecimal _tmpSecondaryMarketTransactions;
        _tmpSecondaryMarketTransactions = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfSecondaryMarketTransactions));
        final BigDecimal _tmpServiceFees;
        _tmpServiceFees = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfServiceFees));
        final BigDecimal _tmpCampaignRewards;
        _tmpCampaignRewards = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCampaignRewards));
        final Integer _tmpMyInvestments;
        // The count columns again test isNull first, so a NULL stays null in each list item
        // instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfMyInvestments)) {
          _tmpMyInvestments = null;
        } else {
          _tmpMyInvestments = _cursor.getInt(_cursorIndexOfMyInvestments);
        }
        final BigDecimal _tmpCurrentTotal;
        _tmpCurrentTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCurrentTotal));
        final BigDecimal _tmpGracePeriodTotal;
        _tmpGracePeriodTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfGracePeriodTotal));
        final BigDecimal _tmpOneToFifteenLateTotal;
        _tmpOneToFifteenLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfOneToFifteenLateTotal));
        final BigDecimal _tmpSixteenToThirtyLateTotal;
        _tmpSixteenToThirtyLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfSixteenToThirtyLateTotal));
        final BigDecimal _tmpThirtyToSixtyLateTotal;
        _tmpThirtyToSixtyLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfThirtyToSixtyLateTotal));
        final BigDecimal _tmpMoreThanSixtyLateTotal;
        _tmpMoreThanSixtyLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfMoreThanSixtyLateTotal));
        final BigDecimal _tmpDefaultInvestmentTotal;
        _tmpDefaultInvestmentTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfDefaultInvestmentTotal));
        final BigDecimal _tmpBadDebtTotal;
        _tmpBadDebtTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfBadDebtTotal));
        final Integer _tmpTotalInvestmentsNumber;
        if (_cursor.isNull(_cursorIndexOfTotalInvestmentsNumber)) {
          _tmpTotalInvestmentsNumber = null;
        } else {
          _tmpTotalInvestmentsNumber = _cursor.getInt(_cursorIndexOfTotalInvestmentsNumber);
        }
        final Integer _tmpCurrentNumber;
        if (_cursor.isNull(_cursorIndexOfCurrentNumber)) {
          _tmpCurrentNumber = null;
        } else {
          _tmpCurrentNumber = _cursor.getInt(_cursorIndexOfCurrentNumber);
        }
        final Integer _tmpGracePeriodNumber;
        if (_cursor.isNull(_cursorIndexOfGracePeriodNumber)) {
          _tmpGracePeriodNumber = null;
        } else {
          _tmpGracePeriodNumber = _cursor.getInt(_cursorIndexOfGracePeriodNumber);
        }
        final Integer _tmpOneToFifteenLateNumber;
        if (_cursor.isNull(_cursorIndexOfOneToFifteenLateNumber)) {
          _tmpOneToFifteenLateNumber = null;
        } else {
          _tmpOneToFifteenLateNumber = _cursor.getInt(_cursorIndexOfOneToFifteenLateNumber);
        }
        final Integer _tmpSixteenToThirtyLateNumber;
        if (_cursor.isNull(_cursorIndexOfSixteenToThirtyLateNumber)) {
          _tmpSixteenToThirtyLateNumber = null;
        } else {
          _tmpSixteenToThirtyLateNumber = _cursor.getInt(_cursorIndexOfSixteenToThirtyLateNumber);
        }
        final Integer _tmpThirtyToSixtyLateNumber;
        if (_cursor.isNull(_cursorIndexOfThirtyToSixtyLateNumber)) {
          _tmpThirtyToSixtyLateNumber = null;
        } else {
          _tmpThirtyToSixtyLateNumber = _cursor.getInt(_cursorIndexOfThirtyToSixtyLateNumber);
        }
        final Integer _tmpMoreThanSixtyLateNumber;
        if (_cursor.isNull(_cursorIndexOfMoreThanSixtyLateNumber)) {
          _tmpMoreThanSixtyLateNumber = null;
        } else {
          _tmpMoreThanSixtyLateNumber = _cursor.getInt(_cursorIndexOfMoreThanSixtyLateNumber);
        }
        final Integer _tmpDefaultInvestmentNumber;
        if (_cursor.isNull(_cursorIndexOfDefaultInvestmentNumber)) {
          _tmpDefaultInvestmentNumber = null;
        } else {
          _tmpDefaultInvestmentNumber = _cursor.getInt(_cursorIndexOfDefaultInvestmentNumber);
        }
        final Integer _tmpBadDebtNumber;
        if (_cursor.isNull(_cursorIndexOfBadDebtNumber)) {
          _tmpBadDebtNumber = null;
        } else {
          _tmpBadDebtNumber = _cursor.getInt(_cursorIndexOfBadDebtNumber);
        }
        final BigDecimal _tmpPendingInterests;
        _tmpPendingInterests = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfPendingInterests));
        final Frequency _tmpInterestFrequency;
        _tmpInterestFrequency = InterestsFrequencyEnumConverter.toInterestFrequency(_cursor.getString(_cursorIndexOfInterestFrequency));
        final BigDecimal _tmpRecurringAmount;
        _tmpRecurringAmount = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfRecurringAmount));
        final Frequency _tmpRecurringFrequency;
        _tmpRecurringFrequency = InterestsFrequencyEnumConverter.toInterestFrequency(_cursor.getString(_cursorIndexOfRecurringFrequency));
        final BigDecimal _tmpCashback;
        _tmpCashback = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCashback));
        final BigDecimal _tmpTaxes;
        _tmpTaxes = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfTaxes));
        final BigDecimal _tmpCurrencyFluctuations;
        _tmpCurrencyFluctuations = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCurrencyFluctuations));
        final BigDecimal _tmpWriteOff;
        _tmpWriteOff = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfWriteOff));
        final BigDecimal _tmpPendingPayments;
        _tmpPendingPayments = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfPendingPayments));
        final BigDecimal _tmpCumulativeInvested;
        _tmpCumulativeInvested = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCumulativeInvested));
        final BigDecimal _tmpCumulativePrincipal;
        _tmpCumulativePrincipal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCumulativePrincipal));
        final BigDecimal _tmpProfit;
        _tmpProfit = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfProfit));
        final BigDecimal _tmpLateTotal;
        _tmpLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfLateTotal));
        final Integer _tmpLateNumber;
        if (_cursor.isNull(_cursorIndexOfLateNumber)) {
          _tmpLateNumber = null;
        } else {
          _tmpLateNumber = _cursor.getInt(_cursorIndexOfLateNumber);
        }
        final BigDecimal _tmpChangePercentage;
        _tmpChangePercentage = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfChangePercentage));
        final BigDecimal _tmpChangeValue;
        _tmpChangeValue = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfChangeValue));
        // One new PlatformDetails per row, built in constructor order; items are independent
        // objects, so changing one does not affect another.
        _item = new PlatformDetails(_tmpName,_tmpPlatform,_tmpPlatformType,_tmpDeposits,_tmpWithdrawals,_tmpBalance,_tmpAvailable,_tmpInvested,_tmpNetAnnualReturn,_tmpInterest,_tmpLatePaymentFees,_tmpBadDebt,_tmpSecondaryMarketTransactions,_tmpServiceFees,_tmpCampaignRewards,_tmpMyInvestments,_tmpCurrentTotal,_tmpGracePeriodTotal,_tmpOneToFifteenLateTotal,_tmpSixteenToThirtyLateTotal,_tmpThirtyToSixtyLateTotal,_tmpMoreThanSixtyLateTotal,_tmpDefaultInvestmentTotal,_tmpBadDebtTotal,_tmpTotalInvestmentsNumber,_tmpCurrentNumber,_tmpGracePeriodNumber,_tmpOneToFifteenLateNumber,_tmpSixteenToThirtyLateNumber,_tmpThirtyToSixtyLateNumber,_tmpMoreThanSixtyLateNumber,_tmpDefaultInvestmentNumber,_tmpBadDebtNumber,_tmpPendingInterests,_tmpInterestFrequency,_tmpRecurringAmount,_tmpRecurringFrequency,_tmpCashback,_tmpTaxes,_tmpCurrencyFluctuations,_tmpWriteOff,_tmpPendingPayments,_tmpCumulativeInvested,_tmpCumulativePrincipal,_tmpProfit,_tmpLateTotal,_tmpLateNumber,_tmpChangePercentage,_tmpChangeValue);
        // Items are appended in cursor order, so the list keeps the order SQLite returned.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both steps run even if
      // building an item throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deferred form of getAll: it emits the full list on subscription, or an empty list when there
   * are no rows, so unlike getDetailsByNameAsSingle it never fails on an empty table. Each
   * subscription reads the table again.
   */
  @Override
  public Single<List<PlatformDetails>> getAllAsSingle() {
    final String _sql = "SELECT * FROM platform_details";
    // The query is acquired without arguments at call time and kept until finalize, because the
    // Single may be subscribed more than once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs this callable on each subscription and reports a thrown exception, such as
    // a missing column, through onError.
    return RxRoom.createSingle(new Callable<List<PlatformDetails>>() {
      @Override
      public List<PlatformDetails> call() throws Exception {
        // There is no assertNotSuspendingTransaction here, unlike in getAll; the read happens only
        // when the Single is subscribed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups run once per subscription, before the rows are walked.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_type");
          final int _cursorIndexOfDeposits = CursorUtil.getColumnIndexOrThrow(_cursor, "total_deposits");
          final int _cursorIndexOfWithdrawals = CursorUtil.getColumnIndexOrThrow(_cursor, "total_withdrawals");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available_funds");
          final int _cursorIndexOfInvested = CursorUtil.getColumnIndexOrThrow(_cursor, "invested_funds");
          final int _cursorIndexOfNetAnnualReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "net_annual_return");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfLatePaymentFees = CursorUtil.getColumnIndexOrThrow(_cursor, "late_payment_fees");
          final int _cursorIndexOfBadDebt = CursorUtil.getColumnIndexOrThrow(_cursor, "bad_Debpt");
          final int _cursorIndexOfSecondaryMarketTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_market_transactions");
          final int _cursorIndexOfServiceFees = CursorUtil.getColumnIndexOrThrow(_cursor, "service_fees");
          final int _cursorIndexOfCampaignRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_rewards");
          final int _cursorIndexOfMyInvestments = CursorUtil.getColumnIndexOrThrow(_cursor, "my_investments");
          final int _cursorIndexOfCurrentTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "current_total");
          final int _cursorIndexOfGracePeriodTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "grace_period_total");
          final int _cursorIndexOfOneToFifteenLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "one_to_fifteen_total");
          final int _cursorIndexOfSixteenToThirtyLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sixteen_to_thirty_total");
          final int _cursorIndexOfThirtyToSixtyLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "thirty_to_sixty_total");
          final int _cursorIndexOfMoreThanSixtyLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "more_than_sixty_total");
          final int _cursorIndexOfDefaultInvestmentTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "default_total");
          final int _cursorIndexOfBadDebtTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "bad_debt_total");
          final int _cursorIndexOfTotalInvestmentsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "total_number");
          final int _cursorIndexOfCurrentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "current_number");
          final int _cursorIndexOfGracePeriodNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "grace_number");
          final int _cursorIndexOfOneToFifteenLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "one_to_fifteen_number");
          final int _cursorIndexOfSixteenToThirtyLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sixteen_to_thirty_number");
          final int _cursorIndexOfThirtyToSixtyLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "thirty_to_sixty_number");
          final int _cursorIndexOfMoreThanSixtyLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "more_sixty_number");
          final int _cursorIndexOfDefaultInvestmentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "default_number");
          final int _cursorIndexOfBadDebtNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bad_debt_number");
          final int _cursorIndexOfPendingInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_interests");
          final int _cursorIndexOfInterestFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_frequency");
          final int _cursorIndexOfRecurringAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_amount");
          final int _cursorIndexOfRecurringFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_frequency");
          final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
          final int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes");
          final int _cursorIndexOfCurrencyFluctuations = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_fluctuations");
          final int _cursorIndexOfWriteOff = CursorUtil.getColumnIndexOrThrow(_cursor, "write_off");
          final int _cursorIndexOfPendingPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_payments");
          final int _cursorIndexOfCumulativeInvested = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulative_invested");
          final int _cursorIndexOfCumulativePrincipal = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulative_principal");
          final int _cursorIndexOfProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "profit");
          final int _cursorIndexOfLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "late_total");
          final int _cursorIndexOfLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "late_count");
          final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
          final int _cursorIndexOfChangeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "change_value");
          // The list is pre-sized from the row count just as in getAll.
          final List<PlatformDetails> _result = new ArrayList<PlatformDetails>(_cursor.getCount());
          // Empty table: the loop never runs, and an empty list, which a Single can emit, is
          // returned.
          while(_cursor.moveToNext()) {
            final PlatformDetails _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final PlatformEnum _tmpPlatform;
            _tmpPlatform = PlatformEnumConverter.toPlatformEnum(_cursor.getString(_cursorIndexOfPlatform));
            final PlatformTypeEnum _tmpPlatformType;
            _tmpPlatformType = PlatformTypeEnumConverter.toPlatformTypeEnum(_cursor.getString(_cursorIndexOfPlatformType));
            final BigDecimal _tmpDeposits;
            _tmpDeposits = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfDeposits));
            final BigDecimal _tmpWithdrawals;
            _tmpWithdrawals = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfWithdrawals));
            final BigDecimal _tmpBalance;
            _tmpBalance = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfBalance));
            final BigDecimal _tmpAvailable;
            _tmpAvailable = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfAvailable));
            final BigDecimal _tmpInvested;
            _tmpInvested = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfInvested));
            final BigDecimal _tmpNetAnnualReturn;
            _tmpNetAnnualReturn = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfNetAnnualReturn));
            final BigDecimal _tmpInterest;
            _tmpInterest = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfInterest));
            final BigDecimal _tmpLatePaymentFees;
            _tmpLatePaymentFees = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfLatePaymentFees));
            final BigDecimal _tmpBadDebt;
            _tmpBadDebt = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfBadDebt));
            final BigDecimal _tmpSecondaryMarketTransactions;
            _tmpSecondaryMarketTransactions = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfSecondaryMarketTransactions));
            final BigDecimal _tmpServiceFees;
            _tmpServiceFees = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfServiceFees));
            final BigDecimal _tmpCampaignRewards;
            _tmpCampaignRewards = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCampaignRewards));
            final Integer _tmpMyInvestments;
            // Same null guard for my_investments: a NULL stays null rather than becoming 0.
            if (_cursor.isNull(_cursorIndexOfMyInvestments)) {
              _tmpMyInvestments = null;
            } else {
              _tmpMyInvestments = _cursor.getInt(_cursorIndexOfMyInvestments);
            }
            final BigDecimal _tmpCurrentTotal;
            _tmpCurrentTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCurrentTotal));
            final BigDecimal _tmpGracePeriodTotal;
            _tmpGracePeriodTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfGracePeriodTotal));
            final BigDecimal _tmpOneToFifteenLateTotal;
            _tmpOneToFifteenLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfOneToFifteenLateTotal));
            final BigDecimal _tmpSixteenToThirtyLateTotal;
            _tmpSixteenToThirtyLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfSixteenToThirtyLateTotal));
            final BigDecimal _tmpThirtyToSixtyLateTotal;
            _tmpThirtyToSixtyLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfThirtyToSixtyLateTotal));
            final BigDecimal _tmpMoreThanSixtyLateTotal;
            _tmpMoreThanSixtyLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfMoreThanSixtyLateTotal));
            final BigDecimal _tmpDefaultInvestmentTotal;
            _tmpDefaultInvestmentTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfDefaultInvestmentTotal));
            final BigDecimal _tmpBadDebtTotal;
            _tmpBadDebtTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfBadDebtTotal));
            final Integer _tmpTotalInvestmentsNumber;
            if (_cursor.isNull(_cursorIndexOfTotalInvestmentsNumber)) {
              _tmpTotalInvestmentsNumber = null;
            } else {
              _tmpTotalInvestmentsNumber = _cursor.getInt(_cursorIndexOfTotalInvestmentsNumber);
            }
            final Integer _tmpCurrentNumber;
            if (_cursor.isNull(_cursorIndexOfCurrentNumber)) {
              _tmpCurrentNumber = null;
            } else {
              _tmpCurrentNumber = _cursor.getInt(_cursorIndexOfCurrentNumber);
            }
            final Integer _tmpGracePeriodNumber;
            if (_cursor.isNull(_cursorIndexOfGracePeriodNumber)) {
              _tmpGracePeriodNumber = null;
            } else {
              _tmpGracePeriodNumber = _cursor.getInt(_cursorIndexOfGracePeriodNumber);
            }
            final Integer _tmpOneToFifteenLateNumber;
            if (_cursor.isNull(_cursorIndexOfOneToFifteenLateNumber)) {
              _tmpOneToFifteenLateNumber = null;
            } else {
              _tmpOneToFifteenLateNumber = _cursor.getInt(_cursorIndexOfOneToFifteenLateNumber);
            }
            final Integer _tmpSixteenToThirtyLateNumber;
            if (_cursor.isNull(_cursorIndexOfSixteenToThirtyLateNumber)) {
              _tmpSixteenToThirtyLateNumber = null;
            } else {
              _tmpSixteenToThirtyLateNumber = _cursor.getInt(_cursorIndexOfSixteenToThirtyLateNumber);
            }
            final Integer _tmpThirtyToSixtyLateNumber;
            if (_cursor.isNull(_cursorIndexOfThirtyToSixtyLateNumber)) {
              _tmpThirtyToSixtyLateNumber = null;
            } else {
              _tmpThirtyToSixtyLateNumber = _cursor.getInt(_cursorIndexOfThirtyToSixtyLateNumber);
            }
            final Integer _tmpMoreThanSixtyLateNumber;
            if (_cursor.isNull(_cursorIndexOfMoreThanSixtyLateNumber)) {
              _tmpMoreThanSixtyLateNumber = null;
            } else {
              _tmpMoreThanSixtyLateNumber = _cursor.getInt(_cursorIndexOfMoreThanSixtyLateNumber);
            }
            final Integer _tmpDefaultInvestmentNumber;
            if (_cursor.isNull(_cursorIndexOfDefaultInvestmentNumber)) {
              _tmpDefaultInvestmentNumber = null;
            } else {
              _tmpDefaultInvestmentNumber = _cursor.getInt(_cursorIndexOfDefaultInvestmentNumber);
            }
            final Integer _tmpBadDebtNumber;
            if (_cursor.isNull(_cursorIndexOfBadDebtNumber)) {
              _tmpBadDebtNumber = null;
            } else {
              _tmpBadDebtNumber = _cursor.getInt(_cursorIndexOfBadDebtNumber);
            }
            final BigDecimal _tmpPendingInterests;
            _tmpPendingInterests = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfPendingInterests));
            final Frequency _tmpInterestFrequency;
            // Frequencies decode through toInterestFrequency, as in every reader.
            _tmpInterestFrequency = InterestsFrequencyEnumConverter.toInterestFrequency(_cursor.getString(_cursorIndexOfInterestFrequency));
            final BigDecimal _tmpRecurringAmount;
            _tmpRecurringAmount = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfRecurringAmount));
            final Frequency _tmpRecurringFrequency;
            _tmpRecurringFrequency = InterestsFrequencyEnumConverter.toInterestFrequency(_cursor.getString(_cursorIndexOfRecurringFrequency));
            final BigDecimal _tmpCashback;
            _tmpCashback = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCashback));
            final BigDecimal _tmpTaxes;
            _tmpTaxes = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfTaxes));
            final BigDecimal _tmpCurrencyFluctuations;
            _tmpCurrencyFluctuations = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCurrencyFluctuations));
            final BigDecimal _tmpWriteOff;
            _tmpWriteOff = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfWriteOff));
            final BigDecimal _tmpPendingPayments;
            _tmpPendingPayments = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfPendingPayments));
            final BigDecimal _tmpCumulativeInvested;
            _tmpCumulativeInvested = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCumulativeInvested));
            final BigDecimal _tmpCumulativePrincipal;
            _tmpCumulativePrincipal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCumulativePrincipal));
            final BigDecimal _tmpProfit;
            _tmpProfit = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfProfit));
            final BigDecimal _tmpLateTotal;
            _tmpLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfLateTotal));
            final Integer _tmpLateNumber;
            if (_cursor.isNull(_cursorIndexOfLateNumber)) {
              _tmpLateNumber = null;
            } else {
              _tmpLateNumber = _cursor.getInt(_cursorIndexOfLateNumber);
            }
            final BigDecimal _tmpChangePercentage;
            _tmpChangePercentage = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfChangePercentage));
            final BigDecimal _tmpChangeValue;
            _tmpChangeValue = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfChangeValue));
            // The 49-argument construction repeats the order used by the insert's bind positions.
            _item = new PlatformDetails(_tmpName,_tmpPlatform,_tmpPlatformType,_tmpDeposits,_tmpWithdrawals,_tmpBalance,_tmpAvailable,_tmpInvested,_tmpNetAnnualReturn,_tmpInterest,_tmpLatePaymentFees,_tmpBadDebt,_tmpSecondaryMarketTransactions,_tmpServiceFees,_tmpCampaignRewards,_tmpMyInvestments,_tmpCurrentTotal,_tmpGracePeriodTotal,_tmpOneToFifteenLateTotal,_tmpSixteenToThirtyLateTotal,_tmpThirtyToSixtyLateTotal,_tmpMoreThanSixtyLateTotal,_tmpDefaultInvestmentTotal,_tmpBadDebtTotal,_tmpTotalInvestmentsNumber,_tmpCurrentNumber,_tmpGracePeriodNumber,_tmpOneToFifteenLateNumber,_tmpSixteenToThirtyLateNumber,_tmpThirtyToSixtyLateNumber,_tmpMoreThanSixtyLateNumber,_tmpDefaultInvestmentNumber,_tmpBadDebtNumber,_tmpPendingInterests,_tmpInterestFrequency,_tmpRecurringAmount,_tmpRecurringFrequency,_tmpCashback,_tmpTaxes,_tmpCurrencyFluctuations,_tmpWriteOff,_tmpPendingPayments,_tmpCumulativeInvested,_tmpCumulativePrincipal,_tmpProfit,_tmpLateTotal,_tmpLateNumber,_tmpChangePercentage,_tmpChangeValue);
            _result.add(_item);
          }
          // The list is returned to createSingle, which emits it as the single success value.
          return _result;
        } finally {
          // Only the cursor is closed here; the query object stays bound for later subscriptions
          // until finalize.
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable is collected, since later subscriptions still
      // need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of the rows whose platform_type text equals the converted argument. It returns
   * an empty list when none match, and the order is unspecified because the query has no ORDER BY.
   */
  @Override
  public List<PlatformDetails> getAllByPlatformTypeEnum(final PlatformTypeEnum platformTypeEnum) {
    final String _sql = "SELECT * FROM platform_details where platform_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Uses the same PlatformTypeEnumConverter.toString as bind position 3, so the compared text
    // matches exactly what was stored for that constant.
    final String _tmp = PlatformTypeEnumConverter.toString(platformTypeEnum);
    // If the converter returns null, for example for a null argument if it maps null to null, NULL
    // is bound. platform_type = NULL matches no row, so the result is an empty list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The guard runs after binding but before the database is touched, so a rejected call never
    // opens a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      // The platform_type column is read back below even though every returned row matched the
      // filter, so each item carries its own decoded type.
      final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_type");
      final int _cursorIndexOfDeposits = CursorUtil.getColumnIndexOrThrow(_cursor, "total_deposits");
      final int _cursorIndexOfWithdrawals = CursorUtil.getColumnIndexOrThrow(_cursor, "total_withdrawals");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available_funds");
      final int _cursorIndexOfInvested = CursorUtil.getColumnIndexOrThrow(_cursor, "invested_funds");
      final int _cursorIndexOfNetAnnualReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "net_annual_return");
      final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
      final int _cursorIndexOfLatePaymentFees = CursorUtil.getColumnIndexOrThrow(_cursor, "late_payment_fees");
      // Same bad_Debpt lookup as the other readers.
      final int _cursorIndexOfBadDebt = CursorUtil.getColumnIndexOrThrow(_cursor, "bad_Debpt");
      final int _cursorIndexOfSecondaryMarketTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_market_transactions");
      final int _cursorIndexOfServiceFees = CursorUtil.getColumnIndexOrThrow(_cursor, "service_fees");
      final int _cursorIndexOfCampaignRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_rewards");
      final int _cursorIndexOfMyInvestments = CursorUtil.getColumnIndexOrThrow(_cursor, "my_investments");
      final int _cursorIndexOfCurrentTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "current_total");
      final int _cursorIndexOfGracePeriodTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "grace_period_total");
      final int _cursorIndexOfOneToFifteenLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "one_to_fifteen_total");
      final int _cursorIndexOfSixteenToThirtyLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sixteen_to_thirty_total");
      final int _cursorIndexOfThirtyToSixtyLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "thirty_to_sixty_total");
      final int _cursorIndexOfMoreThanSixtyLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "more_than_sixty_total");
      final int _cursorIndexOfDefaultInvestmentTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "default_total");
      final int _cursorIndexOfBadDebtTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "bad_debt_total");
      final int _cursorIndexOfTotalInvestmentsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "total_number");
      final int _cursorIndexOfCurrentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "current_number");
      final int _cursorIndexOfGracePeriodNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "grace_number");
      final int _cursorIndexOfOneToFifteenLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "one_to_fifteen_number");
      final int _cursorIndexOfSixteenToThirtyLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sixteen_to_thirty_number");
      final int _cursorIndexOfThirtyToSixtyLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "thirty_to_sixty_number");
      final int _cursorIndexOfMoreThanSixtyLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "more_sixty_number");
      final int _cursorIndexOfDefaultInvestmentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "default_number");
      final int _cursorIndexOfBadDebtNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bad_debt_number");
      final int _cursorIndexOfPendingInterests = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_interests");
      final int _cursorIndexOfInterestFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_frequency");
      final int _cursorIndexOfRecurringAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_amount");
      final int _cursorIndexOfRecurringFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring_frequency");
      final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
      final int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes");
      final int _cursorIndexOfCurrencyFluctuations = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_fluctuations");
      final int _cursorIndexOfWriteOff = CursorUtil.getColumnIndexOrThrow(_cursor, "write_off");
      final int _cursorIndexOfPendingPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_payments");
      final int _cursorIndexOfCumulativeInvested = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulative_invested");
      final int _cursorIndexOfCumulativePrincipal = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulative_principal");
      final int _cursorIndexOfProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "profit");
      final int _cursorIndexOfLateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "late_total");
      final int _cursorIndexOfLateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "late_count");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfChangeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "change_value");
      // The list is pre-sized from the count of rows that matched the filter, not the whole table.
      final List<PlatformDetails> _result = new ArrayList<PlatformDetails>(_cursor.getCount());
      // Walks only the filtered rows; with no match, the loop is skipped.
      while(_cursor.moveToNext()) {
        final PlatformDetails _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final PlatformEnum _tmpPlatform;
        _tmpPlatform = PlatformEnumConverter.toPlatformEnum(_cursor.getString(_cursorIndexOfPlatform));
        final PlatformTypeEnum _tmpPlatformType;
        // Decodes platform_type back to an enum; for rows matched by this query, it should map
        // back to the argument's constant as long as the converter round-trips.
        _tmpPlatformType = PlatformTypeEnumConverter.toPlatformTypeEnum(_cursor.getString(_cursorIndexOfPlatformType));
        final BigDecimal _tmpDeposits;
        _tmpDeposits = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfDeposits));
        final BigDecimal _tmpWithdrawals;
        _tmpWithdrawals = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfWithdrawals));
        final BigDecimal _tmpBalance;
        _tmpBalance = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfBalance));
        final BigDecimal _tmpAvailable;
        _tmpAvailable = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfAvailable));
        final BigDecimal _tmpInvested;
        _tmpInvested = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfInvested));
        final BigDecimal _tmpNetAnnualReturn;
        _tmpNetAnnualReturn = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfNetAnnualReturn));
        final BigDecimal _tmpInterest;
        _tmpInterest = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfInterest));
        final BigDecimal _tmpLatePaymentFees;
        _tmpLatePaymentFees = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfLatePaymentFees));
        final BigDecimal _tmpBadDebt;
        _tmpBadDebt = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfBadDebt));
        final BigDecimal _tmpSecondaryMarketTransactions;
        _tmpSecondaryMarketTransactions = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfSecondaryMarketTransactions));
        final BigDecimal _tmpServiceFees;
        _tmpServiceFees = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfServiceFees));
        final BigDecimal _tmpCampaignRewards;
        _tmpCampaignRewards = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCampaignRewards));
        final Integer _tmpMyInvestments;
        // The count columns keep null apart from 0 here too.
        if (_cursor.isNull(_cursorIndexOfMyInvestments)) {
          _tmpMyInvestments = null;
        } else {
          _tmpMyInvestments = _cursor.getInt(_cursorIndexOfMyInvestments);
        }
        final BigDecimal _tmpCurrentTotal;
        _tmpCurrentTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCurrentTotal));
        final BigDecimal _tmpGracePeriodTotal;
        _tmpGracePeriodTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfGracePeriodTotal));
        final BigDecimal _tmpOneToFifteenLateTotal;
        _tmpOneToFifteenLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfOneToFifteenLateTotal));
        final BigDecimal _tmpSixteenToThirtyLateTotal;
        _tmpSixteenToThirtyLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfSixteenToThirtyLateTotal));
        final BigDecimal _tmpThirtyToSixtyLateTotal;
        _tmpThirtyToSixtyLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfThirtyToSixtyLateTotal));
        final BigDecimal _tmpMoreThanSixtyLateTotal;
        _tmpMoreThanSixtyLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfMoreThanSixtyLateTotal));
        final BigDecimal _tmpDefaultInvestmentTotal;
        _tmpDefaultInvestmentTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfDefaultInvestmentTotal));
        final BigDecimal _tmpBadDebtTotal;
        _tmpBadDebtTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfBadDebtTotal));
        final Integer _tmpTotalInvestmentsNumber;
        if (_cursor.isNull(_cursorIndexOfTotalInvestmentsNumber)) {
          _tmpTotalInvestmentsNumber = null;
        } else {
          _tmpTotalInvestmentsNumber = _cursor.getInt(_cursorIndexOfTotalInvestmentsNumber);
        }
        final Integer _tmpCurrentNumber;
        if (_cursor.isNull(_cursorIndexOfCurrentNumber)) {
          _tmpCurrentNumber = null;
        } else {
          _tmpCurrentNumber = _cursor.getInt(_cursorIndexOfCurrentNumber);
        }
        final Integer _tmpGracePeriodNumber;
        if (_cursor.isNull(_cursorIndexOfGracePeriodNumber)) {
          _tmpGracePeriodNumber = null;
        } else {
          _tmpGracePeriodNumber = _cursor.getInt(_cursorIndexOfGracePeriodNumber);
        }
        final Integer _tmpOneToFifteenLateNumber;
        if (_cursor.isNull(_cursorIndexOfOneToFifteenLateNumber)) {
          _tmpOneToFifteenLateNumber = null;
        } else {
          _tmpOneToFifteenLateNumber = _cursor.getInt(_cursorIndexOfOneToFifteenLateNumber);
        }
        final Integer _tmpSixteenToThirtyLateNumber;
        if (_cursor.isNull(_cursorIndexOfSixteenToThirtyLateNumber)) {
          _tmpSixteenToThirtyLateNumber = null;
        } else {
          _tmpSixteenToThirtyLateNumber = _cursor.getInt(_cursorIndexOfSixteenToThirtyLateNumber);
        }
        final Integer _tmpThirtyToSixtyLateNumber;
        if (_cursor.isNull(_cursorIndexOfThirtyToSixtyLateNumber)) {
          _tmpThirtyToSixtyLateNumber = null;
        } else {
          _tmpThirtyToSixtyLateNumber = _cursor.getInt(_cursorIndexOfThirtyToSixtyLateNumber);
        }
        final Integer _tmpMoreThanSixtyLateNumber;
        if (_cursor.isNull(_cursorIndexOfMoreThanSixtyLateNumber)) {
          _tmpMoreThanSixtyLateNumber = null;
        } else {
          _tmpMoreThanSixtyLateNumber = _cursor.getInt(_cursorIndexOfMoreThanSixtyLateNumber);
        }
        final Integer _tmpDefaultInvestmentNumber;
        if (_cursor.isNull(_cursorIndexOfDefaultInvestmentNumber)) {
          _tmpDefaultInvestmentNumber = null;
        } else {
          _tmpDefaultInvestmentNumber = _cursor.getInt(_cursorIndexOfDefaultInvestmentNumber);
        }
        final Integer _tmpBadDebtNumber;
        if (_cursor.isNull(_cursorIndexOfBadDebtNumber)) {
          _tmpBadDebtNumber = null;
        } else {
          _tmpBadDebtNumber = _cursor.getInt(_cursorIndexOfBadDebtNumber);
        }
        final BigDecimal _tmpPendingInterests;
        _tmpPendingInterests = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfPendingInterests));
        final Frequency _tmpInterestFrequency;
        _tmpInterestFrequency = InterestsFrequencyEnumConverter.toInterestFrequency(_cursor.getString(_cursorIndexOfInterestFrequency));
        final BigDecimal _tmpRecurringAmount;
        _tmpRecurringAmount = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfRecurringAmount));
        final Frequency _tmpRecurringFrequency;
        _tmpRecurringFrequency = InterestsFrequencyEnumConverter.toInterestFrequency(_cursor.getString(_cursorIndexOfRecurringFrequency));
        final BigDecimal _tmpCashback;
        _tmpCashback = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCashback));
        final BigDecimal _tmpTaxes;
        _tmpTaxes = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfTaxes));
        final BigDecimal _tmpCurrencyFluctuations;
        _tmpCurrencyFluctuations = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCurrencyFluctuations));
        final BigDecimal _tmpWriteOff;
        _tmpWriteOff = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfWriteOff));
        final BigDecimal _tmpPendingPayments;
        _tmpPendingPayments = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfPendingPayments));
        final BigDecimal _tmpCumulativeInvested;
        _tmpCumulativeInvested = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCumulativeInvested));
        final BigDecimal _tmpCumulativePrincipal;
        _tmpCumulativePrincipal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfCumulativePrincipal));
        final BigDecimal _tmpProfit;
        _tmpProfit = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfProfit));
        final BigDecimal _tmpLateTotal;
        _tmpLateTotal = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfLateTotal));
        final Integer _tmpLateNumber;
        if (_cursor.isNull(_cursorIndexOfLateNumber)) {
          _tmpLateNumber = null;
        } else {
          _tmpLateNumber = _cursor.getInt(_cursorIndexOfLateNumber);
        }
        final BigDecimal _tmpChangePercentage;
        _tmpChangePercentage = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfChangePercentage));
        final BigDecimal _tmpChangeValue;
        _tmpChangeValue = BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfChangeValue));
        // Same construction order as the other readers.
        _item = new PlatformDetails(_tmpName,_tmpPlatform,_tmpPlatformType,_tmpDeposits,_tmpWithdrawals,_tmpBalance,_tmpAvailable,_tmpInvested,_tmpNetAnnualReturn,_tmpInterest,_tmpLatePaymentFees,_tmpBadDebt,_tmpSecondaryMarketTransactions,_tmpServiceFees,_tmpCampaignRewards,_tmpMyInvestments,_tmpCurrentTotal,_tmpGracePeriodTotal,_tmpOneToFifteenLateTotal,_tmpSixteenToThirtyLateTotal,_tmpThirtyToSixtyLateTotal,_tmpMoreThanSixtyLateTotal,_tmpDefaultInvestmentTotal,_tmpBadDebtTotal,_tmpTotalInvestmentsNumber,_tmpCurrentNumber,_tmpGracePeriodNumber,_tmpOneToFifteenLateNumber,_tmpSixteenToThirtyLateNumber,_tmpThirtyToSixtyLateNumber,_tmpMoreThanSixtyLateNumber,_tmpDefaultInvestmentNumber,_tmpBadDebtNumber,_tmpPendingInterests,_tmpInterestFrequency,_tmpRecurringAmount,_tmpRecurringFrequency,_tmpCashback,_tmpTaxes,_tmpCurrencyFluctuations,_tmpWriteOff,_tmpPendingPayments,_tmpCumulativeInvested,_tmpCumulativePrincipal,_tmpProfit,_tmpLateTotal,_tmpLateNumber,_tmpChangePercentage,_tmpChangeValue);
        // Added in cursor order.
        _result.add(_item);
      }
      // The filtered list goes back to the caller directly, with no Rx wrapper.
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed here on every path, since this blocking
      // call owns them only for its own duration.
      _cursor.close();
      _statement.release();
    }
  }
}
