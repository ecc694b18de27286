/*
 * Turns an update-check JSON response into an xupdate UpdateEntity by reading it with Gson into
 * CustomResultTest and copying its fields across. The synchronous and callback parse paths share
 * getParseResult. The parser reports itself as non-asynchronous. The force flag is cleared before
 * mapping, so no parsed update is ever forced, whatever the JSON says.
 */
package com.lannenex.hydrometeorological.sdk.update.test

import com.google.gson.Gson
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser

class CustomUpdateParserTest : IUpdateParser {
    override fun parseJson(json: String): UpdateEntity {
        // The !! throws a NullPointerException when Gson yields null, for example when the input
        // is empty.
        return getParseResult(json)!!
    }

    override fun parseJson(json: String, callback: IUpdateParseCallback) {
        // Unlike the synchronous path, this one passes null to the callback instead of throwing.
        callback.onParseResult(getParseResult(json))
    }

    override fun isAsyncParser(): Boolean {
        return false
    }

    private fun getParseResult(json: String): UpdateEntity? {
        val customResult: CustomResultTest? = Gson().fromJson(json, CustomResultTest::class.java)
        customResult?.isForce = false
        return customResult?.let {
            UpdateEntity()
                .setHasUpdate(it.hasUpdate)
                .setIsIgnorable(it.isIgnorable)
                .setVersionCode(it.versionCode)
                .setVersionName(it.versionName)
                .setForce(it.isForce)
                .setUpdateContent(it.updateLog)
                .setDownloadUrl(it.apkUrl)
                .setSize(it.apkSize);
        }
    }
}
