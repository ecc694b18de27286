/*
 * Groups WindPower and WindSpeed lists into one immutable value object.
 */
package com.lannenex.hydrometeorological.logic.model

data class WindConditionBean(
      val power: List<WindPower>,
      val speed: List<WindSpeed>
)
