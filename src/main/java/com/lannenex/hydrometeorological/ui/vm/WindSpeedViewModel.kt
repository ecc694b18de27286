/*
 * Wind-mast view model that passes the "10m风速" label to BaseOceanViewMode and routes three
 * Repository calls, history data, its fields and its device type, through that base class's shared
 * request helpers.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.logic.model.MeteorologyWindmastBean

class WindSpeedViewModel : BaseOceanViewMode<MeteorologyWindmastBean>(
    "10m风速"
) {

    fun requestWindMastHistory2() {
        requestAllData { it.windMastHistory(startTime, endTime, propertyName, series) }
    }

    fun requestWindMastHistoryFields2() {
        requestValueType { it.windMastHistoryFields() }
    }

    fun requestWindMastHistoryType2(markerTitle: String) {
        requestDevicesType(markerTitle) { it.windMastHistoryType() }
    }
}
