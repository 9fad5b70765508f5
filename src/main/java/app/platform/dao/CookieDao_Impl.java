package app.platform.dao;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrizo.platform.core.database.AppDatabase_Impl;
import com.ralrizo.platform.core.database.models.platform.Cookie;

import java.util.List;

import adapters.InsertDao;

/**
 * Room-style DAO for the cookie table. Every read and write goes through __db.
 */
public final class CookieDao_Impl implements CookieDao {
  public final AppDatabase_Impl __db;

  public final InsertDao __insertAdapterOfCookie;

  public CookieDao_Impl(@NonNull final AppDatabase_Impl __db) {
    this.__db = __db;
    this.__insertAdapterOfCookie = new InsertDao(__db, 4);
  }

  // All cookies are inserted in one transaction, so a failure keeps none of them.
  @Override
  @NonNull
  public List<Long> insertCookies(@NonNull final List<Cookie> cookies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertAdapterOfCookie.insertAndReturnIdsList(cookies);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of cookie rows removed for this platform.
  @Override
  public int deleteByPlatformId(final int platformId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM cookie WHERE platformId = ?");
    _stmt.bindLong(1, platformId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
