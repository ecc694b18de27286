/*
 * Holds one download job: URL, file name, optional folder and status.
 */
package com.lannenex.sdklibrary.okdownload

data class ItemInfo(//这是单个文件下载任务的封装，传url保存路径和图片名称
	val url: String,
	val fileName: String,
	val downloadPath: String? = null
) {
	var status: Int = 0
}
