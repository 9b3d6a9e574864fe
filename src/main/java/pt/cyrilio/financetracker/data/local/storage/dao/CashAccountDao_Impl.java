/*
 * Implements CashAccountDao over Room. The constructor prepares insert and update adapters for the
 * cash_account table, insert and update run those adapters inside a transaction, and getByName
 * runs a one-argument SELECT and maps the first row to a CashAccount. The name is the only column
 * written or read.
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

import pt.cyrilio.financetracker.data.local.storage.model.CashAccount;

public final class CashAccountDao_Impl implements CashAccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CashAccount> __insertionAdapterOfCashAccount;

  private final EntityDeletionOrUpdateAdapter<CashAccount> __updateAdapterOfCashAccount;

  public CashAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // On a uniqueness conflict, INSERT OR REPLACE replaces the existing row instead of failing the
    // insert.
    this.__insertionAdapterOfCashAccount = new EntityInsertionAdapter<CashAccount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cash_account` (`name`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashAccount value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__updateAdapterOfCashAccount = new EntityDeletionOrUpdateAdapter<CashAccount>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `cash_account` SET `name` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashAccount value) {
        // Both placeholders, the SET value and the WHERE key, are bound from getName. A null name
        // matches no row because NULL = NULL is not true in SQL.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
  }

  @Override
  public void insert(final CashAccount... account) {
    __db.assertNotSuspendingTransaction();
    // The whole varargs array goes in one transaction. endTransaction commits only if
    // setTransactionSuccessful was reached, so an exception on any element rolls back the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCashAccount.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CashAccount... account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCashAccount.handleMultiple(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CashAccount getByName(final String name) {
    final String _sql = "SELECT * FROM cash_account WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and name = NULL never matches, so the lookup then returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    CashAccount _result = null;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Only the first row is read. With no rows, _result stays null, so an unknown name yields
      // null.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result = new CashAccount(_tmpName);
      }
    } finally {
      // The cursor is closed and the pooled statement released even if the column lookup throws.
      _cursor.close();
      _statement.release();
    }
    return _result;
  }
}
