/*
 * Shows a LineCharActivityBean as a cubic line chart on its own screen. start stops with a popup
 * when there are no entries, and otherwise puts the bean in the intent under "bean". onCreate
 * reads the bean back through getBean. The map becomes the x-axis label formatter, and the entries
 * and property string go to CubicLineChartUtil. Tapping llEnlarge closes the screen.
 */
package com.lannenex.hydrometeorological.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.github.mikephil.charting.data.Entry
import com.lannenex.hydrometeorological.databinding.ActivityLineCharShowBinding
import com.lannenex.hydrometeorological.sdk.line.CubicLineChartUtil
import com.lannenex.hydrometeorological.sdk.line.value_formatter.TimeAxisValueFormatter
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.viewbinding.binding

class LineCharShowActivity : AppCompatActivity() {

    companion object {
        fun start(act: Activity, bean: LineCharActivityBean) {
            if (bean.charList.isEmpty()) {
                WPopup.msg("当前数据为空")
                return
            }
            val intent = Intent(act, LineCharShowActivity::class.java)
            intent.putExtra("bean", bean)
            act.startActivity(intent)
        }

        fun getBean(intent: Intent): LineCharActivityBean? {
            // This returns null when no "bean" extra exists, and onCreate then draws nothing.
            return intent.getParcelableExtra("bean")
        }
    }

    private val binding by binding(ActivityLineCharShowBinding::inflate)

    /**
     * The lazy delegate touches binding.lineChar only on first use in setLineViewData.
     */
    private val lineCharUtil by lazy {
        CubicLineChartUtil(binding.lineChar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.llEnlarge.setOnClickListener {
            finish()
        }
        // The close handler is already attached, so a missing bean still leaves a screen that can
        // be dismissed.
        val bean = getBean(intent) ?: return
        setLineViewData(bean.charList, bean.map, bean.propertyValue)
    }

    private fun setLineViewData(
        data: ArrayList<Entry>,
        data2: Map<Float, String>,
        propertyValue: String
    ) {
        // The label formatter is installed before setData, so it is already in place when the
        // entries are applied.
        lineCharUtil.setXValueStringData(TimeAxisValueFormatter(data2))
        lineCharUtil.setData(data, propertyValue)
    }

}
