/*
 * Describes one field by alias, length, name and type, all four required.
 */
package com.lannenex.hydrometeorological.logic.model

data class Field(val alias: String, val length: Int, val name: String, val type: String)
