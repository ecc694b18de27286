// Stand-in for the kotlin-android-extensions synthetic view properties of layout activity_about_app (the compiler plugin is gone).
package kotlinx.android.synthetic.main.activity_about_app

import android.app.Activity
import com.lannenex.hydrometeorological.R

/**
 * Each access calls findViewById again, unlike the plugin's synthetic properties, which cache
 * found views per activity.
 */
val Activity.tv_about_version: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_about_version)!!
val Activity.app_top_bar: com.lannenex.hydrometeorological.ui.widget.AppTopBar get() = findViewById<com.lannenex.hydrometeorological.ui.widget.AppTopBar>(R.id.app_top_bar)!!
val Activity.cl_about_check_update: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_about_check_update)!!
val Activity.cl_about_use_app: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_about_use_app)!!
val Activity.tv_user_agreement: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_user_agreement)!!
val Activity.tv_privacy_agreement: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_privacy_agreement)!!
val Activity.ivKeNuoTest: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivKeNuoTest)!!
val Activity.tv_number_icp: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_number_icp)!!
