/*
 * Turns a RecyclerView, a BaseQuickAdapter and a SmartRefreshLayout into a paged list with
 * pull-to-refresh, optional load-more and a delayed empty message. An initList variant stores the
 * adapter and refresh layout, installs the empty view and, except initList4, registers the refresh
 * and load callbacks. Callers then pass each fetched page to baseListResponse. A first page
 * replaces the list and decides on the empty message; later pages append or end loading. An init
 * variant must run before baseListResponse or setMsg, because those read lateinit fields that only
 * the init variants assign.
 */
package com.lannenex.hydrometeorological.base.custom

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.model.BasePageBean
import com.lannenex.hydrometeorological.utils.log.KLog
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BaseList<T : Any, BD : ViewDataBinding>(private val context: Context) {
    /**
     * Load-more is off until a first page with items arrives; this flag then turns it on, or marks
     * no more data if that first page was empty.
     */
    private var canLoadMore = false

    private lateinit var baseAdapter: BaseQuickAdapter<T, BaseDataBindingHolder<BD>>
    private lateinit var baseSmartRefreshLayout: SmartRefreshLayout
    private lateinit var tvBaseEmptyListMsg: TextView

    fun initList(
        rv: RecyclerView,
        adapter: BaseQuickAdapter<T, BaseDataBindingHolder<BD>>,
        sr: SmartRefreshLayout,
        loadMore: Boolean = false,
        refresh: () -> Unit,
        load: () -> Unit = {}
    ) {
        baseAdapter = adapter
        baseSmartRefreshLayout = sr
        canLoadMore = loadMore

        rv.adapter = baseAdapter
        rv.isFocusable = false

        initRecyclerAdapter()
        initSmartRefreshLayout(refresh, load)
    }

    fun initList2(
        act: AppCompatActivity,
        rv: RecyclerView,
        adapter: BaseQuickAdapter<T, BaseDataBindingHolder<BD>>,
        sr: SmartRefreshLayout,
        loadMore: Boolean = false,
        refresh: () -> Unit,
        load: () -> Unit = {}
    ) {
        baseAdapter = adapter
        baseSmartRefreshLayout = sr
        canLoadMore = loadMore

        rv.adapter = baseAdapter
        rv.isFocusable = false

        initRecyclerAdapter()
        initSmartRefreshLayout(refresh, load)

        val headerView = act.layoutInflater.inflate(R.layout.item_header_view_empty, null, false)
        baseAdapter.addHeaderView(headerView)
        baseAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
    }

    fun initList3(
        rv: RecyclerView,
        adapter: BaseQuickAdapter<T, BaseDataBindingHolder<BD>>,
        sr: SmartRefreshLayout,
        loadMore: Boolean = false,
        refresh: () -> Unit,
        load: () -> Unit = {}
    ) {
        baseAdapter = adapter
        baseSmartRefreshLayout = sr
        canLoadMore = loadMore

        rv.adapter = baseAdapter
        rv.isFocusable = false

        initRecyclerAdapter()
        initSmartRefreshLayout(refresh, load)

        baseAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
    }

    /**
     * Unlike the other variants, this neither assigns rv.adapter nor calls initSmartRefreshLayout,
     * so no refresh or load listener is registered and load-more is not switched off here.
     */
    fun initList4(
        rv: RecyclerView,
        adapter: BaseQuickAdapter<T, BaseDataBindingHolder<BD>>,
        sr: SmartRefreshLayout,
        loadMore: Boolean = false) {

        baseAdapter = adapter
        baseSmartRefreshLayout = sr
        canLoadMore = loadMore

        rv.isFocusable = false

        initRecyclerAdapter()

        baseAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
    }

    /**
     * @param list 데이터
     * @param pageBean 페이징
     * @param indexStart 시작 페이지 인덱스 (0부터 시작, 예:0, 1, 2/ 1부터 시작2 예:1, 2, 3)
     */
    fun baseListResponse(list: List<T>?, pageBean: BasePageBean = BasePageBean(), indexStart: Int = 1) {
        val pageNum = pageBean.pageNum
        // Any page at or below indexStart counts as a refresh; with indexStart 1, pageNum 1
        // replaces the list, and so does pageNum 0.
        if (pageNum <= indexStart) {
            baseSmartRefreshLayout.finishRefresh()
            baseAdapter.setList(list)

            isShowEmptyView(list)
        }

        // With indexStart 1, pageNum 2 appends to the list. An empty or null page instead ends
        // loading with finishLoadMoreWithNoMoreData, so no further load is offered.
        if (pageBean.pageNum > indexStart) {
            if (list != null && list.isNotEmpty()) {
                baseAdapter.addData(list)
                baseSmartRefreshLayout.finishLoadMore()
            } else {
                baseSmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * @param list 데이터
     * @param pageNum 페이지 번호
     * @param indexStart 시작 페이지 인덱스 (0부터 시작, 예:0, 1, 2/ 1부터 시작2 예:1, 2, 3)
     */
    fun baseListResponse(list: List<T>?, pageNum: Int, indexStart: Int = 1) {
        KLog.d("baseListResponse:$pageNum, $indexStart, $list")
        // Same branching as the BasePageBean overload, applied to a raw page number; for example,
        // with indexStart 0, pageNum 0 refreshes and pageNum 1 appends.
        if (pageNum <= indexStart) {
            baseSmartRefreshLayout.finishRefresh()
            baseAdapter.setList(list)

            isShowEmptyView(list)
        }

        if (pageNum > indexStart) {
            if (list != null && list.isNotEmpty()) {
                baseAdapter.addData(list)
                baseSmartRefreshLayout.finishLoadMore()
            } else {
                baseSmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    fun setMsg(msg: String?) {
        // A null or empty message is ignored, so the text from the layout stays.
        if (!TextUtils.isEmpty(msg)) {
            tvBaseEmptyListMsg.text = msg
        }
    }

    /**
     * The empty view is built once per init call and starts GONE, so no message shows while the
     * first request is pending; isShowEmptyView reveals it later.
     */
    private fun initRecyclerAdapter() {
        val view = View.inflate(context, R.layout.layout_empty_list_view, null)
        tvBaseEmptyListMsg = view.findViewById(R.id.tv_empty_list_msg) as TextView
        tvBaseEmptyListMsg.visibility = View.GONE
        baseAdapter.setEmptyView(view)
    }

    private fun initSmartRefreshLayout(refresh: () -> Unit, load: () -> Unit) {
        // Starts with load-more off; isShowEmptyView enables it only after a non-empty first page,
        // and only when canLoadMore is set.
        baseSmartRefreshLayout.setEnableLoadMore(false)

        baseSmartRefreshLayout.setOnRefreshListener {
            // Hides any earlier empty message while a new refresh is in progress.
            tvBaseEmptyListMsg.visibility = View.GONE
            refresh()
        }
        baseSmartRefreshLayout.setOnLoadMoreListener {
            load()
        }
    }

    private fun isShowEmptyView(list: List<T>?) {
        if (list == null || list.isEmpty()) {
            // Waits one second in a coroutine, then posts to the TextView so that the visibility
            // change and the refresh-layout call run on the view's UI thread.
            GlobalScope.launch {
                delay(1000)
                tvBaseEmptyListMsg.post {
                    tvBaseEmptyListMsg.visibility = View.VISIBLE
                    if (canLoadMore) baseSmartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        } else {
            if (canLoadMore) baseSmartRefreshLayout.setEnableLoadMore(true)
        }
    }

}
