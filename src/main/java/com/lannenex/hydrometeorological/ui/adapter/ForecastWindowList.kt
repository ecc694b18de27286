/*
 * Holds one list of ForecastWindowBeanItem, which HistoryWindow2Adapter uses as a single group.
 */
package com.lannenex.hydrometeorological.ui.adapter

import com.lannenex.hydrometeorological.logic.model.ForecastWindowBeanItem

data class ForecastWindowList(val list:List<ForecastWindowBeanItem>)
