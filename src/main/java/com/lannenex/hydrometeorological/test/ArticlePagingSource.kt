package com.lannenex.hydrometeorological.test

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lannenex.hydrometeorological.logic.network.service.WanAndroidService

/**
 * The article list page by page, keyed by page number (from 0) until the server reports the last.
 */
class ArticlePagingSource(private val service: WanAndroidService) : PagingSource<Int, WanListBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WanListBean> = try {
        val page = params.key ?: 0
        val data = service.getArticleList(page, PAGE_SIZE).data()
        LoadResult.Page(data.datas, if (page == 0) null else page - 1, if (data.over) null else page + 1)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, WanListBean>): Int? = null

    companion object {
        const val PAGE_SIZE = 10
    }
}
