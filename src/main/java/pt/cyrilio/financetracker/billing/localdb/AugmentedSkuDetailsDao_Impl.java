/*
 * Room's implementation of the product DAO over the AugmentedSkuDetails table. One insertion
 * adapter writes rows with REPLACE, and one cursor converter turns rows into entities for both
 * reads. getSkuDetails returns LiveData that queries again when the table changes. The Kotlin
 * default methods run through DefaultImpls, with both insertOrUpdate overloads wrapped in a
 * transaction.
 */
package pt.cyrilio.financetracker.billing.localdb;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AugmentedSkuDetailsDao_Impl implements AugmentedSkuDetailsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AugmentedSkuDetails> __insertionAdapterOfAugmentedSkuDetails;

  public AugmentedSkuDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO, so its compiled INSERT statement is reused across inserts.
    this.__insertionAdapterOfAugmentedSkuDetails = new EntityInsertionAdapter<AugmentedSkuDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AugmentedSkuDetails` (`canPurchase`,`sku`,`type`,`price`,`title`,`description`,`originalJson`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AugmentedSkuDetails value) {
        // SQLite has no boolean type, so canPurchase is stored as 1 or 0 in parameter 1.
        stmt.bindLong(1, value.getCanPurchase() ? 1 : 0);
        final String[] _values = {value.getSku(), value.getType(), value.getPrice(), value.getTitle(), value.getDescription(), value.getOriginalJson()};
        // The six text columns take parameters 2 to 7, hence _i + 2, and a null value is bound as
        // SQL NULL: a row made from only a sku and a flag binds NULL at 3 through 7.
        for (int _i = 0; _i < _values.length; _i++) {
          if (_values[_i] == null) {
            stmt.bindNull(_i + 2);
          } else {
            stmt.bindString(_i + 2, _values[_i]);
          }
        }
      }
    };
  }

  // Column positions are looked up by name once per cursor, so the table's column order does not
  // matter; a missing column throws.
  private static List<AugmentedSkuDetails> __entityCursorConverter_ptCyrilioFinancetrackerBillingLocaldbAugmentedSkuDetails(Cursor _cursor) {
    final int _cursorIndexOfCanPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "canPurchase");
    final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
    final List<AugmentedSkuDetails> _result = new ArrayList<AugmentedSkuDetails>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      // Any non-zero integer reads back as true.
      _result.add(new AugmentedSkuDetails(_cursor.getInt(_cursorIndexOfCanPurchase) != 0,
          _cursor.getString(_cursorIndexOfSku), _cursor.getString(_cursorIndexOfType),
          _cursor.getString(_cursorIndexOfPrice), _cursor.getString(_cursorIndexOfTitle),
          _cursor.getString(_cursorIndexOfDescription), _cursor.getString(_cursorIndexOfOriginalJson)));
    }
    return _result;
  }

  @Override
  public LiveData<List<AugmentedSkuDetails>> getSkuDetails(final String type) {
    final String _sql = "SELECT * FROM AugmentedSkuDetails WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // type is non-null in Kotlin, but a null from Java binds NULL, and type = NULL matches no row.
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    // The LiveData watches the AugmentedSkuDetails table and runs the callable again after each
    // write to it; false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AugmentedSkuDetails"}, false, new Callable<List<AugmentedSkuDetails>>() {
      @Override
      public List<AugmentedSkuDetails> call() throws Exception {
        // Every run reuses the same bound statement, which is why it is released only when the
        // callable is finalized and not after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __entityCursorConverter_ptCyrilioFinancetrackerBillingLocaldbAugmentedSkuDetails(_cursor);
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
  public LiveData<List<AugmentedSkuDetails>> getSubscriptionSkuDetails() {
    // DefaultImpls holds the bodies of the interface's Kotlin methods, so this call runs the code
    // written in AugmentedSkuDetailsDao.
    return AugmentedSkuDetailsDao.DefaultImpls.getSubscriptionSkuDetails(AugmentedSkuDetailsDao_Impl.this);
  }

  @Override
  public LiveData<List<AugmentedSkuDetails>> getInappSkuDetails() {
    return AugmentedSkuDetailsDao.DefaultImpls.getInappSkuDetails(AugmentedSkuDetailsDao_Impl.this);
  }

  @Override
  public AugmentedSkuDetails getById(final String sku) {
    final String _sql = "SELECT * FROM AugmentedSkuDetails WHERE sku = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sku == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sku);
    }
    // Room's guard against running this blocking query while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AugmentedSkuDetails> _rows = __entityCursorConverter_ptCyrilioFinancetrackerBillingLocaldbAugmentedSkuDetails(_cursor);
      // sku is the primary key, so the list holds zero or one row, and zero rows becomes null.
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final AugmentedSkuDetails augmentedSkuDetails) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAugmentedSkuDetails.insert(augmentedSkuDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final SkuDetails skuDetails) {
    // The read in getById and the insert after it run in one transaction. The insert's own begin
    // and end nest inside it, so nothing commits before this endTransaction.
    __db.beginTransaction();
    try {
      AugmentedSkuDetailsDao.DefaultImpls.insertOrUpdate(AugmentedSkuDetailsDao_Impl.this, skuDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final String sku, final boolean canPurchase) {
    __db.beginTransaction();
    try {
      AugmentedSkuDetailsDao.DefaultImpls.insertOrUpdate(AugmentedSkuDetailsDao_Impl.this, sku, canPurchase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
