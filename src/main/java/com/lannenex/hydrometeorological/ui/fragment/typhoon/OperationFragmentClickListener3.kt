/*
 * Debounced click handler that calls showLocation while operationShow is set, then opens the map
 * layer picker with showMapChangeLayer(true).
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import android.view.View
import kotlin.jvm.internal.Ref

class OperationFragmentClickListener3(
    private val lastClick: Ref.LongRef,
    private val fragment: OperationFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val curTime = System.currentTimeMillis() - lastClick.element
        //每次点击间隔
        lastClick.element = System.currentTimeMillis()

        // lastClick was already updated above, so ignored clicks still push the 1000 ms window
        // forward.
        if (curTime < 1000) {
            //重复点击
            return
        }

        if (fragment.operationShow) {
            fragment.showLocation()
        }
        fragment.showMapChangeLayer(true)
    }
}
