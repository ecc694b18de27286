/*
 * Immutable record of an uploaded file's metadata, compared by value.
 */
package com.lannenex.hydrometeorological.logic.model

data class UploadBatchBean(
    val addTime: String,
    val deleted: Int,
    val id: Int,
    val key: String,
    val name: String,
    val size: Int,
    val type: String,
    val updateTime: String,
    val url: String
)
