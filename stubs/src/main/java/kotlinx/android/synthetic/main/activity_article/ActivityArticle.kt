// Stand-in for the kotlin-android-extensions synthetic view properties of layout activity_article (the compiler plugin is gone).
package kotlinx.android.synthetic.main.activity_article

import android.app.Activity
import com.lannenex.hydrometeorological.R

val Activity.refresh_layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refresh_layout)!!
