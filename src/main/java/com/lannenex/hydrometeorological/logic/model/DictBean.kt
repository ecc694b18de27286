/*
 * Holds one dictionary entry: a label and value grouped under a dictType, with a sort order,
 * status flags and created and modified times kept as strings, all read-only.
 */
package com.lannenex.hydrometeorological.logic.model

data class DictBean(
    val createTime: String,
    val cssClass: String,
    val dictLabel: String,
    val dictSort: Int,
    val dictType: String,
    val dictValue: String,
    val id: Int,
    val isDefault: String,
    val listClass: String,
    val modifyTime: String,
    val status: String,
    val valid: Int
)
