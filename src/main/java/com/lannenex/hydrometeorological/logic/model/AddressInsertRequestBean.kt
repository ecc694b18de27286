/*
 * Holds an address name, latitude, longitude and a remark that defaults to empty.
 */
package com.lannenex.hydrometeorological.logic.model

data class AddressInsertRequestBean(val addressName: String, val latitude: Double, val longitude: Double, val remark: String = "")
