/*
 * Builds and checks the SQLite schema behind the app's Room database and hands out one data-access
 * object per table. Room calls createOpenHelper when the database is first opened. The open helper
 * then creates the five tables and a master row on a fresh file, or runs the migration hooks and
 * checks every table against its expected layout. After the file opens, onOpen stores the
 * connection and starts the invalidation tracker, which createInvalidationTracker has set to watch
 * the same five table names. The DAO getters build each DAO lazily once and then cache it;
 * clearAllTables empties every table in one transaction.
 */
package com.lannenex.hydrometeorological.logic.local.sql.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lannenex.hydrometeorological.logic.local.sql.dao.DataLatestRefreshTimeDao;
import com.lannenex.hydrometeorological.logic.local.sql.dao.DataLatestRefreshTimeDao_Impl;
import com.lannenex.hydrometeorological.logic.local.sql.dao.PermissionDao;
import com.lannenex.hydrometeorological.logic.local.sql.dao.PermissionDao_Impl;
import com.lannenex.hydrometeorological.logic.local.sql.dao.SearchHistoryDao;
import com.lannenex.hydrometeorological.logic.local.sql.dao.SearchHistoryDao_Impl;
import com.lannenex.hydrometeorological.logic.local.sql.dao.ShipDetailDataDao;
import com.lannenex.hydrometeorological.logic.local.sql.dao.ShipDetailDataDao_Impl;
import com.lannenex.hydrometeorological.logic.local.sql.dao.TyphoonAnalysisDataDao;
import com.lannenex.hydrometeorological.logic.local.sql.dao.TyphoonAnalysisDataDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose table list, DAO set and type-converter map must stay in step: a table
 * added to createAllTables also needs a drop, a validation block, an entry in the invalidation
 * tracker, a delete in clearAllTables and a DAO getter.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * DAO caches start null and are each filled at most once by their getter; volatile lets the
   * unsynchronized first read in the getter see a DAO that another thread has fully built.
   */
  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile PermissionDao _permissionDao;

  private volatile TyphoonAnalysisDataDao _typhoonAnalysisDataDao;

  private volatile ShipDetailDataDao _shipDetailDataDao;

  private volatile DataLatestRefreshTimeDao _dataLatestRefreshTimeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 12 and the two hash strings passed after the delegate are what RoomOpenHelper
    // compares against the opened file to decide whether to create, migrate or reject it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes each create a no-op for a table already present. AUTOINCREMENT ids
        // here and in PermissionBean are never reused after a delete, because SQLite keeps the
        // highest id in its sequence table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistoryBean` (`addressName` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PermissionBean` (`permissionName` TEXT NOT NULL, `latestTime` INTEGER NOT NULL, `isControl` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The key is a caller-supplied text id rather than a generated number, so a second insert
        // with the same id clashes with the first unless the DAO chooses to replace it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TyphoonAnalysisDataBean` (`id` TEXT NOT NULL, `maxLevel` INTEGER NOT NULL, `maxSpeed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only id, mmsi, latitude and longitude are NOT NULL; every other ship column may be
        // stored as NULL, and the validation below expects exactly that split.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShipDetailDataBean` (`id` TEXT NOT NULL, `mmsi` TEXT NOT NULL, `callno` TEXT, `cog` REAL, `dest` TEXT, `devicetype` INTEGER, `draft` TEXT, `dte` INTEGER, `eta` TEXT, `forward` INTEGER, `imo` TEXT, `indicator` TEXT, `latitude` REAL NOT NULL, `length` REAL, `longitude` REAL NOT NULL, `navistat` TEXT, `posacur` REAL, `raim` INTEGER, `receivetime` TEXT, `rot` TEXT, `shipAndCargType` INTEGER, `shipname` TEXT, `sog` REAL, `thead` REAL, `type` INTEGER, `utctime` TEXT, `ver` TEXT, `width` REAL, PRIMARY KEY(`id`))");
        // The composite key lets the same id appear once per type, so each (id, type) pair keeps
        // one row of refresh timestamps.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DataLatestRefreshTimeBean` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `latestRefreshTime` INTEGER NOT NULL, `nextRefreshTime` INTEGER NOT NULL, `arg` TEXT NOT NULL, PRIMARY KEY(`id`, `type`))");
        // Records the identity hash in a fixed row of room_master_table; on later opens the helper
        // reads it back to tell whether the file still matches this layout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5a20c7bf4f579c78b933c6b2cde4a58')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops run in the reverse role of createAllTables and must list the same tables, or a
        // leftover table would break a later create or validation.
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistoryBean`");
        _db.execSQL("DROP TABLE IF EXISTS `PermissionBean`");
        _db.execSQL("DROP TABLE IF EXISTS `TyphoonAnalysisDataBean`");
        _db.execSQL("DROP TABLE IF EXISTS `ShipDetailDataBean`");
        _db.execSQL("DROP TABLE IF EXISTS `DataLatestRefreshTimeBean`");
        // After the drops, each registered callback is told that a destructive migration happened
        // so it can react to the lost data; when no callbacks were registered, nothing is
        // notified.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when a new file has just been created, after the tables exist, so callbacks
        // can seed data into a complete schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is started because the tracker works through
        // this database; callbacks run last so that both are ready when they are called.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration changes tables; no FTS tables are declared
        // here, so this only clears triggers already in the file.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to run after a migration because no triggers or views are rebuilt for this
      // schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each block builds the expected description of one table and compares it with what
        // TableInfo.read finds in the file. Column arguments are name, SQL type, not-null flag,
        // primary-key position, default value and origin; position 0 means the column is not part
        // of the key, and 1 marks the autoincrement id.
        final HashMap<String, TableInfo.Column> _columnsSearchHistoryBean = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchHistoryBean.put("addressName", new TableInfo.Column("addressName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistoryBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistoryBean = new TableInfo("SearchHistoryBean", _columnsSearchHistoryBean, _foreignKeysSearchHistoryBean, _indicesSearchHistoryBean);
        final TableInfo _existingSearchHistoryBean = TableInfo.read(_db, "SearchHistoryBean");
        // The first table that differs stops validation and returns false with both descriptions
        // in the message; the tables after it are not checked.
        if (! _infoSearchHistoryBean.equals(_existingSearchHistoryBean)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchHistoryBean(com.lannenex.hydrometeorological.logic.local.sql.entity.SearchHistoryBean).\n"
                  + " Expected:\n" + _infoSearchHistoryBean + "\n"
                  + " Found:\n" + _existingSearchHistoryBean);
        }
        final HashMap<String, TableInfo.Column> _columnsPermissionBean = new HashMap<String, TableInfo.Column>(4);
        _columnsPermissionBean.put("permissionName", new TableInfo.Column("permissionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionBean.put("latestTime", new TableInfo.Column("latestTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionBean.put("isControl", new TableInfo.Column("isControl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPermissionBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPermissionBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPermissionBean = new TableInfo("PermissionBean", _columnsPermissionBean, _foreignKeysPermissionBean, _indicesPermissionBean);
        final TableInfo _existingPermissionBean = TableInfo.read(_db, "PermissionBean");
        if (! _infoPermissionBean.equals(_existingPermissionBean)) {
          return new RoomOpenHelper.ValidationResult(false, "PermissionBean(com.lannenex.hydrometeorological.logic.local.sql.entity.PermissionBean).\n"
                  + " Expected:\n" + _infoPermissionBean + "\n"
                  + " Found:\n" + _existingPermissionBean);
        }
        // The text id holds key position 1 here, matching PRIMARY KEY(`id`) in the create
        // statement.
        final HashMap<String, TableInfo.Column> _columnsTyphoonAnalysisDataBean = new HashMap<String, TableInfo.Column>(3);
        _columnsTyphoonAnalysisDataBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTyphoonAnalysisDataBean.put("maxLevel", new TableInfo.Column("maxLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTyphoonAnalysisDataBean.put("maxSpeed", new TableInfo.Column("maxSpeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTyphoonAnalysisDataBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTyphoonAnalysisDataBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTyphoonAnalysisDataBean = new TableInfo("TyphoonAnalysisDataBean", _columnsTyphoonAnalysisDataBean, _foreignKeysTyphoonAnalysisDataBean, _indicesTyphoonAnalysisDataBean);
        final TableInfo _existingTyphoonAnalysisDataBean = TableInfo.read(_db, "TyphoonAnalysisDataBean");
        if (! _infoTyphoonAnalysisDataBean.equals(_existingTyphoonAnalysisDataBean)) {
          return new RoomOpenHelper.ValidationResult(false, "TyphoonAnalysisDataBean(com.lannenex.hydrometeorological.logic.local.sql.entity.TyphoonAnalysisDataBean).\n"
                  + " Expected:\n" + _infoTyphoonAnalysisDataBean + "\n"
                  + " Found:\n" + _existingTyphoonAnalysisDataBean);
        }
        // All 28 columns are listed in the map, which is sized to that count; the not-null flags
        // must agree with the create statement, e.g. latitude true and cog false, or validation
        // fails on a freshly created file.
        final HashMap<String, TableInfo.Column> _columnsShipDetailDataBean = new HashMap<String, TableInfo.Column>(28);
        _columnsShipDetailDataBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("mmsi", new TableInfo.Column("mmsi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("callno", new TableInfo.Column("callno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("cog", new TableInfo.Column("cog", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("dest", new TableInfo.Column("dest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("devicetype", new TableInfo.Column("devicetype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("draft", new TableInfo.Column("draft", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("dte", new TableInfo.Column("dte", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("eta", new TableInfo.Column("eta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("forward", new TableInfo.Column("forward", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("imo", new TableInfo.Column("imo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("indicator", new TableInfo.Column("indicator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("length", new TableInfo.Column("length", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("navistat", new TableInfo.Column("navistat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("posacur", new TableInfo.Column("posacur", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("raim", new TableInfo.Column("raim", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("receivetime", new TableInfo.Column("receivetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("rot", new TableInfo.Column("rot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("shipAndCargType", new TableInfo.Column("shipAndCargType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("shipname", new TableInfo.Column("shipname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("sog", new TableInfo.Column("sog", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("thead", new TableInfo.Column("thead", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("utctime", new TableInfo.Column("utctime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("ver", new TableInfo.Column("ver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShipDetailDataBean.put("width", new TableInfo.Column("width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShipDetailDataBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShipDetailDataBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShipDetailDataBean = new TableInfo("ShipDetailDataBean", _columnsShipDetailDataBean, _foreignKeysShipDetailDataBean, _indicesShipDetailDataBean);
        final TableInfo _existingShipDetailDataBean = TableInfo.read(_db, "ShipDetailDataBean");
        if (! _infoShipDetailDataBean.equals(_existingShipDetailDataBean)) {
          return new RoomOpenHelper.ValidationResult(false, "ShipDetailDataBean(com.lannenex.hydrometeorological.logic.local.sql.entity.ShipDetailDataBean).\n"
                  + " Expected:\n" + _infoShipDetailDataBean + "\n"
                  + " Found:\n" + _existingShipDetailDataBean);
        }
        // Five columns, all not null, matching the create statement for this table.
        final HashMap<String, TableInfo.Column> _columnsDataLatestRefreshTimeBean = new HashMap<String, TableInfo.Column>(5);
        _columnsDataLatestRefreshTimeBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions 1 for id and 2 for type reproduce the column order of PRIMARY KEY(`id`,
        // `type`); swapping them would make a correct file fail validation.
        _columnsDataLatestRefreshTimeBean.put("type", new TableInfo.Column("type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataLatestRefreshTimeBean.put("latestRefreshTime", new TableInfo.Column("latestRefreshTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataLatestRefreshTimeBean.put("nextRefreshTime", new TableInfo.Column("nextRefreshTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataLatestRefreshTimeBean.put("arg", new TableInfo.Column("arg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataLatestRefreshTimeBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataLatestRefreshTimeBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataLatestRefreshTimeBean = new TableInfo("DataLatestRefreshTimeBean", _columnsDataLatestRefreshTimeBean, _foreignKeysDataLatestRefreshTimeBean, _indicesDataLatestRefreshTimeBean);
        final TableInfo _existingDataLatestRefreshTimeBean = TableInfo.read(_db, "DataLatestRefreshTimeBean");
        if (! _infoDataLatestRefreshTimeBean.equals(_existingDataLatestRefreshTimeBean)) {
          return new RoomOpenHelper.ValidationResult(false, "DataLatestRefreshTimeBean(com.lannenex.hydrometeorological.logic.local.sql.entity.DataLatestRefreshTimeBean).\n"
                  + " Expected:\n" + _infoDataLatestRefreshTimeBean + "\n"
                  + " Found:\n" + _existingDataLatestRefreshTimeBean);
        }
        // Reached only when all five tables matched, so the open can go ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c5a20c7bf4f579c78b933c6b2cde4a58", "0a6de57ec630c3efee1a80f3de614514");
    // The file name and the open callback come from Room's configuration, so the same name always
    // reopens the same file and runs the checks above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite helper is used; this method only
    // supplies its settings.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty and only the five base tables
    // are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match the created tables exactly; a table left out here would not notify
    // observers when its rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchHistoryBean","PermissionBean","TyphoonAnalysisDataBean","ShipDetailDataBean","DataLatestRefreshTimeBean");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below can block for a
    // long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so either every table is emptied or, if one delete
      // throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SearchHistoryBean`");
      _db.execSQL("DELETE FROM `PermissionBean`");
      _db.execSQL("DELETE FROM `TyphoonAnalysisDataBean`");
      _db.execSQL("DELETE FROM `ShipDetailDataBean`");
      _db.execSQL("DELETE FROM `DataLatestRefreshTimeBean`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run in finally, after the transaction ends, so they also run
      // when a delete failed; the query is closed right away because only its side effect is
      // wanted.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while an outer transaction is still open, since SQLite refuses to vacuum
      // inside one; it then rebuilds the file to reclaim the space freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation says it needs, so Room
    // can check that they were supplied before the DAOs are used.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionDao.class, PermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TyphoonAnalysisDataDao.class, TyphoonAnalysisDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShipDetailDataDao.class, ShipDetailDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DataLatestRefreshTimeDao.class, DataLatestRefreshTimeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    // Fast path without a lock once the DAO exists; only the first callers take the lock on the
    // database object.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      // The null check is repeated inside the lock so that two threads racing past the first check
      // still create only one DAO.
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  @Override
  public PermissionDao permissionDao() {
    // Same lazy, once-only creation as the other getters, here for the permission DAO.
    if (_permissionDao != null) {
      return _permissionDao;
    } else {
      synchronized(this) {
        if(_permissionDao == null) {
          _permissionDao = new PermissionDao_Impl(this);
        }
        return _permissionDao;
      }
    }
  }

  @Override
  public TyphoonAnalysisDataDao typhoonAnalysisDataDao() {
    // Builds the typhoon-analysis DAO at most once and returns the cached instance afterwards.
    if (_typhoonAnalysisDataDao != null) {
      return _typhoonAnalysisDataDao;
    } else {
      synchronized(this) {
        if(_typhoonAnalysisDataDao == null) {
          _typhoonAnalysisDataDao = new TyphoonAnalysisDataDao_Impl(this);
        }
        return _typhoonAnalysisDataDao;
      }
    }
  }

  @Override
  public ShipDetailDataDao shipDetailDataDao() {
    // Builds the ship-detail DAO at most once; every later call returns the same instance.
    if (_shipDetailDataDao != null) {
      return _shipDetailDataDao;
    } else {
      synchronized(this) {
        if(_shipDetailDataDao == null) {
          _shipDetailDataDao = new ShipDetailDataDao_Impl(this);
        }
        return _shipDetailDataDao;
      }
    }
  }

  @Override
  public DataLatestRefreshTimeDao dataLatestRefreshTimeDao() {
    // Builds the refresh-time DAO at most once under the same lock as the other getters.
    if (_dataLatestRefreshTimeDao != null) {
      return _dataLatestRefreshTimeDao;
    } else {
      synchronized(this) {
        if(_dataLatestRefreshTimeDao == null) {
          _dataLatestRefreshTimeDao = new DataLatestRefreshTimeDao_Impl(this);
        }
        return _dataLatestRefreshTimeDao;
      }
    }
  }
}
