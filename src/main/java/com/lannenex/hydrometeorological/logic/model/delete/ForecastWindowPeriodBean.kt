/*
 * Data holder that carries a single time string and nothing else.
 */
package com.lannenex.hydrometeorological.logic.model.delete

data class ForecastWindowPeriodBean(val time: String)
