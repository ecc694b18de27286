/*
 * Debounces taps on the forecast-day selector. When a tap is allowed, it opens a PopMenu anchored
 * to the fragment's tvWindSpeedDirectionSelectMenu with seven day choices, and
 * WindSpeedDirectionMenuClickListener handles the picks.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import android.view.View
import com.kongzue.dialogx.dialogs.PopMenu
import kotlin.jvm.internal.Ref

class WindSpeedDirectionClickListener(
    private val lastClick: Ref.LongRef,
    private val fragment: WindSpeedDirectionFragment
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // 防抖动优化; 取间隔时间
        val currentTime = System.currentTimeMillis()
        val deltaTime = currentTime - lastClick.element
        // The shared timestamp is reset even for ignored taps, so taps 500 ms apart keep
        // restarting the 1000 ms window and the menu stays closed.
        lastClick.element = System.currentTimeMillis()
        if (deltaTime < 1000) {
            return
        }
        // 弹出菜单
        PopMenu.show(
            fragment.binding.tvWindSpeedDirectionSelectMenu,
            arrayOf(
                "当天",
                "未来1天",
                "未来2天",
                "未来3天",
                "未来4天",
                "未来5天",
                "未来6天"
            )
        )
            .setOnMenuItemClickListener(WindSpeedDirectionMenuClickListener(fragment))
    }
}
