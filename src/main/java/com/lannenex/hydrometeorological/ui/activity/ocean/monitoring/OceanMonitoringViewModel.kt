/*
 * Holds a selected monitoring point's title, empty until it is assigned.
 */
package com.lannenex.hydrometeorological.ui.activity.ocean.monitoring

import androidx.lifecycle.ViewModel

class OceanMonitoringViewModel : ViewModel() {
    var markerTitle = ""
}
