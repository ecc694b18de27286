/*
 * Describes one redeemable prize: images, name, point cost, stock, and integer ownership and
 * enable flags.
 */
package com.lannenex.hydrometeorological.logic.model

import java.util.ArrayList

data class ConvertGoodsBean(
    val id: Int,
    val isEnable: Int,
    val owned: Int,
    val prizeImage: ArrayList<String>,
    val prizeName: String,
    val prizePoints: Int,
    val totalStock: Int
)
