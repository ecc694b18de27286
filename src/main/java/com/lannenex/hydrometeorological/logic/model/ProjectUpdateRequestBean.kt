/*
 * Project update request; the remark is empty unless one is given.
 */
package com.lannenex.hydrometeorological.logic.model

data class ProjectUpdateRequestBean(
    val projectName: String,
    val remark: String = ""
)
