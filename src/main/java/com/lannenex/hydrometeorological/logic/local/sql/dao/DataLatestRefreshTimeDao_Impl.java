/*
 * Reads and writes refresh-time records through Room; each record holds a type, a last refresh
 * time, a next refresh time and an arg string. Every public method is a suspend function. Writes
 * run through CoroutinesRoom.execute inside a transaction, and both queries go through the list
 * helper, which maps cursor rows to beans. The insert adapter and the delete statement are built
 * once in the constructor and reused by every call.
 */
package com.lannenex.hydrometeorological.logic.local.sql.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lannenex.hydrometeorological.logic.local.sql.entity.DataLatestRefreshTimeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Works on the DataLatestRefreshTimeBean table that AppDatabase_Impl creates: the data type is the
 * type column and the expiry (seconds) nextRefreshTime. The key is (id, type).
 */
public final class DataLatestRefreshTimeDao_Impl implements DataLatestRefreshTimeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DataLatestRefreshTimeBean> __insertionAdapterOfDataLatestRefreshTimeBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDataLatestRefreshTimeBean;

  public DataLatestRefreshTimeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes re-saving a record with an existing key overwrite the old row
    // instead of failing.
    this.__insertionAdapterOfDataLatestRefreshTimeBean = new EntityInsertionAdapter<DataLatestRefreshTimeBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DataLatestRefreshTimeBean` (`id`,`type`,`latestRefreshTime`,`nextRefreshTime`,`arg`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataLatestRefreshTimeBean value) {
        // Bind positions 1 to 5 follow the column order in the INSERT text. Changing one without
        // the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getLatestRefreshTime());
        stmt.bindLong(4, value.getNextRefreshTime());
        stmt.bindString(5, value.getArg());
      }
    };
    this.__preparedStmtOfDeleteDataLatestRefreshTimeBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM DataLatestRefreshTimeBean";
      }
    };
  }

  @Override
  public Object insertDataLatestRefreshTime(final DataLatestRefreshTimeBean bean,
      Continuation<? super Long> $completion) {
    // true marks the work as a write. The begin, setTransactionSuccessful and end calls make the
    // insert commit only if nothing throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the inserted or replacing row.
          long _result = __insertionAdapterOfDataLatestRefreshTimeBean.insertAndReturnId(bean);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertDataLatestRefreshTimes(final DataLatestRefreshTimeBean[] bean,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole array goes in one transaction, so a failure on any row rolls back all of
          // them.
          __insertionAdapterOfDataLatestRefreshTimeBean.insert(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object queryAllTypeDataLatestRefreshTime(final int type,
      Continuation<? super List<DataLatestRefreshTimeBean>> $completion) {
    // Returns every record of the given type regardless of expiry, or an empty list if there are
    // none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DataLatestRefreshTimeBean WHERE type = ?", 1);
    _statement.bindLong(1, type);
    return list(_statement, $completion);
  }

  @Override
  public Object queryDataLatestRefreshTime(final int type, final long nowTime,
      Continuation<? super List<DataLatestRefreshTimeBean>> $completion) {
    // Returns at most one unexpired record of the type. With nextRefreshTime 1000, a nowTime of
    // 999 or 1000 matches, while 1001 gives an empty list. nowTime must be in the same unit as the
    // stored value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DataLatestRefreshTimeBean WHERE type = ? AND nextRefreshTime >= ? LIMIT 1", 2);
    _statement.bindLong(1, type);
    _statement.bindLong(2, nowTime);
    return list(_statement, $completion);
  }

  @Override
  public Object deleteDataLatestRefreshTimeBean(Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataLatestRefreshTimeBean.acquire();
        __db.beginTransaction();
        try {
          // The result is the number of rows removed, which is 0 for an empty table.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released in finally after the transaction ends, so a failing delete still returns the
          // shared statement for reuse.
          __preparedStmtOfDeleteDataLatestRefreshTimeBean.release(_stmt);
        }
      }
    }, $completion);
  }

  private Object list(final RoomSQLiteQuery _statement,
      Continuation<? super List<DataLatestRefreshTimeBean>> $completion) {
    // The signal lets Room abort the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DataLatestRefreshTimeBean>>() {
      @Override
      public List<DataLatestRefreshTimeBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order in which SELECT * returns them does not
          // matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLatestRefreshTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latestRefreshTime");
          final int _cursorIndexOfNextRefreshTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nextRefreshTime");
          final int _cursorIndexOfArg = CursorUtil.getColumnIndexOrThrow(_cursor, "arg");
          final List<DataLatestRefreshTimeBean> _result = new ArrayList<DataLatestRefreshTimeBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new DataLatestRefreshTimeBean(_cursor.getLong(_cursorIndexOfId),
                _cursor.getInt(_cursorIndexOfType), _cursor.getLong(_cursorIndexOfLatestRefreshTime),
                _cursor.getLong(_cursorIndexOfNextRefreshTime), _cursor.getString(_cursorIndexOfArg)));
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released here, so each acquired RoomSQLiteQuery must be passed to list
          // only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a long, an int or a String.
    return Collections.emptyList();
  }
}
