/*
 * Toggles the map fragment's wind-particle running flag and refreshes the play button. Clicks
 * within one second of the previous click are ignored.
 */
package com.lannenex.hydrometeorological.ui.fragment.main

import android.view.View
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.ui.fragment.windparticle.WindParticleCustomView
import com.lannenex.hydrometeorological.utils.showToast
import kotlin.jvm.internal.Ref

/**
 * 风粒子动画播放与停止
 * @param lastClick 上一次点击时间
 * @param fragment 地图页面
 */
class PlayToggleClickListener(
    private val lastClick: Ref.LongRef,
    private val fragment: GaoDeMapFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val mis = System.currentTimeMillis() - lastClick.element
        // The time is stored even for dropped clicks. After an accepted click at 0 ms, taps at 800
        // and 1600 ms are both dropped, since each is measured from the tap before it.
        lastClick.element = System.currentTimeMillis()
        if (mis < 1000) {
            return
        }
        val wpcv =
            fragment.view?.findViewById<WindParticleCustomView>(R.id.wpcv_fragment_gao_de_map)
        // With no particles the flag is forced off rather than toggled, so playback cannot start
        // without data.
        if (wpcv!!.particlesSize <= 0) {
            showToast("风粒子无数据")
            fragment.isRun = false
        } else {
            fragment.isRun = !fragment.isRun
        }
        fragment.refreshPlayButton()
    }
}
