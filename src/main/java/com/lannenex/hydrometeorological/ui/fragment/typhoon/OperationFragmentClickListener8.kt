/*
 * Debounced click handler that opens the legend. It first closes the layer picker if shown, calls
 * showLocation while operationShow is set, turns off showLocationEdit and closes searchView, then
 * calls showLegendInclude(true).
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import android.view.View
import kotlin.jvm.internal.Ref

class OperationFragmentClickListener8(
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
        if (fragment.operationShow) {
            fragment.showLocation()
        }

        fragment.shareViewModel.showLocationEdit.value = false

        fragment.searchView?.closeSearch()
        fragment.showLegendInclude(true)
    }
}
