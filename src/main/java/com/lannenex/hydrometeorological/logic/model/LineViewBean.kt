/*
 * Holds one line series with its title, unit, hex color and x labels that are optional and can be
 * set later.
 */
package com.lannenex.hydrometeorological.logic.model

data class LineViewBean(
    val list: List<Double>,
    val title: String,
    val unit: String,
    val colorString: String = "#2A8FFF",
    var listX: List<String>? = null
)
