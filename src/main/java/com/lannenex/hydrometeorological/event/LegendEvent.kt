/*
 * Carries one visibility flag; it is not a data class, so equality is identity.
 */
package com.lannenex.hydrometeorological.event

class LegendEvent(val isVisible: Boolean)
