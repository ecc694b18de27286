package com.lannenex.hydrometeorological

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.amap.api.location.AMapLocationClient
import com.kongzue.dialogx.DialogX
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.sdk.code.CodeUtil
import com.lannenex.sdklibrary.gaode.GaoDeUtil
import com.lannenex.sdklibrary.umsdk.UMUtil
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.xuexiang.xui.XUI

/**
 * The app: holds the application context for the code that reads it statically, owns the
 * application-scope ViewModelStore and sets up the libraries. The map, location, Umeng and Mob
 * sign-in SDKs are fully started only once the user has agreed to the privacy terms.
 */
class DApplication : Application(), ViewModelStoreOwner {

    override val viewModelStore = ViewModelStore()

    override fun onCreate() {
        super.onCreate()
        application = this
        context = applicationContext
        MMKV.initialize(this)
        DialogX.init(this)
        XUI.init(this)
        UMUtil.initUM(this)
        if (SPData.getIsPrivacyAgree()) onPrivacyAgreed()
    }

    /**
     * Called at start when consent was given before, and by the privacy dialog when it is given.
     */
    fun onPrivacyAgreed() {
        GaoDeUtil.updatePrivacyShow(this)
        GaoDeUtil.updatePrivacyAgree(this, true)
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        UMUtil.realInitUM(this)
        CodeUtil.submitPrivacyGrantResult(true)
    }

    companion object {
        init {
            // The refresh layouts of the screens declare no header or footer of their own.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        }

        lateinit var application: DApplication

        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
    }
}
