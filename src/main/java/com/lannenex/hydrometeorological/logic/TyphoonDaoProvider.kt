package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.local.sql.dao.TyphoonAnalysisDataDao
import com.lannenex.hydrometeorological.logic.local.sql.database.AppDatabase

/**
 * Each invoke asks AppDatabase.getDatabase() for the DAO again instead of holding one.
 */
object TyphoonDaoProvider : () -> TyphoonAnalysisDataDao {
    override fun invoke(): TyphoonAnalysisDataDao {
        return AppDatabase.getDatabase().typhoonAnalysisDataDao()
    }
}
