/*
 * Describes one selectable image, where only uri and isSelected must be passed and the other
 * sources default to null.
 */
package com.lannenex.hydrometeorological.logic.model

import android.graphics.Bitmap
import android.net.Uri

data class ImageItemBean(
    val imageId: String? = null,
    val thumbnailPath: String? = null,
    val imagePath: String? = null,
    val bitmap: Bitmap? = null,
    val uri: Uri?,
    val isSelected: Boolean
)
