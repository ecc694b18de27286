/*
 * Holds the Umeng app key and the WeChat and DingTalk IDs that UMUtil and UmInitConfig pass to the
 * SDK.
 */
package com.lannenex.sdklibrary.umsdk

/**
 * @Describe:友盟及各分享平台所需的key
 */
interface Constant {
	companion object {
		const val UMSDK_KEY_SHARE = "YOUR_UMENG_APPKEY"
		const val WX_APPID = "YOUR_WX_APPID"
		const val WX_APPKEY = "YOUR_WX_APPSECRET"
		const val DD_APPID = "YOUR_DINGTALK_APPID"
	}
}
