// Stand-in for the kotlin-android-extensions synthetic view properties of layout activity_web_loading_temp (the compiler plugin is gone).
package kotlinx.android.synthetic.main.activity_web_loading_temp

import android.app.Activity
import com.lannenex.hydrometeorological.R

val Activity.app_top_bar: com.lannenex.hydrometeorological.ui.widget.AppTopBar get() = findViewById<com.lannenex.hydrometeorological.ui.widget.AppTopBar>(R.id.app_top_bar)!!
val Activity.web_view: android.webkit.WebView get() = findViewById<android.webkit.WebView>(R.id.web_view)!!
val Activity.iv_web_loading_temp_legend: androidx.appcompat.widget.AppCompatImageView get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.iv_web_loading_temp_legend)!!
