/*
 * Row view that inflates the shared top layout, sets its left label from the uattv_top_left_text
 * attribute and forwards taps on the back icon to an optional TopBarCallback.
 */
package com.lannenex.hydrometeorological.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.lannenex.hydrometeorological.R

class AppItemView : RelativeLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_app_top, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.UiAppTopView)
        findViewById<TextView>(R.id.tv_setting_top).text = array.getString(
            R.styleable.UiAppTopView_uattv_top_left_text
        )
        array.recycle()
        // The listener reads callback at tap time, so a callback set after construction still
        // receives onBack; onclick is never invoked by this class.
        findViewById<ImageView>(R.id.iv_app_top_back_click).setOnClickListener {
            callback?.onBack()
        }
    }

    private var callback: TopBarCallback? = null

    interface TopBarCallback {
        fun onclick(state: Int) {}
        fun onBack() {}
    }

    fun setOnTopBarClickListener(c: TopBarCallback) {
        callback = c
    }
}
