/*
 * Debounced click handler that closes the layer picker and legend when they are shown, then closes
 * searchView. It calls showLocation unconditionally, unlike listeners 2, 3, 8 and 10, which call
 * it only while operationShow is set.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import android.view.View
import kotlin.jvm.internal.Ref

class OperationFragmentClickListener7(
    private val lastClick: Ref.LongRef,
    private val fragment: OperationFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val curTime = System.currentTimeMillis() - lastClick.element
        //每次点击间隔
        lastClick.element = System.currentTimeMillis()

        if (curTime < 1000) {
            //重复点击
            return
        }
        //先关闭图层等操作悬浮窗
        if (fragment.isShowMapChangeLayer) {
            fragment.showMapChangeLayer(false)
        }
        if (fragment.legendShow) {
            fragment.showLegendInclude(false)
        }
        fragment.searchView?.closeSearch()

        fragment.showLocation()
    }
}
