/*
 * Runs the select-all query of the DAO interface against the Room database and turns every row
 * into a TwitterAccount, reading the name and active columns by name rather than by position.
 */
package pt.cyrilio.financetracker.data.local.storage.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import pt.cyrilio.financetracker.data.local.storage.model.TwitterAccount;

public final class TwitterAccountDao_Impl implements TwitterAccountDao {
  private final RoomDatabase __db;

  public TwitterAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<TwitterAccount> getAll() {
    final String _sql = "SELECT * FROM twitter_account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // Sized to the row count so the list never has to grow; an empty table gives an empty list.
      final List<TwitterAccount> _result = new ArrayList<TwitterAccount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // active is stored as an integer: any non-zero value reads as true, and 0 reads as false.
        _result.add(new TwitterAccount(_cursor.getString(_cursorIndexOfName), _cursor.getInt(_cursorIndexOfActive) != 0));
      }
      return _result;
    } finally {
      // Runs whether the loop returned or threw, so the cursor and the pooled statement are always
      // given back.
      _cursor.close();
      _statement.release();
    }
  }
}
