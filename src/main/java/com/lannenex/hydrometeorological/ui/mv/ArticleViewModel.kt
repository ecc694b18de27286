/*
 * Exposes two article streams: one list result that asks the repository again whenever the index
 * changes, and one paged list fetched once when the model is built.
 */
package com.lannenex.hydrometeorological.ui.mv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData

import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.test.WanDataBean
import com.lannenex.hydrometeorological.test.WanListBean

class ArticleViewModel(index: Int) : ViewModel() {
    val articlePagingData: LiveData<PagingData<WanListBean>>
    private val _index = MutableLiveData<Int>()
    fun setIndex(index: Int) {
        _index.value = index
    }

    val articleLiveData: LiveData<Result<WanDataBean<WanListBean>>>

    init {
        // The index is set before the switchMap is built, so the constructor index drives the
        // first request once articleLiveData is observed.
        _index.value = index
        // switchMap drops the previous repository LiveData on each setIndex, so only the newest
        // index's result reaches observers.
        articleLiveData = _index.switchMap {
            Repository.getArticleList(it)
        }
        articlePagingData = Repository.getWanListData()
    }
}
