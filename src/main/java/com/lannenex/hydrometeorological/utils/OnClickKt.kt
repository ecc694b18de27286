/*
 * Adds View click extensions that drop any click within 1000 ms of the previous one, each listener
 * keeping its own timestamp. One more extension hands the view to an OnSingleOrLockClickCallback
 * and then calls init.
 */
package com.lannenex.hydrometeorological.utils

import android.view.View

import com.lannenex.hydrometeorological.ui.fragment.carbon.OnSingleOrLockClickCallback

/**
 * 防多重点击扩展
 */
fun View.setSafeListener(action: () -> Unit) {

    val safeListener = object : View.OnClickListener {
        private var last = 0L
        override fun onClick(v: View) {
            val interval = System.currentTimeMillis() - last

            last = System.currentTimeMillis()

            // last is updated even for dropped clicks, so tapping every 500 ms fires only once.
            // The first click passes because last starts at 0.
            if (interval < 1000) return

            action()
        }
    }

    this.setOnClickListener(safeListener)

}

fun View.setSafeListenerAndHideSoftInput(action: () -> Unit) {

    val safeListener = object : View.OnClickListener {
        private var last = 0L
        override fun onClick(v: View) {
            val interval = System.currentTimeMillis() - last

            last = System.currentTimeMillis()

            if (interval < 1000) return

            action()

            hideSoftInput()
        }
    }

    this.setOnClickListener(safeListener)

}

fun View.setOnSingleOrLockClickCallback(singleOrLockClickCallback: OnSingleOrLockClickCallback) {
    singleOrLockClickCallback.setView(this)
    singleOrLockClickCallback.init()
}
