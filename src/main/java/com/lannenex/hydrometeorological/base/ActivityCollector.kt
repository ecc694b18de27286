package com.lannenex.hydrometeorological.base

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The activities that are alive, so that all of them can be closed at once.
 */
object ActivityCollector {

    private val activities = mutableListOf<WeakReference<Activity>>()

    fun add(activity: WeakReference<Activity>?) {
        activity?.let { activities.add(it) }
    }

    fun remove(activity: WeakReference<Activity>?) {
        activities.remove(activity)
    }

    fun finishAll() {
        activities.toList().forEach { it.get()?.takeUnless { a -> a.isFinishing }?.finish() }
        activities.clear()
    }
}
