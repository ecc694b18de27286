/*
 * Decodes the TIFF file at a path into a Bitmap through TiffBitmapFactory; the call has no
 * suspension point, so it runs on the caller's thread.
 */
package com.lannenex.sdklibrary.tiff

import android.graphics.Bitmap

import org.beyka.tiffbitmapfactory.TiffBitmapFactory

object TiffBitmapFactoryUtil {
	//这是TiffBitmapFactory封装的类库工具类
	suspend fun tiff2Bitmap(filePath:String): Bitmap? {
		return TiffBitmapFactory.decodePath(filePath)
	}

}
