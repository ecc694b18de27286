/*
 * A fragment screen that explains, in four styled text blocks, which system settings keep the
 * app's background activity recording running. It also wires four buttons to permission or
 * settings helpers. The view binding is created on first access and dropped when the view
 * lifecycle ends, so initView must only touch it while a view exists. The labels of buttons 1 to 3
 * change when their checks already pass. Button 1 then gets no click handler, while buttons 2 and
 * 3 stay clickable. observeData and requestData do nothing.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.blankj.utilcode.util.SpanUtils
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentRidingPermissionBinding
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.lannenex.hydrometeorological.utils.AndroidUtil
import com.lannenex.hydrometeorological.utils.PermissionXUtil
import com.lannenex.sdklibrary.gaode.SettingCompat

class RidingPermissionFragment : BaseCarbonViewModelFragment(R.layout.fragment_riding_permission) {
    // Binds lazily to the fragment's view and drops the binding when the view lifecycle is destroyed
    private val binding: FragmentRidingPermissionBinding by object : Lazy<FragmentRidingPermissionBinding> {
        // Holds the binding for the current view; null means the next access binds again.
        private var cached: FragmentRidingPermissionBinding? = null
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Clearing on destroy stops the binding from holding a dead view, so a recreated
                // view gets a fresh binding.
                cached = null
            }
        }

        override val value: FragmentRidingPermissionBinding
            get() {
                cached?.let { return it }
                // requireView throws when no view exists, so the first access must come after the
                // view is created.
                val newBinding = FragmentRidingPermissionBinding.bind(requireView())
                // The observer is added only when a new binding is made, so it is attached to each
                // new view lifecycle.
                viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = newBinding
                return newBinding
            }

        override fun isInitialized(): Boolean = cached != null
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tbTopbar.setOnTopBarClickListener(object : AppTopBar.TopBarCallback {
            override fun onBack() {
                onBackPressed()
            }
        })

        // Each appendLine ends its piece with a line break, setBold styles the piece just
        // appended, and create sets the built text on the TextView.
        val tv1Span = SpanUtils.with(binding.tvRidingPermissionTv1)
        tv1Span.appendLine("Android由于省电设置与后台进程限制，可能会将正在记录运动的海安康关闭或者导致部分运动记录数据缺失。如果您遇到了相关问题，可参照如下方法设置。")
        // The empty line adds a blank gap between the intro paragraph and the first bold heading.
        tv1Span.appendLine("")
        tv1Span.appendLine("在其他应用上层显示（悬浮窗)设置").setBold()
        tv1Span.append("为保证您在运动过程中不被手机系统误杀进程，导致运动数据\n丢失，请授予海安康悬浮窗权限")
        tv1Span.create()

        val tv2Span = SpanUtils.with(binding.tvRidingPermissionTv2)
        tv2Span.appendLine("电池优化").setBold()
        tv2Span.append("由于系统的省电设置，会让 app 进入冻结状态。为保证记录运动数据等后台活动不受影响，清将海安康加入电池优化白名单中。")
        tv2Span.create()

        val tv3Span = SpanUtils.with(binding.tvRidingPermissionTv3)
        tv3Span.appendLine("后台保护设置").setBold()
        tv3Span.appendLine("将海安康加入后台保护名单，可以在一定程度上帮助海安康在后台持续运行。")
        tv3Span.append("设置方法：安全中心->授权管理->自启动管理->打开海安康的开关。")
        tv3Span.create()

        val tv4Span = SpanUtils.with(binding.tvRidingPermissionTv4)
        tv4Span.appendLine("省电模式").setBold()
        tv4Span.appendLine("在省电模式下，海安康的运行仍然可能受到限制。开始运动时应尽量使得电量处于相对充足的状态，并且关闭省电模式。相关设置入口一般在状态栏或者电池相关设置。")
        tv4Span.append("设置方法：安全中心->应用智能省电->海安康->无限制。")
        tv4Span.create()

        // When the check passes, the button only shows the granted label and gets no click
        // listener at all.
        if (SettingCompat.canDrawOverlays(context, false, false)) {
            binding.tvRidingPermissionBtn1.text = "已开启悬浮窗权限"
        } else {
            binding.tvRidingPermissionBtn1.setOnSingleClickListener {
                PermissionXUtil.permissionFloatWindow(
                    requireActivity()
                ) {
                    if (it) {
                        // Runs the overlay check again with its second flag set to true, and only
                        // when the request callback reports success.
                        SettingCompat.canDrawOverlays(context, true, false)
                    }
                }
            }
        }

        // Only the label changes here; the click listener below is still set, so the request can
        // be repeated.
        if (SettingCompat.hasIgnoreBatteryOptimization(context)) {
            binding.tvRidingPermissionBtn2.text = "已开启电池优化权限"
        }

        binding.tvRidingPermissionBtn2.setOnSingleClickListener {
            PermissionXUtil.permissionBatteryOptimization(
                requireActivity()
            ) {
                if (it) {
                    SettingCompat.ignoreBatteryOptimization(context)
                }
            }
        }


        if (AndroidUtil.isMyLauncherDefault(context)) {
            binding.tvRidingPermissionBtn3.text = "已打开后台保护系统设置"
        }

        binding.tvRidingPermissionBtn3.setOnSingleClickListener {
            SettingCompat.startToAutoStartSetting(context)
        }
        binding.tvRidingPermissionBtn4.setOnSingleClickListener {
            SettingCompat.powerSavingPolicies(context)
        }
    }

    // Ignores clicks that come within one second of the previous click
    private fun View.setOnSingleClickListener(action: () -> Unit) {
        // Each call gets its own lastClick in the closure; starting at 0 makes the first click's
        // interval huge, so it always runs.
        var lastClick = 0L
        setOnClickListener {
            val interval = System.currentTimeMillis() - lastClick
            // The time is updated even for ignored clicks, so rapid tapping keeps extending the
            // block: clicks at 0, 600 and 1200 ms run only the first, since 1200 minus 600 is 600.
            lastClick = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            action()
        }
    }

    override fun observeData() {

    }

    override fun requestData() {

    }
}
