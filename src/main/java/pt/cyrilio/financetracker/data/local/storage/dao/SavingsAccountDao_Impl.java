/*
 * Implements SavingsAccountDao on a RoomDatabase with an insert adapter, an update adapter and a
 * lookup query. Both adapters bind the five entity columns through __bindSavingsAccount, so the
 * column order in their SQL must stay the same as in that helper; the update binds the name a
 * second time as its WHERE value. Each write runs on the calling thread inside its own
 * transaction, and getByName maps at most the first row of its cursor.
 */
package pt.cyrilio.financetracker.data.local.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import pt.cyrilio.financetracker.data.local.storage.converters.BigDecimalConverter;
import pt.cyrilio.financetracker.data.local.storage.converters.InterestsFrequencyEnumConverter;
import pt.cyrilio.financetracker.data.local.storage.model.SavingsAccount;

@SuppressWarnings("unchecked")
public final class SavingsAccountDao_Impl implements SavingsAccountDao {
  private final RoomDatabase __db;

  /**
   * Since the update matches rows by name, name is the key here: inserting an account whose name
   * is already stored replaces that row.
   */
  private final EntityInsertionAdapter<SavingsAccount> __insertionAdapterOfSavingsAccount;

  /**
   * Drives update: the SET list takes slots 1 to 5 and the WHERE name takes slot 6.
   */
  private final EntityDeletionOrUpdateAdapter<SavingsAccount> __updateAdapterOfSavingsAccount;

  public SavingsAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavingsAccount = new EntityInsertionAdapter<SavingsAccount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `savings_account` (`name`,`interest`,`interestsFrequency`,`recurringAmount`,`recurringFrequency`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavingsAccount value) {
        __bindSavingsAccount(stmt, value);
      }
    };
    this.__updateAdapterOfSavingsAccount = new EntityDeletionOrUpdateAdapter<SavingsAccount>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure end the statement with an error instead of resolving
        // the conflict.
        return "UPDATE OR ABORT `savings_account` SET `name` = ?,`interest` = ?,`interestsFrequency` = ?,`recurringAmount` = ?,`recurringFrequency` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavingsAccount value) {
        __bindSavingsAccount(stmt, value);
        // Slot 6 repeats the account's own name, so the name cannot be changed through update, and
        // an account with no stored row changes nothing.
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
      }
    };
  }

  /**
   * Binds slots 1 to 5 in the column order both adapters' SQL uses: name, interest,
   * interestsFrequency, recurringAmount, recurringFrequency.
   */
  private static void __bindSavingsAccount(SupportSQLiteStatement stmt, SavingsAccount value) {
    if (value.getName() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getName());
    }
    // Decimal values are stored as the converter's string; a null result binds NULL.
    final String _tmp = BigDecimalConverter.toString(value.getInterest());
    if (_tmp == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, _tmp);
    }
    final String _tmp_1 = InterestsFrequencyEnumConverter.toString(value.getInterestsFrequency());
    if (_tmp_1 == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp_1);
    }
    final String _tmp_2 = BigDecimalConverter.toString(value.getRecurringAmount());
    if (_tmp_2 == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp_2);
    }
    // recurringFrequency goes through the same converter as interestsFrequency, so both columns
    // hold values of one kind.
    final String _tmp_3 = InterestsFrequencyEnumConverter.toString(value.getRecurringFrequency());
    if (_tmp_3 == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _tmp_3);
    }
  }

  @Override
  public void insert(final SavingsAccount account) {
    // Room's check that this blocking write is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavingsAccount.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SavingsAccount account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the account and runs the UPDATE; the number of rows it changed is not passed
      // on.
      __updateAdapterOfSavingsAccount.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SavingsAccount getByName(final String name) {
    final String _sql = "SELECT * FROM savings_account WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    __db.assertNotSuspendingTransaction();
    // Stays null when no row has the name, and getByName returns it as is.
    SavingsAccount _result = null;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
      final int _cursorIndexOfInterestsFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "interestsFrequency");
      final int _cursorIndexOfRecurringAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "recurringAmount");
      final int _cursorIndexOfRecurringFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "recurringFrequency");
      // Only the first row is read; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new SavingsAccount(_cursor.getString(_cursorIndexOfName),
            BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfInterest)),
            InterestsFrequencyEnumConverter.toInterestFrequency(_cursor.getString(_cursorIndexOfInterestsFrequency)),
            BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfRecurringAmount)),
            InterestsFrequencyEnumConverter.toInterestFrequency(_cursor.getString(_cursorIndexOfRecurringFrequency)));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }
}
