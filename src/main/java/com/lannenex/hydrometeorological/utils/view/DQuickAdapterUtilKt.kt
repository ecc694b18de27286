/*
 * Adds a BaseQuickAdapter item-click extension that drops clicks coming less than one second after
 * the previous click and passes the rest to the action with adapter, view and position.
 */
@file:JvmName("DQuickAdapterUtilKt")

package com.lannenex.hydrometeorological.utils.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.BaseListenerImp
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 封装一些BaseQuickAdapter 方便使用
 */



fun BaseListenerImp.setSafeItemClickListener(action: (BaseQuickAdapter<*, *>, View, Int) -> Unit){
    // Held by this listener only, so each registration keeps its own timer; starting at 0 lets the
    // first click through.
    var lastClickTime:Long = 0
    setOnItemClickListener(object:OnItemClickListener{
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val interval = System.currentTimeMillis()-lastClickTime
            // Updated even for dropped clicks, so taps at 0, 600 and 1200 ms fire only the first.
            lastClickTime = System.currentTimeMillis()
            if(interval<1000) return
            action.invoke(adapter,view,position)
        }
    })

}
