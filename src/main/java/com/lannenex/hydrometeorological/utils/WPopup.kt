/*
 * Shows dialogs and popups through DialogX and XUI. TipDialog and MessageDialog wrappers give
 * short tips and message boxes. The wait helpers ws, ww, w and wsc all open a dialog through
 * waitDialog; they differ in how it closes: a background timer thread, back press, or an explicit
 * wd call. Maintenance checks read a flag and a message from MMKV. Each show...Dialog method
 * passes a binder object to CustomDialog.show, often sets the mask colour and cancelability, and
 * returns the CustomDialog so the caller can close it later.
 */
package com.lannenex.hydrometeorological.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.lannenex.hydrometeorological.DApplication
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.ActivityCollector
import com.lannenex.hydrometeorological.logic.local.kv.MMKVUtil
import com.lannenex.hydrometeorological.logic.model.RankBean
import com.lannenex.hydrometeorological.logic.model.RequestImportUserInfo
import com.lannenex.hydrometeorological.sdk.xui.XUIPopupAutoAdapter
import com.lannenex.hydrometeorological.utils.log.KLog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.xuexiang.xui.adapter.simple.AdapterItem
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup
import kotlin.concurrent.thread

object WPopup {
    /**
     * Auto-close delay of 12000 ms for dialogs opened by the private w(msg). NETWORK_TIMEOUT is
     * 60000 ms and applies only to wsc.
     */
    private const val MAX_LOADING_TIME = 12 * 1000L
    private const val NETWORK_TIMEOUT = 60 * 1000L
    /**
     * Error tips stay for 3000 ms, while success tips from showDialogS stay for 1500 ms.
     */
    fun showDialogE(msg: String) {
        TipDialog.show(msg, WaitDialog.TYPE.ERROR, 3000)
    }

    fun showDialogS(msg: String) {
        TipDialog.show(msg, WaitDialog.TYPE.SUCCESS, 1500)
    }

    fun ws(msg: String = "请稍等……") {
        // With a single String argument, Kotlin overload resolution picks the private w(msg:
        // String) over the public overload, which would need defaults. So this dialog closes
        // itself after 12 s.
        w(msg)
    }

    fun ww(msg: String = "请稍等……", activity: Activity, time: Long = 300L) {
        // The call is posted to the activity's main looper after time ms (300 by default), so the
        // dialog appears on the UI thread even if ww is called elsewhere. It gets the same 12 s
        // auto-close as ws.
        runDelayed(activity.mainLooper, Runnable {
            w(msg)
        }, time);
    }

    fun wd() {
        WaitDialog.dismiss()
    }

    fun msg(msg: String, cancelable: Boolean = true) {
        MessageDialog.show("提示", msg, "确定")
            .setOkButtonClickListener { _: MessageDialog, _: View -> false }
            .setCancelable(cancelable)
    }

    fun messageDialog(
        title: String = "提示",
        message: String,
        okText: String = "确定",
        cancelText: String = "取消",
        callback: (Boolean) -> Unit
    ) {
        // The callback gets true from the OK button and false from the cancel button. Both
        // listeners return false, so the dialog closes after either tap.
        MessageDialog(title, message, okText, cancelText)
            .setOkButton { _, _ ->
                callback(true)
                false
            }
            .setCancelButton { _, _ ->
                callback(false)
                false
            }
            .show()
    }

    /**
     * Function description 弹窗提示-展示维护状态
     * @param isDebug true 直接返回false
     * */
    fun showMaintenanceMsg(cancelable: Boolean = true, isDebug: Boolean = false): Boolean {
        // Both values are read before the debug check, so debug mode still logs the stored state
        // and then reports no maintenance.
        val isShow = MMKVUtil.getBoolean("is_maintenance_required")
        val systemDesc = MMKVUtil.get("is_maintenance_required_msg")
        if (isDebug) {
            KLog.e("当前模式为调试模式，忽略维护状态 isShow:$isShow systemDesc:$systemDesc")
            return false
        }
        if (isShow) {
            // This if has no braces and covers the whole chained call. A dialog appears only when
            // the flag is set and the message is non-empty, but the flag is returned either way.
            if (!TextUtils.isEmpty(systemDesc))
                MessageDialog.show("提示", systemDesc, "确定")
                    .setOkButtonClickListener { _: MessageDialog, _: View ->
                        if (!cancelable) {
                            // When the dialog is not cancelable, pressing OK closes every activity
                            // tracked by ActivityCollector.
                            ActivityCollector.finishAll()
                        }
                        false
                    }
                    .setCancelable(cancelable)
        }
        return isShow
    }

    /**
     * Function description 仅返回是否为维护状态
     * @param isDebug true 直接返回false
     * */
    fun isMaintenance(isDebug: Boolean = false): Boolean {
        val isShow = MMKVUtil.getBoolean("is_maintenance_required")
        val systemDesc = MMKVUtil.get("is_maintenance_required_msg")
        if (isDebug) {
            KLog.e("当前模式为调试模式，忽略维护状态 isShow:$isShow systemDesc:$systemDesc")
            return false
        }
        // Both paths return isShow, so the result depends only on the stored flag. The message is
        // read only for the debug log.
        if (isShow && !TextUtils.isEmpty(systemDesc)) {
            return true
        }
        return isShow
    }


    private fun w(msg: String) {
        // An empty message shows nothing and starts no timer.
        if (TextUtils.isEmpty(msg)) return
        val dialog = waitDialog(msg)
        dialog.setOnBackPressedListener {
            // Back press uses the static WaitDialog.dismiss rather than this instance's doDismiss.
            WaitDialog.dismiss()
            false //点击返回按钮时是否拦截事件
        }
        // After 12 s the timer closes the dialog instance shown by this call.
        thread {
            Thread.sleep(MAX_LOADING_TIME)
            dialog.doDismiss()
        }
    }

    /**
     * An empty or null msg shows nothing. On back press: if isBackPressed is false, nothing
     * happens; with no activity the wait dialog is dismissed; otherwise the activity is finished.
     */
    fun w(
        msg: String? = "请稍后",
        isBackPressed: Boolean = true,
        activity: Activity? = null,
        delayMillion: Long = 0L
    ) {
        if (TextUtils.isEmpty(msg)) return
        waitDialog(msg).setOnBackPressedListener {
            if (isBackPressed)
                if (activity == null)
                    WaitDialog.dismiss()
                else
                    activity.finish()
            false //点击返回按钮时是否拦截事件
        }
        // A delay of 0 (the default) starts no timer, so the dialog stays until wd or back press.
        // For example, delayMillion = 5000 dismisses it after 5 s through the static
        // WaitDialog.dismiss.
        if (delayMillion > 0L) {
            thread {
                Thread.sleep(delayMillion)
                WaitDialog.dismiss()
            }
        }
    }

    /**
     * Function description 显示loading框, 可以手动关闭
     * */
    fun wsc(msg: String?) {
        if (TextUtils.isEmpty(msg)) return
        val dialog = waitDialog(msg)
        // Unlike w, back press and the timeout both close this dialog instance through doDismiss.
        dialog.setOnBackPressedListener {
            dialog.doDismiss()
            false //点击返回按钮时是否拦截事件
        }
        thread {
            Thread.sleep(NETWORK_TIMEOUT) // 超时时间
            dialog.doDismiss()
        }
    }

    fun waitDialog(msg: String?): WaitDialog {
        return WaitDialog.show(msg)
    }

    private fun runDelayed(looper: Looper, runnable: Runnable, time: Long) {
        // A new Handler is created on each call and bound to the given looper, so the runnable
        // runs on that looper's thread.
        Handler(looper).postDelayed(runnable, time)
    }

    fun showSimplePopupView(
        act: Activity,
        showView: TextView,
        array: Array<String>,
        block: (Int) -> Unit
    ) {
        // Adapts XUI's three-argument item listener to a callback that takes only the position.
        // For example, tapping the second entry of array calls block(1).
        showSimplePopupView(act, showView, array) { _, _: AdapterItem, i ->
            block(i)
        }
    }

    @Suppress("SameParameterValue")
    private fun showSimplePopupView(
        act: Activity,
        showView: TextView,
        array: Array<String>,
        callBack: XUISimplePopup.OnPopupItemClickListener
    ) {
        // 200 dp is converted to pixels and passed as both size arguments of create.
        val mMaxWidth = ConvertUtils.dp2px(200f)
        val listPopup = XUISimplePopup(
            act, XUIPopupAutoAdapter.create(act, array)
        ).create(mMaxWidth, mMaxWidth, callBack)
            .setHasDivider(true)
        listPopup.setOnDismissListener {
        }

        // The popup is anchored below showView.
        listPopup.showDown(showView)
    }

    /**
     * Function description 添加信息弹窗
     * @param showClose 是否显示关闭按钮 默认显示
     * */
    @Suppress("SameParameterValue")
    fun showAddInformationDialog(
        context: Context,
        userInfo: RequestImportUserInfo?,
        showClose: Boolean = true,
        callback: (Int, RequestImportUserInfo?) -> Unit
    ): CustomDialog {
        // The binder receives showClose, the optional userInfo and the callback. This helper adds
        // only the mask colour and leaves cancelability at the CustomDialog default.
        val customDialog = CustomDialog.show(AddInformationDialogOnBind(showClose, userInfo, callback))
        customDialog.setMaskColor(context.resources.getColor(R.color.black_35_00))
        return customDialog
    }

    /**
     * Function description 权限弹窗
     * @param callback
     * */
    @Suppress("SameParameterValue")
    fun showPermissionDialog(
        context: Activity,
        callback: (Int) -> Unit
    ): CustomDialog {
        val customDialog =
            CustomDialog.show(PermissionDialogBinder(context, callback))
        customDialog.setMaskColor(context.resources.getColor(R.color.black_35_00))
        // The permission dialog cannot be closed by back press or outside tap, so it closes only
        // through its own binder.
        customDialog.setCancelable(false)
        return customDialog
    }

    /**
     * Function description 生态碳汇生活方式弹窗
     * @param callback
     * */
    @Suppress("SameParameterValue")
    fun showCarbonLifeDialog(
        context: Context,
        url: String?,
        callback: (Int) -> Unit
    ): CustomDialog {
        val customDialog =
            CustomDialog.show(CarbonLifeOnBind(url ?: "", context, callback))
        customDialog.setMaskColor(context.resources.getColor(R.color.black_35_00))
        return customDialog
    }

    /**
     * Function description 排名弹窗
     * @param userName 用户名
     * @param rank 排名
     * @param desc 描述信息
     * @param callback
     * */
    @Suppress("SameParameterValue")
    fun showRankingDialog(
        context: Context,
        userName: String?,
        desc: String,
        rank: Int,
        callback: (Int) -> Unit
    ): CustomDialog {
        val customDialog =
            CustomDialog.show(RankingDialogBinder(rank, desc, userName, callback))
        customDialog.setMaskColor(context.resources.getColor(R.color.black_35_00))
        customDialog.setCancelable(true)
        return customDialog
    }

    /**
     * @param bean 排名所需数据
     * @param desc 描述信息
     * @param callback
     * */
    @Suppress("SameParameterValue")
    fun showRankCardDialog(
        context: Context?,
        bean: RankBean,
        desc: String,
        callback: (Int, String) -> Unit
    ): CustomDialog {
        val customDialog =
            CustomDialog.show(RankCardDialogBinder(bean, desc, callback))
        // A null context falls back to Color.GRAY for the mask. This dialog uses the black_60_00
        // resource rather than black_35_00.
        customDialog.setMaskColor(context?.resources?.getColor(R.color.black_60_00) ?: Color.GRAY)
        customDialog.setCancelable(true)
        return customDialog
    }

    /**
     * Function description 版本更新弹窗
     * @param mIsForce 是否强制更新
     * @param content 更新内容
     * @param callback
     * */
    @Suppress("SameParameterValue")
    fun showUpdateVersionDialog(
        context: Context?,
        versionName: String, content: String,
        mIsForce: Boolean,
        callback: (Int) -> Unit
    ): CustomDialog {
        val customDialog =
            CustomDialog.show(UpdateVersionDialogBinder(mIsForce, versionName, content, callback))
        customDialog.setMaskColor(context?.resources?.getColor(R.color.black_35_00) ?: Color.GRAY)
        // A forced update makes the dialog non-cancelable; an optional update can be dismissed.
        customDialog.setCancelable(!mIsForce)
        return customDialog
    }

    /**
     * 骑行退出弹窗
     * */
    @Suppress("SameParameterValue")
    fun showRidingExitDialog(
        context: Context?,
        msg: String = "",
        single: Boolean = false,
        leftBtnText: String = "",
        rightBtnText: String = "",
        callback: (Int) -> Unit
    ): CustomDialog {
        val customDialog =
            CustomDialog.show(RidingExitDialogBinder(msg, single, context, leftBtnText, rightBtnText, callback))
        customDialog.setMaskColor(context?.resources?.getColor(R.color.black_35_00) ?: Color.GRAY)
        customDialog.setCancelable(true)
        // Enables DialogX's automatic padding for unsafe screen areas.
        customDialog.setAutoUnsafePlacePadding(true)
        return customDialog
    }

    /**
     * Function description 带关闭二次弹窗
     * */
    fun showContentWithCloseDialog(
        content: String, callback: (Int) -> Unit
    ): CustomDialog {
        val customDialog =
            CustomDialog.show(ContentWithCloseOnBind(content))
        // The dialog is not cancelable, so it closes only through its binder or by the caller
        // using the returned CustomDialog.
        customDialog.setCancelable(false)
        return customDialog
    }

    /**
     * 分析地图确定提交弹窗
     * */
    fun showAnalysisMapSelectedConfirmDialog(
        callback: (Int) -> Unit
    ): CustomDialog {
        val customDialog =
            CustomDialog.show(AnalysisMapSelectedConfirmOnBind(callback))
        customDialog.setCancelable(false)
        return customDialog
    }

    /**
     * 细粒度预警示例弹窗
     * */
    fun showGrainedExampleDialog(
        title: String, content: String,
        callback: (Int) -> Unit
    ): CustomDialog {
        val customDialog =
            CustomDialog.show(GrainedExampleBinder(title, content, callback))
        // The mask colour comes from the application context, and Color.GRAY is used if that
        // context or its resources are null.
        customDialog.setMaskColor(
            DApplication.context?.resources?.getColor(R.color.black_35_00)
                ?: Color.GRAY
        )
        customDialog.setCancelable(false)
        return customDialog
    }

    /**
     * Function description 快端加载框
     * */
    fun showMorFastLoadDialog(tipStr: String? = null, hintStr: String? = null, callback: (Int) -> Unit): CustomDialog {
        val customDialog =
            CustomDialog.show(FastLoadDialogBinder(tipStr, hintStr, callback))
        // The load dialog is non-cancelable, so the caller must dismiss the returned CustomDialog
        // or rely on the binder's callback.
        customDialog.setMaskColor(ContextCompat.getColor(DApplication.context, R.color.black_35_00))
        customDialog.setCancelable(false)
        return customDialog
    }

}
