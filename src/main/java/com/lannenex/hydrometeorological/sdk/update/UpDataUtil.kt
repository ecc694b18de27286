package com.lannenex.hydrometeorological.sdk.update

import android.content.Context
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lannenex.hydrometeorological.ui.config.AppConfig
import com.lannenex.hydrometeorological.utils.WPopup
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.IUpdatePrompter
import com.xuexiang.xupdate.proxy.IUpdateProxy
import com.xuexiang.xupdate.service.OnFileDownloadListener
import java.io.File

object UpDataUtil {

    /**
     * Checks AppConfig.APP_UPDATE (GET) for a newer version. A newer one shows the update dialog (no
     * close button when forced); its update button downloads the APK with progress and installs
     * it. No newer version shows nothing and calls [callBack].noUpDate when given.
     */
    fun upDate(context: Context, callBack: CustomUpdateParser.UpDateCallBack? = null) {
        XUpdate.newBuild(context)
            .updateUrl(AppConfig.host(AppConfig.APP_UPDATE))
            .isGet(true)
            .updateHttpService(OKHttpUpdateHttpService())
            .updateParser(CustomUpdateParser(callBack))
            .updatePrompter(UpdatePrompter(context))
            .update()
    }

    private class UpdatePrompter(private val context: Context) : IUpdatePrompter {
        override fun showPrompt(updateEntity: UpdateEntity, updateProxy: IUpdateProxy, promptEntity: PromptEntity) {
            var dialog: CustomDialog? = null
            dialog = WPopup.showUpdateVersionDialog(
                context, updateEntity.versionName ?: "", updateEntity.updateContent ?: "", updateEntity.isForce
            ) { code ->
                // 11 is the update button; close (12) has already dismissed the dialog.
                if (code == 11) updateProxy.startDownload(updateEntity, object : OnFileDownloadListener {
                    override fun onStart() {
                        WaitDialog.show("正在下载...")
                    }

                    override fun onProgress(progress: Float, total: Long) {
                        WaitDialog.show("已下载${(progress * 100).toInt()}%", progress)
                    }

                    override fun onCompleted(file: File): Boolean {
                        WaitDialog.dismiss()
                        if (!updateEntity.isForce) dialog?.dismiss()
                        return true
                    }

                    override fun onError(throwable: Throwable) {
                        WaitDialog.dismiss()
                        WPopup.showDialogE("下载失败")
                    }
                })
            }
        }
    }
}
