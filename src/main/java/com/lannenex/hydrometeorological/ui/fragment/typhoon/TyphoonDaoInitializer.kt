/*
 * Fetches the typhoon analysis DAO from AppDatabase.getDatabase() each time it is invoked; being
 * internal, it is visible only within this module.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import com.lannenex.hydrometeorological.logic.local.sql.dao.TyphoonAnalysisDataDao
import com.lannenex.hydrometeorological.logic.local.sql.database.AppDatabase

internal object TyphoonDaoInitializer : () -> TyphoonAnalysisDataDao {
    override fun invoke(): TyphoonAnalysisDataDao = AppDatabase.getDatabase().typhoonAnalysisDataDao()
}
