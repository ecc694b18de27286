/*
 * Runs the "mine" tab: a grid of feature shortcuts, the login state, an avatar change flow, a
 * profile-info dialog, and links to settings, help, a phone dialer and a share page. onViewCreated
 * fills the grid, wires every click handler, registers the picture result launcher and starts
 * observing both view models. onResume then picks the logged-in or logged-out layout from the
 * stored token. An avatar change passes from the bottom menu through startResultLaunch and the
 * picker screen, then to the carbon view model's upload. From there it goes to setNick, and the
 * nickOrIconBean observer saves the new icon. The fields changeIcon, changeNickText, userInfo and
 * informationDialog carry state between these callbacks.
 */
package com.lannenex.hydrometeorological.ui.fragment.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentMineBinding
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.model.RequestImportUserInfo
import com.lannenex.hydrometeorological.ui.activity.HelpActivity
import com.lannenex.hydrometeorological.ui.activity.ProjectManagementActivity
import com.lannenex.hydrometeorological.ui.activity.carbon.CarbonCreditsActivity
import com.lannenex.hydrometeorological.ui.activity.carbon.CarbonNeutralActivity
import com.lannenex.hydrometeorological.ui.activity.grained.ForecastMainActivity2
import com.lannenex.hydrometeorological.ui.activity.scour.ScourProtectionActivity
import com.lannenex.hydrometeorological.ui.activity.setting.SettingActivity
import com.lannenex.hydrometeorological.ui.activity.setting.ShareAppActivity
import com.lannenex.hydrometeorological.ui.activity.ship.ship2.ShipShowActivity2
import com.lannenex.hydrometeorological.ui.activity.typhoon.TyphoonImpactAnalysisActivity
import com.lannenex.hydrometeorological.ui.activity.user.LoginCodeActivity
import com.lannenex.hydrometeorological.ui.activity.windparticle.WindParticleActivity
import com.lannenex.hydrometeorological.ui.fragment.carbon.PreviewPicturePreViewActivity
import com.lannenex.hydrometeorological.ui.fragment.carbon.adapter.BaseCarbonRecyclerAdapter
import com.lannenex.hydrometeorological.ui.vm.CarbonLifeViewModel
import com.lannenex.hydrometeorological.ui.vm.UserViewModel
import com.lannenex.hydrometeorological.utils.GlideUtils
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.hydrometeorological.utils.viewbinding.binding
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener
import com.xuexiang.xui.XUI

/**
 * 防重复点击：与上次点击间隔不足1秒时忽略
 */
private fun View.setSafeListener(block: (View) -> Unit) {
    // The closure captures this timestamp, so each call of setSafeListener keeps its own. The
    // first tap always passes, because the interval is then the whole current epoch time.
    var lastClick = 0L
    setOnClickListener {
        // lastClick is updated even for ignored taps, so a burst stays blocked until a 1 s gap.
        // For taps at 0, 600 and 1300 ms, only the first runs: 600 and 700 are both under 1000.
        val interval = System.currentTimeMillis() - lastClick
        lastClick = System.currentTimeMillis()
        if (interval < 1000L) {
            return@setOnClickListener
        }
        block(it)
    }
}

/**
 * The layout is inflated through the Fragment constructor, and the binding delegate binds it to
 * the already created view.
 */
class MineFragment : Fragment(R.layout.fragment_mine) {
    private val binding by binding(FragmentMineBinding::bind)
    private val viewModel by viewModels<UserViewModel>()
    /**
     * This is scoped to the host activity, so the uploadFiles results observed here come from the
     * activity-wide instance.
     */
    private val carbonViewModel by activityViewModels<CarbonLifeViewModel>()

    /**
     * 我的功能适配器
     */
    private val mineMenuAdapter by lazy { MineMenuAdapter() }

    /**
     * 记录更换绰号/名字
     */
    private var changeNickText = ""

    /**
     * Holds the avatar URL that loadHeader shows. It is set from an upload result or from the
     * stored user's icon. It is written back to the stored user only after a successful
     * nickOrIconBean response.
     */
    private var changeIcon = ""

    /**
     * Kept so the getImproveUserInfo observer can close the dialog that the edit button opened.
     */
    private var informationDialog: CustomDialog? = null

    /**
     * Built from the stored user in showCreditClick and used to prefill the info dialog. It is
     * replaced by the submitted info before the request is sent.
     */
    private var userInfo: RequestImportUserInfo? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast requires the fragment to be attached to an Activity. The theme is applied
        // before super runs.
        XUI.initTheme(context as Activity)
        super.onViewCreated(view, savedInstanceState)

        binding.rvMineMenu.adapter = mineMenuAdapter
        // The list below is sorted ascending by each entry's status and then filtered on isShow.
        // The grid order therefore follows those numbers, not the written order.
        binding.rvMineMenu.layoutManager = GridLayoutManager(context, 3)

        // 初始化适配器
        mineMenuAdapter.refreshData(
            arrayListOf(
                MineMenuBean(
                    getString(R.string.dialog_shipping_message_title),
                    R.mipmap.ic_ship_2_line_select,
                    80
                ),
                MineMenuBean(
                    getString(R.string.dialog_fine_forecast_title),
                    R.mipmap.ic_fine_forecast,
                    40
                ),
                MineMenuBean(
                    getString(R.string.dialog_wind_power_prediction_title),
                    R.mipmap.ic_win_icon,
                    60,
                    false
                ),
                MineMenuBean(
                    getString(R.string.dialog_post_wind_farm_evaluation_title),
                    R.mipmap.ic_post_wind_farm_evaluation,
                    50
                ),
                MineMenuBean(
                    getString(R.string.dialog_ocean_monitoring_title),
                    R.mipmap.ic_ocean_monitoring,
                    20
                ),
                MineMenuBean(
                    getString(R.string.dialog_scour_protection_title),
                    R.mipmap.ic_scour_protection,
                    30
                ),

                MineMenuBean(getString(R.string.carbon_natural), R.mipmap.ic_carbon_neutral, 70),

                MineMenuBean(
                    getString(R.string.typhoon_impact_analysis),
                    R.mipmap.ic_typhoon_analysis,
                    10
                ),
                MineMenuBean(getString(R.string.wind_particle), R.mipmap.ic_wind_particle, 100)
            ).sortedBy { menu -> menu.status }
                .filter { menu -> menu.isShow }
        )

        mineMenuAdapter.setOnRecyclerViewOnClickListener(object :
            BaseCarbonRecyclerAdapter.RecyclerViewOnClickListener {
            override fun onClick(state: Int, t: Any?) {
                // The adapter must pass a MineMenuBean. A null or any other type throws here,
                // before the state is checked.
                val bean = t as MineMenuBean
                when (state) {
                    70 -> {
                        // 碳中和
                        CarbonNeutralActivity.startActivity(requireActivity())
                    }
                    71 -> {
                        // 碳交易
                        CarbonCreditsActivity.startActivity(requireActivity())
                    }
                    100 -> {
                        // 风粒子
                        WindParticleActivity.startActivity(requireActivity())
                    }
                    // One screen serves three modes, so it receives the entry's title and code to
                    // pick which one to show.
                    40, 50, 60 -> {
                        // 细网格预报
                        // 风电场后评估
                        // 风电功率预测
                        ForecastMainActivity2.startActivityType(requireActivity(), bean.title, state)
                    }
                    10 -> {
                        // 台风影响分析
                        TyphoonImpactAnalysisActivity.startActivity(requireActivity())
                    }
                    20 -> {
                        // 海洋要素监测
                        ForecastMainActivity2.startActivityType(requireActivity(), bean.title, state)
                    }
                    30 -> {
                        // 冲刷保护
                        ScourProtectionActivity.startActivity(requireActivity(), "冲刷保护")
                    }
                    80 -> {
                        // 航运信息
                        ShipShowActivity2.start(requireActivity())
                    }
                    90 -> {
                        // 项目管理
                        ProjectManagementActivity.startActivity(requireActivity())
                    }
                    else -> {
                        // Codes without a case are only logged, and nothing opens.
                        KLog.e("未注册的点击事件")
                    }
                }
            }
        })

        // The menu is shown with no text items. Its custom layout supplies the take, upload and
        // cancel buttons.
        binding.ivMineIconClick.setSafeListener {
            // 更换头像
            BottomMenu.show(arrayOf<String>())
                .setCustomView(object : OnBindView<BottomDialog>(R.layout.layout_dialogx_mine_icon) {
                    override fun onBind(dialog: BottomDialog?, v: View) {
                        val takePicture =
                            v.findViewById<AppCompatTextView>(R.id.tv_dialogx_picture_take)
                        val appPicture =
                            v.findViewById<AppCompatTextView>(R.id.tv_dialogx_picture_upload)
                        val cancel = v.findViewById<AppCompatTextView>(R.id.tv_dialogx_picture_cancel)

                        // Type 1 and type 2 are the values startResultLaunch hands to the picture
                        // screen. The dialog is dismissed after the launch is requested.
                        takePicture.setSafeListener {
                            startResultLaunch(1)
                            dialog?.dismiss()
                        }
                        appPicture.setSafeListener {
                            startResultLaunch(2)
                            dialog?.dismiss()
                        }
                        cancel.setSafeListener {
                            dialog?.dismiss()
                        }
                    }
                })
                .setOnMenuItemClickListener(object : OnMenuItemClickListener<BottomMenu> {
                    override fun onClick(
                        menu: BottomMenu?,
                        text: CharSequence?,
                        index: Int
                    ): Boolean {
                        // Index 0 maps to type 1 and index 1 to type 2, the same values as the
                        // custom view's buttons.
                        when (index) {
                            0 -> {
                                startResultLaunch(index + 1)
                            }
                            1 -> {
                                startResultLaunch(index + 1)
                            }
                        }
                        return false
                    }
                })
        }

        binding.btnMineLoginClick.setSafeListener {
            // 登录|退出登录
            LoginCodeActivity.startActivity(requireActivity())
            // The host activity is finished, so going back from the login screen does not return
            // here.
            requireActivity().finish()
        }

        binding.ivMineSettingClick.setOnClickListener {
            // 系统设置页面
            SettingActivity.startActivity(requireActivity(), this@MineFragment)
        }

        // 完善信息
        binding.ivMineEditNameClick.setOnClickListener {
            // The dialog is prefilled with userInfo. Code 11 with non-null info stores that info
            // before the request, so the observer can copy it onto the user. Code 11 with null
            // info does nothing, and any other code dismisses the dialog.
            context?.let { context ->
                informationDialog = WPopup.showAddInformationDialog(context, userInfo) { v, info ->
                    when (v) {
                        11 ->
                            if (info != null) {
                                userInfo = info
                                viewModel.getImproveUserInfo(info)
                            }

                        else -> informationDialog?.dismiss()
                    }
                }
            }
        }
        binding.btnBusinessContactClick.setSafeListener {
            // 商务对接
            val intent2 = Intent(
                Intent.ACTION_DIAL, Uri.parse("tel:000-00000000")
            )
            // ACTION_DIAL only opens the dialer with the number filled in. It places no call, so
            // no call permission is involved.
            requireActivity().startActivity(intent2)
        }

        binding.btnHelp.setSafeListener {
            // 帮助
            HelpActivity.start(requireActivity())
        }

        binding.ivMineQrCode.setSafeListener {
            // 跳转二维码
            requireActivity().startActivity(Intent(requireActivity(), ShareAppActivity::class.java))
        }

        // startResultLaunch reaches the picker only through this launcher, and the launcher is
        // assigned here. An empty string from the contract means a cancel or no path, and nothing
        // is uploaded.
        resultLauncher =
            registerForActivityResult(activityResultResultContracts) { s ->
                KLog.d("activityResultResultContracts:$s")
                if (!TextUtils.isEmpty(s)) {
                    // 上传头像图片
                    carbonViewModel.requestCarbonUploadFilesLiveData(listOf(s))
                }
            }

        viewModel.nickOrIconBean.observe(viewLifecycleOwner) {
            // Only a result whose value is 1 counts as success. A failure or any other value goes
            // to the log branch.
            if (it.getOrNull() == 1) {
                "修改成功".showToast()

                loadHeader()

                // The icon and nick are each saved only when set, so an avatar-only change leaves
                // the nick alone. Neither field is cleared afterwards.
                if (!TextUtils.isEmpty(changeIcon)) {
                    AppState.getUser()?.let { user ->
                        user.icon = changeIcon
                        AppState.setUser(user)
                    }
                }
                if (!TextUtils.isEmpty(changeNickText)) {
                    binding.tvMineUserName.text = changeNickText
                    SPData.setNick(changeNickText)
                }
            } else {
                KLog.e("昵称修改失败")
            }
        }

        // this.userInfo was replaced with the submitted info before the request. Its fields are
        // copied onto the user, and loggedIn then shows the stored nick and rebuilds userInfo from
        // that user. The dialog is dismissed on success and on failure.
        viewModel.getImproveUserInfo.observe(viewLifecycleOwner) {
            // A Result is either a success or a failure. Exactly one of the two tips is shown
            // before the dialog closes.
            if (it.isSuccess) {
                TipDialog.show("操作成功", WaitDialog.TYPE.SUCCESS)
                AppState.getUser()?.let { user ->
                    user.employeeNumber = this.userInfo?.employeeNumber
                    user.nickName = this.userInfo?.nickName
                    user.below35YearsOld = this.userInfo?.below35YearsOld
                    AppState.setUser(user)
                }
                loggedIn(SPData.getNick())
            }
            if (it.exceptionOrNull() != null) {
                TipDialog.show("操作失败", WaitDialog.TYPE.ERROR)
            }
            informationDialog?.dismiss()
        }

        carbonViewModel.uploadFiles.observe(viewLifecycleOwner) {
            // A null value is ignored. An empty list counts as a failed upload, and from a longer
            // list only the first URL is used.
            if (it != null) {
                if (it.isNotEmpty()) {
                    // The URL is stored before setNick is called, so the success observer can
                    // write it into the stored user and loadHeader can show it.
                    changeIcon = it[0].url
                    viewModel.setNick(it[0].url, "")
                } else {
                    "图片上传失败".showToast()
                }
            }
        }
    }

    /**
     * This runs each time the tab resumes, for example after returning from settings, so the
     * layout follows the current token. A null or empty token counts as logged out.
     */
    override fun onResume() {
        super.onResume()

        // 读取登录信息
        val token = SPData.getToken()
        val nick = SPData.getNick()
        if (TextUtils.isEmpty(token)) {
            // 未登录
            noLogin()
        } else {
            // 已登录
            loggedIn(nick)
        }
    }

    /**
     * 图片选择上传结果回调处理
     */
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * The caller builds the full intent, so createIntent returns it unchanged.
     */
    private val activityResultResultContracts = object : ActivityResultContract<Intent, String>() {
        override fun createIntent(context: Context, input: Intent): Intent {
            return input
        }

        // The "picPath" extra is returned only for RESULT_OK with a non-null intent. Every other
        // case yields an empty string, which the launcher callback skips.
        override fun parseResult(resultCode: Int, intent: Intent?): String {
            var showPicture = ""
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    intent.getStringExtra("picPath")?.let { showPicture = it }
                }
            }
            return showPicture
        }
    }

    /**
     * 打开图片选择页面
     */
    private fun startResultLaunch(type: Int) {
        // The screen opens once the camera permission is granted.
        PreviewPicturePreViewActivity.getIntent(requireActivity(), "", type) { resultLauncher?.launch(it) }
    }

    /**
     * The text is recorded first, so the nickOrIconBean observer can put it on the label and in
     * storage once the server accepts it.
     */
    private fun requestChangeNick(text: String) {
        changeNickText = text
        viewModel.setNick(text)
    }

    /**
     * 未登录状态
     */
    private fun noLogin() {
        // A logged-out user sees only the login button. The name and the edit button are hidden.
        binding.btnMineLoginClick.visibility = View.VISIBLE
        binding.tvMineUserName.visibility = View.GONE
        binding.ivMineEditNameClick.visibility = View.GONE
    }

    /**
     * 已经登录了
     */
    private fun loggedIn(nick: String?) {
        binding.btnMineLoginClick.visibility = View.GONE
        binding.tvMineUserName.visibility = View.VISIBLE
        binding.ivMineEditNameClick.visibility = View.VISIBLE
        // With an empty or null nick, the label keeps its previous text and storage is not
        // touched.
        if (!TextUtils.isEmpty(nick)) {
            binding.tvMineUserName.text = nick
            // TextUtils.isEmpty returns true for null, so nick is non-null inside this branch.
            SPData.setNick(nick.toString())
        }
        // This also refreshes userInfo and the avatar from the stored user, so the info dialog
        // opens prefilled.
        showCreditClick()
    }

    private fun showCreditClick() {
        // With no stored user, userInfo keeps its last value and the avatar is not reloaded.
        val user = AppState.getUser()
        if (user != null) {
            // A null below35YearsOld becomes 0. A null employeeNumber or nickName becomes an empty
            // string.
            userInfo = RequestImportUserInfo(
                user.below35YearsOld ?: 0,
                user.employeeNumber?.toString() ?: "",
                user.nickName?.toString() ?: ""
            )

            // An empty stored icon leaves changeIcon and the shown avatar as they were.
            if (!TextUtils.isEmpty(user.icon)) {
                changeIcon = user.icon.toString()
                loadHeader()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped before the request code is checked.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            1001 -> {
                // 从设置页面返回，跳转登录页面
                LoginCodeActivity.startActivity(requireActivity())
                requireActivity().finish()
            }
        }
    }

    /**
     * 加载用户头像
     */
    private fun loadHeader() {
        // Nothing loads while the fragment is detached. The !! throws if the view or the image
        // view is missing.
        context?.let {
            GlideUtils.loadWithDiskHeaderThumbnail(
                it,
                changeIcon,
                view?.findViewById<ImageView>(R.id.iv_mine_icon_click)!!
            )
        }
    }
}
