// Stand-in for the kotlin-android-extensions synthetic view properties of layout activity_test (the compiler plugin is gone).
package kotlinx.android.synthetic.main.activity_test

import android.app.Activity
import com.lannenex.hydrometeorological.R

val Activity.click1: android.view.View get() = findViewById<android.view.View>(R.id.click1)!!
val Activity.click2: android.view.View get() = findViewById<android.view.View>(R.id.click2)!!
