/*
 * Opens a multi-select image picker from a fragment, with no camera and no preview, capped at nine
 * images.
 */
package com.lannenex.sdklibrary.pictureselect

import androidx.fragment.app.Fragment

import com.donkingliang.imageselector.utils.ImageSelector

object PictureSelectUtil {
	//requestCode是请求的标签
	// selected是已经选择过的照片
	// canPreview这个是支持预览，这里为false
	// maxSelectCount是最大选择张数

	fun pictureSelector(context: Fragment, requestCode: Int, selected: ArrayList<String>) {
		// Paths in selected come up pre-checked, and the picker starts from the fragment with
		// requestCode.
		ImageSelector.builder()
			.useCamera(false)
			.setSingle(false)
			.setMaxSelectCount(9)
			.setSelected(selected)
			.canPreview(false)
			.start(context, requestCode)
	}
}
