/*
 * Redraws the wind particle view in the map fragment's layout on each call to run, and skips the
 * redraw once the fragment reports it is destroyed.
 */
package com.lannenex.hydrometeorological.ui.fragment.main

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.ui.fragment.windparticle.WindParticleCustomView

/**
 * 粒子任务
 */
internal class InvalidateParticleTask(private val fragment: GaoDeMapFragment) {
    fun run() {
        if (!fragment.isDestroy) {
            fragment.view?.findViewById<WindParticleCustomView>(R.id.wpcv_fragment_gao_de_map)!!.invalidate()
        }
    }
}
