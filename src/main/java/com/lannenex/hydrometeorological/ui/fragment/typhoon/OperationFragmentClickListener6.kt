/*
 * Debounced click handler whose only action is closing the map layer picker via
 * showMapChangeLayer(false). Unlike the other listeners, it does not check isShowMapChangeLayer
 * first.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import android.view.View
import kotlin.jvm.internal.Ref

class OperationFragmentClickListener6(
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

        fragment.showMapChangeLayer(false)
    }
}
