/*
 * Writes GamblingAccount rows, each holding only a name column, to the gambling_account table
 * through a Room database. The constructor builds an insert adapter and an update adapter over the
 * shared database. insert and update each open a transaction, pass the whole array to their
 * adapter, and commit only if no exception escapes.
 */
package pt.cyrilio.financetracker.data.local.storage.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import pt.cyrilio.financetracker.data.local.storage.model.GamblingAccount;

@SuppressWarnings("unchecked")
public final class GamblingAccountDao_Impl implements GamblingAccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GamblingAccount> __insertionAdapterOfGamblingAccount;

  private final EntityDeletionOrUpdateAdapter<GamblingAccount> __updateAdapterOfGamblingAccount;

  public GamblingAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGamblingAccount = new EntityInsertionAdapter<GamblingAccount>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict the existing row is replaced, so the insert does not fail.
        return "INSERT OR REPLACE INTO `gambling_account` (`name`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GamblingAccount value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__updateAdapterOfGamblingAccount = new EntityDeletionOrUpdateAdapter<GamblingAccount>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `gambling_account` SET `name` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GamblingAccount value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // The same name is also bound to the WHERE placeholder, so a row is matched by its current
        // name. A null name binds NULL, which matches no row under SQL equality.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
  }

  @Override
  public void insert(GamblingAccount... gamblingAccounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGamblingAccount.insert(gamblingAccounts);
      // Without this call endTransaction rolls back, so an exception on any one account discards
      // all rows of the call.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(GamblingAccount... gamblingAccounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGamblingAccount.handleMultiple(gamblingAccounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
