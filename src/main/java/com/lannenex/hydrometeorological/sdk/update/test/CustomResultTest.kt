package com.lannenex.hydrometeorological.sdk.update.test

/**
 * Update answer in the shape CustomUpdateParserTest reads (updateLog / isForce names).
 */
class CustomResultTest {
    var hasUpdate = false
    var isIgnorable = false
    var isForce = false
    var versionCode = 0
    var versionName: String? = null
    var updateLog: String? = null
    var apkUrl: String? = null
    var apkSize = 0L
}
