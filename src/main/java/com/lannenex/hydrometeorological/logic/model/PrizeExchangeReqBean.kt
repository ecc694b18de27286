/*
 * Wraps a single integer id, its only field, for exchanging a prize.
 */
package com.lannenex.hydrometeorological.logic.model

data class PrizeExchangeReqBean(
    val id: Int
) {
}
