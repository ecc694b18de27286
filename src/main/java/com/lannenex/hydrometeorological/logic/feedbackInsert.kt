/*
 * Submits a feedback body through mineService, awaits the call and returns the response data as a
 * successful Result.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.model.FeedBackRequestBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

/*新增反馈意见*/
suspend fun feedbackInsert(body: FeedBackRequestBean): Result<String> {
    val insert = ApiNetwork.mineService.feedbackInsert(body)
    val await = ApiNetwork.await(insert)
    return Result.success(await.data())
}
