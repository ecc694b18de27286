/*
 * Shows a static about screen. Taps on two card headers show or hide their detail text, and the
 * back icon closes the screen.
 */
package com.lannenex.hydrometeorological.ui.activity.abaot

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lannenex.hydrometeorological.databinding.ActivityAboutUsBinding
import com.xuexiang.xui.utils.StatusBarUtils

/**
 * 关于我们: the company cards; the header of the second and third card opens or closes its text.
 */
class AboutUsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Cancels full-screen mode for this activity.
        StatusBarUtils.cancelFullScreen(this)
        binding.ivAboutUsBack.setOnClickListener { finish() }
        binding.llAboutUsTop2.setOnClickListener { toggle(binding.tvAboutShow1) }
        binding.llAboutUsTop3.setOnClickListener { toggle(binding.tvAboutShow2) }
    }

    private fun toggle(view: View) {
        // Flips between VISIBLE and GONE. A view that starts INVISIBLE becomes VISIBLE on its
        // first tap.
        view.visibility = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
