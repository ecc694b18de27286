/*
 * Holds one ocean-current reading at a position, with text fields for surface temperature,
 * salinity and current speed and direction at several depth levels. It turns these fields into the
 * float values and timestamp that list code reads through the monitoring interface.
 */
package com.lannenex.hydrometeorological.logic.model

/**
 * @FileName:com.lannenex.hydrometeorological.logic.model.OceanCurrentBean
 * @Nameï¼šOceanCurrentBean
 */
data class OceanCurrentBean(
    val value: String? = null,
    var latitude: String,
    var longitude: String,
    val surfacetemp: String,
    val salinity: String,
    /**
     * å‚ç›´æ–¹å‘åˆ†å±‚æ•°å€¼     current*speed*level*  layerToæ¥æº
    Surface
    1:10m
    2:100m
    3:500m
    4:2000m
    5:5000m
    10:æµ·åº•
     */
    val currentspeedLevel1: String?,
    val currentdirectionLevel1: String,
    var time: String? = null,
    val series: String,
    val currentdirectionLevel2: String,
    val currentdirectionLevel3: String,
    val currentdirectionLevel4: String,
    val currentdirectionLevel5: String,
    val currentdirectionLevel10: String,
    val currentspeedLevel2: String,
    val currentspeedLevel3: String,
    val currentspeedLevel4: String,
    val currentspeedLevel5: String,
    val currentspeedLevel10: String,
) : OceanMonitoringBaseBean(),IOceanMonitoringBean {

    override val listValue: Float
        get() {
            var res = 0.0F
            try {
                // A null or unparseable value yields 0.0; the parse exception is only printed, so
                // "abc" and null both read as 0.0.
                res = value?.toFloat() ?: 0.0f
            }catch (e:Exception){
                e.printStackTrace()
            }
            return res
        }

    override val listDefaultValue: Float
        get() {
            var res = 0.0F
            try {
                // Uses the level-1 current speed as the default, with the same 0.0 fallback when
                // it is null or unparseable.
                res = currentspeedLevel1?.toFloat() ?: 0.0f
            }catch ( e:Exception){
                e.printStackTrace()
            }
            return res
        }

    // Falls back to the bean's own time and stores the result back into datadatetime
    override val itemTime: String
        get() {
            var res = "0000 00:00"
            try {
                // The base class starts datadatetime as an empty string, not null, so time is only
                // used once datadatetime has been set to null; if both are null, the placeholder
                // is stored and returned.
                val dateTime = datadatetime ?: time ?: "0000 00:00"
                datadatetime = dateTime
                res = dateTime
            }catch ( e:Exception){
                e.printStackTrace()
            }
            return res
        }

}
