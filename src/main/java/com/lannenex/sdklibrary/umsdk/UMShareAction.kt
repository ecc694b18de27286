/*
 * The share board action that UMUtil.initShareAction returns; close() just defers to ShareAction.
 */
package com.lannenex.sdklibrary.umsdk

import android.app.Activity

import com.umeng.socialize.ShareAction

class UMShareAction(activity: Activity) : ShareAction(activity) {
	override fun close() {
		super.close()

	}

}
