/*
 * Holds an address name, coordinates that default to 0.0 and a remark that defaults to empty.
 */
package com.lannenex.hydrometeorological.logic.model

data class AddressUpdateRequestBean(val addressName: String, val latitude: Double = 0.0, val longitude: Double=0.0, val remark: String = "")
