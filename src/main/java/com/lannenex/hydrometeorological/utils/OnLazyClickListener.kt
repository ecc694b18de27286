package com.lannenex.hydrometeorological.utils

import android.view.View
import java.util.WeakHashMap

/**
 * 防止快速重复点击的点击监听
 */
interface OnLazyClickListener : View.OnClickListener {
    /**
     * Null views and views whose clickEnable() is false are dropped. Implement onLazyClick, not
     * onClick.
     */
    override fun onClick(v: View?) {
        if (v != null && v.clickEnable()) {
            onLazyClick(v)
        }
    }

    /**
     * 不要去实现 onClick
     */
    fun onLazyClick(v: View)
}

private val lastClicks = WeakHashMap<View, Long>()

/**
 * False when the view was clicked less than 1 s before; every call counts as a click.
 */
private fun View.clickEnable(): Boolean {
    val now = System.currentTimeMillis()
    return now - (lastClicks.put(this, now) ?: 0L) >= 1000L
}
