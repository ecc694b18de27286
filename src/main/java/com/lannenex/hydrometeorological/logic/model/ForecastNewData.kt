/*
 * Groups a start-end time string, statistics lists for 24, 48 and 72 hours, and per-day forecasts.
 */
package com.lannenex.hydrometeorological.logic.model

data class ForecastNewData(val start_end_time:String,val statH_24:List<ForecastStat>,
                           val statH_48:List<ForecastStat>,val statH_72:List<ForecastStat>,
                           val stat_days_forecast:List<StatDaysForecast>)
