/*
 * Debounced click handler that calls showLocation while operationShow is set. It publishes the
 * fragment's latitude and longitude, plus shareViewModel's start and end years, as a
 * RadiusAndLatLngBean, then sets showLocationEdit to true.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import android.view.View
import com.amap.api.maps.model.LatLng
import com.lannenex.hydrometeorological.logic.model.RadiusAndLatLngBean
import kotlin.jvm.internal.Ref

class OperationFragmentClickListener10(
    private val lastClick: Ref.LongRef,
    private val fragment: OperationFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val curTime = System.currentTimeMillis() - lastClick.element
        //每次点击间隔
        lastClick.element = System.currentTimeMillis()

        // Every click resets lastClick, including a dropped one. So after an accepted click at 0
        // ms, clicks at 800 and 1600 ms are both dropped, because each comes 800 ms after the one
        // before.
        if (curTime < 1000) {
            //重复点击
            return
        }

        if (fragment.operationShow) {
            fragment.showLocation()
        }

        fragment.shareViewModel.changeRadiusAndLatLng.value = RadiusAndLatLngBean(
            latLng = LatLng(fragment.latitude, fragment.longitude),
            startYear = fragment.shareViewModel.startYear,
            endYear = fragment.shareViewModel.endYear
        )

        fragment.shareViewModel.showLocationEdit.value = true
    }
}
