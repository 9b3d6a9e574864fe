/*
 * Implements PlatformStatementDao on a RoomDatabase. Each read binds its arguments into a
 * RoomSQLiteQuery, runs it through DBUtil.query and maps the cursor with one shared row converter,
 * and each write runs inside a database transaction. Queries that take a type list are built by
 * __acquireWithTypes, which sizes the IN clause from the list before binding. The insertion
 * adapter and the two shared delete statements are built once in the constructor and reused: each
 * delete acquires a statement, binds it, executes it and releases it. Completable methods defer
 * their transaction until subscription, and the Observable re-runs its query whenever
 * platform_statement changes.
 */
package pt.cyrilio.financetracker.data.local.storage.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import pt.cyrilio.financetracker.data.local.storage.converters.DateConverter;
import pt.cyrilio.financetracker.data.local.storage.converters.StatementTypeConverter;
import pt.cyrilio.financetracker.data.local.storage.model.PlatformStatement;
import pt.cyrilio.financetracker.model.StatementType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlatformStatementDao_Impl implements PlatformStatementDao {
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE that insertStatementsCompletable runs for every item in
  // its list.
  private final EntityInsertionAdapter<PlatformStatement> __insertionAdapterOfPlatformStatement;

  // Shared by deleteByName and deleteByNameCompletable, so both run the same compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByName;

  // Has two parameters, so __executeDelete must be given a non-null type together with this
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByNameAndType;

  public PlatformStatementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlatformStatement = new EntityInsertionAdapter<PlatformStatement>(__db) {
      @Override
      public String createQuery() {
        // label is the primary key: a statement fetched again overwrites its stored copy.
        return "INSERT OR REPLACE INTO `platform_statement` (`name`,`amount`,`date`,`type`,`label`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlatformStatement value) {
        // Parameter slots follow the column list of the INSERT: name 1, amount 2, date 3, type 4,
        // label 5.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // amount is bound as a primitive double, so this column is never bound NULL.
        stmt.bindDouble(2, value.getAmount());
        // The date is stored as the Long from DateConverter; a null result binds NULL.
        final Long _tmp = DateConverter.toTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // The type is stored in the converter's string form, the same form the IN clauses below
        // bind, so queries by type match the stored rows.
        final String _tmp_1 = StatementTypeConverter.toString(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
      }
    };
    this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM platform_statement WHERE name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByNameAndType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM platform_statement WHERE name = ? AND type = ?";
        return _query;
      }
    };
  }

  // Reads every row of a `SELECT *` cursor over platform_statement, in cursor order.
  private static List<PlatformStatement> __entityCursorConverter_ptCyrilioFinancetrackerDataLocalStorageModelPlatformStatement(Cursor _cursor) {
    // Columns are looked up by name, so the mapping does not depend on their order in the cursor;
    // a missing column throws.
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
    final List<PlatformStatement> _result = new ArrayList<PlatformStatement>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      // isNull is checked first so that a NULL date reaches DateConverter as null.
      final Long _tmp = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate);
      _result.add(new PlatformStatement(_cursor.getString(_cursorIndexOfName),
          _cursor.getDouble(_cursorIndexOfAmount),
          DateConverter.fromTimestamp(_tmp),
          StatementTypeConverter.toStatementType(_cursor.getString(_cursorIndexOfType)),
          _cursor.getString(_cursorIndexOfLabel)));
    }
    return _result;
  }

  // Appends " (?,?,…)" for the types and binds them from argIndex on.
  private static RoomSQLiteQuery __acquireWithTypes(final String _sqlStart, final String _sqlEnd,
      final int _argsBefore, final List<? extends StatementType> types) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(_sqlStart);
    // With an empty list no placeholders are appended and only the argsBefore slots are reserved.
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(_sqlEnd);
    // The slot count is the fixed parameters before the list plus one per type; for example
    // argsBefore 1 and two types give 3 slots, with the types at 2 and 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argsBefore + _inputSize);
    int _argIndex = _argsBefore + 1;
    // Types are bound in list order after the leading slots, so callers bind their own parameters
    // at 1 to argsBefore.
    for (StatementType _item : types) {
      final String _tmp = StatementTypeConverter.toString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    return _statement;
  }

  // Runs a one-shot read and maps every row; the cursor and the query are released even if mapping
  // throws, so a statement passed here must not be used again.
  private List<PlatformStatement> __queryAll(final RoomSQLiteQuery _statement) {
    // Room's check that this blocking read is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __entityCursorConverter_ptCyrilioFinancetrackerDataLocalStorageModelPlatformStatement(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The delete runs only when the Completable is subscribed, on the subscribing thread, and each
  // new subscription runs it again.
  private Completable __delete(final SharedSQLiteStatement _shared, final String name, final StatementType type) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __executeDelete(_shared, name, type);
        return null;
      }
    });
  }

  // A null type means the statement has only the name parameter.
  private void __executeDelete(final SharedSQLiteStatement _shared, final String name, final StatementType type) {
    // The statement is taken from the shared pool and must go back through release in the finally
    // block below.
    final SupportSQLiteStatement _stmt = _shared.acquire();
    if (name == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, name);
    }
    // For example deleteByNameAndType("X", t) binds "X" at slot 1 and t's string form at slot 2.
    if (type != null) {
      _stmt.bindString(2, StatementTypeConverter.toString(type));
    }
    // The delete commits only if setTransactionSuccessful is reached; an exception leaves
    // endTransaction to roll it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement returns to the pool whether or not
      // the delete succeeded.
      _shared.release(_stmt);
    }
  }

  @Override
  public Completable insertStatementsCompletable(final List<PlatformStatement> statements) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list goes in one transaction: either every statement is stored or, on an
        // exception, none is.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlatformStatement.insert(statements);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Observable<List<PlatformStatement>> getDailyStatementsByNameAsObservable(final String name, final Date date) {
    final String _sql = "SELECT * FROM platform_statement WHERE name = ? AND date >= ? ORDER BY date DESC";
    // Bound once here and reused on every emission, because the callable runs again after each
    // change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    final Long _tmp = DateConverter.toTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp);
    }
    // Only platform_statement is watched: any write to that table makes RxRoom re-run the callable
    // and emit the new list.
    return RxRoom.createObservable(__db, false, new String[]{"platform_statement"}, new Callable<List<PlatformStatement>>() {
      @Override
      public List<PlatformStatement> call() throws Exception {
        // Each run closes its cursor but keeps _statement, which later runs still need.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __entityCursorConverter_ptCyrilioFinancetrackerDataLocalStorageModelPlatformStatement(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when the callable itself is garbage-collected, after the
      // Observable no longer holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<PlatformStatement> getAllByNameAndTypeInOrderByDateAsc(final String platformName, final List<? extends StatementType> types) {
    // The name takes slot 1 and the types follow from slot 2; two types give "name = ? AND type IN
    // (?,?)" with 3 bound values.
    final RoomSQLiteQuery _statement = __acquireWithTypes("SELECT * FROM platform_statement WHERE name = ? AND type IN (", ") ORDER BY date ASC", 1, types);
    if (platformName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, platformName);
    }
    return __queryAll(_statement);
  }

  @Override
  public List<PlatformStatement> getByYear(final Date year, final List<? extends StatementType> types) {
    // The query has only a lower bound: any statement dated from year on, with a listed type,
    // matches.
    final RoomSQLiteQuery _statement = __acquireWithTypes("SELECT * FROM platform_statement WHERE date >= ? AND type IN (", ")", 1, types);
    final Long _tmp = DateConverter.toTimestamp(year);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    return __queryAll(_statement);
  }

  @Override
  public List<PlatformStatement> getAllByTypes(final List<? extends StatementType> types) {
    // No leading parameters, so the types fill slots 1 onward.
    return __queryAll(__acquireWithTypes("SELECT * FROM platform_statement WHERE type IN (", ")", 0, types));
  }

  @Override
  public List<PlatformStatement> getAllByNameAndType(final String name, final StatementType type) {
    final String _sql = "SELECT * FROM platform_statement WHERE name = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    // The single type is bound in the same string form the insert stores.
    final String _tmp = StatementTypeConverter.toString(type);
    if (_tmp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, _tmp);
    }
    return __queryAll(_statement);
  }

  @Override
  public int getStatementsCount(final String name) {
    final String _sql = "SELECT COUNT(*) FROM platform_statement WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Reads the count column of the first row; with no row the method returns 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByName(final String name) {
    // Runs the delete at once on the calling thread; deleteByNameCompletable defers the same work.
    __db.assertNotSuspendingTransaction();
    __executeDelete(__preparedStmtOfDeleteByName, name, null);
  }

  @Override
  public Completable deleteByNameCompletable(final String name) {
    return __delete(__preparedStmtOfDeleteByName, name, null);
  }

  @Override
  public Completable deleteByNameAndType(final String name, final StatementType type) {
    // Passing the type makes __executeDelete also bind slot 2.
    return __delete(__preparedStmtOfDeleteByNameAndType, name, type);
  }
}
