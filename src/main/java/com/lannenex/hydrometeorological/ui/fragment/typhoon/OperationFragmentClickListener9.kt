/*
 * Debounced click handler that hides the legend via showLegendInclude(false), undoing
 * OperationFragmentClickListener8's showLegendInclude(true); clicks within 1000 ms of the previous
 * click are dropped.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import android.view.View
import kotlin.jvm.internal.Ref

class OperationFragmentClickListener9(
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

        fragment.showLegendInclude(false)
    }
}
