/*
 * Room's implementation of PurchaseDao over purchase_table. Inserts use a REPLACE adapter, deletes
 * use a reusable prepared statement bound per call, and reads map every row into a CachedPurchase.
 * The Kotlin default methods run through DefaultImpls, with the list insert inside one
 * transaction.
 */
package pt.cyrilio.financetracker.billing.localdb;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseDao_Impl implements PurchaseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CachedPurchase> __insertionAdapterOfCachedPurchase;

  // One compiled DELETE is shared across calls: acquire hands it out and release gives it back for
  // the next call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PurchaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedPurchase = new EntityInsertionAdapter<CachedPurchase>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `purchase_table` (`purchaseToken`,`sku`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedPurchase value) {
        // purchaseToken is non-null in Kotlin, so the NULL branch only matters to Java callers;
        // sku may be null and is stored as NULL.
        if (value.getPurchaseToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPurchaseToken());
        }
        if (value.getSku() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSku());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM purchase_table WHERE purchaseToken = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CachedPurchase purchase) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCachedPurchase.insert(purchase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Purchase> purchases) {
    // Each per-purchase insert opens its own transaction, which nests inside this one, so a
    // failure part way leaves none of the list stored.
    __db.beginTransaction();
    try {
      PurchaseDao.DefaultImpls.insert(PurchaseDao_Impl.this, purchases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Purchase purchase) {
    // Has no transaction of its own and only passes the token to the single-row delete below.
    PurchaseDao.DefaultImpls.delete(PurchaseDao_Impl.this, purchase);
  }

  @Override
  public void delete(final String purchaseToken) {
    __db.assertNotSuspendingTransaction();
    // The statement is released in finally, even when the delete throws, so the next call can
    // acquire it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    if (purchaseToken == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, purchaseToken);
    }
    __db.beginTransaction();
    try {
      // Deleting an unknown token changes no row and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<CachedPurchase> getPurchases() {
    final String _sql = "SELECT * FROM purchase_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      // The list is sized from the row count, and an empty table gives an empty list, not null.
      final List<CachedPurchase> _result = new ArrayList<CachedPurchase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new CachedPurchase(_cursor.getString(_cursorIndexOfPurchaseToken), _cursor.getString(_cursorIndexOfSku)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
