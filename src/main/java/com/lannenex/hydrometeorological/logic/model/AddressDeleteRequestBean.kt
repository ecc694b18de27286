/*
 * Carries a list of integer ids, which may be empty.
 */
package com.lannenex.hydrometeorological.logic.model

data class AddressDeleteRequestBean(val ids: List<Int>)
