/*
 * Constrains an Int to one of five consecutive codes, 0 to 4, so lint flags any other literal
 * where the annotation is applied.
 */
package com.lannenex.hydrometeorological.annotations

import androidx.annotation.IntDef

/**
 * 精细化预报各页面（风速风向 / 总波浪和风浪 / 涌浪 / 流 / 潮汐）的状态值，也是页面的 index
 */
@IntDef(
    FineGrainedForecastStatus.WIND_SPEED_DIRECTION,
    FineGrainedForecastStatus.TOTAL_WAVES_WIND_WAVES,
    FineGrainedForecastStatus.SWELL,
    FineGrainedForecastStatus.FLOW,
    FineGrainedForecastStatus.TIDES
)
/**
 * Kept only in source: lint checks the uses, and nothing of the annotation is left at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class FineGrainedForecastStatus {
    companion object {
        const val WIND_SPEED_DIRECTION = 0
        const val TOTAL_WAVES_WIND_WAVES = 1
        const val SWELL = 2
        const val FLOW = 3
        const val TIDES = 4
    }
}
