/*
 * A click listener that reports code 2 with sbv.toBitmapString() once a click passes the
 * one-second debounce. It reads the timestamp from a shared LongRef, so a click here also delays
 * sibling listeners.
 */
package com.lannenex.hydrometeorological.utils

import android.view.View
import com.lannenex.hydrometeorological.ui.fragment.carbon.photo.ShareBackgroundView
import kotlin.jvm.internal.Ref

class RankCardClickListener2(private val lastClick: Ref.LongRef, private val callback: (Int,String)->Unit, private val sbv: ShareBackgroundView): View.OnClickListener{
    override fun onClick(view: View?) {
        //1秒内的重复点击忽略
        val interval = System.currentTimeMillis()- lastClick.element
        // Stored even when the click is ignored.
        lastClick.element = System.currentTimeMillis()
        if (interval < 1000){
            return
        }
        callback(2,sbv.toBitmapString())
    }

}
