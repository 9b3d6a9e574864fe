/*
 * Stores and reads Premium rows in the Room table premium through prepared SQL statements. The
 * constructor builds three adapters once, holding the insert, delete and update statements. Each
 * write method wraps one adapter call in a transaction that commits only if the call returns. The
 * varargs Entitlement writes hand off to the interface's default implementations inside one
 * transaction. Both reads fetch the row with the lowest level: one runs at once, the other returns
 * LiveData that reruns when premium changes.
 */
package pt.cyrilio.financetracker.billing.localdb;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntitlementsDao_Impl implements EntitlementsDao {
  // Every write, query and transaction here goes through this database.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Premium> __insertionAdapterOfPremium;

  private final EntityDeletionOrUpdateAdapter<Premium> __deletionAdapterOfPremium;

  private final EntityDeletionOrUpdateAdapter<Premium> __updateAdapterOfPremium;

  public EntitlementsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPremium = new EntityInsertionAdapter<Premium>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a Premium whose id already exists overwrites that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `premium` (`entitled`,`level`,`sku`,`id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Premium value) {
        final int _tmp;
        // SQLite has no boolean column, so entitled is stored as 1 or 0, and the reads treat any
        // nonzero value as true.
        _tmp = value.getEntitled() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        stmt.bindLong(2, value.getLevel());
        // A null sku goes through bindNull, so the column is stored as SQL NULL.
        if (value.getSku() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSku());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.__deletionAdapterOfPremium = new EntityDeletionOrUpdateAdapter<Premium>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so the other fields of the passed Premium play no part.
        return "DELETE FROM `premium` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Premium value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPremium = new EntityDeletionOrUpdateAdapter<Premium>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure raise an error rather than replace a row, for
        // example changing id to one already taken.
        return "UPDATE OR ABORT `premium` SET `entitled` = ?,`level` = ?,`sku` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Premium value) {
        final int _tmp;
        _tmp = value.getEntitled() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        stmt.bindLong(2, value.getLevel());
        if (value.getSku() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSku());
        }
        stmt.bindLong(4, value.getId());
        // Placeholder 5 is the WHERE id, so the row is found by the same id it is written with; an
        // id with no row updates nothing.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(final Premium entitlement) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfPremium.insert(entitlement);
      // Without this mark, endTransaction in the finally block rolls back, so an exception from
      // the adapter leaves the table unchanged.
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final Premium premium) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__deletionAdapterOfPremium.handle(premium);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final Premium premium) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__updateAdapterOfPremium.handle(premium);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insert(final Entitlement... entitlements) {
    this.db.beginTransaction();
    try {
      // The default method receives this DAO, and its writes run inside this transaction, so the
      // whole batch commits or rolls back together.
      EntitlementsDao.DefaultImpls.insert(EntitlementsDao_Impl.this, entitlements);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final Entitlement... entitlements) {
    this.db.beginTransaction();
    try {
      EntitlementsDao.DefaultImpls.update(EntitlementsDao_Impl.this, entitlements);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public Premium getPremium() {
    // Ascending order with LIMIT 1 picks the smallest level. For example, rows with levels 2 and 1
    // yield the level 1 row; ties come back in no set order.
    final String _sql = "SELECT * FROM premium ORDER BY level ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Columns are looked up by name, so SELECT * works whatever the column order is, and a
      // missing column throws.
      final int _cursorIndexOfEntitled = CursorUtil.getColumnIndexOrThrow(_cursor, "entitled");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final Premium _result;
      // An empty table yields null rather than an exception.
      if(_cursor.moveToFirst()) {
        final int _tmpEntitled;
        _tmpEntitled = _cursor.getInt(_cursorIndexOfEntitled);
        final boolean _tmpEntitled_1;
        _tmpEntitled_1 = _tmpEntitled != 0;
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        _result = new Premium(_tmpEntitled_1,_tmpLevel,_tmpSku);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // id is not a constructor argument, so it is set after the object is built.
        _result.setId(_tmpId);
      }  else  {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are both released even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Premium> getPremiumLiveData() {
    final String _sql = "SELECT * FROM premium ORDER BY level ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list makes the invalidation tracker rerun call() whenever premium is written. The
    // false flag runs the query outside a transaction.
    return this.db.getInvalidationTracker().createLiveData(new String[]{"premium"}, false, new Callable<Premium>() {
      @Override
      protected void finalize() {
        // Every rerun of call() reuses the same statement, so it goes back to the pool only when
        // this callable is garbage-collected.
        _statement.release();
      }

      @Override
      public Premium call() throws Exception {
        final Cursor _cursor = DBUtil.query(EntitlementsDao_Impl.this.db, _statement, false, null);
        try {
          final int _cursorIndexOfEntitled = CursorUtil.getColumnIndexOrThrow(_cursor, "entitled");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Premium _result;
          if(_cursor.moveToFirst()) {
            final int _tmpEntitled;
            _tmpEntitled = _cursor.getInt(_cursorIndexOfEntitled);
            final boolean _tmpEntitled_1;
            _tmpEntitled_1 = _tmpEntitled != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final String _tmpSku;
            _tmpSku = _cursor.getString(_cursorIndexOfSku);
            _result = new Premium(_tmpEntitled_1,_tmpLevel,_tmpSku);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
          }  else  {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, since the statement must stay usable for later reruns.
          _cursor.close();
        }
      }
    });
  }
}
