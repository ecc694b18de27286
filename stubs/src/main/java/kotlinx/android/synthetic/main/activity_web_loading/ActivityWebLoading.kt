// Stand-in for the kotlin-android-extensions synthetic view properties of layout activity_web_loading (the compiler plugin is gone).
package kotlinx.android.synthetic.main.activity_web_loading

import android.app.Activity
import com.lannenex.hydrometeorological.R

val Activity.app_top_bar: com.lannenex.hydrometeorological.ui.widget.AppTopBar get() = findViewById<com.lannenex.hydrometeorological.ui.widget.AppTopBar>(R.id.app_top_bar)!!
val Activity.web_view: android.webkit.WebView get() = findViewById<android.webkit.WebView>(R.id.web_view)!!
