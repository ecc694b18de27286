package com.lannenex.hydrometeorological.ui.fragment.carbon

import android.view.MotionEvent
import android.view.View
import java.util.WeakHashMap

/**
 * Click handling for a step button (the +/- of CountView): a tap runs callback() once; holding the
 * view down runs it again every [REPEAT_MILLIS] until the finger is lifted. The view is handed
 * over with setView, then init() installs the listeners.
 */
interface OnSingleOrLockClickCallback {

    fun callback()

    fun setView(view: View) {
        views[this] = view
    }

    fun init() {
        val view = views.remove(this) ?: return
        val repeat = object : Runnable {
            override fun run() {
                callback()
                view.postDelayed(this, REPEAT_MILLIS)
            }
        }
        view.setOnClickListener { callback() }
        view.setOnLongClickListener {
            view.post(repeat)
            true
        }
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                view.removeCallbacks(repeat)
            }
            false
        }
    }

    companion object {
        const val REPEAT_MILLIS = 100L
        private val views = WeakHashMap<OnSingleOrLockClickCallback, View>()
    }
}
