package pt.cyrilio.financetracker.data.local.storage.dao;

import androidx.room.RoomDatabase;

public final class TwitterAccountDao_Impl implements TwitterAccountDao {
  private final RoomDatabase __db;

  public TwitterAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
