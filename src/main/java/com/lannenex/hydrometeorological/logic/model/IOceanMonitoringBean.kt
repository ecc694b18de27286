/*
 * Sets the value, default value and time label that each chart point must expose.
 */
package com.lannenex.hydrometeorological.logic.model

interface IOceanMonitoringBean { //海洋环境监测折线图数据集合抽象数据类
    val listValue: Float
    val listDefaultValue: Float
    val itemTime: String
}
