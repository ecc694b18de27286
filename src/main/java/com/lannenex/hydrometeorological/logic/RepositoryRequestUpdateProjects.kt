/*
 * Updates the project with the given id through an ApiNetwork helper, returning the unpacked
 * String payload as success.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.model.ProjectUpdateRequestBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

suspend fun requestUpdateProjects(id: Int, body: ProjectUpdateRequestBean): Result<String> {
    val s = ApiNetwork.requestUpdateProjects(id, body)
    return Result.success(s.data())
}
