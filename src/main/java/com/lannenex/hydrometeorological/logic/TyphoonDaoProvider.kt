package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.local.sql.dao.TyphoonAnalysisDataDao
import com.lannenex.hydrometeorological.logic.local.sql.database.AppDatabase

/**
 * Each invoke asks AppDatabase.database for the DAO again instead of holding one.
 */
object TyphoonDaoProvider : () -> TyphoonAnalysisDataDao {
    override fun invoke(): TyphoonAnalysisDataDao {
        return AppDatabase.database.typhoonAnalysisDataDao()
    }
}
