/*
 * Hosts one fragment chosen by the "StartName" extra. startActivity packs that name and an
 * optional bundle into the intent. onCreate then maps the name to a fragment built from the bundle
 * and places it in the fragment_open container.
 */
package com.lannenex.hydrometeorological.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.ui.fragment.user.EnterCodeFragment
import com.lannenex.hydrometeorological.ui.fragment.user.EnterPasswordFragment

/**
 * @describe 中间页 便于界面的打开
 */
class OpenFragmentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_fragment)
        val startName = intent.getStringExtra("StartName")
        // Skipped on recreation, because the fragment manager restores the fragment itself. A
        // missing StartName extra throws here.
        if (savedInstanceState == null && startName!!.isNotEmpty()) {
            when (startName) {
                "EnterCodeFragment" -> {
                    // With no bundle extra, fragment stays null and the container stays empty.
                    val bundle = intent.getBundleExtra("bundle")
                    val fragment = bundle?.let { EnterCodeFragment.newInstance(it) }
                    if (fragment != null) {
                        openFragment(fragment)
                    }
                }

                "GetPasswordFragment" -> {
                    // The "GetPasswordFragment" name opens EnterPasswordFragment, built from the
                    // same bundle extra.
                    val bundle = intent.getBundleExtra("bundle")
                    val fragment = bundle?.let { EnterPasswordFragment.newInstance(it) }
                    if (fragment != null) {
                        openFragment(fragment)
                    }
                }
            }
        }
    }

    // 在Activity中打开Fragment
    private fun openFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_open, fragment)
        fragmentTransaction.commit()
    }

    companion object {

        /**
         * name must match a branch in onCreate, such as "EnterCodeFragment". Any other name opens
         * an empty page.
         */
        fun startActivity(context: Context, name: String, bundle: Bundle?) {
            val intent = Intent(context, OpenFragmentActivity::class.java)
            intent.putExtra("StartName", name)
            bundle?.let {
                intent.putExtra("bundle", bundle)
            }
            context.startActivity(intent)
        }
    }
}
