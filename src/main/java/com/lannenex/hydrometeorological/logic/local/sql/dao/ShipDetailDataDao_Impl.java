/*
 * Data access for ship detail rows kept in a Room-managed SQLite table: single and batch upsert,
 * delete-all, a bounding-box lookup, a grid-cell aggregation, a full read and a row count. Every
 * public method is a suspend-style entry point: it takes a Continuation and hands a Callable to
 * CoroutinesRoom.execute, which runs the work off the caller and resumes the continuation with the
 * result. Writes go through one reusable insertion adapter or one shared delete statement, each
 * wrapped in an explicit transaction. Reads build a pooled RoomSQLiteQuery, map each cursor row to
 * a bean by column name, and always close the cursor and release the query in finally.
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

import com.lannenex.hydrometeorological.logic.local.sql.entity.ShipDetailDataBean;
import com.lannenex.hydrometeorological.logic.model.ShipDetailDataGroupBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the ShipDetailDataDao contract against a single RoomDatabase. All state is final and
 * set in the constructor, so one instance can serve concurrent callers; per-call objects such as
 * cursors and queries are created and disposed inside each method.
 */
public final class ShipDetailDataDao_Impl implements ShipDetailDataDao {
  /**
   * Database that every method runs against. It supplies the transactions, the query execution and
   * the executors that CoroutinesRoom uses.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for both insert methods, so the 28-column INSERT statement text and its
   * bind logic live in one place.
   */
  private final EntityInsertionAdapter<ShipDetailDataBean> __insertionAdapterOfShipDetailDataBean;

  /**
   * Shared DELETE statement. It must be obtained with acquire and returned with release around
   * each use, because Room hands out one compiled statement at a time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteShipDetailAllData;

  /**
   * Builds the insertion adapter and the delete statement from the given database. Nothing touches
   * the database here; the SQL is only compiled when first used.
   */
  public ShipDetailDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShipDetailDataBean = new EntityInsertionAdapter<ShipDetailDataBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing row on a unique key replaces
        // it instead of failing, so inserting the same ship record twice leaves one row. The
        // column order here fixes the bind positions 1 to 28 used in bind below; adding or moving
        // a column means changing both.
        return "INSERT OR REPLACE INTO `ShipDetailDataBean` (`id`,`mmsi`,`callno`,`cog`,`dest`,`devicetype`,`draft`,`dte`,`eta`,`forward`,`imo`,`indicator`,`latitude`,`length`,`longitude`,`navistat`,`posacur`,`raim`,`receivetime`,`rot`,`shipAndCargType`,`shipname`,`sog`,`thead`,`type`,`utctime`,`ver`,`width`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShipDetailDataBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getMmsi() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMmsi());
        }
        if (value.getCallno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCallno());
        }
        if (value.getCog() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getCog());
        }
        if (value.getDest() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDest());
        }
        if (value.getDevicetype() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDevicetype());
        }
        if (value.getDraft() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDraft());
        }
        if (value.getDte() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDte());
        }
        if (value.getEta() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEta());
        }
        if (value.getForward() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getForward());
        }
        if (value.getImo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImo());
        }
        if (value.getIndicator() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIndicator());
        }
        // Latitude is bound with no null branch, unlike most fields, because the row mapping below
        // reads it as a primitive double. Position 13 matches the thirteenth column, latitude.
        stmt.bindDouble(13, value.getLatitude());
        if (value.getLength() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getLength());
        }
        // Longitude, position 15, is also bound directly with no null branch, like latitude. These
        // two are the columns the bounding-box and grid queries filter and group on.
        stmt.bindDouble(15, value.getLongitude());
        if (value.getNavistat() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNavistat());
        }
        if (value.getPosacur() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getPosacur());
        }
        if (value.getRaim() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getRaim());
        }
        if (value.getReceivetime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getReceivetime());
        }
        if (value.getRot() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRot());
        }
        if (value.getShipAndCargType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getShipAndCargType());
        }
        if (value.getShipname() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getShipname());
        }
        if (value.getSog() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getSog());
        }
        if (value.getThead() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getThead());
        }
        if (value.getType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getType());
        }
        if (value.getUtctime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUtctime());
        }
        if (value.getVer() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getVer());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getWidth());
        }
      }
    };
    this.__preparedStmtOfDeleteShipDetailAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row with no WHERE clause; the table structure stays, only its contents are
        // removed.
        String _query = "DELETE FROM ShipDetailDataBean";
        return _query;
      }
    };
  }

  /**
   * Upserts one bean and resumes the caller with the SQLite row id of the inserted row. If the
   * insert throws, the transaction ends without being marked successful, so nothing is written and
   * the exception reaches the caller.
   */
  @Override
  public Object insertShipDetailData(final ShipDetailDataBean bean,
      Continuation<? super Long> $completion) {
    // The true flag runs the Callable as a write inside a transaction context, kept apart from the
    // read methods below, which pass false.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // beginTransaction, setTransactionSuccessful, then endTransaction in finally is the commit
        // pattern: endTransaction commits only if the success mark was set, otherwise it rolls
        // back.
        __db.beginTransaction();
        try {
          // insertAndReturnId binds the bean through bind above and executes the INSERT OR
          // REPLACE, returning the rowid SQLite reports for the new row.
          long _result = __insertionAdapterOfShipDetailDataBean.insertAndReturnId(bean);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Upserts a whole list in a single transaction. Either every bean is written or, if any insert
   * fails, none are. Within one list, a later bean that clashes on a unique key with an earlier
   * one replaces it. An empty list just opens and commits an empty transaction.
   */
  @Override
  public Object insertShipDetailAllData(final List<ShipDetailDataBean> bean,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds and executes the same compiled statement once per list element, so a long list
          // does not pay to prepare a statement for each row.
          __insertionAdapterOfShipDetailDataBean.insert(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Empties the table and resumes the caller with the number of rows removed, which is 0 when the
   * table was already empty.
   */
  @Override
  public Object deleteShipDetailAllData(Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction opens and is released only after the
        // transaction ends, so no other caller can rebind it while this delete runs.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShipDetailAllData.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows the DELETE affected; that count becomes the
          // coroutine result.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // release must run after endTransaction and in finally, so the shared statement goes
          // back for reuse even when the delete throws.
          __preparedStmtOfDeleteShipDetailAllData.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns every ship whose position lies inside an inclusive latitude/longitude rectangle. The
   * 01 pair is the lower-left corner and the 02 pair is the upper-right one, because the 01 values
   * feed the >= tests and the 02 values the <= tests. For example, (30, 120) and (31, 121) match a
   * ship at latitude 30.5, longitude 120.2. If either 01 value is greater than its 02 partner, no
   * row can pass, so the list comes back empty rather than raising an error.
   */
  @Override
  public Object queryShipDetailByRadius(final double latitude01, final double longitude01,
      final double latitude02, final double longitude02,
      Continuation<? super List<ShipDetailDataBean>> $completion) {
    // The four conditions are joined with AND, so a row must pass all of them. Their placeholder
    // order is longitude min, latitude min, longitude max, latitude max, which differs from the
    // order of the method parameters.
    final String _sql = "select * from ShipDetailDataBean asp  where asp.longitude >= ? and asp.latitude >= ? and asp.longitude <= ? and asp.latitude <= ?";
    // Borrows a pooled query object with room for 4 arguments. It must be returned with release
    // once the cursor is done, as the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Binds in placeholder order, not parameter order: longitude01 goes to slot 1 and latitude01
    // to slot 2. Swapping these would compare latitude against longitude bounds.
    _statement.bindDouble(_argIndex, longitude01);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, latitude01);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, longitude02);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, latitude02);
    // The signal lets coroutine cancellation abort the running SQLite query instead of letting it
    // finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ShipDetailDataBean>>() {
      @Override
      public List<ShipDetailDataBean> call() throws Exception {
        // Runs the bound query and returns a cursor over the matching rows. The rows are read in
        // the loop below and the cursor is closed in finally whatever happens.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // fails at once if select * no longer yields a column of this name, for example after a
          // schema change, rather than reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMmsi = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsi");
          final int _cursorIndexOfCallno = CursorUtil.getColumnIndexOrThrow(_cursor, "callno");
          final int _cursorIndexOfCog = CursorUtil.getColumnIndexOrThrow(_cursor, "cog");
          final int _cursorIndexOfDest = CursorUtil.getColumnIndexOrThrow(_cursor, "dest");
          final int _cursorIndexOfDevicetype = CursorUtil.getColumnIndexOrThrow(_cursor, "devicetype");
          final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
          final int _cursorIndexOfDte = CursorUtil.getColumnIndexOrThrow(_cursor, "dte");
          final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward");
          final int _cursorIndexOfImo = CursorUtil.getColumnIndexOrThrow(_cursor, "imo");
          final int _cursorIndexOfIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "indicator");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfNavistat = CursorUtil.getColumnIndexOrThrow(_cursor, "navistat");
          final int _cursorIndexOfPosacur = CursorUtil.getColumnIndexOrThrow(_cursor, "posacur");
          final int _cursorIndexOfRaim = CursorUtil.getColumnIndexOrThrow(_cursor, "raim");
          final int _cursorIndexOfReceivetime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivetime");
          final int _cursorIndexOfRot = CursorUtil.getColumnIndexOrThrow(_cursor, "rot");
          final int _cursorIndexOfShipAndCargType = CursorUtil.getColumnIndexOrThrow(_cursor, "shipAndCargType");
          final int _cursorIndexOfShipname = CursorUtil.getColumnIndexOrThrow(_cursor, "shipname");
          final int _cursorIndexOfSog = CursorUtil.getColumnIndexOrThrow(_cursor, "sog");
          final int _cursorIndexOfThead = CursorUtil.getColumnIndexOrThrow(_cursor, "thead");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUtctime = CursorUtil.getColumnIndexOrThrow(_cursor, "utctime");
          final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          // The cursor's row count is used as the list's starting capacity, so the list does not
          // grow while rows are added.
          final List<ShipDetailDataBean> _result = new ArrayList<ShipDetailDataBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShipDetailDataBean _item;
            final String _tmpId;
            // Each nullable column is tested with isNull first. Otherwise SQLite's NULL would be
            // read as 0 or 0.0 by getInt and getDouble, and boxed fields such as cog or width
            // could not tell a missing value from zero.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpMmsi;
            if (_cursor.isNull(_cursorIndexOfMmsi)) {
              _tmpMmsi = null;
            } else {
              _tmpMmsi = _cursor.getString(_cursorIndexOfMmsi);
            }
            final String _tmpCallno;
            if (_cursor.isNull(_cursorIndexOfCallno)) {
              _tmpCallno = null;
            } else {
              _tmpCallno = _cursor.getString(_cursorIndexOfCallno);
            }
            final Double _tmpCog;
            if (_cursor.isNull(_cursorIndexOfCog)) {
              _tmpCog = null;
            } else {
              _tmpCog = _cursor.getDouble(_cursorIndexOfCog);
            }
            final String _tmpDest;
            if (_cursor.isNull(_cursorIndexOfDest)) {
              _tmpDest = null;
            } else {
              _tmpDest = _cursor.getString(_cursorIndexOfDest);
            }
            final Integer _tmpDevicetype;
            if (_cursor.isNull(_cursorIndexOfDevicetype)) {
              _tmpDevicetype = null;
            } else {
              _tmpDevicetype = _cursor.getInt(_cursorIndexOfDevicetype);
            }
            final String _tmpDraft;
            if (_cursor.isNull(_cursorIndexOfDraft)) {
              _tmpDraft = null;
            } else {
              _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
            }
            final Integer _tmpDte;
            if (_cursor.isNull(_cursorIndexOfDte)) {
              _tmpDte = null;
            } else {
              _tmpDte = _cursor.getInt(_cursorIndexOfDte);
            }
            final String _tmpEta;
            if (_cursor.isNull(_cursorIndexOfEta)) {
              _tmpEta = null;
            } else {
              _tmpEta = _cursor.getString(_cursorIndexOfEta);
            }
            final Integer _tmpForward;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmpForward = null;
            } else {
              _tmpForward = _cursor.getInt(_cursorIndexOfForward);
            }
            final String _tmpImo;
            if (_cursor.isNull(_cursorIndexOfImo)) {
              _tmpImo = null;
            } else {
              _tmpImo = _cursor.getString(_cursorIndexOfImo);
            }
            final String _tmpIndicator;
            if (_cursor.isNull(_cursorIndexOfIndicator)) {
              _tmpIndicator = null;
            } else {
              _tmpIndicator = _cursor.getString(_cursorIndexOfIndicator);
            }
            final double _tmpLatitude;
            // Latitude and longitude are read straight into primitive doubles with no null test,
            // matching how they are bound. A NULL stored there would come back as 0.0.
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final Double _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            }
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpNavistat;
            if (_cursor.isNull(_cursorIndexOfNavistat)) {
              _tmpNavistat = null;
            } else {
              _tmpNavistat = _cursor.getString(_cursorIndexOfNavistat);
            }
            final Double _tmpPosacur;
            if (_cursor.isNull(_cursorIndexOfPosacur)) {
              _tmpPosacur = null;
            } else {
              _tmpPosacur = _cursor.getDouble(_cursorIndexOfPosacur);
            }
            final Integer _tmpRaim;
            if (_cursor.isNull(_cursorIndexOfRaim)) {
              _tmpRaim = null;
            } else {
              _tmpRaim = _cursor.getInt(_cursorIndexOfRaim);
            }
            final String _tmpReceivetime;
            if (_cursor.isNull(_cursorIndexOfReceivetime)) {
              _tmpReceivetime = null;
            } else {
              _tmpReceivetime = _cursor.getString(_cursorIndexOfReceivetime);
            }
            final String _tmpRot;
            if (_cursor.isNull(_cursorIndexOfRot)) {
              _tmpRot = null;
            } else {
              _tmpRot = _cursor.getString(_cursorIndexOfRot);
            }
            final Integer _tmpShipAndCargType;
            if (_cursor.isNull(_cursorIndexOfShipAndCargType)) {
              _tmpShipAndCargType = null;
            } else {
              _tmpShipAndCargType = _cursor.getInt(_cursorIndexOfShipAndCargType);
            }
            final String _tmpShipname;
            if (_cursor.isNull(_cursorIndexOfShipname)) {
              _tmpShipname = null;
            } else {
              _tmpShipname = _cursor.getString(_cursorIndexOfShipname);
            }
            final Double _tmpSog;
            if (_cursor.isNull(_cursorIndexOfSog)) {
              _tmpSog = null;
            } else {
              _tmpSog = _cursor.getDouble(_cursorIndexOfSog);
            }
            final Double _tmpThead;
            if (_cursor.isNull(_cursorIndexOfThead)) {
              _tmpThead = null;
            } else {
              _tmpThead = _cursor.getDouble(_cursorIndexOfThead);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpUtctime;
            if (_cursor.isNull(_cursorIndexOfUtctime)) {
              _tmpUtctime = null;
            } else {
              _tmpUtctime = _cursor.getString(_cursorIndexOfUtctime);
            }
            final String _tmpVer;
            if (_cursor.isNull(_cursorIndexOfVer)) {
              _tmpVer = null;
            } else {
              _tmpVer = _cursor.getString(_cursorIndexOfVer);
            }
            final Double _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
            }
            // Arguments must follow the bean constructor's parameter order, which here is the same
            // as the table's column order from id to width. A change in the entity's field order
            // must be matched here.
            _item = new ShipDetailDataBean(_tmpId,_tmpMmsi,_tmpCallno,_tmpCog,_tmpDest,_tmpDevicetype,_tmpDraft,_tmpDte,_tmpEta,_tmpForward,_tmpImo,_tmpIndicator,_tmpLatitude,_tmpLength,_tmpLongitude,_tmpNavistat,_tmpPosacur,_tmpRaim,_tmpReceivetime,_tmpRot,_tmpShipAndCargType,_tmpShipname,_tmpSog,_tmpThead,_tmpType,_tmpUtctime,_tmpVer,_tmpWidth);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, and both happen in finally, so an
          // exception while mapping rows still returns the pooled query.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Buckets ships into a grid of square cells with side radius, in degrees of latitude and
   * longitude, and returns one entry per non-empty cell with a position and the number of ships in
   * it. A smaller radius gives more, smaller cells. The name shares queryShipDetailByRadius with
   * the rectangle lookup; they differ only in their parameter lists and return types.
   */
  @Override
  public Object queryShipDetailByRadius(final double radius,
      Continuation<? super List<ShipDetailDataGroupBean>> $completion) {
    // CAST to INTEGER truncates toward zero. With radius 0.5, longitude 120.7 gives 241.4, so cell
    // 241, while 120.4 gives 240.8, so cell 240. Because of truncation toward zero, values from
    // -0.5 to 0.5 all fall into cell 0, which is twice as wide as the others. In SQLite a division
    // by zero yields NULL, so a radius of 0 puts every row into a single group. The longitude and
    // latitude selected are bare columns in an aggregate, so SQLite takes them from one row of the
    // group, not from a centre or average. count(0) counts every row in the group.
    final String _sql = "select asp.longitude ,asp.latitude, count(0) AS count from ShipDetailDataBean asp group by CAST(asp.longitude / ?  AS INTEGER), CAST(asp.latitude / ? AS INTEGER)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same radius is bound twice, once for the longitude divisor and once for the latitude
    // divisor, so cells are square in degree terms.
    _statement.bindDouble(_argIndex, radius);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, radius);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ShipDetailDataGroupBean>>() {
      @Override
      public List<ShipDetailDataGroupBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the three selected columns exist in this result. The alias count in the SQL must
          // match the name looked up here, or the lookup throws.
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final List<ShipDetailDataGroupBean> _result = new ArrayList<ShipDetailDataGroupBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShipDetailDataGroupBean _item;
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            // The group bean takes latitude first, then longitude, which is the reverse of the
            // order the columns are read in. Passing the values in read order would swap the
            // coordinates.
            _item = new ShipDetailDataGroupBean(_tmpLatitude,_tmpLongitude,_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Loads every stored ship as a full bean, with no filter or ordering. For a large table the
   * whole result is built in memory at once.
   */
  @Override
  public Object queryShipDetailAllData(
      Continuation<? super List<ShipDetailDataBean>> $completion) {
    // With no placeholders the query is acquired with 0 arguments, but it is still pooled and must
    // still be released in finally.
    final String _sql = "select * from ShipDetailDataBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ShipDetailDataBean>>() {
      @Override
      public List<ShipDetailDataBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMmsi = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsi");
          final int _cursorIndexOfCallno = CursorUtil.getColumnIndexOrThrow(_cursor, "callno");
          final int _cursorIndexOfCog = CursorUtil.getColumnIndexOrThrow(_cursor, "cog");
          final int _cursorIndexOfDest = CursorUtil.getColumnIndexOrThrow(_cursor, "dest");
          final int _cursorIndexOfDevicetype = CursorUtil.getColumnIndexOrThrow(_cursor, "devicetype");
          final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
          final int _cursorIndexOfDte = CursorUtil.getColumnIndexOrThrow(_cursor, "dte");
          final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
          final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward");
          final int _cursorIndexOfImo = CursorUtil.getColumnIndexOrThrow(_cursor, "imo");
          final int _cursorIndexOfIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "indicator");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfNavistat = CursorUtil.getColumnIndexOrThrow(_cursor, "navistat");
          final int _cursorIndexOfPosacur = CursorUtil.getColumnIndexOrThrow(_cursor, "posacur");
          final int _cursorIndexOfRaim = CursorUtil.getColumnIndexOrThrow(_cursor, "raim");
          final int _cursorIndexOfReceivetime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivetime");
          final int _cursorIndexOfRot = CursorUtil.getColumnIndexOrThrow(_cursor, "rot");
          final int _cursorIndexOfShipAndCargType = CursorUtil.getColumnIndexOrThrow(_cursor, "shipAndCargType");
          final int _cursorIndexOfShipname = CursorUtil.getColumnIndexOrThrow(_cursor, "shipname");
          final int _cursorIndexOfSog = CursorUtil.getColumnIndexOrThrow(_cursor, "sog");
          final int _cursorIndexOfThead = CursorUtil.getColumnIndexOrThrow(_cursor, "thead");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUtctime = CursorUtil.getColumnIndexOrThrow(_cursor, "utctime");
          final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          // The mapping from here to the constructor call is the same column-by-column conversion
          // used by the rectangle lookup. Both places have to change together if the entity gains
          // or loses a column.
          final List<ShipDetailDataBean> _result = new ArrayList<ShipDetailDataBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShipDetailDataBean _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpMmsi;
            if (_cursor.isNull(_cursorIndexOfMmsi)) {
              _tmpMmsi = null;
            } else {
              _tmpMmsi = _cursor.getString(_cursorIndexOfMmsi);
            }
            final String _tmpCallno;
            if (_cursor.isNull(_cursorIndexOfCallno)) {
              _tmpCallno = null;
            } else {
              _tmpCallno = _cursor.getString(_cursorIndexOfCallno);
            }
            final Double _tmpCog;
            if (_cursor.isNull(_cursorIndexOfCog)) {
              _tmpCog = null;
            } else {
              _tmpCog = _cursor.getDouble(_cursorIndexOfCog);
            }
            final String _tmpDest;
            if (_cursor.isNull(_cursorIndexOfDest)) {
              _tmpDest = null;
            } else {
              _tmpDest = _cursor.getString(_cursorIndexOfDest);
            }
            final Integer _tmpDevicetype;
            if (_cursor.isNull(_cursorIndexOfDevicetype)) {
              _tmpDevicetype = null;
            } else {
              _tmpDevicetype = _cursor.getInt(_cursorIndexOfDevicetype);
            }
            final String _tmpDraft;
            if (_cursor.isNull(_cursorIndexOfDraft)) {
              _tmpDraft = null;
            } else {
              _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
            }
            final Integer _tmpDte;
            if (_cursor.isNull(_cursorIndexOfDte)) {
              _tmpDte = null;
            } else {
              _tmpDte = _cursor.getInt(_cursorIndexOfDte);
            }
            final String _tmpEta;
            if (_cursor.isNull(_cursorIndexOfEta)) {
              _tmpEta = null;
            } else {
              _tmpEta = _cursor.getString(_cursorIndexOfEta);
            }
            final Integer _tmpForward;
            if (_cursor.isNull(_cursorIndexOfForward)) {
              _tmpForward = null;
            } else {
              _tmpForward = _cursor.getInt(_cursorIndexOfForward);
            }
            final String _tmpImo;
            if (_cursor.isNull(_cursorIndexOfImo)) {
              _tmpImo = null;
            } else {
              _tmpImo = _cursor.getString(_cursorIndexOfImo);
            }
            final String _tmpIndicator;
            if (_cursor.isNull(_cursorIndexOfIndicator)) {
              _tmpIndicator = null;
            } else {
              _tmpIndicator = _cursor.getString(_cursorIndexOfIndicator);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final Double _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            }
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpNavistat;
            if (_cursor.isNull(_cursorIndexOfNavistat)) {
              _tmpNavistat = null;
            } else {
              _tmpNavistat = _cursor.getString(_cursorIndexOfNavistat);
            }
            final Double _tmpPosacur;
            if (_cursor.isNull(_cursorIndexOfPosacur)) {
              _tmpPosacur = null;
            } else {
              _tmpPosacur = _cursor.getDouble(_cursorIndexOfPosacur);
            }
            final Integer _tmpRaim;
            if (_cursor.isNull(_cursorIndexOfRaim)) {
              _tmpRaim = null;
            } else {
              _tmpRaim = _cursor.getInt(_cursorIndexOfRaim);
            }
            final String _tmpReceivetime;
            if (_cursor.isNull(_cursorIndexOfReceivetime)) {
              _tmpReceivetime = null;
            } else {
              _tmpReceivetime = _cursor.getString(_cursorIndexOfReceivetime);
            }
            final String _tmpRot;
            if (_cursor.isNull(_cursorIndexOfRot)) {
              _tmpRot = null;
            } else {
              _tmpRot = _cursor.getString(_cursorIndexOfRot);
            }
            final Integer _tmpShipAndCargType;
            if (_cursor.isNull(_cursorIndexOfShipAndCargType)) {
              _tmpShipAndCargType = null;
            } else {
              _tmpShipAndCargType = _cursor.getInt(_cursorIndexOfShipAndCargType);
            }
            final String _tmpShipname;
            if (_cursor.isNull(_cursorIndexOfShipname)) {
              _tmpShipname = null;
            } else {
              _tmpShipname = _cursor.getString(_cursorIndexOfShipname);
            }
            final Double _tmpSog;
            if (_cursor.isNull(_cursorIndexOfSog)) {
              _tmpSog = null;
            } else {
              _tmpSog = _cursor.getDouble(_cursorIndexOfSog);
            }
            final Double _tmpThead;
            if (_cursor.isNull(_cursorIndexOfThead)) {
              _tmpThead = null;
            } else {
              _tmpThead = _cursor.getDouble(_cursorIndexOfThead);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpUtctime;
            if (_cursor.isNull(_cursorIndexOfUtctime)) {
              _tmpUtctime = null;
            } else {
              _tmpUtctime = _cursor.getString(_cursorIndexOfUtctime);
            }
            final String _tmpVer;
            if (_cursor.isNull(_cursorIndexOfVer)) {
              _tmpVer = null;
            } else {
              _tmpVer = _cursor.getString(_cursorIndexOfVer);
            }
            final Double _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
            }
            // Same argument order as the rectangle lookup: the bean constructor's parameters line
            // up with columns id through width.
            _item = new ShipDetailDataBean(_tmpId,_tmpMmsi,_tmpCallno,_tmpCog,_tmpDest,_tmpDevicetype,_tmpDraft,_tmpDte,_tmpEta,_tmpForward,_tmpImo,_tmpIndicator,_tmpLatitude,_tmpLength,_tmpLongitude,_tmpNavistat,_tmpPosacur,_tmpRaim,_tmpReceivetime,_tmpRot,_tmpShipAndCargType,_tmpShipname,_tmpSog,_tmpThead,_tmpType,_tmpUtctime,_tmpVer,_tmpWidth);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Resumes the caller with how many rows have a non-null id. The result type is a boxed Long
   * because the cursor handling below can produce null.
   */
  @Override
  public Object queryShipDetailAllDataCount(Continuation<? super Long> $completion) {
    // COUNT(id) skips rows whose id is NULL. An aggregate without GROUP BY always returns exactly
    // one row, so an empty table gives 0 rather than no row.
    final String _sql = "select COUNT(id) from ShipDetailDataBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // moveToFirst checks that a row exists before reading column 0. The null branches cover
          // a missing row or a NULL value, though for this aggregate the first row always holds a
          // number.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reports that this DAO needs no Room type converters: every column is bound and read with
   * SQLite's own string, long and double accessors.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
