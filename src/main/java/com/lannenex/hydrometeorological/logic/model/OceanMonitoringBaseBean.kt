package com.lannenex.hydrometeorological.logic.model

/**
 * @FileName:com.lannenex.hydrometeorological.logic.model.OceanMonitoringBaseBean
 * @Nameï¼šOceanMonitoringBaseBean
 */
open class OceanMonitoringBaseBean{

    /**
     * åº”ç”¨å±•ç¤ºæ—¶é—´
     */
    var appShowTime:String = ""

    /**
     * æµ·æ´‹ç¯å¢ƒç›‘æµ‹è£…ç½®çš„æ•°æ®å¯¹åº”çš„ä¹°å…¥æ—¶é—´
     */
    var datadatetime:String? = ""
}
