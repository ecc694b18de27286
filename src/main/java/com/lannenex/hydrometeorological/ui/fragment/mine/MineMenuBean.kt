/*
 * Data for one menu row; status is passed to the click callback.
 */
package com.lannenex.hydrometeorological.ui.fragment.mine

data class MineMenuBean(
    val title: String,
    val resId: Int,
    val status: Int,
    val isShow: Boolean = true
)
