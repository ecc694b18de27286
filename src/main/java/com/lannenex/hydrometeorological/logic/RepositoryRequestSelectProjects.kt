/*
 * Loads the paged project list through an ApiNetwork helper and wraps the unpacked data() payload
 * in a success Result.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.model.PageBean
import com.lannenex.hydrometeorological.logic.model.ProjectListBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

suspend fun requestSelectProjects(): Result<PageBean<ProjectListBean>> {
    val s = ApiNetwork.requestSelectProjects()
    return Result.success(s.data())
}
