/*
 * Immutable data holder for an update record: version code and name, package URL and size, content
 * and flags.
 */
package com.lannenex.hydrometeorological.logic.model

data class UpDataBean(
        val apkSize: Int,
        val apkUrl: String,
        val compulsory: Int,
        val createTime: String,
        val hasUpdate: Boolean,
        val id: Int,
        val updateContent: String,
        val versionCode: Int,
        val versionName: String
)
