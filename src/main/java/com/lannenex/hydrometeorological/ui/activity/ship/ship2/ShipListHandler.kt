/*
 * Success callback, run as an extension on ShipViewModel2, that replaces the locally stored ship
 * details with the received list. On the main dispatcher it shows a waiting notice. Then, inside
 * withIO, it checks for refresh records of type 16, clears and refills the ship table, stores a
 * new refresh record and logs the records. If no record existed beforehand and tryNum is zero, it
 * calls requestAisShipList once more. Exceptions in the database block are printed, not rethrown.
 */
package com.lannenex.hydrometeorological.ui.activity.ship.ship2

import androidx.lifecycle.viewModelScope

import com.lannenex.hydrometeorological.logic.local.sql.database.AppDatabase
import com.lannenex.hydrometeorological.logic.local.sql.entity.DataLatestRefreshTimeBean
import com.lannenex.hydrometeorological.logic.local.sql.entity.ShipDetailDataBean
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 链式添加成功回调
internal val shipListHandler: ShipViewModel2.(List<ShipDetailDataBean>) -> Unit = { list ->
    viewModelScope.launch(Dispatchers.Main) {
        // 加载结果，在协程中更新UI
            KLog.e("requestRemoteAisShipList ===== list.size():${list.size}")
            WPopup.w("更新数据中, 请稍后...")
            withIO {
                try {
                    // This is read before the new refresh record is inserted below, because
                    // afterwards the query could never come back empty.
                    val redoList = AppDatabase.getDatabase().dataLatestRefreshTimeDao()
                        .queryAllTypeDataLatestRefreshTime(16)
                    // 本地尚无刷新记录时，稍后再请求一次
                    val redoCondition = redoList.isEmpty()
                    KLog.e("requestRemoteAisShipList ===== redoList:${redoList.size}")
                    // Clearing the table first makes the insert a full replacement rather than a
                    // merge with old rows.
                    AppDatabase.getDatabase().shipDetailDataDao().deleteShipDetailAllData()
                    val sqliteResult = AppDatabase.getDatabase().shipDetailDataDao()
                        .insertShipDetailAllData(list.toMutableList())
                    KLog.e("sqliteResult:${sqliteResult}")
                    WPopup.showDialogS("数据获取成功")
                    // The first field is the current time in milliseconds; the next two are the
                    // current time in seconds and that value plus 43200.
                    AppDatabase.getDatabase().dataLatestRefreshTimeDao().insertDataLatestRefreshTimes(
                        DataLatestRefreshTimeBean(
                            System.currentTimeMillis(),
                            16,
                            System.currentTimeMillis() / 1000,
                            System.currentTimeMillis() / 1000 + 43200,
                            ""
                        )
                    )
                    AppDatabase.getDatabase().dataLatestRefreshTimeDao()
                        .queryAllTypeDataLatestRefreshTime(16)
                        .forEach {
                            KLog.e("queryAllTypeDataLatestRefreshTime:${it}")
                        }
                    if (redoCondition && tryNum == 0) {
                        KLog.d("redo========")
                        requestAisShipList()
                        // tryNum is raised after the request, so the redo branch runs only while
                        // it is still zero.
                        tryNum ++
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }
}
