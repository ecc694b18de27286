/*
 * Opens the typhoon legend screen through the fragment's result launcher, passing the map's
 * typhoon color map serialized to JSON.
 */
package com.lannenex.hydrometeorological.ui.fragment.main

import android.view.View
import com.lannenex.hydrometeorological.ui.activity.typhoon.TyphoonLegendActivity
import com.lannenex.hydrometeorological.utils.GsonUtil
import kotlin.jvm.internal.Ref

/**
 * 台风图例点击跳转到图例界面
 * @param lastClick 上一次点击时间
 * @param fragment 地图页面
 */
class TyphoonLegendClickListener(
    private val lastClick: Ref.LongRef,
    private val fragment: GaoDeMapFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Uses the same one-second debounce as the play button, on the passed Ref.LongRef, and
        // stores the time even when the click is dropped.
        val mis = System.currentTimeMillis() - lastClick.element
        lastClick.element = System.currentTimeMillis()
        if (mis < 1000) {
            return
        }
        val context = fragment.context
        // A detached fragment has a null context, so no intent is built. A null resultLauncher
        // also skips the launch.
        val intent = context?.let {
            TyphoonLegendActivity.getIntent(
                it, GsonUtil.toJson(fragment.mapManage.typhoonColorStrMap)
            )
        }
        if (intent != null) {
            fragment.resultLauncher?.launch(intent)
        }
    }
}
