/*
 * Implements the typhoon analysis DAO on Room. Each suspend method hands a Callable to
 * CoroutinesRoom.execute: writes run inside an explicit transaction, and reads go through the
 * private first and list helpers, which both end in read. Entity writes use adapters built once in
 * the constructor, whose SQL is compiled on first use and then reused. The delete-all statement is
 * shared, acquired and released on each call. Every query statement comes from RoomSQLiteQuery's
 * pool and is returned by read once the cursor is closed, so a statement passed to first, list or
 * read must not be used afterwards.
 */
package com.lannenex.hydrometeorological.logic.local.sql.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lannenex.hydrometeorological.logic.local.sql.entity.TyphoonAnalysisDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Works on the TyphoonAnalysisDataBean table that AppDatabase_Impl creates: the typhoon id is the
 * text key id, its strongest level maxLevel and its top speed maxSpeed.
 */
public final class TyphoonAnalysisDataDao_Impl implements TyphoonAnalysisDataDao {
  /**
   * Database that every statement and transaction here runs against; each adapter is also built on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole beans with INSERT OR REPLACE, so a bean whose id already exists replaces that row
   * instead of failing.
   */
  private final EntityInsertionAdapter<TyphoonAnalysisDataBean> __insertionAdapterOfTyphoonAnalysisDataBean;

  /**
   * Deletes by id alone; the other fields of the bean passed in are not compared.
   */
  private final EntityDeletionOrUpdateAdapter<TyphoonAnalysisDataBean> __deletionAdapterOfTyphoonAnalysisDataBean;

  /**
   * Rewrites every column of the row whose id equals the bean's id; a bean with an id not in the
   * table changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<TyphoonAnalysisDataBean> __updateAdapterOfTyphoonAnalysisDataBean;

  /**
   * Clears the whole table; one compiled statement is reused across calls through acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTyphoonAnalysisAllData;

  public TyphoonAnalysisDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTyphoonAnalysisDataBean = new EntityInsertionAdapter<TyphoonAnalysisDataBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TyphoonAnalysisDataBean` (`id`,`maxLevel`,`maxSpeed`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TyphoonAnalysisDataBean value) {
        // Binding indexes follow the column order in createQuery: 1 is id, 2 is maxLevel, 3 is
        // maxSpeed.
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getMaxLevel());
        stmt.bindLong(3, value.getMaxSpeed());
      }
    };
    this.__deletionAdapterOfTyphoonAnalysisDataBean = new EntityDeletionOrUpdateAdapter<TyphoonAnalysisDataBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TyphoonAnalysisDataBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TyphoonAnalysisDataBean value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfTyphoonAnalysisDataBean = new EntityDeletionOrUpdateAdapter<TyphoonAnalysisDataBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TyphoonAnalysisDataBean` SET `id` = ?,`maxLevel` = ?,`maxSpeed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TyphoonAnalysisDataBean value) {
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getMaxLevel());
        stmt.bindLong(3, value.getMaxSpeed());
        // The WHERE placeholder takes the same id as the SET, so an update never moves a row to
        // another key.
        stmt.bindString(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteTyphoonAnalysisAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM TyphoonAnalysisDataBean";
      }
    };
  }

  @Override
  public Object insertTyphoonAnalysisData(final TyphoonAnalysisDataBean bean,
      Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful must run before endTransaction; if the insert throws, it is
        // skipped and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the row written.
          long _result = __insertionAdapterOfTyphoonAnalysisDataBean.insertAndReturnId(bean);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertTyphoonAnalysisDatas(final TyphoonAnalysisDataBean[] bean,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One rowid per array element, in array order; all rows commit or roll back together.
          List<Long> _result = __insertionAdapterOfTyphoonAnalysisDataBean.insertAndReturnIdsList(bean);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTyphoonAnalysisData(final TyphoonAnalysisDataBean bean,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count from handle is dropped, so callers get Unit whether or not a
          // row matched.
          __updateAdapterOfTyphoonAnalysisDataBean.handle(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object selectById(final String id, Continuation<? super TyphoonAnalysisDataBean> $completion) {
    // LIMIT 1 stops at the first match; first turns an empty result into null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TyphoonAnalysisDataBean WHERE id = ? LIMIT 1", 1);
    _statement.bindString(1, id);
    return first(_statement, $completion);
  }

  @Override
  public Object selectByMaxLevel(final String maxLevel,
      Continuation<? super TyphoonAnalysisDataBean> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TyphoonAnalysisDataBean WHERE maxLevel = ? LIMIT 1", 1);
    _statement.bindString(1, maxLevel);
    return first(_statement, $completion);
  }

  @Override
  public Object selectByIds(final String[] ids,
      Continuation<? super List<TyphoonAnalysisDataBean>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TyphoonAnalysisDataBean WHERE id IN (");
    // Writes one placeholder per id, e.g. ids {"a","b","c"} gives "... IN (?,?,?)", and the loop
    // below binds them to arguments 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, ids.length);
    _stringBuilder.append(")");
    // The argument count given to acquire must equal the number of placeholders written, one per
    // element of ids.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), ids.length);
    int _argIndex = 1;
    for (String _item : ids) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return list(_statement, $completion);
  }

  @Override
  public Object deleteTyphoonAnalysisData(final TyphoonAnalysisDataBean bean,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Number of rows removed: 1 when a row with that id existed, 0 otherwise.
          int _result = __deletionAdapterOfTyphoonAnalysisDataBean.handle(bean);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTyphoonAnalysisAllData(Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTyphoonAnalysisAllData.acquire();
        __db.beginTransaction();
        try {
          // Count of rows deleted; 0 on an empty table.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTyphoonAnalysisAllData.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object loadTyphoonAnalysisDataTop10(
      Continuation<? super List<TyphoonAnalysisDataBean>> $completion) {
    // The id is a text key, so the descending order is by text: "9" comes before "10".
    return list(RoomSQLiteQuery.acquire("SELECT * FROM TyphoonAnalysisDataBean ORDER BY id DESC LIMIT 10", 0), $completion);
  }

  @Override
  public List<TyphoonAnalysisDataBean> loadAllTyphoonAnalysisData() {
    // Throws if this thread carries a suspending transaction's context without being inside that
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Unlike the suspend methods, the query runs on the calling thread and blocks it until every
    // row is read.
    return read(RoomSQLiteQuery.acquire("SELECT * FROM TyphoonAnalysisDataBean ORDER BY id DESC", 0));
  }

  private Object first(final RoomSQLiteQuery _statement,
      Continuation<? super TyphoonAnalysisDataBean> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without opening a transaction, on Room's query executor rather
    // than its transaction executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TyphoonAnalysisDataBean>() {
      @Override
      public TyphoonAnalysisDataBean call() throws Exception {
        final List<TyphoonAnalysisDataBean> _list = read(_statement);
        // Null when no row matched; the suspend caller then receives a null bean.
        return _list.isEmpty() ? null : _list.get(0);
      }
    }, $completion);
  }

  private Object list(final RoomSQLiteQuery _statement,
      Continuation<? super List<TyphoonAnalysisDataBean>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TyphoonAnalysisDataBean>>() {
      @Override
      public List<TyphoonAnalysisDataBean> call() throws Exception {
        return read(_statement);
      }
    }, $completion);
  }

  /**
   * Runs the query, turns every row into a bean and releases the statement.
   */
  private List<TyphoonAnalysisDataBean> read(RoomSQLiteQuery _statement) {
    // The cursor is read directly rather than copied first, so it must stay open until the loop
    // ends.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the order SELECT * returns them in does not matter; a
      // missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMaxLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLevel");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      // Sized to the row count; no rows give an empty list, not null.
      final List<TyphoonAnalysisDataBean> _result = new ArrayList<TyphoonAnalysisDataBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new TyphoonAnalysisDataBean(_cursor.getString(_cursorIndexOfId),
            _cursor.getInt(_cursorIndexOfMaxLevel), _cursor.getInt(_cursorIndexOfMaxSpeed)));
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both steps happen
      // even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps to String or int without a TypeConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
