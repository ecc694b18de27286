/*
 * Carries new-style forecast data and an older item list; either may be null.
 */
package com.lannenex.hydrometeorological.logic.model

data class ForecastNewBean(val newData:ForecastNewData?,
                           val oldList:ArrayList<ForecastPBeanItem>?)
