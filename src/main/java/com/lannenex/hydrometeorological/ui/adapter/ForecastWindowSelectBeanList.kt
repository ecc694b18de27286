/*
 * Holds one list of ForecastWindowSelectBeanItem, which HistoryWindow3Adapter uses as a single
 * group.
 */
package com.lannenex.hydrometeorological.ui.adapter

import com.lannenex.hydrometeorological.logic.model.ForecastWindowSelectBeanItem

data class ForecastWindowSelectBeanList(val list:List<ForecastWindowSelectBeanItem>)
