/*
 * Describes the four wind-condition pages, each with a display title and a position constant. The
 * titles embed a line break. getPage indexes by declaration order and throws outside 0 to 3.
 * getPageNames maps each position to the display title rather than to the constant name.
 */
package com.lannenex.hydrometeorological.ui.activity.grained

import androidx.collection.ArrayMap
import com.lannenex.hydrometeorological.annotations.FineGrainedForecastStatus

/**
 * WindCondition 页面的 index 与标题
 */
enum class WindConditionMultiPage(
    val title: String,
    val position: Int
) {

    风速风功率日变化("风速/风功率\n密度日变化", FineGrainedForecastStatus.WIND_SPEED_DIRECTION),
    风速风功率年变化("风速/风功率\n密度年变化", FineGrainedForecastStatus.TOTAL_WAVES_WIND_WAVES),
    风向玫瑰年对比("风向玫瑰\n年对比", FineGrainedForecastStatus.SWELL),
    风能玫瑰年对比("风能玫瑰\n年对比", FineGrainedForecastStatus.FLOW);

    companion object {
        fun getPage(position: Int): WindConditionMultiPage = values()[position]

        fun size() = values().size

        fun getPageNames(): ArrayMap<Int, String> {
            return ArrayMap<Int, String>().apply {
                for (i in values()) {
                    put(i.position, i.title)
                }
            }
        }
    }
}
