/*
 * Lists the five fine-grained forecast pages, each tied to a position constant. getPage picks an
 * entry by declaration order, while getPageNames keys each entry's name by its position value, so
 * a repeated position keeps only the last entry.
 */
package com.lannenex.hydrometeorological.ui.activity.grained

import androidx.collection.ArrayMap
import com.lannenex.hydrometeorological.annotations.FineGrainedForecastStatus

/**
 * 页面的 index
 */
enum class MultiPage(val position: Int) {

    风速风向(FineGrainedForecastStatus.WIND_SPEED_DIRECTION),
    总波浪和风浪(FineGrainedForecastStatus.TOTAL_WAVES_WIND_WAVES),
    涌浪(FineGrainedForecastStatus.SWELL),
    流(FineGrainedForecastStatus.FLOW),
    潮汐(FineGrainedForecastStatus.TIDES);

    companion object {
        fun getPage(position: Int): MultiPage = values()[position]

        fun size() = values().size

        fun getPageNames(): ArrayMap<Int, String> {
            return ArrayMap<Int, String>().apply {
                for (i in values()) {
                    put(i.position, i.name)
                }
            }
        }
    }
}
