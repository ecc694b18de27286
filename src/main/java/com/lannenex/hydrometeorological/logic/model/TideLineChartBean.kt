/*
 * Pairs a tidal level with a Long time, unlike TideFormBean's String time.
 */
package com.lannenex.hydrometeorological.logic.model

data class TideLineChartBean(val tidalLevel:Double,
                            val time:Long)
