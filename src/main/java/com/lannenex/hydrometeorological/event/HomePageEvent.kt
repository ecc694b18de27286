/*
 * A data class carrying one integer index, so equality compares that index.
 */
package com.lannenex.hydrometeorological.event

data class HomePageEvent(val index: Int)
