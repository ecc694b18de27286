/*
 * Keeps the list of searched address names. Suspend methods insert an entry, find one by name,
 * delete one or all, and load the newest ten; loadAllSearchData is the only blocking method. Every
 * read goes through the read helper. Writes run in a transaction through CoroutinesRoom.execute,
 * and the delete-all statement is a shared statement acquired and released on each call.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lannenex.hydrometeorological.logic.local.sql.entity.SearchHistoryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Works on the SearchHistoryBean table that AppDatabase_Impl creates. An id of 0 is unset: the
 * table's AUTOINCREMENT key assigns the next one, so newer entries have higher ids.
 */
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryBean> __insertionAdapterOfSearchHistoryBean;

  private final EntityDeletionOrUpdateAdapter<SearchHistoryBean> __deletionAdapterOfSearchHistoryBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSearchAllData;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryBean = new EntityInsertionAdapter<SearchHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a non-zero id overwrites the stored row with that id, while an id of 0
        // is turned into NULL and gets a new key.
        return "INSERT OR REPLACE INTO `SearchHistoryBean` (`addressName`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryBean value) {
        stmt.bindString(1, value.getAddressName());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__deletionAdapterOfSearchHistoryBean = new EntityDeletionOrUpdateAdapter<SearchHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches only on id, so the bean must carry its stored id, as beans built by
        // read do.
        return "DELETE FROM `SearchHistoryBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteSearchAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM SearchHistoryBean";
      }
    };
  }

  @Override
  public Object insertSearchData(final SearchHistoryBean bean, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id, which is also the new entry's id.
          long _result = __insertionAdapterOfSearchHistoryBean.insertAndReturnId(bean);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object selectByName(final String name, Continuation<? super SearchHistoryBean> $completion) {
    // LIMIT 1 keeps a single match. With no ORDER BY, which row comes back when several share a
    // name is not fixed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchHistoryBean WHERE addressName = ? LIMIT 1", 1);
    _statement.bindString(1, name);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SearchHistoryBean>() {
      @Override
      public SearchHistoryBean call() throws Exception {
        final List<SearchHistoryBean> _list = read(_statement);
        return _list.isEmpty() ? null : _list.get(0);
      }
    }, $completion);
  }

  @Override
  public Object deleteSearchData(final SearchHistoryBean bean, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE for this bean's id; the count of removed rows is discarded and
          // Unit is returned.
          __deletionAdapterOfSearchHistoryBean.handle(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteSearchAllData(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchAllData.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, even on failure, so the next call can reuse the
          // shared statement.
          __preparedStmtOfDeleteSearchAllData.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object loadSearchDataTop10(Continuation<? super List<SearchHistoryBean>> $completion) {
    // Sorting by highest id first returns the ten latest entries; with fewer rows the list is
    // shorter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchHistoryBean ORDER BY id DESC LIMIT 10", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchHistoryBean>>() {
      @Override
      public List<SearchHistoryBean> call() throws Exception {
        return read(_statement);
      }
    }, $completion);
  }

  @Override
  public List<SearchHistoryBean> loadAllSearchData() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchHistoryBean ORDER BY id DESC", 0);
    // Blocks the caller, and throws if called within a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    return read(_statement);
  }

  /**
   * Runs the query, turns every row into a bean and releases the statement.
   */
  private List<SearchHistoryBean> read(RoomSQLiteQuery _statement) {
    // Callers must not touch the statement after passing it in, because it is handed back to Room
    // in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "addressName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<SearchHistoryBean> _result = new ArrayList<SearchHistoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchHistoryBean _item = new SearchHistoryBean(_cursor.getString(_cursorIndexOfAddressName));
        // id is not a constructor argument, so it is set afterwards; deleteSearchData and
        // replacing inserts rely on it matching the stored row.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Both columns are a plain String and a long, so no type converters are listed.
    return Collections.emptyList();
  }
}
