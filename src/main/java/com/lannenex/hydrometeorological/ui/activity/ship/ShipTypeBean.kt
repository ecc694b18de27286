/*
 * Filter option holding a label, a query fragment and a selection flag.
 */
package com.lannenex.hydrometeorological.ui.activity.ship

data class ShipTypeBean(
    val name: String = "",
    val shipType: String,
    var isSelect: Boolean = false
) {
    fun click() {
        isSelect = !isSelect
    }
}
