/*
 * Only isHeader is mutable and defaults to false; tidalLevel and time stay fixed.
 */
package com.lannenex.hydrometeorological.logic.model

data class TideFormBean( //潮汐点监测
   var isHeader:Boolean = false,
   val tidalLevel:Double,
   val time:String
)
