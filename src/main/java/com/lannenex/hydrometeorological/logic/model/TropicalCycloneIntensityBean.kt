package com.lannenex.hydrometeorological.logic.model

/**
 * Fields run alphabetically, not by intensity (td weakest, superTY strongest), so name arguments
 * when constructing.
 */
data class TropicalCycloneIntensityBean( //风力等级
   val sts:Double,     //强热带风暴
   val sty:Double,     //强台风
   val superTY:Double,      //超强台风
   val td:Double,        //热带低压
   val ts:Double,        //热带风暴
   val ty:Double           //台风
)
