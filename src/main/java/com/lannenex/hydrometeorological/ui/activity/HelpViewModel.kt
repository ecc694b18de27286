/*
 * Each bean passed to setFeedBackRequest becomes a Repository.feedbackInsert call. Because of
 * switchMap, feedBackRequestData follows only the newest call's LiveData, and the mapping runs
 * only while the result has an active observer.
 */
package com.lannenex.hydrometeorological.ui.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.FeedBackRequestBean

class HelpViewModel: ViewModel() {

    private val feedBackRequestLiveData = MutableLiveData<FeedBackRequestBean>()

    val feedBackRequestData: LiveData<Result<String>> = feedBackRequestLiveData.switchMap { bean ->
        Repository.feedbackInsert(bean)
    }

    fun setFeedBackRequest(bean: FeedBackRequestBean) {
        // Setting value must happen on the main thread, which holds for the activity's click
        // listener.
        feedBackRequestLiveData.value = bean
    }
}
