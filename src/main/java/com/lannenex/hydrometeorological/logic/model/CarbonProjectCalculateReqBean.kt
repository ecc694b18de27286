/*
 * Carries only a Long id, wider than the Int id in CarbonProjectSaveBean.
 */
package com.lannenex.hydrometeorological.logic.model

data class CarbonProjectCalculateReqBean(val id:Long)
