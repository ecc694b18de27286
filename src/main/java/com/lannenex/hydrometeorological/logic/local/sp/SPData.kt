/*
 * Names the app's setting keys and gives each setting a getter and a setter, all stored through
 * MMKVUtil. Most pairs are a plain write and read with a fixed default, but a few keep small
 * rules. The notice counter limits how often a notice is requested. The force-update entry packs a
 * flag and a version into one string that the reader parses. The token getter adds the
 * authorization prefix. Guide flags are written by the upDate methods and read back by the
 * matching is methods.
 */
package com.lannenex.hydrometeorological.logic.local.sp

import android.content.Context
import android.text.TextUtils
import com.lannenex.hydrometeorological.logic.local.kv.MMKVUtil
import com.lannenex.hydrometeorological.utils.log.KLog
import com.xuexiang.xupdate.utils.UpdateUtils

object SPData {
    private const val DISTANCE = "distance"
    private const val TEMPERATURE = "temperature"
    private const val MAP_TYPE = "mapType"
    private const val NICK = "nick"
    private const val TOKEN = "token"
    private const val NOTICE_CONT = "key_notice_cont"
    private const val NOTICE_CONTENT = "key_notice_content"
    private const val PRIVACY_STATUS = "PrivacyAgree"
    private const val ACTIVITY_TYPE = "activity_type"
    const val FORCEUPDATE_STATUS = "forceupdate_status"


    //展示教程
    /**
     * 分析栏
     */
    const val ANALYSIS_LEFT_HIDE = "analysis_left_hide"
    const val PROTECTION_FAN_SHOW = "protection_fan_show"
    const val ANALYSIS_GUIDE_MAIN_HIDE = "analysis_guide_main_hide"

    /**
     * 精细栏
     */
    const val GRAINED_LEFT_HIDE = "grained_left_hide"
    const val GRAINED_RIGHT_HIDE = "grained_right_hide"
    const val GRAINED_GUIDE_MAIN_HIDE = "grained_guide_main_hide"
    const val GRAINED_GUIDE_TIP_HIDE = "grained_guide_tip_hide"


    fun setDistance(distance:Int){
        MMKVUtil.set(DISTANCE,distance)
        KLog.e("保存distance:${distance}")
    }

    fun getDistance():Int{
        val distance = MMKVUtil.getInt(DISTANCE, 0)
        return distance
    }

    fun setTemperature(temperature:Int){
        MMKVUtil.set(TEMPERATURE,temperature)
        KLog.d("保存temperature:${temperature}")
    }

    fun getTemperature():Int{
        val temperature = MMKVUtil.getInt(TEMPERATURE, 0)
        return temperature
    }



    fun setMapType(mapType:Int){
        MMKVUtil.set(MAP_TYPE,mapType)
    }

    fun getMapType():Int{
        // Returns 2 when no map type was ever saved.
        return MMKVUtil.getInt(MAP_TYPE, 2)
    }

    fun setNick(nick:String){
        MMKVUtil.set(NICK,nick)
    }

    fun getNick():String?{
        return MMKVUtil.get(NICK)
    }

    fun setToken(token:String){
        MMKVUtil.set(TOKEN,token)
    }

    fun getToken():String?{
        return MMKVUtil.get(TOKEN)
    }

    @JvmStatic
    fun getBearerToken():String?{
        val token = getToken()
        // Adds the prefix only to a non-empty token, so abc becomes Bearer abc; a null or empty
        // token is returned unchanged.
        if (!TextUtils.isEmpty(token)) return "Bearer $token"
        return token
    }

    private fun getNoticeCont():Int {
        return MMKVUtil.getInt(NOTICE_CONT, 0)
    }

    fun canRequestNotice():Boolean {
        // True while the stored count is below 5; upDateNotice is what moves the count.
        return getNoticeCont() < 5
    }

    /**
     * A null or empty content resets the count but leaves the stored text alone. New text is
     * stored and restarts the count at 0, and each repeat of that text adds one, so after five
     * repeats the count reaches 5 and canRequestNotice turns false.
     */
    fun upDateNotice(content: String? = null) {
        if (null == content || TextUtils.isEmpty(content)) {
            MMKVUtil.set(NOTICE_CONT,0)
            return
        }
        val contenting = MMKVUtil.get(NOTICE_CONTENT)
        var currentCount = getNoticeCont()
        if (contenting != content) {// 公告内容不同,之前的被新公告覆盖,重置显示次数
            currentCount = 0
            MMKVUtil.set(NOTICE_CONTENT,content)
        } else {
            currentCount += 1
        }
        MMKVUtil.set(NOTICE_CONT,currentCount)
    }

    fun upDatePrivacy(status: Int) {
        MMKVUtil.set(PRIVACY_STATUS,status)
    }

    fun getIsPrivacyAgree():Boolean {
        // True only when the stored value equals 13; the default 0, used when nothing is saved,
        // gives false.
        return MMKVUtil.getInt(PRIVACY_STATUS, 0) == 13
    }

    fun upActivityType(type: Int) {
        MMKVUtil.set(ACTIVITY_TYPE, type)
    }

    fun getActivityType():Int {
        return MMKVUtil.getInt(ACTIVITY_TYPE,0)
    }

    fun hideActivityEnter():Boolean {
        // 0xFFFFFFFF.toInt() is -1, so this is true only when the saved type is -1; the default 0
        // gives false.
        return getActivityType() == 0xFFFFFFFF.toInt()
    }

    /**
     * Reads the compulsory,versionCode string written by upDateForceUpdate: 1,25 with an installed
     * version code of 24 gives true, while 0,25 or 1,24 gives false. An empty entry gives false
     * directly, and a missing second field or a non-numeric version gives false through the caught
     * exception.
     */
    fun isForceUpdate(context: Context):Boolean {
        val forceAndVersion = MMKVUtil.get(FORCEUPDATE_STATUS)
        val isEmpty = TextUtils.isEmpty(forceAndVersion)
        if (isEmpty) return false
        try {
            val forces = forceAndVersion?.split(',')
            if (forces?.get(0) == "1") {//1：强制更新
                val version = forces?.get(1)
                val toInt = version.toString().toInt()
                return toInt > UpdateUtils.getVersionCode(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun upDateForceUpdate(versionCode: Int, compulsory: Int) {
        MMKVUtil.set(FORCEUPDATE_STATUS,"$compulsory,${versionCode}")
    }


    /**
     * 精细栏左侧提示
     */
    fun upDateGrainedLeftShow(isHide:Boolean) {
        MMKVUtil.set(GRAINED_LEFT_HIDE,isHide)
    }
    fun isGrainedLeftShow():Boolean {
        // Returns the stored flag as written by upDateGrainedLeftShow, false until first written;
        // the other guide getters below follow the same pattern with their own keys.
        return MMKVUtil.getBoolean(GRAINED_LEFT_HIDE, false)
    }

    /**
     * 精细栏右侧提示
     */
    fun upDateGrainedRightShow(isHide:Boolean) {
        MMKVUtil.set(GRAINED_RIGHT_HIDE,isHide)
    }
    fun isGrainedRightShow():Boolean {
        return MMKVUtil.getBoolean(GRAINED_RIGHT_HIDE, false)
    }
    /**
     * 精细栏教程提示
     */
    fun upDateGrainedGuideMainShow(isHide:Boolean) {
        MMKVUtil.set(GRAINED_GUIDE_MAIN_HIDE,isHide)
    }
    fun isGrainedGuideMainShow():Boolean {
        return MMKVUtil.getBoolean(GRAINED_GUIDE_MAIN_HIDE, false)
    }
    /**
     * 精细栏单独执行第一步提示
     */
    fun upDateGrainedGuideTipShow(isHide:Boolean) {
        MMKVUtil.set(GRAINED_GUIDE_TIP_HIDE,isHide)
    }
    fun isGrainedGuideTipShow():Boolean {
        return MMKVUtil.getBoolean(GRAINED_GUIDE_TIP_HIDE, false)
    }


    fun upDateAnalysisLeftShow(isHide: Boolean) {
        MMKVUtil.set(ANALYSIS_LEFT_HIDE,isHide)
    }

    fun isAnalysisLeftShow():Boolean {
        return MMKVUtil.getBoolean(ANALYSIS_LEFT_HIDE, false)
    }

    fun upDateScourProtectionFanShow(isHide: Boolean) {
        MMKVUtil.set(PROTECTION_FAN_SHOW,isHide)
    }

    fun isScourProtectionFanShow():Boolean {
        return MMKVUtil.getBoolean(PROTECTION_FAN_SHOW, false)
    }
    fun upDateAnalysisGuideMainShow(isHide: Boolean) {
        MMKVUtil.set(ANALYSIS_GUIDE_MAIN_HIDE,isHide)
    }

    fun isAnalysisGuideMainShow():Boolean {
        return MMKVUtil.getBoolean(ANALYSIS_GUIDE_MAIN_HIDE, false)
    }
}
