/*
 * Backs PlatformDao with SQL over the platform table, using name as the key for the by-name reads,
 * the update and the delete. __bindPlatform fills the ten column positions that the insert and
 * update adapters share, and the cursor converter rebuilds a Platform from the current row for
 * every entity read. The four by-name reads build their query through __acquireByName and read it
 * through __queryFirst, which closes the cursor but leaves the query bound. The blocking read
 * releases it at once, while the RxJava reads keep it until their callable is finalized because
 * each subscription runs it again. Blocking writes are wrapped in a transaction; the delete and
 * every Rx read run no SQL until subscribed.
 */
package pt.cyrilio.financetracker.data.local.storage.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import pt.cyrilio.financetracker.data.local.storage.converters.BigDecimalConverter;
import pt.cyrilio.financetracker.data.local.storage.converters.InterestsFrequencyEnumConverter;
import pt.cyrilio.financetracker.data.local.storage.converters.PlatformEnumConverter;
import pt.cyrilio.financetracker.data.local.storage.model.Platform;
import pt.cyrilio.financetracker.model.PlatformEnum;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlatformDao_Impl implements PlatformDao {
  private final RoomDatabase __db;

  // Binds through __bindPlatform, so its INSERT column list must keep the order that helper fills.
  private final EntityInsertionAdapter<Platform> __insertionAdapterOfPlatform;

  // Its UPDATE has an eleventh placeholder, the WHERE name, which bind fills after the ten shared
  // columns.
  private final EntityDeletionOrUpdateAdapter<Platform> __updateAdapterOfPlatform;

  // Reusable delete statement, acquired and released by each deleteByName run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByName;

  public PlatformDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlatform = new EntityInsertionAdapter<Platform>(__db) {
      @Override
      public String createQuery() {
        // No conflict clause: a second row with a stored name fails instead of replacing the
        // platform, which would cascade to its details and statements.
        return "INSERT OR ABORT INTO `platform` (`name`,`type`,`username`,`password`,`twofactor`,`frequentUpdates`,`interest`,`interestsFrequency`,`recurringAmount`,`recurringFrequency`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Platform value) {
        __bindPlatform(stmt, value);
      }
    };
    this.__updateAdapterOfPlatform = new EntityDeletionOrUpdateAdapter<Platform>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `platform` SET `name` = ?,`type` = ?,`username` = ?,`password` = ?,`twofactor` = ?,`frequentUpdates` = ?,`interest` = ?,`interestsFrequency` = ?,`recurringAmount` = ?,`recurringFrequency` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Platform value) {
        // SET and WHERE both take value.getName(), so a platform cannot be renamed through update,
        // and an entity whose name has no stored row changes nothing.
        __bindPlatform(stmt, value);
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM platform WHERE name = ?";
        return _query;
      }
    };
  }

  // Positions 1 to 10 follow the column order of both the INSERT and the UPDATE strings;
  // reordering a column in either string without changing this method binds fields to the wrong
  // columns.
  private static void __bindPlatform(SupportSQLiteStatement stmt, Platform value) {
    if (value.getName() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getName());
    }
    // Enum, BigDecimal and frequency fields are stored as the strings their converters give and
    // read back through the matching methods in the cursor converter; a null from a converter
    // binds NULL.
    final String _tmp = PlatformEnumConverter.toString(value.getType());
    if (_tmp == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, _tmp);
    }
    if (value.getUsername() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getUsername());
    }
    if (value.getPassword() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getPassword());
    }
    // Booleans are stored as 1 or 0; the reader treats any non-zero value as true.
    stmt.bindLong(5, value.getTwofactor() ? 1 : 0);
    stmt.bindLong(6, value.getFrequentUpdates() ? 1 : 0);
    final String _tmp_1 = BigDecimalConverter.toString(value.getInterest());
    if (_tmp_1 == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, _tmp_1);
    }
    final String _tmp_2 = InterestsFrequencyEnumConverter.toString(value.getInterestsFrequency());
    if (_tmp_2 == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, _tmp_2);
    }
    final String _tmp_3 = BigDecimalConverter.toString(value.getRecurringAmount());
    if (_tmp_3 == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, _tmp_3);
    }
    final String _tmp_4 = InterestsFrequencyEnumConverter.toString(value.getRecurringFrequency());
    if (_tmp_4 == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, _tmp_4);
    }
  }

  // Reads the current row of a `SELECT *` cursor over the platform table.
  private static Platform __entityCursorConverter_ptCyrilioFinancetrackerDataLocalStorageModelPlatform(Cursor _cursor) {
    // Looks columns up by name on every call, so it accepts any cursor that has all ten platform
    // columns and throws if one is missing; the caller positions and closes the cursor.
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
    final int _cursorIndexOfTwofactor = CursorUtil.getColumnIndexOrThrow(_cursor, "twofactor");
    final int _cursorIndexOfFrequentUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "frequentUpdates");
    final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
    final int _cursorIndexOfInterestsFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "interestsFrequency");
    final int _cursorIndexOfRecurringAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "recurringAmount");
    final int _cursorIndexOfRecurringFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "recurringFrequency");
    return new Platform(_cursor.getString(_cursorIndexOfName),
        PlatformEnumConverter.toPlatformEnum(_cursor.getString(_cursorIndexOfType)),
        _cursor.getString(_cursorIndexOfUsername),
        _cursor.getString(_cursorIndexOfPassword),
        _cursor.getInt(_cursorIndexOfTwofactor) != 0,
        _cursor.getInt(_cursorIndexOfFrequentUpdates) != 0,
        BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfInterest)),
        InterestsFrequencyEnumConverter.toInterestFrequency(_cursor.getString(_cursorIndexOfInterestsFrequency)),
        BigDecimalConverter.fromString(_cursor.getString(_cursorIndexOfRecurringAmount)),
        InterestsFrequencyEnumConverter.toInterestFrequency(_cursor.getString(_cursorIndexOfRecurringFrequency)));
  }

  // Shared by all four by-name reads; the caller owns the returned pooled query and must release
  // it when done.
  private static RoomSQLiteQuery __acquireByName(final String name) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM platform WHERE name = ?", 1);
    // A null name binds NULL, and name = NULL matches no row, so each by-name read then finds
    // nothing.
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    return _statement;
  }

  // Null when the cursor has no row.
  private Platform __queryFirst(final RoomSQLiteQuery _statement) {
    // Only the first row is converted; no row gives null.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_ptCyrilioFinancetrackerDataLocalStorageModelPlatform(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void insert(final Platform platform) {
    __db.assertNotSuspendingTransaction();
    // A duplicate name aborts the insert with an exception, so the transaction ends unmarked and
    // is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlatform.insert(platform);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Platform platform) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPlatform.handle(platform);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteByName(final String name) {
    // Runs once per subscription, not at this call; a name with no row completes without error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByName.acquire();
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        // The transaction commits only if executeUpdateDelete returns, and the statement goes back
        // for reuse after it ends.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByName.release(_stmt);
        }
      }
    });
  }

  @Override
  public Platform getPlatformByName(final String name) {
    final RoomSQLiteQuery _statement = __acquireByName(name);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryFirst(_statement);
    } finally {
      // Released at once because this blocking read runs the query a single time.
      _statement.release();
    }
  }

  @Override
  public Single<Platform> getPlatformByNameAsSingle(final String name) {
    final RoomSQLiteQuery _statement = __acquireByName(name);
    // The name is bound now; the lookup runs on each subscription, not at this call.
    return RxRoom.createSingle(new Callable<Platform>() {
      @Override
      public Platform call() throws Exception {
        final Platform _result = __queryFirst(_statement);
        if (_result == null) {
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        return _result;
      }

      // Released only when the callable is garbage-collected, since every later subscription
      // reuses the same bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Platform> getPlatformByNameAsMaybe(final String name) {
    final RoomSQLiteQuery _statement = __acquireByName(name);
    return Maybe.fromCallable(new Callable<Platform>() {
      @Override
      public Platform call() throws Exception {
        // A null result completes the Maybe empty.
        return __queryFirst(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<Platform> getPlatformByNameAsObservable(final String name) {
    final RoomSQLiteQuery _statement = __acquireByName(name);
    // Room runs the callable on subscription and again after each change to the platform table,
    // emitting its result; a null from a missing name skips that emission. The false flag keeps
    // the read outside a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"platform"}, new Callable<Platform>() {
      @Override
      public Platform call() throws Exception {
        return __queryFirst(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Platform> getPlatforms() {
    // Every platform, in no guaranteed order; an empty table gives an empty list.
    final String _sql = "SELECT * FROM platform";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Platform> _result = new ArrayList<Platform>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ptCyrilioFinancetrackerDataLocalStorageModelPlatform(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<Platform>> getPlatformsByTypeIn(final List<? extends PlatformEnum> types) {
    // One placeholder per element: two types give SELECT * FROM platform WHERE type IN (?,?) with
    // two arguments, and an empty list gives IN (), which SQLite accepts and matches no row.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM platform WHERE type IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in list order at this call, so later changes to types do not reach the
    // Single; an element the converter turns into null binds NULL, which IN never matches.
    for (PlatformEnum _item : types) {
      final String _tmp = PlatformEnumConverter.toString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<Platform>>() {
      @Override
      public List<Platform> call() throws Exception {
        // No match succeeds with an empty list rather than an error.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Platform> _result = new ArrayList<Platform>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_ptCyrilioFinancetrackerDataLocalStorageModelPlatform(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<String>> getPlatformsNamesByTypeAsSingle(final PlatformEnum type) {
    // Only the name column is selected, which is why each row is read from column 0.
    final String _sql = "SELECT name FROM platform WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = PlatformEnumConverter.toString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // An unmatched type gives an empty list; the query stays bound for every subscription until
    // finalize releases it.
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(_cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> countAccounts() {
    // COUNT(*) yields one row holding the count, so the Single emits 0 for an empty table.
    final String _sql = "SELECT COUNT(*) FROM platform";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
