/*
 * Settings screen that shows and saves the distance and temperature unit switches, opens the
 * about, help and change-password pages, and logs out. Both units are stored in SPData as 1 or 0.
 * Any switch change writes both values and sends them through UserViewModel.requestSwitchUnit.
 * Logout goes through requestLogout, and its observer in onCreate clears the login state and
 * closes the page.
 */
package com.lannenex.hydrometeorological.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.ui.activity.abaot.AboutAppActivity
import com.lannenex.hydrometeorological.ui.activity.abaot.AboutUsActivity
import com.lannenex.hydrometeorological.ui.activity.user.ChangePasswordActivity
import com.lannenex.hydrometeorological.ui.mv.UserViewModel
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.hydrometeorological.utils.log.KLog

/**
 *     desc   :设置以及退出页面
 */
class SettingActivity : AppCompatActivity() {

    private val viewModel: UserViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)

        // Any emission is treated as success, so the toast, AppState.clearLoginInfo() and finish()
        // all run once the request reports back.
        viewModel.requestLogout.observe(this) {
            showToast("退出登陆成功")
            AppState.clearLoginInfo()
            finish()
        }
        initView()
    }

    private fun initView() {
        val distanceUnit = SPData.getDistance()
        val temperatureUnit = SPData.getTemperature()
        KLog.e("distance:$distanceUnit temperature:$temperatureUnit")

        val switchDistance = findViewById<SwitchCompat>(R.id.switch_distance)
        // Set before the listeners are attached further down, so restoring the saved state does
        // not trigger a save.
        switchDistance.isChecked = distanceUnit == 1

        val switchTemperature = findViewById<SwitchCompat>(R.id.switch_temperature)
        switchTemperature.isChecked = temperatureUnit == 1

        // The logout button is hidden when no user is logged in.
        findViewById<Button>(R.id.btn_setting_logout_click).visibility =
            if (AppState.isLogin()) View.VISIBLE else View.GONE
        //返回
        val appTopBar = findViewById<AppTopBar>(R.id.app_top_bar)
        // The back action on the top bar closes this page.
        appTopBar.setOnTopBarClickListener(object : AppTopBar.TopBarCallback {
            override fun onBack() {
                super.onBack()
                finish()
            }
        })

        //退出登陆
        val btnLogout = findViewById<Button>(R.id.btn_setting_logout_click)

        btnLogout.setOnClickListener {
            // The result is handled by the requestLogout observer registered in onCreate.
            viewModel.requestLogout()
        }
        //温度切换 派发
        switchTemperature.setOnCheckedChangeListener { _, isChecked ->
            KLog.e("switch_temperature isChecked:$isChecked")
            // Both switches lead to the same save, so toggling one resends both units.
            requestChangeSwitch()
        }
        //距离单位切换
        switchDistance.setOnCheckedChangeListener { _, isChecked ->
            KLog.e("switch_distance isChecked:$isChecked")
            requestChangeSwitch()
        }
        //关于我们
        val aboutUs = findViewById<LinearLayout>(R.id.ll_setting_about_us)
        aboutUs.setOnClickListener {
            // About us, about app and help open plain intents, while change password goes through
            // ChangePasswordActivity.start.
            startActivity(Intent(this, AboutUsActivity::class.java))
        }
        //关于本APP
        val aboutApp = findViewById<LinearLayout>(R.id.ll_setting_about_app)
        aboutApp.setOnClickListener {
            startActivity(Intent(this, AboutAppActivity::class.java))
        }
        //使用帮助
        val help = findViewById<LinearLayout>(R.id.ll_setting_help)
        help.setOnClickListener {
            startActivity(Intent(this, HelpActivity::class.java))
        }
        //修改密码
        val password = findViewById<LinearLayout>(R.id.ll_setting_about_change_psw)
        password.setOnClickListener {
            ChangePasswordActivity.start(this)
        }
    }

    /**
     * Reads both switches instead of taking the changed value. For distance on and temperature
     * off, it stores 1 and 0 and sends requestSwitchUnit(true, false).
     */
    private fun requestChangeSwitch() {
        val distanceUnit =
            if (findViewById<SwitchCompat>(R.id.switch_distance).isChecked) 1 else 0
        val temperatureUnit =
            if (findViewById<SwitchCompat>(R.id.switch_temperature).isChecked) 1 else 0

        SPData.setDistance(distanceUnit)
        SPData.setTemperature(temperatureUnit)
        // The toast shows when the returned LiveData emits, whatever the value.
        viewModel.requestSwitchUnit(distanceUnit != 0, temperatureUnit != 0)
            .observe(this) {
                showToast("保存成功")
            }
    }
}
