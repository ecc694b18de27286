/*
 * Collects app-wide helpers in a single Kotlin object: login state kept through SPData and
 * MMKVUtil, plus lookup tables that turn sea, wind and typhoon readings into Chinese labels, image
 * resources or map markers. Session calls work in pairs. setUser stores the profile that getUser
 * reads back, and clearLoginInfo empties the token that isLogin tests, so isLogin returns false
 * right after it. The angle helpers getCurrentDirection and getCurrentwdir produce the exact
 * strings that setCurrentDirectionView(String), setWindDescView and setWindDescView2 match on, so
 * a label changed in one place must change in the other. The view helpers draw through Glide into
 * the ImageView they are given.
 */
package com.lannenex.hydrometeorological.logic.local

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf

import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lannenex.hydrometeorological.DApplication
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.local.kv.MMKVUtil
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.model.LatLngBean
import com.lannenex.hydrometeorological.logic.model.UserInfoData
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.log.KLog
import com.xuexiang.xupdate.utils.UpdateUtils

object AppState {
    const val KEY_MAINTENANCE_REQUIRED = "is_maintenance_required"
    const val KEY_MAINTENANCE_REQUIRED_MSG = "is_maintenance_required_msg"
    const val KEY_FIRST = "key_first"
    const val KEY_PHONE = "key_phone"
    const val KEY_PSW = "key_psw"
    const val KEY_WATER_LEVEL  = "key_water_level"
    /**
     * Private, so only setUser and getUser touch the stored profile, and both must use this same
     * key.
     */
    private const val KEY_USER = "key_user"
    const val momentData = "2020-11-06"

    /**
     * Process-wide mutable value held by the singleton, so any caller can read or change it.
     */
    var nowPage = 0

    /**
     * latLngBean and nowLocation start at the same coordinates but are two separate instances.
     */
    val latLngBean: LatLngBean = LatLngBean(19.25, 110.75)
    val nowLocation = LatLngBean(19.25, 110.75)
    /**
     * clearLoginInfo resets this to false, so it does not survive a logout.
     */
    var isAgree = false

    /**
     * 清除登陆信息
     */
    fun clearLoginInfo() {
        // Setting the token to "" is what makes isLogin return false afterwards. Nick,
        // temperature, distance and notice are reset as well, and clearUpDateInfo rewrites the
        // ignored update version.
        KLog.d("清除登录信息")
        SPData.setNick("")
        SPData.setToken("")
        SPData.setTemperature(0)
        SPData.setDistance(0)
        SPData.upDateNotice(null)
        AppState.clearUpDateInfo()
        isAgree = false
    }

    /**
     * 用户是否登录
     *
     * @return true:已登录
     */
    fun isLogin(): Boolean {
        // Login is judged only by a non-empty saved token; null and "" both count as logged out.
        return !TextUtils.isEmpty(SPData.getToken())
    }


    /**
     * 保存用户信息
     */
    fun setUser(bean: UserInfoData) {
        // The whole bean is turned into JSON only for this log line; storage goes through MMKVUtil
        // under KEY_USER.
        KLog.d("save user data:" + Gson().toJson(bean))
        MMKVUtil.set(KEY_USER, bean)
        var nick = bean.nickName
        // A null or empty nickName keeps the nick saved earlier instead of blanking it.
        if (nick != null && !TextUtils.isEmpty(nick))SPData.setNick(nick)
    }

    /**
     * 清空检测更新的时候保存的忽略版本
     */
    fun clearUpDateInfo() {
        // Saves "1.0" as the ignored version, replacing any version ignored before, so an update
        // that was skipped earlier can be offered again.
        UpdateUtils.saveIgnoreVersion(DApplication.context, "1.0")
    }

    /**
     * 获取用户信息
     */
    fun getUser(): UserInfoData? {
        // Reads under the same KEY_USER that setUser writes; the result is nullable, so callers
        // must handle a missing profile.
        return MMKVUtil.getParcelable(KEY_USER, UserInfoData::class.java)
    }

    /**
     * 获取当前时间字符串
     */
    fun getData(): String {
        return DateUtil.timestamp2String(DateUtil.getCurrentTimestamp())
    }


    /**
     * 获取流向
     */
    fun getCurrentDirection(currentDirection: Double):String{
        // Splits the compass into eight 45° sectors, each open at the lower bound and closed at
        // the upper. North covers both ends (0–22.5 and 337.5–360). Example: 100.0 falls in (67.5,
        // 112.5] and gives "东向流". Exactly 0, negative values, values above 360 and NaN reach the
        // else branch and return the number as text; 0.0 becomes "0.0", which
        // setCurrentDirectionView(String) does not match, so nothing is drawn.
        var direction: String = ""

        if (0 < currentDirection && currentDirection <= 22.5){
            direction = "北向流"
        }else if (22.5 < currentDirection && currentDirection <= 67.5) {
            direction = "东北向流"
        }else if (67.5 < currentDirection && currentDirection <= 112.5) {
            direction = "东向流"
        }else if (112.5 < currentDirection && currentDirection <= 157.5) {
            direction = "东南向流"
        }else if (157.5 < currentDirection && currentDirection <= 202.5) {
            direction = "南向流"
        }else if (202.5 < currentDirection && currentDirection <= 247.5) {
            direction = "西南向流"
        }else if (247.5 < currentDirection && currentDirection <= 292.5) {
            direction = "西向流"
        }else if (292.5 < currentDirection && currentDirection <= 337.5) {
            direction = "西北向流"
        }else if (337.5 < currentDirection && currentDirection <= 360) {
            direction = "北向流"
        } else {
            direction = "$currentDirection"
        }
        return direction
    }

    /**
     * 设置当前流向view
     */
    fun setCurrentDirectionView(currentDirectionString: String?, itemView: View, iv: ImageView){
        // Null or empty input returns before Glide is used and leaves the ImageView unchanged. The
        // labels below must match getCurrentDirection's output exactly.
        if (TextUtils.isEmpty(currentDirectionString)) return

        when(currentDirectionString){
            "北向流" -> {
                // Glide's one-argument override sizes the image to a square of that many pixels.
                // Diagonal directions use TEXT_SIZE2 or TEXT_SIZE3, both 44, and straight
                // directions use 33.
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_22_1)
                        .override(TEXT_SIZE1)
                        .into(iv)
            }
            "东北向流" -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_22_2)
                        .override(TEXT_SIZE2)
                        .into(iv)
            }
            "东向流" -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_22_3)
                        .override(TEXT_SIZE1)
                        .into(iv)
            }
            "东南向流" -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_22_4)
                        .override(TEXT_SIZE3)
                        .into(iv)
            }
            "南向流" -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_22_5)
                        .override(TEXT_SIZE1)
                        .into(iv)
            }
            "西南向流" -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_22_6)
                        .override(TEXT_SIZE3)
                        .into(iv)
            }
            "西向流" -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_22_7)
                        .override(TEXT_SIZE1)
                        .into(iv)
            }
            "西北向流" -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_22_8)
                        .override(TEXT_SIZE3)
                        .into(iv)
            }
            else -> {
            }
        }
    }

    /**
     * 设置水位升降view
     */
    fun setWaterLevelDescView(waterLevelDesc: String?, itemView: View, ivSeaC3: ImageView){
        // Only 涨 and 落 are drawn. Any other text leaves the ImageView showing the image it already
        // had, which matters when a recycled row is bound again.
        if (TextUtils.isEmpty(waterLevelDesc)) return

        when(waterLevelDesc){
            "涨" -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_19)
                        .into(ivSeaC3)
            }
            "落" -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_19_2)
                        .into(ivSeaC3)
            }
            else -> {
            }
        }

    }

    /**
     * 设置浪高view
     */
    fun setWaveHeightDescView(waveHeightDesc: String, itemView: View, ivSeaL3: ImageView){
        // waveHeightDesc is non-null here, so only "" returns early.
        if (TextUtils.isEmpty(waveHeightDesc)) return

        // Unlike the other view helpers, this one does not ignore unknown text: the else branch
        // draws the same icon as 大浪. 小浪, 微浪, 无浪 and 轻浪 share one icon.
        when(waveHeightDesc){
            "中浪" -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_18_2)
                        .into(ivSeaL3)
            }
            "大浪" -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_18)
                        .into(ivSeaL3)
            }
            "小浪" -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_18_1)
                        .into(ivSeaL3)
            }
            "微浪" -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_18_1)
                        .into(ivSeaL3)
            }
            "无浪" -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_18_1)
                        .into(ivSeaL3)
            }
            "轻浪" -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_18_1)
                        .into(ivSeaL3)
            }
            else -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_18)
                        .into(ivSeaL3)
            }
        }

    }

    /**
     * 设置风向view
     */
    fun setWindDescView(windDesc: String, itemView: View, ivSeaF3: ImageView){
        // The labels matched here are the ones getCurrentwdir returns. Its empty result for 0 or
        // out-of-range angles stops at this check.
        if (TextUtils.isEmpty(windDesc)) return

        // Each of the eight directions has its own pre-drawn image; setWindDescView2 builds the
        // same set by rotating one image instead.
        when(windDesc){
            "北风" -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_17_5)
                        .override(TEXT_SIZE1)
                        .into(ivSeaF3)
            }
            "东北风" -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_17_6)
                        .override(TEXT_SIZE2)
                        .into(ivSeaF3)
            }
            "东风" -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_17_7)
                        .override(TEXT_SIZE1)
                        .into(ivSeaF3)
            }
            "东南风" -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_17_8)
                        .override(TEXT_SIZE2)
                        .into(ivSeaF3)
            }
            "南风" -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_17_1)
                        .override(TEXT_SIZE1)
                        .into(ivSeaF3)
            }
            "西南风" -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_17_2)
                        .override(TEXT_SIZE2)
                        .into(ivSeaF3)
            }
            "西风" -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_17_3)
                        .override(TEXT_SIZE1)
                        .into(ivSeaF3)
            }
            "西北风" -> {
                Glide.with(itemView)
                        .load(R.mipmap.ic_zz_lj_17_4)
                        .override(TEXT_SIZE2)
                        .into(ivSeaF3)
            }
            else -> {
            }
        }

    }

    /**
     * 设置风向view
     */
    fun setWindDescView2(windDesc: String, itemView: View, ivSeaF3: ImageView){
        if (TextUtils.isEmpty(windDesc)) return

        // Decodes the 南风 image on every call and rotates it by a multiple of 45°. 南风 is 0°, and
        // each step clockwise round the compass adds 45°: 西南 45, 西 90, 北 180, 东 270.
        val photo = BitmapFactory.decodeResource(itemView.context.resources, R.mipmap.ic_zz_lj_17_1)
        // Only one branch runs, and rotateBitmap may recycle photo, so photo must not be used
        // again after that call.
        when(windDesc){
            "北风" -> {
                Glide.with(itemView)
                        .load(rotateBitmap(photo, 180f))
                        .override(TEXT_SIZE1)
                        .into(ivSeaF3)
            }
            "东北风" -> {
                Glide.with(itemView)
                        .load(rotateBitmap(photo, 225f))
                        .override(TEXT_SIZE2)
                        .into(ivSeaF3)
            }
            "东风" -> {
                Glide.with(itemView)
                        .load(rotateBitmap(photo, 270f))
                        .override(TEXT_SIZE1)
                        .into(ivSeaF3)
            }
            "东南风" -> {
                Glide.with(itemView)
                        .load(rotateBitmap(photo, 315f))
                        .override(TEXT_SIZE2)
                        .into(ivSeaF3)
            }
            "南风" -> {
                Glide.with(itemView)
                        .load(rotateBitmap(photo, 0f))
                        .override(TEXT_SIZE1)
                        .into(ivSeaF3)
            }
            "西南风" -> {
                Glide.with(itemView)
                        .load(rotateBitmap(photo, 45f))
                        .override(TEXT_SIZE2)
                        .into(ivSeaF3)
            }
            "西风" -> {
                Glide.with(itemView)
                        .load(rotateBitmap(photo, 90f))
                        .override(TEXT_SIZE1)
                        .into(ivSeaF3)
            }
            "西北风" -> {
                Glide.with(itemView)
                        .load(rotateBitmap(photo, 135f))
                        .override(TEXT_SIZE2)
                        .into(ivSeaF3)
            }
            else -> {

            }
        }

    }

    /**
     * 将图片旋转一定角度,返回Bitmap图片对象
     *
     * @param origin
     * 原图片
     * @param alpha
     * 旋转角度，可正可负
     * @return 旋转后的图片
     */
    private fun rotateBitmap(origin: Bitmap?, alpha: Float): Bitmap? {
        // A null source gives a null result instead of throwing.
        if (origin == null) {
            return null
        }
        val width = origin.width
        val height = origin.height
        val matrix = Matrix()
        // createBitmap shifts the rotated content so the result is the bounding box of the rotated
        // image. At 45° a 100×100 source becomes about 141×141, which is one reason diagonals get
        // the larger override size.
        matrix.setRotate(alpha)
        // 围绕原地进行旋转
        val newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false)
        // createBitmap can return the source object itself when nothing changes, as with the 0°
        // rotation for 南风. Recycling it then would destroy the bitmap being returned, so the
        // source is recycled only when a separate copy exists.
        if (newBM == origin) {
            return newBM
        }
        // The source is freed once a new bitmap exists, so the caller must not use origin after
        // this call.
        origin.recycle()
        return newBM
    }

    /**
     * Pixel sizes passed to Glide's override in the direction views: TEXT_SIZE1 for straight
     * directions, and TEXT_SIZE2 or TEXT_SIZE3 for diagonals.
     */
    const val TEXT_SIZE1 = 33
    const val TEXT_SIZE2 = 44
    const val TEXT_SIZE3 = 44
    const val TEXT_SIZE4 = 33
    /**
     * 获取浪高描述
     */
    fun getWaveHeightDescSimple(waveHeightDesc: String?): String{
        // Removes every 浪, so "中浪" becomes "中" and "无浪" becomes "无"; null and empty input both
        // give "".
        return if (waveHeightDesc != null && !TextUtils.isEmpty(waveHeightDesc)){
            waveHeightDesc.replace("浪", "")
        }else{
            ""
        }
    }

    /**
     * 获取boolean随机数
     */
    fun getBooleanRandom(): Boolean {
        // Math.random returns a value in [0, 1), so the result is true about half the time.
        return Math.random() >= 0.5
    }

    /**
     * 获取台风等级图标
     */
    fun getTyphoonColorByType(typhoonType: String): BitmapDescriptor{
        // Takes English grade codes. "TS1" and any unmatched code, such as "TD", share the
        // lowest-grade icon.
        val id = when (typhoonType){
            "TY" -> R.mipmap.ic_typhoon4_32//台风
            "STY" -> R.mipmap.ic_typhoon5_32//强台风
            "SuperTY" -> R.mipmap.ic_typhoon6_32//超强台风
            "TS" -> R.mipmap.ic_typhoon2_32//热带风暴
            "STS" -> R.mipmap.ic_typhoon3_32//强热带风暴
            "TS1" -> R.mipmap.ic_typhoon1_32//热带低压
            else -> R.mipmap.ic_typhoon1_32//热带低压
        }
        return BitmapDescriptorFactory.fromResource(id)
    }

    /**
     * 获取台风等级图标
     */
    fun getTyphoonColorByString(typhoonType: String): BitmapDescriptor{
        // Same icons, keyed by the Chinese grade names that getTyphoonTypeNameByType returns;
        // unmatched names get the lowest-grade icon.
        val id = when (typhoonType){
            "台风" -> R.mipmap.ic_typhoon4_32//台风
            "强台风" -> R.mipmap.ic_typhoon5_32//强台风
            "超强台风" -> R.mipmap.ic_typhoon6_32//超强台风
            "热带风暴" -> R.mipmap.ic_typhoon2_32//热带风暴
            "强热带风暴" -> R.mipmap.ic_typhoon3_32//强热带风暴
            "热带低压" -> R.mipmap.ic_typhoon1_32//热带低压
            else -> R.mipmap.ic_typhoon1_32//热带低压
        }
        return BitmapDescriptorFactory.fromResource(id)
    }

    /**
     * 获取台风等级图标
     */
    fun getTyphoonColorByLevel(typhoonType: Int): BitmapDescriptor{
        // Levels 0 to 5 map in order to the six icons, from 热带低压 up to 超强台风. Negative levels and
        // any level above 5 fall back to the level-0 icon.
        val id = when (typhoonType){
            0 -> R.mipmap.ic_typhoon1_32//热带低压
            1 -> R.mipmap.ic_typhoon2_32//热带风暴
            2 -> R.mipmap.ic_typhoon3_32//强热带风暴
            3 -> R.mipmap.ic_typhoon4_32//台风
            4 -> R.mipmap.ic_typhoon5_32//强台风
            5 -> R.mipmap.ic_typhoon6_32//超强台风
            else -> R.mipmap.ic_typhoon1_32//热带低压
        }
        return BitmapDescriptorFactory.fromResource(id)
    }


    /**
     * Same name table as getTyphoonColorByString, but it picks the logo images;
     * getTyphoonLogoResByString must stay in step with it.
     */
    fun getTyphoonLogoByString(typhoonType: String): BitmapDescriptor{
        val id = when (typhoonType){
            "台风" -> R.mipmap.ic_typhoon_logo4//台风
            "强台风" -> R.mipmap.ic_typhoon_logo5//强台风
            "超强台风" -> R.mipmap.ic_typhoon_logo6//超强台风
            "热带风暴" -> R.mipmap.ic_typhoon_logo2//热带风暴
            "强热带风暴" -> R.mipmap.ic_typhoon_logo3//强热带风暴
            "热带低压" -> R.mipmap.ic_typhoon_logo1//热带低压
            else -> R.mipmap.ic_typhoon_logo1//热带低压
        }
        return BitmapDescriptorFactory.fromResource(id)
    }

    /**
     * Uses the same 0 to 5 scale as getTyphoonColorByLevel; out-of-range levels again give the
     * level-0 logo.
     */
    fun getTyphoonLogoByLevel(typhoonType: Int): BitmapDescriptor{
        val id = when (typhoonType){
            0 -> R.mipmap.ic_typhoon_logo1//热带低压
            1 -> R.mipmap.ic_typhoon_logo2//热带风暴
            2 -> R.mipmap.ic_typhoon_logo3//强热带风暴
            3 -> R.mipmap.ic_typhoon_logo4//台风
            4 -> R.mipmap.ic_typhoon_logo5//强台风
            5 -> R.mipmap.ic_typhoon_logo6//超强台风
            else -> R.mipmap.ic_typhoon_logo1//热带低压
        }
        return BitmapDescriptorFactory.fromResource(id)
    }

    /**
     * Returns the raw resource id instead of a BitmapDescriptor, for the same names as
     * getTyphoonLogoByString.
     */
    fun getTyphoonLogoResByString(typhoonType: String): Int{
        val id = when (typhoonType){
            "台风" -> R.mipmap.ic_typhoon_logo4//台风
            "强台风" -> R.mipmap.ic_typhoon_logo5//强台风
            "超强台风" -> R.mipmap.ic_typhoon_logo6//超强台风
            "热带风暴" -> R.mipmap.ic_typhoon_logo2//热带风暴
            "强热带风暴" -> R.mipmap.ic_typhoon_logo3//强热带风暴
            "热带低压" -> R.mipmap.ic_typhoon_logo1//热带低压
            else -> R.mipmap.ic_typhoon_logo1//热带低压
        }
        return id
    }

    /**
     * Same 0 to 5 table as getTyphoonLogoByLevel, returned as a resource id.
     */
    fun getTyphoonLogoResByLevel(typhoonType: Int): Int{
        val id = when (typhoonType){
            0 -> R.mipmap.ic_typhoon_logo1//热带低压
            1 -> R.mipmap.ic_typhoon_logo2//热带风暴
            2 -> R.mipmap.ic_typhoon_logo3//强热带风暴
            3 -> R.mipmap.ic_typhoon_logo4//台风
            4 -> R.mipmap.ic_typhoon_logo5//强台风
            5 -> R.mipmap.ic_typhoon_logo6//超强台风
            else -> R.mipmap.ic_typhoon_logo1//热带低压
        }
        return id
    }


    /**
     * 各预报机构台风路径的默认颜色
     */
    val typhoonDefaultLineColor: ArrayMap<String, String> by lazy {
        // The lazy delegate builds this on first access and then shares it. Values are hex colour
        // strings keyed by region name. The map is a mutable ArrayMap, so a change made by one
        // caller is seen by every later caller.
        arrayMapOf<String, String>(
                "中国" to "#ff3c4e",
                "中国香港" to "#febd00",
                "日本" to "#24bc00",
                "中国台湾" to "#ff00fe",
                "美国" to "#04faf7"
        )
    }

    /**
     * 获取台风描述
     */
    fun getTyphoonTypeNameByType(typhoonType: String): String{
        // Reverse of the English codes taken by getTyphoonColorByType. "TD", "TS1" and unknown
        // codes all read as 热带低压.
        return when (typhoonType){
            "SuperTY" -> "超强台风"
            "TY" -> "台风"
            "STY" -> "强台风"
            "TS" -> "热带风暴"
            "STS" -> "强热带风暴"
            else -> "热带低压"
        }
    }


    /**
     * 获取英文方位的中文描述
     */
    fun getPositionCnByEn(code: String): String{
        // Covers the 16 compass points with exact, case-sensitive matches, so "n" or "" gives 暂无.
        return when (code){
            "N" -> "北"
            "S" -> "南"
            "W" -> "西"
            "E" -> "东"
            "NE" -> "东北"
            "NW" -> "西北"
            "SE" -> "东南"
            "SW" -> "西南"
            "NNE" -> "北东北"
            "NNW" -> "北西北"
            "SSE" -> "南东南"
            "SSW" -> "南西南"
            "ENE" -> "东东北"
            "WNW" -> "西西北"
            "ESE" -> "东东南"
            "WSW" -> "西西南"
            else -> "暂无"
        }
    }

    /**
     * 获取船只类型
     */
    fun getShipTypeName(shipType: String): String{
        // Non-numeric text such as "" or "abc" makes toInt throw; the exception is caught and type
        // stays 0, which ends in 其他. Example: "65" falls in 60..69 and gives 客船. 50 and 52 are
        // listed on their own, so 51 gives 其他.
        var type = 0
        try {
            type = shipType.toInt()
        }catch (e: Exception){
            e.printStackTrace()
        }

        return when (type){
            30  -> "渔船"
            in 60..69 -> "客船"
            in 70..79 -> "散货船"
            in 80..89 -> "油船"
            50,52 -> "拖轮/引航船"
            100 -> "集装箱船"
            else -> "其他"
        }
    };



    fun getCurrentwdir(wdir: Double): String {
        var wdirStr = ""
        // Uses the same eight sectors as getCurrentDirection, but unmatched angles (exactly 0,
        // negatives, above 360) return "" instead of the number, so setWindDescView returns
        // without drawing. Example: 200.0 is in (157.5, 202.5] and gives 南风.
        if (0 < wdir && wdir <= 22.5) {
            wdirStr = "北风";
        } else if (22.5 < wdir && wdir <= 67.5) {
            wdirStr = "东北风";
        } else if (67.5 < wdir && wdir <= 112.5) {
            wdirStr = "东风";
        } else if (112.5 < wdir && wdir <= 157.5) {
            wdirStr = "东南风";
        } else if (157.5 < wdir && wdir <= 202.5) {
            wdirStr = "南风";
        } else if (202.5 < wdir && wdir <= 247.5) {
            wdirStr = "西南风";
        } else if (247.5 < wdir && wdir <= 292.5) {
            wdirStr = "西风";
        } else if (292.5 < wdir && wdir <= 337.5) {
            wdirStr = "西北风";
        } else if (337.5 < wdir && wdir <= 360) {
            wdirStr = "北风";
        }
        return wdirStr;
    }

    /**
     * 根据等级获取台风颜色
     */
    fun getTyphoonColorResByLevel(level: Int): String {
        // Levels 3 to 5 share one colour and 6 has its own. Every other level, including negatives
        // and 7 upward, takes the default.
        return when (level) {
            3, 4, 5 -> "#FFED00"
            6 -> "#C41F0B"
            else -> "#50904C"
        }
    }

    /**
     * 获取台风代码
     */
    fun getTyphoonStringByLevel(level: Int): String{
        // Codes here run from 2 (TS) to 6 (SuperTY). Every level up to 1 gives TD, and 7 upward
        // gives Unknown. This numbering differs from the 0 to 5 scale of the icon lookups, where 3
        // means 台风.
        return when (level){
            6 -> "SuperTY"
            5 -> "STY"
            4 -> "TY"
            3 -> "STS"
            2 -> "TS"
            in Int.MIN_VALUE..1 -> "TD"
            else -> "Unknown"
        }
    }


    /**
     * 根据方向获取箭头图标
     */
    fun setCurrentDirectionView(currentDirection: Int): Int {

        // Exact multiples of 90 get even-numbered arrows, and the ranges between them get
        // odd-numbered ones; for example, 135 is in 91..179 and gives arrow_3. 360 and negative
        // values fall back to arrow_0.
        if (currentDirection == 0){
            return R.mipmap.ic_grained_arrow_0
        }else if (currentDirection in 1..89){
            return R.mipmap.ic_grained_arrow_1
        }else if (currentDirection == 90){
            return R.mipmap.ic_grained_arrow_2
        }else if (currentDirection in 91..179){
            return R.mipmap.ic_grained_arrow_3
        }else if (currentDirection == 180){
            return R.mipmap.ic_grained_arrow_4
        }else if (currentDirection in 181..269){
            return R.mipmap.ic_grained_arrow_5
        }else if (currentDirection == 270){
            return R.mipmap.ic_grained_arrow_6
        }else if (currentDirection in 271..359){
            return R.mipmap.ic_grained_arrow_7
        }else{
            return R.mipmap.ic_grained_arrow_0
        }
    }

    /**
     * 根据流向获取箭头图标
     */
    fun setCurrentFlowDirectionView(currentDirection: Double): Int {

        // The arrows here are offset by four steps from setCurrentDirectionView(Int): a flow of
        // 10.0 gets arrow_4, the arrow that method gives for 180. Outside (0, 360], including
        // exactly 0, the result is also arrow_4, the same as north.
        if (0 < currentDirection && currentDirection <= 22.5){
            return R.mipmap.ic_grained_arrow_4
        }else if (22.5 < currentDirection && currentDirection <= 67.5) {
            return R.mipmap.ic_grained_arrow_5
        }else if (67.5 < currentDirection && currentDirection <= 112.5) {
            return R.mipmap.ic_grained_arrow_6
        }else if (112.5 < currentDirection && currentDirection <= 157.5) {
            return R.mipmap.ic_grained_arrow_7
        }else if (157.5 < currentDirection && currentDirection <= 202.5) {
            return R.mipmap.ic_grained_arrow_0
        }else if (202.5 < currentDirection && currentDirection <= 247.5) {
            return R.mipmap.ic_grained_arrow_1
        }else if (247.5 < currentDirection && currentDirection <= 292.5) {
            return R.mipmap.ic_grained_arrow_2
        }else if (292.5 < currentDirection && currentDirection <= 337.5) {
            return R.mipmap.ic_grained_arrow_3
        }else if (337.5 < currentDirection && currentDirection <= 360) {
            return R.mipmap.ic_grained_arrow_4
        }else {
            return R.mipmap.ic_grained_arrow_4
        }
    }

}
