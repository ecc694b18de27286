package com.lannenex.hydrometeorological.logic.model

/**
 * @FileName: Order
 * @Name：Order
 */
data class Order(
    val asc: Boolean,
    val column: String
)
