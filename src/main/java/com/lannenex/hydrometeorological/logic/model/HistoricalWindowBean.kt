/*
 * A list of forecast window items with a helper that removes by index.
 */
package com.lannenex.hydrometeorological.logic.model

class HistoricalWindowBean : ArrayList<ForecastWindowBeanItem>() {
    fun remove_2(at: Int): ForecastWindowBeanItem = removeAt(at)
}
