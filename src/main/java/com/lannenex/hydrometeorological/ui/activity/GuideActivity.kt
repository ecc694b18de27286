/*
 * Decides the first screen after launch in a fixed order. Privacy consent comes first, and
 * refusing it closes every activity. Next comes the guide pager, shown on the very first launch or
 * when start() asks for it. Last, it hands off to the main or login screen and finishes itself.
 * The shared first-launch flag is cleared only when the guide's last-page button is pressed, so a
 * guide left some other way is shown again next time.
 */
package com.lannenex.hydrometeorological.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.kongzue.dialogx.dialogs.CustomDialog
import com.lannenex.hydrometeorological.DApplication
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.ActivityCollector
import com.lannenex.hydrometeorological.databinding.ActivityGuideBinding
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.kv.MMKVUtil
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.ui.activity.user.LoginCodeActivity
import com.lannenex.hydrometeorological.ui.fragment.GuideFragment
import com.lannenex.hydrometeorological.utils.WPopup

/**
 * The launcher: asks for consent to the privacy terms, shows the guide pages on the first launch
 * (or when asked to), then opens the main screen when logged in, else the login screen.
 */
class GuideActivity : AppCompatActivity() {

    companion object {
        /**
         * Intent extra read in showGuideOrEnter. When true, the guide is shown even after the
         * first launch.
         */
        private const val SHOW_GUIDE = "show_guide"

        /** privacy code SPData.getIsPrivacyAgree accepts */
        private const val PRIVACY_AGREED = 13

        fun start(context: Context, showGuide: Boolean) {
            context.startActivity(Intent(context, GuideActivity::class.java).putExtra(SHOW_GUIDE, showGuide))
        }
    }

    private lateinit var binding: ActivityGuideBinding
    /**
     * Kept so showGuideOrEnter can close the consent dialog; it stays null when consent was
     * already stored.
     */
    private var privacyDialog: CustomDialog? = null
    private val pages = intArrayOf(R.mipmap.ic_guide_1, R.mipmap.ic_guide_2, R.mipmap.ic_guide_3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the layout does
        // not shift when it appears on the last page.
        binding.btnJoinMain.visibility = View.INVISIBLE
        if (SPData.getIsPrivacyAgree()) {
            showGuideOrEnter()
        } else {
            privacyDialog = WPopup.showPermissionDialog(this) { choice ->
                if (choice == 0) {
                    // The code is stored before the application is told, so a later launch goes
                    // straight to showGuideOrEnter.
                    SPData.upDatePrivacy(PRIVACY_AGREED)
                    DApplication.application.onPrivacyAgreed()
                    showGuideOrEnter()
                } else {
                    // Any other choice closes every open activity and this one, so the app cannot
                    // be used without consent.
                    ActivityCollector.finishAll()
                    finish()
                }
            }
        }
    }

    private fun showGuideOrEnter() {
        privacyDialog?.dismiss()
        // The guide is skipped only when both hold: the extra is absent or false, and KEY_FIRST is
        // false. KEY_FIRST defaults to true, so a fresh install always shows it.
        if (!intent.getBooleanExtra(SHOW_GUIDE, false) && !MMKVUtil.getBoolean(AppState.KEY_FIRST, true)) {
            enter()
            return
        }
        binding.viewPagerGuide.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            // Each fragment gets its image and a 1-based page number, 1 to 3 for the three images.
            override fun createFragment(position: Int): Fragment = GuideFragment.newInstance(pages[position], position + 1)
        }
        binding.viewPagerGuide.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The button is visible only on index 2, the last of three pages. Paging back
                // hides it again.
                binding.btnJoinMain.visibility = if (position == pages.size - 1) View.VISIBLE else View.INVISIBLE
            }
        })
        binding.btnJoinMain.setOnClickListener {
            // The flag is cleared before leaving, so later normal launches skip the guide.
            MMKVUtil.set(AppState.KEY_FIRST, false)
            enter()
        }
    }

    private fun enter() {
        if (AppState.isLogin()) MainActivity.startActivity(this) else LoginCodeActivity.startActivity(this)
        // Finishing removes this launcher from the back stack, so Back does not return here.
        finish()
    }
}
