/*
 * Holds one location's ocean statistic, with a yearly mean, yearly, monthly and hourly series with
 * their axis labels, and two rose-chart image links that Gson reads from JSON keys ending in
 * ForAliyun.
 */
package com.lannenex.hydrometeorological.logic.model

import com.google.gson.annotations.SerializedName

/**
 * The year list is the only nullable series and defaults to null when the class is built in
 * Kotlin.
 */
data class OceanCharBean(
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val unit: String,
    val avgYear: Double, // 年平均值
    val year: List<Double>? = null, // 年级别的有
    val month: List<Double>, // 具体某年1~12月值
    val hour: List<Double>, // 具体某月0~23小时值
    val xHourLabel: List<String>,
    val xMonthLabel: List<String>,
    val xYearLabel: List<String>,
    @SerializedName(value = "waveEnergyRoseUrlForAliyun")
    /**
     * 浪能玫瑰图链接
     */
    val waveEnergyRoseUrl: String,
    @SerializedName(value = "waveDirectionRoseUrlForAliyun")
    /**
     * 波向玫瑰图链接
     */
    val waveDirectionRoseUrl: String,
)
