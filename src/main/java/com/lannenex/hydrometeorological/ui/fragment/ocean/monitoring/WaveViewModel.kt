/*
 * Supplies the wave endpoints to BaseOceanViewMode. Its request helpers each take a lambda that
 * receives a service and calls the history, fields or type endpoint.
 */
package com.lannenex.hydrometeorological.ui.fragment.ocean.monitoring

import com.lannenex.hydrometeorological.logic.model.MonitoringWaveBean
import com.lannenex.hydrometeorological.ui.vm.BaseOceanViewMode

class WaveViewModel : BaseOceanViewMode<MonitoringWaveBean>("有效波高") {

    fun requestWindMastHistory2() {
        requestAllData { service ->
            service.waveHistory(
                startTime,
                endTime,
                propertyName,
                series
            )
        }
    }

    fun requestWindMastHistoryFields2() {
        requestValueType { service ->
            service.waveFields()
        }
    }

    fun requestWindMastHistoryType2(markerTitle: String) {
        // markerTitle is passed to the base unchanged; only the choice of endpoint is made here.
        requestDevicesType(markerTitle) { service ->
            service.waveType()
        }
    }

}
