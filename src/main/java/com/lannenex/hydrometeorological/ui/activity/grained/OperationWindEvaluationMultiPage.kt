/*
 * Names the two operation-wind-evaluation pages, using forecast status constants as their position
 * values. getPage indexes by declaration order, so only 0 and 1 are accepted and other values
 * throw. getPageNames maps each position to the constant's name.
 */
package com.lannenex.hydrometeorological.ui.activity.grained

import androidx.collection.ArrayMap
import com.lannenex.hydrometeorological.annotations.FineGrainedForecastStatus

/**
 * 页面的 index
 */
enum class OperationWindEvaluationMultiPage(val position: Int) {

    齿轮油温箱及三相电流不平衡(FineGrainedForecastStatus.WIND_SPEED_DIRECTION),
    振动显示(FineGrainedForecastStatus.TOTAL_WAVES_WIND_WAVES)
    ;

    companion object {
        fun getPage(position: Int): OperationWindEvaluationMultiPage = values()[position]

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
