// Stand-in for the kotlin-android-extensions synthetic view properties of layout activity_forecast_window (the compiler plugin is gone).
package kotlinx.android.synthetic.main.activity_forecast_window

import android.app.Activity
import com.lannenex.hydrometeorological.R

val Activity.rv_operation_window: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_operation_window)!!
