/*
 * Runs the full Umeng init after pre-init. It registers the app key and the WeChat and DingTalk
 * credentials, gives both platforms the same FileProvider authority, and sets automatic page
 * tracking.
 */
package com.lannenex.sdklibrary.umsdk

import android.content.Context

import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

class UmInitConfig {
	/**
	 * This authority must match a provider declared in the app manifest.
	 */
	private val FileProvider = "com.lannenex.hydrometeorological.fileprovider"//申请FileProvider。FileProvider是Android中⽤于展⽰⽂件⽤的，微信和钉钉都需要这个配置

	fun UMinit(context: Context) {
		// The empty last argument leaves the push secret unset.
		UMConfigure.init(
			context,
			Constant.UMSDK_KEY_SHARE,
			"Umeng",
			UMConfigure.DEVICE_TYPE_PHONE,
			""
		)

        //微信平台配置appkey
		PlatformConfig.setWeixin(Constant.WX_APPID, Constant.WX_APPKEY)
		//微信平台配置FileProvider(不传只能分享文字)
		PlatformConfig.setWXFileProvider(FileProvider)

        //钉钉平台配置appkey
		PlatformConfig.setDing(Constant.DD_APPID)
		//分享钉钉配置FileProvider
		PlatformConfig.setDingFileProvider(FileProvider)

        //设置页面采集模式为自动
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
	}
}
