package com.lannenex.hydrometeorological.event

/**
 * 海能折线图显示事件
 */
class OceanEnergyShowLineCharEvent
