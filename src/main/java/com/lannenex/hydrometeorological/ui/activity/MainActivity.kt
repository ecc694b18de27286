/*
 * Hosts the main screen: four fragments sit in a ViewPager2, and only the bottom tab bar switches
 * between them. On launch it requests user info. Each user-info result stores the shared flag,
 * then either prompts for a sharer's code or directly requests the current activity list. When
 * that list arrives, the stored activity type in SPData is set, and a carbon-life popup may open
 * that leads to CarbonCreditsActivity. The QR-code and notice LiveData only show dialogs.
 */
package com.lannenex.hydrometeorological.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.lannenex.hydrometeorological.base.BaseActivity
import com.lannenex.hydrometeorological.databinding.ActivityMainBinding
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.ui.activity.carbon.CarbonCreditsActivity
import com.lannenex.hydrometeorological.sdk.update.UpDataUtil
import com.lannenex.hydrometeorological.ui.adapter.MainFragmentPagerAdapter
import com.lannenex.hydrometeorological.ui.fragment.mine.MineFragment
import com.lannenex.hydrometeorological.ui.fragment.ocean.OceanEnergyFragment
import com.lannenex.hydrometeorological.ui.fragment.operation.OperationWindowFragment
import com.lannenex.hydrometeorological.ui.fragment.weather.WeatherOfSeaFragment
import com.lannenex.hydrometeorological.ui.vm.MainViewModel
import com.lannenex.hydrometeorological.ui.widget.HomeBottomTabWidget
import com.lannenex.hydrometeorological.utils.AndroidUtil
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.hideSoftInput
import com.lannenex.hydrometeorological.utils.log.KLog
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * 主页，项目入口
 */
class MainActivity : BaseActivity() {

    companion object {
        /**
         * Launches this screen with a plain explicit intent that carries no extras or flags.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    private val viewModel: MainViewModel by viewModels()
    private lateinit var binding: ActivityMainBinding
    /**
     * A value of 0 means the sharer code is still missing. Because the check is `!= 0`, a null
     * from the user info counts as already shared.
     */
    private var isShared: Int? = 0

    //fragment组
    private val mFragments: List<Fragment> = listOf(
        WeatherOfSeaFragment(),//海洋气象
        OperationWindowFragment(),//风力发电
        OceanEnergyFragment(),//海洋能源发电
        MineFragment()//我的
    )

    override fun initView(savedInstanceState: Bundle?) {

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The update check is started before the pager is set up.
        UpDataUtil.upDate(this)
        val fragmentStateAdapter =
            MainFragmentPagerAdapter(fragmentActivity = this, fragmentList = mFragments)
        val vp2Main = binding.vp2Main
        vp2Main.adapter = fragmentStateAdapter
        // Swiping is disabled, so page changes come only from the bottom tab listener below.
        vp2Main.isUserInputEnabled = false

        //设置底部导航点击适配
        val homeBottomTab = binding.homeBottomTab
        homeBottomTab.setOnTabClickListener(object : HomeBottomTabWidget.Companion.OnTabClickListener {
            override fun item(index: Int) {
                // Tab indexes at or beyond the fragment count are ignored, and AppState.nowPage is
                // left unchanged.
                if (index < mFragments.size) {
                    AppState.nowPage = index
                    vp2Main.setCurrentItem(index)
                }
            }
        })

        binding.btnTest.visibility = View.GONE
        binding.btnTest.setOnClickListener(
            object : View.OnClickListener {
                private var lastClick: Long = 0L

                // lastClick starts at 0, so the first click always passes. Example: clicks at t,
                // t+600 and t+1700 ms. The second click is dropped, and the third passes because
                // 1100 ms have passed since the dropped one.
                override fun onClick(v: View) {
                    // Every click restarts the 1s debounce window, even ignored ones
                    val elapsed = System.currentTimeMillis() - lastClick
                    lastClick = System.currentTimeMillis()
                    if (elapsed < 1000) return
                    viewModel.getUserInfo()
                    v.hideSoftInput()
                }
            }
        )

    }

    /**
     * Only fires the request; the result reaches the userInfoObserver callback in observeData.
     */
    override fun requestData() {
        viewModel.getUserInfo()
    }

    override fun observeData() {
        observerBaseViewModel(viewModel)
        // Every emission shows the success tip, whatever value it carries.
        viewModel.getQRCode().observe(this@MainActivity) {
            TipDialog.show("操作成功", WaitDialog.TYPE.SUCCESS)
        }
        // This runs on every user-info emission, including ones fetched by btnTest. Each one
        // therefore repeats the sharer-code check or the activity-list request.
        viewModel.userInfoObserver().observe(this) { nwaData ->
            isShared = nwaData?.isShared
            showAddSharedCodeDialog()
        }
        viewModel.getNotice().observe(this) { notice ->
            val title = notice.title
            val remark = notice.content
            val okBtn = MessageDialog.show(title, remark, "确定")
            okBtn.setOkButtonClickListener { baseDialog, v ->
                return@setOkButtonClickListener false
            }
        }

        viewModel.currentProgressListLiveData.observe(this, Observer { progressList ->
            // 处理 progressList 的变化
            if (progressList.isNotEmpty()) {

                // Start and end dates are parsed with toLong and compared to this timestamp, so
                // both must use the same unit.
                var currentTime = DateUtil.getCurrentTimestamp()

                // Items are checked in order. An item outside its window (bounds are exclusive)
                // stores -1. An active "低碳生活" item stores 1 and stops the loop. Active items with
                // other names change nothing. Example: [expired, active 低碳生活] stores -1, then 1.
                for (progressListBean in progressList){
                    if (progressListBean.startDate.toLong() < currentTime && progressListBean.endDate.toLong() > currentTime){
                        //活动正常开始时间没到截止时间就算是成功
                        if ("低碳生活" == progressListBean.name){
                            //设置活动状态 1为低碳生活 0为无活动
                            SPData.upActivityType(1)
                            // When display is false, the type is still set to 1, but no popup is
                            // shown.
                            if (progressListBean.display){
                                // The popup appears only while this activity is in the foreground;
                                // otherwise the loop simply ends.
                                if (AndroidUtil.isForeground(
                                        this@MainActivity,
                                        this@MainActivity.javaClass.name,
                                    )){
                                    val showCarbonLifeDialog = WPopup.showCarbonLifeDialog(
                                        this@MainActivity,
                                        progressListBean.images?.get(0)
                                    ) {
                                        CarbonCreditsActivity.startActivity(this@MainActivity)
                                    }.setCancelable(true)
                                    break
                                }else{
                                    break
                                }
                            }else{
                                break
                            }
                        }
                    }else{
                        SPData.upActivityType(-1)
                        KLog.d("活动结束")
                    }
                }
            }else {
                // An empty list stores 0 (no activity), which differs from the -1 written for
                // expired items.
                SPData.upActivityType(0)
                KLog.d("progress is empty")
            }
        })
    }

    private fun showAddSharedCodeDialog() {
        // Any value other than 0, including null, skips the dialog and goes straight to the
        // activity list.
        if (isShared != 0) {
            //已经完善分享码
            getCurrentProgressList()
            return
        }
        // The dialog cannot be cancelled, so the user must press a button. Both buttons request
        // the activity list, so that request always follows the dialog.
        InputDialog("完善个人信息", "请输入分享人的分享码", "确定", "取消")
            .setInputText("")
            .setCancelable(false)
            .setOkButton { baseDialog, v, inputStr ->
                viewModel.getSeriesAddress(inputStr)
                getCurrentProgressList()
                false
            }
            .setCancelButton { baseDialog, v, inputStr ->
                getCurrentProgressList()
                false
            }
            .show()
    }

    /**
     * 获取当前活动列表
     */
    private fun getCurrentProgressList() {
        // The list arrives through currentProgressListLiveData, which is handled in observeData.
        viewModel.getCurrentProgressList()//获取活动列表
    }
}
