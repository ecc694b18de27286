/*
 * Pairs a list of forecast track points with a tm string.
 */
package com.lannenex.hydrometeorological.logic.model

data class TyphoonForecast(val forecastpoints:List<TyphoonForecastpoint>,val tm:String)
