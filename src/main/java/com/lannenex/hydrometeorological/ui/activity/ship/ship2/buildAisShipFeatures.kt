/*
 * Queries the local database for ships inside the box given by the start and end coordinates,
 * using the full row as each feature's attributes. The results are appended to fea, posted through
 * shipsLiveData, and passed to addShipDataToMap.
 */
package com.lannenex.hydrometeorological.ui.activity.ship.ship2

import com.lannenex.hydrometeorological.logic.local.sql.database.AppDatabase
import com.lannenex.hydrometeorological.logic.local.sql.entity.ShipDetailDataBean
import com.lannenex.hydrometeorological.logic.model.Feature2
import com.lannenex.hydrometeorological.logic.model.Geometry
import com.lannenex.hydrometeorological.utils.log.KLog

/**
 * 组装AIS实时数据
 * @receiver ShipViewModel2
 * @param startLatitude Double
 * @param startLongitude Double
 * @param endLatitude Double
 * @param endLongitude Double
 * @param fea ArrayList<Feature2>
 */
suspend fun ShipViewModel2.buildAisShipFeatures(
    startLatitude: Double,
    startLongitude: Double,
    endLatitude: Double,
    endLongitude: Double,
    fea: ArrayList<Feature2>
) {
    val shipList: List<ShipDetailDataBean> =
        AppDatabase.getDatabase().shipDetailDataDao().queryShipDetailByRadius(
            startLatitude,
            startLongitude,
            endLatitude,
            endLongitude
        )
    for (ship in shipList) {
        fea.add(
            element = Feature2(
                attributes = ship,
                geometry = Geometry(ship.longitude,ship.latitude)
            )
        )
    }
    KLog.e("testLocalSql2:${shipList.size}")

    shipsLiveData.postValue(fea)
    // As with the group version, only shipList.size picks the tier, so features already in fea
    // before this call do not change it; 2000 rows, for example, passes 0.04.
    addShipDataToMap(fea, when (shipList.size) {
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
