/*
 * Backs GamblingStatementDao with SQL over the gambling_statement table. Reads bind a pooled
 * RoomSQLiteQuery and pass it to __queryAll, which maps every cursor row to a GamblingStatement,
 * closes the cursor and releases the query. Inserts and the three deletes run inside a Room
 * transaction that is committed only when setTransactionSuccessful is reached, so a throw rolls
 * the write back. The delete statements are set up once in the constructor, and each call
 * acquires, binds, runs and releases one; deleteByNameAndType defers all of this until its
 * Completable is subscribed.
 */
package pt.cyrilio.financetracker.data.local.storage.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import pt.cyrilio.financetracker.data.local.storage.converters.DateConverter;
import pt.cyrilio.financetracker.data.local.storage.converters.StatementTypeConverter;
import pt.cyrilio.financetracker.data.local.storage.model.GamblingStatement;
import pt.cyrilio.financetracker.model.StatementType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GamblingStatementDao_Impl implements GamblingStatementDao {
  private final RoomDatabase __db;

  // Insert adapter whose bind fills id, name, amount, date and type at positions 1 to 5, matching
  // its column list.
  private final EntityInsertionAdapter<GamblingStatement> __insertionAdapterOfGamblingStatement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByNameAndType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByName;

  public GamblingStatementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGamblingStatement = new EntityInsertionAdapter<GamblingStatement>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, so SQLite assigns the next id; a stored id replaces that row.
        return "INSERT OR REPLACE INTO `gambling_statement` (`id`,`name`,`amount`,`date`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GamblingStatement value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindDouble(3, value.getAmount());
        // The date is bound as the Long from DateConverter and the type as the String from
        // StatementTypeConverter; a null from either converter binds NULL.
        final Long _tmp = DateConverter.toTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final String _tmp_1 = StatementTypeConverter.toString(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteByNameAndType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gambling_statement WHERE name = ? AND type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gambling_statement WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gambling_statement WHERE name = ?";
        return _query;
      }
    };
  }

  // Reads every row of a `SELECT *` cursor over gambling_statement, then releases the query.
  private List<GamblingStatement> __queryAll(final RoomSQLiteQuery _statement) {
    // Room guard run before the blocking query, rejecting a call made inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once per query, not per row; a cursor lacking one of
      // the five columns makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Sized to the cursor's row count; no match gives an empty list rather than null.
      final List<GamblingStatement> _result = new ArrayList<GamblingStatement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // isNull is checked first so a NULL id or date reaches the constructor and
        // DateConverter.fromTimestamp as null.
        final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
        final Long _tmp = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate);
        _result.add(new GamblingStatement(_tmpId, _cursor.getString(_cursorIndexOfName),
            _cursor.getDouble(_cursorIndexOfAmount), DateConverter.fromTimestamp(_tmp),
            StatementTypeConverter.toStatementType(_cursor.getString(_cursorIndexOfType))));
      }
      return _result;
    } finally {
      // The query goes back to Room's pool here, so every caller hands over its _statement and
      // must not reuse it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final GamblingStatement... statements) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole vararg array, so a failure partway keeps none of the rows;
    // an empty call commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGamblingStatement.insert(statements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GamblingStatement> getAllByName(final String name) {
    final String _sql = "SELECT * FROM gambling_statement WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null name binds NULL, which equals nothing in SQL, so no rows come back.
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    return __queryAll(_statement);
  }

  @Override
  public List<GamblingStatement> getDailyStatementsByName(final String name, final Date startDate, final Date endDate) {
    // Example: with startDate at the start of a day and endDate at the start of the next, the call
    // returns that day's statements, and one stamped exactly at endDate goes to the next day's
    // call.
    final String _sql = "SELECT * FROM gambling_statement WHERE name = ? AND date >= ? AND date < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    final Long _tmp = DateConverter.toTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp);
    }
    // A null endDate binds NULL, and date < NULL is never true, so the list comes back empty.
    final Long _tmp_1 = DateConverter.toTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, _tmp_1);
    }
    return __queryAll(_statement);
  }

  @Override
  public Completable deleteByNameAndType(final String name, final StatementType type) {
    // Deferred: calling this deletes nothing; each subscription runs the delete once more and
    // reports a thrown exception through onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByNameAndType.acquire();
        if (name == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, name);
        }
        // If the converter gives null for the type, NULL is bound and no row matches.
        final String _tmp = StatementTypeConverter.toString(type);
        if (_tmp == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, _tmp);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Release happens after endTransaction so the shared statement returns to reuse only
          // once the delete is finished.
          __db.endTransaction();
          __preparedStmtOfDeleteByNameAndType.release(_stmt);
        }
      }
    });
  }

  @Override
  public GamblingStatement getById(final long id) {
    final String _sql = "SELECT * FROM gambling_statement WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final List<GamblingStatement> _result = __queryAll(_statement);
    // The whole result list is built and only its first element kept; an id with no row gives
    // null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored, so an id or name with no row finishes without
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteByName(final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByName.acquire();
    if (name == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, name);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByName.release(_stmt);
    }
  }
}
