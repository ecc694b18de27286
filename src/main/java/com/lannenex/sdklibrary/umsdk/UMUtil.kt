/*
 * Wraps the Umeng share SDK: two-step setup, a custom share board and file sharing. initUM must
 * run before realInitUM, which hands the full SDK and platform setup to UmInitConfig.
 * initShareAction builds and opens a board that shows DingTalk plus a save button, and leaves
 * clicks to the caller's listener. share sends a file as an image to one platform. The host
 * activity must forward onActivityResult here, and release ends the session.
 */
package com.lannenex.sdklibrary.umsdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.PopupWindow

import com.lannenex.sdklibrary.R
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.shareboard.ShareBoardConfig
import com.umeng.socialize.utils.ShareBoardlistener

import java.io.File

object UMUtil {

	//初始化友盟分享工具
	/**
	 * 初始化友盟第一步
	 */
	fun initUM(applicationContext: Context) {
		//关闭友盟日志输出
		UMConfigure.setLogEnabled(false)
		// Logging is turned off first so the setting already holds during pre-init.
		UMConfigure.preInit(
			applicationContext,
			Constant.UMSDK_KEY_SHARE, "Umeng"
		)
	}

	/**
	 * 初始化友盟第⼆步
	 */
	fun realInitUM(applicationContext: Context) {
		val umInit = UmInitConfig()
		umInit.UMinit(applicationContext)
	}

	fun initShareAction(
		activity: Activity,
		shareListener: ShareBoardlistener,
		dismissListener: PopupWindow.OnDismissListener
	): UMShareAction {
		val action = UMShareAction(activity)
		action.setDisplayList(SHARE_MEDIA.DINGTALK)
		// The save button is custom and has no platform; its key "umeng_sharebutton_save" lets
		// shareListener tell it apart from DingTalk.
		action.addButton(
			activity.getString(R.string.umeng_sharebutton_save),
			"umeng_sharebutton_save",
			"umeng_save_poster",
			"umeng_save_poster"
		)
		action.setShareboardclickCallback(shareListener)
		val config = ShareBoardConfig()
		// The board is drawn with transparent backgrounds, white labels, no title and no cancel
		// button, and dismissing it calls dismissListener.
		config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR)
		config.setShareboardBackgroundColor(Color.TRANSPARENT)
		config.setMenuItemBackgroundColor(Color.TRANSPARENT)
		config.setCancelButtonVisibility(false)
		config.setTitleText(null)
		config.setMenuItemTextColor(Color.WHITE)
		config.setOnDismissListener(dismissListener)
		// The board opens here, so the returned action is already on screen.
		action.open(config)
		return action
	}

	//分享一个文件
	fun share(
		activity: Activity,
		share_media: SHARE_MEDIA,
		pathString: String,
		mShareListener: UMShareListener?
	) {
		// Each call builds a new plain ShareAction, and mShareListener may be null.
		ShareAction(activity)
			.withMedia(shareFile(activity, File(pathString)))
			.setPlatform(share_media)
			.setCallback(mShareListener)
			.share()
	}

	//分享一个bitmap
	fun shareBitmap(context: Context, bitmap: Bitmap): UMImage {
		return config(UMImage(context, bitmap))
	}

	//分享一个文件
	private fun shareFile(context: Context, file: File): UMImage {
		return config(UMImage(context, file))
	}

	//压缩方式与格式未应用到图片上，原样返回
	fun config(umImage: UMImage): UMImage {
		val scaleStyle = UMImage.CompressStyle.SCALE //大小压缩，适合普通很大的图
		val qualityStyle = UMImage.CompressStyle.QUALITY //质量压缩，适合长图的分享
		val format = Bitmap.CompressFormat.JPEG//压缩格式
		return umImage
	}

	//分享返回
	fun onActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?) {
		// Must be called from the host activity's onActivityResult so the SDK can finish platform
		// callbacks.
		UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data)
	}

	//使用完之后，应调用release断开连接
	fun release(context: Context) {
		UMShareAPI.get(context).release()
	}
}
