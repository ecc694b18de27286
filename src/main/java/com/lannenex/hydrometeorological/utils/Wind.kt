/*
 * Converts between wind speed/direction and u/v components, and offers a standalone main that
 * turns a sample forecast JSON into a u/v display file. testJson reads jsonUrl into WindBase with
 * Gson, orders the points and converts them with readWindList. It wraps the U and V lists with
 * headers from ForecastWindHeadBean, and saveJsonToFile writes them pretty-printed into baseUri.
 */
package com.lannenex.hydrometeorological.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lannenex.hydrometeorological.logic.model.ForecastWindHeadBean
import java.io.File
import java.io.FileOutputStream
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * u分量：u分量代表风速从西向东的分量，通常用正数表示。当u分量为正数时，风向从西向东；当u分量为负数时，风向从东向西。
 * v分量：v分量代表风速从南向北的分量，通常用正数表示。当v分量为正数时，风向从南向北；当v分量为负数时，风向从北向南。
 *
 * 在传统的地理坐标系中，通常将指向东方的方向定义为正x轴，指向北方的方向定义为正y轴。
 * 根据这个定义，西方向相对于这个坐标系是负x轴，而南方向则是负y轴。
 */
object Wind {
    /**
     * Absolute path of the input forecast file; baseUri is the folder where output is written.
     */
    private const val jsonUrl =
        "/Users/developer/projects/hydrometeorological-monitoring-android/doc/file/wind/sample_mh_forecast_wind_2023_08_25_00.json"
    private const val baseUri =
        "/Users/developer/projects/hydrometeorological-monitoring-android/doc/file/wind/";
    //航头
    private const val windHeaderU =
        baseUri + "wind_show_u_header.json"
    private const val windHeaderV =
        baseUri + "wind_show_v_header.json"

    private const val outputName = "sample_mh_forecast_wind_2023_08_25_00_show.json"

    @JvmStatic
    fun main(args: Array<String>) {
        testJson()
    }

    /**
     * Direction is read as degrees clockwise from north that the wind blows from, so the
     * components point the other way: speed √2 at 135° gives u = -1, v = 1.
     */
    fun windToUV(windSpeed: Double, windDirection: Double): Pair<Double, Double> {
        val u = -windSpeed * sin(Math.toRadians(windDirection))
        val v = -windSpeed * cos(Math.toRadians(windDirection))
        return Pair(u, v)
    }

    fun uvToWind(u: Double, v: Double): Pair<Double, Double> {
        val windSpeed = sqrt(u * u + v * v)
        // atan2 of the negated components inverts windToUV with a result in -180..180: u = 1, v =
        // 1 yields speed 1.414 and -135°, the same bearing as 225°.
        val windDirection = Math.toDegrees(atan2(-u, -v))
        return Pair(windSpeed, windDirection)
    }

    private fun testJson() {
        val gson = Gson()
        try {
            val file = java.io.File(jsonUrl)
            val reader = java.io.FileReader(file)
            val bufferedReader = java.io.BufferedReader(reader)
            val json = bufferedReader.use { it.readText() }

            val windBase = gson.fromJson(json, WindBase::class.java)
            //类似  SELECT * FROM forecast ORDER BY latitude DESC, longitude ASC
            val list = windBase.data.sortedBy {
                it.longitude
            }.sortedByDescending {
                it.latitude
            }

            var range = ""
            val dataSize = list.size;
            // Insertion-ordered sets keep each distinct latitude and longitude once, in first-seen
            // order.
            val listLat = mutableSetOf<Double>()
            val listLng = mutableSetOf<Double>()
            list.forEachIndexed { index, windData ->
                val rangeText =
                    "lat:${windData.latitude} lng:${windData.longitude} wdir:${windData.wdir} wsod:${windData.wspd}"
                listLat.add(windData.latitude)
                listLng.add(windData.longitude)
                println(rangeText)
                // Only the first and last points go into range.
                if (index == 0 || index == dataSize - 1) {
                    range = range + "\n" + rangeText
                }
            }
            val (listU, listV) = readWindList(list)
            val headerU = ForecastWindHeadBean.getUHeader();
            val headerV = ForecastWindHeadBean.getVHeader();
            val result = listOf(WindShowBeanItem(headerU, listU), WindShowBeanItem(headerV, listV))
            val jsonStr = Gson().toJson(result);
            saveJsonToFile(jsonStr, outputName);
            val latList = listLat.toList();
            val lngList = listLng.toList();
            // nx and ny are the gaps between the first two distinct latitudes and longitudes;
            // fewer than two of either throws, and the catch below prints it.
            val show =
                "latList:${listLat}\nlngList:${listLng}\nlatListSize:${latList.size} lngListSize:${lngList.size} nx:${latList[0] - latList[1]} ny:${lngList[1] - lngList[0]} \nu分量个数:${listU.size} v分量个数:${listV.size}\n范围:${range} length:${jsonStr.length}";
            println(show)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both lists keep windList's order, so index i of U and V belongs to windList[i]; empty input
     * gives two empty lists.
     */
    fun readWindList(windList: List<WindData>): Pair<List<Double>, List<Double>> {
        val listU = mutableListOf<Double>()
        val listV = mutableListOf<Double>()
        windList.forEach {
            val (u, v) = windToUV(it.wspd, it.wdir)
            listU.add(u)
            listV.add(v)
        }
        return Pair(listU, listV)
    }

    fun test1() {
        val windSpeed = sqrt(2.0)
        val windDirection = 135.0
        val (u, v) = windToUV(windSpeed, windDirection)
        val result1 = "windSpeed:$windSpeed windDirection:$windDirection --> u: $u, v: $v"
        println(result1);

        val uComponent = 3.1060522
        // These inputs give speed about 3.19 and direction about -103°, i.e. wind from roughly
        // 257°.
        val vComponent = 0.7161865000000003
        val (calculatedWindSpeed, calculatedWindDirection) = uvToWind(uComponent, vComponent)
        val result = "uComponent:$uComponent vComponent:$vComponent --> WindSpeed: $calculatedWindSpeed, WindDirection: $calculatedWindDirection"
        println(result)
    }

    fun saveJsonToFile(json: String, fileName: String) {
        try {
            // 解析原始JSON字符串
            val gson = GsonBuilder().setPrettyPrinting().create()
            // Parsing into Any and serializing again with pretty printing re-indents the compact
            // string.
            val prettyJson = gson.toJson(gson.fromJson(json, Any::class.java))

            // 创建文件并写入内容
            val file = File(baseUri, fileName)
            val fos = FileOutputStream(file)
            fos.write(prettyJson.toByteArray())
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
