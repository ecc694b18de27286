package com.lannenex.hydrometeorological.sdk.update

import com.google.gson.Gson
import com.lannenex.hydrometeorological.DApplication
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser
import com.xuexiang.xupdate.utils.UpdateUtils

/**
 * Reads the update answer ({code, msg, data: CustomResult}). A version code above the installed
 * one is an update, forced when data.compulsory is 1; the answer is stored for
 * SPData.isForceUpdate. No newer version calls [callBack].noUpDate.
 */
class CustomUpdateParser(private val callBack: UpDateCallBack? = null) : IUpdateParser {

    interface UpDateCallBack {
        fun noUpDate()
    }

    override fun parseJson(json: String): UpdateEntity? = parse(json)

    override fun parseJson(json: String, callback: IUpdateParseCallback) {
        callback.onParseResult(parse(json))
    }

    override fun isAsyncParser(): Boolean = false

    private fun parse(json: String): UpdateEntity? {
        val result = Gson().fromJson(json, CustomResultBean::class.java)?.data ?: return null
        SPData.upDateForceUpdate(result.versionCode, result.compulsory)
        val hasUpdate = result.versionCode > UpdateUtils.getVersionCode(DApplication.context)
        if (!hasUpdate) callBack?.noUpDate()
        return UpdateEntity()
            .setHasUpdate(hasUpdate)
            .setIsIgnorable(result.isIgnorable)
            .setForce(result.compulsory == 1)
            .setVersionCode(result.versionCode)
            .setVersionName(result.versionName ?: "")
            .setUpdateContent(result.updateContent ?: "")
            .setDownloadUrl(result.apkUrl ?: "")
            .setSize(result.apkSize)
    }
}
