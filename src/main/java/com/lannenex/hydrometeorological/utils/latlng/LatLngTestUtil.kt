/*
 * Converts between decimal-degree coordinates and degree-minute-second text, and compares two map
 * points. The changeTo functions split a value the same way: the integer part is whole degrees,
 * the fraction times 60 gives minutes, and the fraction of that times 60 gives seconds.
 * tranformPos goes the other way and rounds its result to two decimal places. No state is kept.
 */
package com.lannenex.hydrometeorological.utils.latlng

import android.text.TextUtils
import com.amap.api.maps.model.LatLng
import com.lannenex.hydrometeorological.utils.DoubleUtil
import com.lannenex.hydrometeorological.utils.log.KLog
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

object LatLngTestUtil {
    /**
     *描述: 获取经纬度字符串
     */
    fun getLatLngString(lat: Double, lng: Double):String {
        return "${DoubleUtil.toString3(lat)} N    ${DoubleUtil.toString3(lng)} E"
    }

    /**
     *描述: 判断经纬度是否相同
     */
    fun checkLatLngDiff(
        l1: LatLng,
        l2: LatLng
    ):Boolean{
        val latDiff = abs(l1.latitude-l2.latitude)
        val lngDiff = abs(l1.longitude-l2.longitude)
        // Both axes must be within 0.0001 degrees; e.g. latitudes 30.00005 and 30.00012 differ by
        // 0.00007 and match, while a 0.0002 gap does not.
        if(latDiff<=0.0001&&lngDiff<=0.0001){
            return true
        }else{
            KLog.e("latitude1:${l1.latitude} latitude2:${l2.latitude} latDiff:$latDiff")
            KLog.e("longitude1:${l1.longitude} longitude2:${l2.longitude} lngDiff:$lngDiff")
            return false
        }
    }

    fun changeToDFM(du:Double):String{
        // Truncates toward zero, so for negative input the minute and second parts come out
        // negative and abs is applied to them below.
        val p1 = du.toInt()//度
        val p2 = (du - p1) * 60.0
        val p3 = p2.toInt()
        try {
            //小数点后为多少位表示保留多少位小数，%.0f保留0位小数，表示取证
            var d = p1
            var m = Math.abs(p3)
            // Seconds are rounded to whole numbers and can reach 60, so carries follow; e.g.
            // 1.99999 gives 59 minutes and 59.964 seconds, which rounds to 60, becomes 0 seconds
            // and 60 minutes, and then 2°0'0".
            var s = Math.round(Math.abs(((p2 - p3) * 60.0)))
            if (s >= 60L) { s -= 60L; m += 1 }
            // The degree carry follows the sign of the input, so negative values move further from
            // zero.
            if (m >= 60) { m -= 60; d += if (du < 0) -1 else 1 }
            val f = s.toString()
            return  (d.toString()+"°"+ m + "'" + f + "\"")
        } catch (e: Exception) {
            e.printStackTrace()
            KLog.e("负分秒转换异常 changeToDFM")
            return "";
        }
    }

    fun changeToD(du:Double):String{
        return try {
            (du.toInt()).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
    fun changeToF(du:Double):String{
        val d1 = du.toInt()//度
        val d2 = (du - d1) * 60.0
        val d3 = d2.toInt()
        //小数点后为多少位表示保留多少位小数，%.0f保留0位小数，表示取证
        try {
            val f = java.lang.String.format("%.0f", Math.abs(((d2 - d3) * 60.0)))
            // Returns only the whole minutes as a positive number; e.g. 113.3158 gives "18".
            return Math.abs(d3).toString()
        }catch (e:Exception){
            e.printStackTrace()
            return "";
        }

    }

    fun changeToM(du:Double):String{
        val d1 = du.toInt()//度
        val d2 = (du - d1) * 60.0
        val d3 = d2
        //小数点后为多少位表示保留多少位小数，%.0f保留0位小数，表示取证
        val f = java.lang.String.format("%.0f", Math.abs(((d3 - d3.toInt()) * 60.0)))
        return f
    }

    fun tranformPos(coordinate: String):Double{
        if (TextUtils.isEmpty(coordinate)){
            return 0.0
        }
        return try {
            val coo = coordinate.trim()
            val newStr = coo.replace("'".toRegex(), "\u2032")
                .replace("＇".toRegex(), "\u2032") // 将全角单引号转换成相应的符号，方便分割（注意 这里是个全角字符）
                .replace("'".toRegex(),"\u2032")
                .replace("\"".toRegex(), "\u2033")
                .replace("°", ";")
                .replace("\u2032", ";")
                .replace("\u2032", ";")
                .replace("\u2033", "")
            // Apostrophes and full-width apostrophes become minute marks, double quotes are
            // dropped, and degree and minute marks become ';', so 113°18'7.57" splits into 113, 18
            // and 7.57.
            val split =newStr.split(";").toTypedArray();
            var result = 0.0;
            // 从秒到度依次累加，除度以外每一级都除以60
            for (i in 1..split.size) {
                val itemD = split[split.size-i].toDouble()
                if(i==split.size){
                    result+=itemD
                }else{
                    result=(result+itemD).div(60)
                }
            }
            DecimalFormat("#.00", DecimalFormatSymbols(Locale.US)).format(result).toDouble()
        }catch (e:Exception){
            // Any piece that is not a number ends here and yields 0.0, the same as empty input.
            KLog.e("负分秒转换异常 tranformPos")
            e.printStackTrace()
            0.0
        }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        // Prints 113.3 and 113°18'57" for these samples.
        println("s:${tranformPos("113°18'7.57\"")}")
        println("a:${changeToDFM(113.3158)}")
    }
}
