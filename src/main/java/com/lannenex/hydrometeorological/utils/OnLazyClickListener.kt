package com.lannenex.hydrometeorological.utils

import android.view.View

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
