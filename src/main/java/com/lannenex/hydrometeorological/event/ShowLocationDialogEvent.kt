package com.lannenex.hydrometeorological.event

/**
 * Asks the main map to show the coordinate popup for this point.
 */
data class ShowLocationDialogEvent(val longitude: Double, val latitude: Double)
