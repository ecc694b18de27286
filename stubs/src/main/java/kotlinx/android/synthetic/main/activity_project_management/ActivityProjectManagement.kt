// Stand-in for the kotlin-android-extensions synthetic view properties of layout activity_project_management (the compiler plugin is gone).
package kotlinx.android.synthetic.main.activity_project_management

import android.app.Activity
import com.lannenex.hydrometeorological.R

/**
 * Every access here repeats findViewById, whereas the plugin's synthetic properties cache views
 * per activity.
 */
val Activity.rv_project: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_project)!!
val Activity.iv_project_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_project_back)!!
val Activity.tv_project_manage_click: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_project_manage_click)!!
val Activity.btn_project_delete_click: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_project_delete_click)!!
val Activity.cb_delete_all_project: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.cb_delete_all_project)!!
val Activity.view_project_button_line: android.view.View get() = findViewById<android.view.View>(R.id.view_project_button_line)!!
