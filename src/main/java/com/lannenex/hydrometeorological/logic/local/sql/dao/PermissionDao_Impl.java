/*
 * Stores one row per permission. Callers can look a row up by name, change its control code by row
 * id, or change its latest time by name. Each method runs on the calling thread inside its own
 * transaction. Both updates share the update helper, which runs an acquired shared statement and
 * then hands it back.
 */
package com.lannenex.hydrometeorological.logic.local.sql.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lannenex.hydrometeorological.logic.local.sql.entity.PermissionBean;

import java.util.Collections;
import java.util.List;

/**
 * Works on the PermissionBean table that AppDatabase_Impl creates: a permission is found by
 * permissionName, its control code is isControl and its refresh time latestTime. An id of 0 is
 * unset, and the table's AUTOINCREMENT key assigns one. All calls block the calling thread.
 */
public final class PermissionDao_Impl implements PermissionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PermissionBean> __insertionAdapterOfPermissionBean;

  private final SharedSQLiteStatement __preparedStmtOfUpdateControl;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLatestTime;

  public PermissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPermissionBean = new EntityInsertionAdapter<PermissionBean>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a non-zero id overwrites the existing row with that id. For example,
        // inserting with id 0 might return 7, and inserting again with id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `PermissionBean` (`permissionName`,`latestTime`,`isControl`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermissionBean value) {
        stmt.bindString(1, value.getPermissionName());
        stmt.bindLong(2, value.getLatestTime());
        stmt.bindLong(3, value.isControl());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfUpdateControl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE PermissionBean SET isControl = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfUpdateLatestTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE PermissionBean SET latestTime = ? WHERE permissionName = ?";
      }
    };
  }

  @Override
  public long insertPermissionData(final PermissionBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new or replaced row.
      long _result = __insertionAdapterOfPermissionBean.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateupdatePermissionData(final long uid, final int controlCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateControl.acquire();
    _stmt.bindLong(1, controlCode);
    _stmt.bindLong(2, uid);
    update(__preparedStmtOfUpdateControl, _stmt);
  }

  @Override
  public void updateupdatePermissionData(final String name, final long reflashTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLatestTime.acquire();
    _stmt.bindLong(1, reflashTime);
    _stmt.bindString(2, name);
    update(__preparedStmtOfUpdateLatestTime, _stmt);
  }

  private void update(SharedSQLiteStatement shared, SupportSQLiteStatement _stmt) {
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in finally, so the shared statement is returned even
      // when the update throws.
      shared.release(_stmt);
    }
  }

  @Override
  public PermissionBean selectByName(final String name) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PermissionBean WHERE permissionName = ?", 1);
    _statement.bindString(1, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty result gives null rather than an exception; if several rows match, only the first
      // cursor row is read.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final PermissionBean _result = new PermissionBean(
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "permissionName")),
          _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "latestTime")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isControl")));
      // The constructor takes no id, so it is copied in separately. Without it the bean would
      // carry id 0, and inserting it again would add a new row instead of replacing this one.
      _result.setId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
