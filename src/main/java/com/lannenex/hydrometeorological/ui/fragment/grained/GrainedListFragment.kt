/*
 * Shows a paged list of projects and opens a detail screen for the tapped one. The project type
 * comes from the activity's shared view model and decides both which repository list is fetched
 * and which screen a click opens. Pull-to-refresh and load-more from BaseList call the view model,
 * which posts a page map to grainedListRequest. The observer turns that map into a network call,
 * and the result in grainedList is handed back to BaseList with the current page. Each onResume
 * starts an automatic refresh, and onStop clears the highlight of the last clicked row.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.custom.BaseList
import com.lannenex.hydrometeorological.databinding.FragmentGrainedListBinding
import com.lannenex.hydrometeorological.databinding.ItemListGrainedBinding
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.GrainedListBean
import com.lannenex.hydrometeorological.logic.model.GrainedListDataBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonViewModelFragment
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.ui.activity.grained.AssessmentOptionActivity
import com.lannenex.hydrometeorological.ui.activity.grained.ForecastMainActivity
import com.lannenex.hydrometeorological.ui.activity.grained.GrainedListActivity
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.utils.log.KLog
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class GrainedListFragment : BaseDemonViewModelFragment(R.layout.fragment_grained_list) {
    private val sharedViewModel by activityViewModels<GrainedListActivity.GrainedListSharedViewModel>()

    private val viewModel by viewModels<GrainedListViewModel>()

    /**
     * Binds to the current view on first access and caches the result until that view's lifecycle
     * reaches ON_DESTROY, so a recreated view gets a fresh binding. requireView() throws if this
     * is read while no view exists.
     */
    private val binding by object : Lazy<FragmentGrainedListBinding> {
        private var cached: FragmentGrainedListBinding? = null

        // 视图销毁时清除缓存的绑定
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cached = null
            }
        }

        override val value: FragmentGrainedListBinding
            get() = cached ?: FragmentGrainedListBinding.bind(requireView()).also {
                // The observer is added only when a new binding is created, so it is attached once
                // per view lifecycle.
                viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = it
            }

        override fun isInitialized(): Boolean = cached != null
    }
    /**
     * -1 means no row has been clicked yet, and onStop skips the reset in that case.
     */
    private var lastPosition: Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        with(sharedViewModel) {
            // This must be copied before any request, because requestWindFarmProjectList reads
            // projectType to choose the endpoint.
            viewModel.projectType = projectType
            binding.apply {
                initRecyclerView(rvGrainedDetail, srlGrainedDetail)
            }
        }
    }

    override fun observeData() {
        with(viewModel) {
            // Each page map posted here starts one network request, and a null value is ignored.
            grainedListRequest.observe(viewLifecycleOwner) {
                it?.let {
                    requestWindFarmProjectList(it)
                }
            }
            // A failed request (null) and an empty records list are reported the same way, as a
            // null list for currentPage.
            grainedList.observe(viewLifecycleOwner) {
                if (it == null) {
                    baseList.baseListResponse(null,currentPage)
                } else {
                    val list = it.records
                    if (list.isNotEmpty()) {
                        baseList.baseListResponse(list, currentPage)
                    } else {
                        baseList.baseListResponse(null,currentPage)
                    }
                }
            }
        }
    }

    private val baseList: BaseList<GrainedListBean, ItemListGrainedBinding> by lazy {
        BaseList(requireContext())
    }

    private val grainedListAdapter: GrainedListAdapter by lazy {
        GrainedListAdapter()
    }

    private fun initRecyclerView(
        recyclerView: RecyclerView,
        smartRefreshLayout: SmartRefreshLayout
    ) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        // RecyclerView throws if stable ids are changed once observers are registered, so this
        // guard stops a crash when the view is rebuilt around the same lazy adapter.
        if (!grainedListAdapter.hasObservers()) {
            grainedListAdapter.setHasStableIds(true)
        }
        // Refresh resets paging to page 1, and load-more asks for the next page.
        baseList.initList(
            rv = recyclerView,
            adapter = grainedListAdapter,
            sr = smartRefreshLayout,
            true, { viewModel.requestReflashList() }, { viewModel.requestMoreList() }
        )
        grainedListAdapter.setOnItemChildClickListener { _, _, i ->
            KLog.d("setOnItemChildClickListener$i")
        }
        grainedListAdapter.setOnItemClickListener(object : OnItemClickListener {
            // 防止重复点击
            private var lastClick: Long = 0

            // Clicks less than 1000 ms after the previous one are ignored, and every click, even
            // an ignored one, updates lastClick. For example, taps at 0, 800 and 1500 ms open a
            // screen only at 0, because 1500 − 800 = 700.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                val current = System.currentTimeMillis()
                val difference = current - lastClick
                lastClick = current
                if (difference < 1000L) {
                    return
                }
                val item = grainedListAdapter.getItem(i)
                item.isSelected = !item.isSelected
                lastPosition = i
                grainedListAdapter.notifyItemChanged(i)
                //存储当前项目id
                sharedViewModel.projectId = item.id.toString()
                //为1那么就是精细化预报
                if (sharedViewModel.projectType == 1) {
                    activity?.let {
                        ForecastMainActivity.startActivity(
                            it, sharedViewModel.projectId,
                            "精细化预报", item.projectName
                        )
                    }
                } else {
                    //启动风电场后评估页面
                    activity?.let {
                        AssessmentOptionActivity.startActivity(
                            it, "风电场后评估",
                            sharedViewModel.projectId
                        )
                    }
                }
            }

        })
    }

    /**
     * Holds the paging state, and the same pageMap instance is posted on every request.
     */
    class GrainedListViewModel : BaseCarbonViewModel() {
        var projectType = 0

        val grainedListRequest: MutableLiveData<MutableMap<String, String>> by lazy {
            MutableLiveData()
        }

        //一页的数量
        val pageSize: Int by lazy {
            20
        }

        /**
         * Counts from 1 and is the page number sent as "pageNumber".
         */
        var currentPage = 1

        //分页请求参数
        private val pageMap: MutableMap<String, String> by lazy {
            mutableMapOf()
        }

        //列表数据
        val grainedList: MutableLiveDataPro<GrainedListDataBean> by lazy {
            setAllowNull<GrainedListDataBean>()
        }

        //重置为首页分页参数
        fun resetPageMap() {
            currentPage = 1
            pageMap.clear()
            pageMap["pageSize"] = "$pageSize"
            pageMap["pageNumber"] = currentPage.toString()
        }

        fun requestReflashList() {
            resetPageMap()
            grainedListRequest.value = pageMap
        }

        /**
         * After a refresh, the first load-more sends pageNumber "2" while pageSize stays "20".
         */
        fun requestMoreList() {
            currentPage += 1
            pageMap["pageNumber"] = currentPage.toString()
            grainedListRequest.value = pageMap
        }

        fun requestWindFarmProjectList(map: MutableMap<String, String>) {
            request({
                // Type 0 loads wind farm projects and any other value loads forecast projects,
                // which matches the click handler sending type 1 to the forecast screen.
                if (projectType == 0) {
                    Repository.getWindFarmProjectList(map)
                } else {
                    Repository.getForecastProjectList(map)
                }
            }) {
                onSuccess { grainedList.value = it }
                // Posting null lets the observer end the refresh or load-more with no data.
                onFailure { grainedList.value = null }
            }
        }
    }


    /**
     * Left empty because loading starts from autoRefresh in onResume.
     */
    override fun requestData() {}

    override fun onResume() {
        super.onResume()
        // Reloads page 1 on every resume, so the list is fetched again after returning from a
        // detail screen.
        binding.srlGrainedDetail.autoRefresh()
    }

    override fun onStop() {
        super.onStop()
        // The catch covers a lastPosition that is past the end of the list if the data has shrunk
        // since the click.
        try {
            if (lastPosition > -1) {
                val item = grainedListAdapter.data[lastPosition]
                item.isSelected = false
                grainedListAdapter.notifyItemChanged(lastPosition)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
