/*
 * Wraps the photo-view widget with a context-only constructor and a method that passes any image
 * source to GlideUtils.loadWithDisk for display in this view.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon.photo

import android.content.Context
import android.net.Uri

import com.lannenex.hydrometeorological.utils.GlideUtils

class PhotoView : com.xuexiang.xui.widget.imageview.photoview.PhotoView {

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
    }
    constructor(context: Context) : super(context)

    fun setImageUrl(url: Any) {
        GlideUtils.loadWithDisk(context, url, this)
    }
}
