/*
 * Generic immutable wrapper pairing a list of items of any type with a time string.
 */
package com.lannenex.hydrometeorological.logic.model

data class FormBean<T>(
    val form: List<T>,
    val time: String
)
