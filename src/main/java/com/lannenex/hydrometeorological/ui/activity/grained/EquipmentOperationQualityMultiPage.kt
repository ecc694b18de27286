/*
 * Defines the two pages of a multi-page screen, each tied to a position value taken from
 * FineGrainedForecastStatus, and gives lookup by index, a page count and a map from position to
 * page name.
 */
package com.lannenex.hydrometeorological.ui.activity.grained

import androidx.collection.ArrayMap
import com.lannenex.hydrometeorological.annotations.FineGrainedForecastStatus

enum class EquipmentOperationQualityMultiPage(val position: Int) {
    风场运行故障及出力情况(FineGrainedForecastStatus.WIND_SPEED_DIRECTION),
    风场运行状态评价(FineGrainedForecastStatus.TOTAL_WAVES_WIND_WAVES),
    ;

    companion object {
        /**
         * The lookup uses declaration order, not the position field; an index outside 0..1 throws.
         */
        fun getPage(position: Int):EquipmentOperationQualityMultiPage {
            return EquipmentOperationQualityMultiPage.values()[position]
        }

        fun size(): Int = EquipmentOperationQualityMultiPage.values().size

        /**
         * The map is keyed by the position field, so if two entries shared a value the later name
         * would replace the earlier.
         */
        fun getPageNames(): ArrayMap<Int,String> {
            val values = EquipmentOperationQualityMultiPage.values()
            val list = ArrayMap<Int,String>()
            for (i in values) {
                list.put(i.position,i.name)
            }
            return list
        }
    }
}
