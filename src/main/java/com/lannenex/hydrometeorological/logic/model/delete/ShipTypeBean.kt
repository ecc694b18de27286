/*
 * Data holder with one mutable name string and nothing else.
 */
package com.lannenex.hydrometeorological.logic.model.delete

data class ShipTypeBean(var name: String)
