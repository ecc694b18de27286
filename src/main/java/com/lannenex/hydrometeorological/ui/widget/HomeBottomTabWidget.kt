/*
 * Builds a four-tab bottom bar for the home screen by inflating a layout and looking up four
 * icon/label pairs and their four clickable containers. A tap on a container goes to
 * setIndexState, which puts the previously selected tab back to its default icon and color, then
 * highlights the tapped tab. Icons are loaded with Glide from the UiConfig index and indexOn
 * arrays, and label colors come from color resources. The selected position is kept in indexOld,
 * and the listener is told the new index after the visuals change.
 */
package com.lannenex.hydrometeorological.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.ui.config.UiConfig

/**
 * 首页底部Tab
 *
 */
class HomeBottomTabWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var iv1: ImageView
    private lateinit var iv2: ImageView
    private lateinit var iv3: ImageView
    private lateinit var iv4: ImageView
    private lateinit var tv1: TextView
    private lateinit var tv2: TextView
    private lateinit var tv3: TextView
    private lateinit var tv4: TextView
    private var listener: OnTabClickListener? = null
    /**
     * Index of the tab last drawn as selected. It starts at 0, so the first tap resets tab 0 to
     * its default look before highlighting the tapped tab.
     */
    private var indexOld = 0

    init {
        // Inflating with this as the root adds the layout's children to the widget, which lets
        // findViewById on this find them.
        initView(View.inflate(context, R.layout.layout_home_bottom_tab, this))
    }

    fun setOnTabClickListener(l: OnTabClickListener) {
        listener = l
    }


    private fun initView(view: View?) {
        view?.let {
            //根据id找到控件
            iv1 = findViewById(R.id.iv_hone_bottom_1)
            iv2 = findViewById(R.id.iv_hone_bottom_2)
            iv3 = findViewById(R.id.iv_hone_bottom_3)
            iv4 = findViewById(R.id.iv_hone_bottom_4)
            tv1 = findViewById(R.id.tv_hone_bottom_1)
            tv2 = findViewById(R.id.tv_hone_bottom_2)
            tv3 = findViewById(R.id.tv_hone_bottom_3)
            tv4 = findViewById(R.id.tv_hone_bottom_4)
            val ll1: LinearLayout = findViewById(R.id.ll_hone_bottom_1)
            val ll2: LinearLayout = findViewById(R.id.ll_hone_bottom_2)
            val ll3: LinearLayout = findViewById(R.id.ll_hone_bottom_3)
            val ll4: LinearLayout = findViewById(R.id.ll_hone_bottom_4)

            // The indices 0 to 3 must match the positions used in the UiConfig icon arrays.
            ll1.setOnClickListener { setIndexState(0, iv1, tv1) }
            ll2.setOnClickListener { setIndexState(1, iv2, tv2) }
            ll3.setOnClickListener { setIndexState(2, iv3, tv3) }
            ll4.setOnClickListener { setIndexState(3, iv4, tv4) }
        }

    }

    private fun setIndexState(index: Int, iv: ImageView, tv: TextView) {
        // For example, with indexOld 2 and a tap on tab 0, tab 2 turns default, tab 0 is
        // highlighted, indexOld becomes 0 and the listener gets 0. Tapping the already selected
        // tab resets it, selects it again and still notifies.
        when (indexOld) {
            0 -> change(0, false, iv1, tv1)
            1 -> change(1, false, iv2, tv2)
            2 -> change(2, false, iv3, tv3)
            3 -> change(3, false, iv4, tv4)
        }
        change(index, true, iv, tv)
        indexOld = index
        // With no listener set, the tap only changes the visuals.
        listener?.item(index)
    }

    private fun change(index: Int, isOn: Boolean, iv: ImageView, tv: TextView) {
        if (isOn) {
            // Index 3 is the highest passed here, so indexOn and index each need at least four
            // entries.
            Glide.with(this).load(UiConfig.indexOn[index]).into(iv)
            tv.setTextColor(ContextCompat.getColor(context, R.color.home_tab_select))
        } else {
            Glide.with(this).load(UiConfig.index[index]).into(iv)
            tv.setTextColor(ContextCompat.getColor(context, R.color.home_tab_default))
        }
    }

    companion object {
        interface OnTabClickListener {
            fun item(index: Int)
        }
    }
}
