/*
 * Builds marquee item TextViews from strings by inflating layout_carbon_notice_item and applying
 * the color, size and repeat limit held in the fields. The chained setters only change fields, so
 * they affect only views generated after they are called.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lannenex.hydrometeorological.R
import com.xuexiang.xui.widget.textview.marqueen.MarqueeFactory
import android.view.LayoutInflater

/**
 * @Description : 碳生活员滚动数据类
 */
class CarbonSimpleNoticeMF(context: Context) :
    MarqueeFactory<TextView, String>(context) {

    /**
     * Holds a color resource id, not a raw ARGB value. ContextCompat.getColor resolves it when
     * each view is built.
     */
    var textColor: Int = R.color.green_31
    var textSize = 10f

    /***
     * 设置文字颜色
     * @param color 颜色
     * @return CarbonSimpleNoticeMF
     */
    fun textColor(color: Int): CarbonSimpleNoticeMF {
        this.textColor = color
        return this
    }

    fun textSize(size: Float): CarbonSimpleNoticeMF {
        this.textSize = size
        return this
    }

    /**
     * Passing -1 to setMarqueeRepeatLimit makes the marquee repeat without limit.
     */
    var marqueeRepeatLimit = -1
    fun marqueeRepeatLimit(limit: Int): CarbonSimpleNoticeMF {
        this.marqueeRepeatLimit = limit
        return this
    }

    override fun generateMarqueeItemView(data: String): TextView {
        val inflater = LayoutInflater.from(mContext)
        val view =
            inflater?.inflate(R.layout.layout_carbon_notice_item, null) as TextView
        view.setTextColor(ContextCompat.getColor(mContext, textColor))
        view.setTextSize(textSize)
        view.setMarqueeRepeatLimit(marqueeRepeatLimit)
        view.text = data
        return view
    }
}
