/*
 * Hosts a test layout with two buttons and a map fragment, plus helpers that drive that fragment's
 * webInterface, show a location dialog or open ArticleActivity.
 */
package com.lannenex.hydrometeorological.test

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.ui.dialog.ShowLocationDialogFragment
import com.lannenex.hydrometeorological.ui.fragment.main.X5MapFragment
import kotlinx.android.synthetic.main.activity_test.*

class TestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        initView()
    }

    private fun initView() {
        // Both click listeners are empty, so pressing either button does nothing.
        click1.setOnClickListener {
        }

        click2.setOnClickListener {
        }

    }

    //拿到fragment
    private fun callMap() {
        // The as cast throws if fragment_test is missing or is not an X5MapFragment.
        val fr = supportFragmentManager.findFragmentById(R.id.fragment_test) as X5MapFragment

        fr.webInterface.removeAllLayer()
    }

    private fun showDialog() {
        val show = ShowLocationDialogFragment(this)
        show.longitude = "测试"
        show.show()
    }

    private fun textWeb() {
        val fr = supportFragmentManager.findFragmentById(R.id.fragment_test) as X5MapFragment
        fr.webInterface.goToPoint(24.571, 109.486, 6)
        // Uses the same coordinate pair as goToPoint just above.
        fr.webInterface.addMarker(24.571, 109.486)
    }

    private fun startAct() {
        startActivity(Intent(this, ArticleActivity::class.java))
    }
}
