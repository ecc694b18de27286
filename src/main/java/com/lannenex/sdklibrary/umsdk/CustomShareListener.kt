package com.lannenex.sdklibrary.umsdk

import android.app.Activity
import android.widget.Toast
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import java.lang.ref.WeakReference

/**
 * Tells the user how a share ended. The activity is held weakly, so a result arriving after it is
 * gone shows nothing.
 */
class CustomShareListener(activity: Activity) : UMShareListener {
    private val activityRef = WeakReference(activity)

    override fun onStart(platform: SHARE_MEDIA) {}

    override fun onResult(platform: SHARE_MEDIA) = toast("分享成功")

    override fun onError(platform: SHARE_MEDIA, t: Throwable?) = toast("分享失败${t?.message?.let { ":$it" } ?: ""}")

    override fun onCancel(platform: SHARE_MEDIA) = toast("分享取消")

    private fun toast(msg: String) {
        val activity = activityRef.get() ?: return
        if (!activity.isFinishing) Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }
}
