/*
 * Immutable value with an id, a project name and a remark that defaults to empty.
 */
package com.lannenex.hydrometeorological.logic.model

data class AddressAddRequestBean(val id: Int, val projectName: String, val remark: String = "")
