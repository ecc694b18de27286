/*
 * Turns a list of ship groups into map features and publishes them together with a ship count.
 * Each invoke launches a coroutine in the model's viewModelScope on the main dispatcher. Inside
 * model.withIO, it builds one Feature2 per group, posts the list to shipsLiveData and passes it to
 * addShipDataToMap with a value chosen by group count. After that block, it sets shipsSizeLiveData
 * with the count capped at model.maxSize and calls model.isFinish.
 */
package com.lannenex.hydrometeorological.ui.activity.ship.ship2

import androidx.lifecycle.viewModelScope
import com.lannenex.hydrometeorological.logic.local.sql.entity.ShipDetailDataBean
import com.lannenex.hydrometeorological.logic.model.Feature2
import com.lannenex.hydrometeorological.logic.model.Geometry
import com.lannenex.hydrometeorological.logic.model.ShipDetailDataGroupBean
import com.lannenex.hydrometeorological.logic.model.ShipsSize
import com.lannenex.hydrometeorological.utils.log.KLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class GroupListLauncher(
    private val model: ShipViewModel2
) : (List<ShipDetailDataGroupBean>) -> Unit {

    override fun invoke(groupList: List<ShipDetailDataGroupBean>) {
        // Uses the main dispatcher because shipsSizeLiveData.value is assigned directly below, and
        // a LiveData value must be set on the main thread.
        model.viewModelScope.launch(Dispatchers.Main) {
            val featureList: MutableList<Feature2> = arrayListOf()
            model.withIO {
                KLog.e("requestRemoteAisShipGroupList=====groupList:${groupList.size}")
                groupList.forEach {
                    // Only latitude and longitude come from the group; every other field is an
                    // empty string or zero.
                    val shipDetailDataBean = ShipDetailDataBean(
                        "",
                        "",
                        "",
                        0.0,
                        "",
                        0,
                        "",
                        0,
                        "",
                        0,
                        "",
                        "",
                        it.latitude,
                        0.0,
                        it.longitude,
                        "",
                        0.0,
                        0,
                        "",
                        "",
                        0,
                        "",
                        0.0,
                        0.0,
                        0,
                        "",
                        "",
                        0.0
                    )
                    // Geometry takes longitude first, the reverse of the order used for the bean
                    // above.
                    val geometry = Geometry(it.longitude, it.latitude)
                    val shipFeature = Feature2(shipDetailDataBean, geometry)
                    featureList.add(shipFeature)
                }
                // Unlike the direct assignment used later, postValue may be called from any
                // thread.
                model.shipsLiveData.postValue(featureList)
                model.addShipDataToMap(
                    featureList,
                    if (groupList.size <= 150) {
                        0.001
                    } else if (groupList.size <= 500) {
                        0.01
                    } else if (groupList.size <= 1000) {
                        0.015
                    } else if (groupList.size <= 3000) {
                        0.04
                    } else if (groupList.size <= 10000) {
                        0.05
                    } else if (groupList.size <= 20000) {
                        0.09
                    } else if (groupList.size <= 30000) {
                        0.1
                    } else if (groupList.size <= 40000) {
                        0.113
                    } else {
                        0.12
                    }
                )
            }
            val shipsSize = ShipsSize(groupList.size)
            // Caps the reported count. For example, with maxSize 20000 and 25000 groups, count
            // becomes 20000.
            if (shipsSize.count > model.maxSize) {
                shipsSize.count = model.maxSize
            }
            model.shipsSizeLiveData.value = shipsSize
            model.isFinish()
        }
    }
}
