/*
 * Defines the app's single Room database, holding the five entity tables listed in the annotation.
 * Room supplies the code behind each abstract DAO getter. The companion builds one shared instance
 * on the first getDatabase call, using the application context, and returns that same object on
 * every later call. Callers should go through getDatabase, because reading instance before then
 * throws.
 */
package com.lannenex.hydrometeorological.logic.local.sql.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lannenex.hydrometeorological.DApplication
import com.lannenex.hydrometeorological.logic.local.sql.dao.DataLatestRefreshTimeDao
import com.lannenex.hydrometeorological.logic.local.sql.dao.PermissionDao
import com.lannenex.hydrometeorological.logic.local.sql.dao.SearchHistoryDao
import com.lannenex.hydrometeorological.logic.local.sql.dao.ShipDetailDataDao
import com.lannenex.hydrometeorological.logic.local.sql.dao.TyphoonAnalysisDataDao
import com.lannenex.hydrometeorological.logic.local.sql.entity.DataLatestRefreshTimeBean
import com.lannenex.hydrometeorological.logic.local.sql.entity.PermissionBean
import com.lannenex.hydrometeorological.logic.local.sql.entity.SearchHistoryBean
import com.lannenex.hydrometeorological.logic.local.sql.entity.ShipDetailDataBean
import com.lannenex.hydrometeorological.logic.local.sql.entity.TyphoonAnalysisDataBean

/**
 * At version 1 there are no migrations, so a later version bump drops and recreates every table,
 * and stored rows are lost.
 */
@Database(
    entities = [SearchHistoryBean::class,
        TyphoonAnalysisDataBean::class,
        DataLatestRefreshTimeBean::class,
        PermissionBean::class,
        ShipDetailDataBean::class],
    version = 1
)

abstract class AppDatabase : RoomDatabase() {
    abstract fun searchHistoryDao(): SearchHistoryDao
    abstract fun typhoonAnalysisDataDao(): TyphoonAnalysisDataDao
    abstract fun dataLatestRefreshTimeDao(): DataLatestRefreshTimeDao
    abstract fun permissionDao(): PermissionDao
    abstract fun shipDetailDataDao(): ShipDetailDataDao

    companion object {
        /**
         * A public lateinit field: reading it before getDatabase has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: AppDatabase

        /**
         * Locks the companion, so two threads calling at once cannot both find instance unset and
         * build two databases.
         */
        @Synchronized
        fun getDatabase(): AppDatabase {
            // 初始化     判定是不是 被初始化了
            if (!Companion::instance.isInitialized) {
                // allowMainThreadQueries stops DAO calls from throwing on the UI thread, but those
                // calls can still block it.
                instance = Room.databaseBuilder(
                    DApplication.context,
                    AppDatabase::class.java, "hydro_database"
                )
                    // 允许在主线程操作数据库
                    .allowMainThreadQueries()
                    // 允许自动销毁重建
                    .fallbackToDestructiveMigration()
                    .build()

            }
            return instance
        }
    }
}
