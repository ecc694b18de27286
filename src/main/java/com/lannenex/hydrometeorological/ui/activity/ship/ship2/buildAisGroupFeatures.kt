/*
 * Loads ships from the local database with the one-argument radius query at 0.23 and turns each
 * row into a map feature that keeps only its position. The list is then posted through
 * shipsLiveData and handed to addShipDataToMap. The caller's list is appended to and never
 * cleared, so any features already in it are posted as well.
 */
package com.lannenex.hydrometeorological.ui.activity.ship.ship2

import com.lannenex.hydrometeorological.logic.local.sql.database.AppDatabase
import com.lannenex.hydrometeorological.logic.local.sql.entity.ShipDetailDataBean
import com.lannenex.hydrometeorological.logic.model.Feature2
import com.lannenex.hydrometeorological.logic.model.Geometry
import com.lannenex.hydrometeorological.utils.log.KLog

/**
 * 组装 分组特征数据
 * @receiver ShipViewModel2
 * @param featureList ArrayList<Feature2>
 */
suspend fun ShipViewModel2.buildAisGroupFeatures(featureList: ArrayList<Feature2>) {
    val features50km=AppDatabase.getDatabase().shipDetailDataDao().queryShipDetailByRadius(0.23)

    KLog.e("groupList:${features50km.size}")

    for (ship in features50km) {
        // 分组数据只保留坐标，其余字段为空值
        val shipBean = ShipDetailDataBean(
            "", "", "", 0.0, "", 0, "", 0, "", 0,
            "", "", ship.latitude, 0.0, ship.longitude, "", 0.0, 0, "", "",
            0, "", 0.0, 0.0, 0, "", "", 0.0
        )

        featureList.add(
            Feature2(
                attributes = shipBean,
                geometry = Geometry(ship.longitude,ship.latitude),
            )
        )
    }

    shipsLiveData.postValue(featureList)

    // The value passed to the map depends on how many rows the query returned, not on the size of
    // featureList. For example, 400 rows falls in 151..500 and passes 0.01, while more than 40000
    // rows gets 0.12.
    addShipDataToMap(featureList, when (features50km.size) {
        in 0..150 -> 0.001
        in 151..500 -> 0.01
        in 501..1000 -> 0.015
        in 1001..3000 -> 0.04
        in 3001..10000 -> 0.05
        in 10001..20000 -> 0.09
        in 20001..30000 -> 0.1
        in 30001..40000 -> 0.113
        else -> 0.12
    })
}
