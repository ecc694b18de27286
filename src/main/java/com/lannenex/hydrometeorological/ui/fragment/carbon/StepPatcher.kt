/*
 * Registers a caller-supplied listener on the device step counter sensor and unregisters it on
 * release. The caller must assign sensorEventListener before startStepDetector, because that value
 * is registered then. release must see the same listener to unregister it.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log

class StepPatcher(
    mContext: Context?
) {
    val TAG: String = "StepPatcher"
    /**
     * Simply returns the constructor argument, which may be null.
     */
    val context: Context? by lazy {
        mContext
    }
    private var sensorManager: SensorManager? = null
    var sensorEventListener: SensorEventListener? = null

    fun startStepDetector() {
        if (sensorManager != null) {
            sensorManager = null
        }
        sensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        addCountStepListener()
    }

    private fun addCountStepListener() {
        val countSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        if (countSensor != null) {
            Log.v(TAG, "Sensor.TYPE_STEP_COUNTER")
            // Uses the normal sampling delay, and the registration result is not checked.
            sensorManager?.registerListener(sensorEventListener, countSensor, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            Log.v(TAG, "Count sensor not available!");
        }
    }

    fun release() {
        // Does nothing if startStepDetector never set sensorManager; the manager is kept, so
        // starting again replaces it.
        sensorManager?.unregisterListener(sensorEventListener);
    }
}
