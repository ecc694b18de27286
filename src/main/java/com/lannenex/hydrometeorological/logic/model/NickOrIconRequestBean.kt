/*
 * Pairs an icon string with a nickname string in one immutable value.
 */
package com.lannenex.hydrometeorological.logic.model

data class NickOrIconRequestBean(
    val icon: String,   //头像
    val nickName: String,   //昵称
) {
}
