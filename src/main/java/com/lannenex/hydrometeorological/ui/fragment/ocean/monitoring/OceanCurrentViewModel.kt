/*
 * Supplies the ocean-current endpoints to BaseOceanViewMode. Each request method passes the base a
 * lambda that takes a service and calls the list, fields or type endpoint.
 */
package com.lannenex.hydrometeorological.ui.fragment.ocean.monitoring

import com.lannenex.hydrometeorological.logic.model.OceanCurrentBean
import com.lannenex.hydrometeorological.ui.vm.BaseOceanViewMode

class OceanCurrentViewModel : BaseOceanViewMode<OceanCurrentBean>("10m流速") {
    fun requestWindMastHistory2() {
        // The time range, property name and series are base-class properties, read when the lambda
        // runs.
        requestAllData { service ->
            service.oceanCurrentList(
                startTime,
                endTime,
                propertyName,
                series
            )
        }
    }

    fun requestWindMastHistoryFields2() {
        requestValueType { service ->
            service.oceanCurrentFields()
        }
    }

    fun requestWindMastHistoryType2(markerTitle: String) {
        requestDevicesType(markerTitle) { service ->
            service.oceanCurrentType()
        }
    }

}
