/*
 * Shows a paged list of conversion records from the activity-scoped CarbonLifeViewModel, with a
 * total score above it. Each request sets a status flag before calling the view model. The
 * observer then reads that flag to decide what to do with the returned page: 1 replaces the list,
 * 2 appends to it. The page counters pageNumber and pages are shared between the load-more
 * listener, the observer and the request builder.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentConvertRecordListBinding
import com.lannenex.hydrometeorological.logic.model.TaskListReqBean
import com.lannenex.hydrometeorological.ui.fragment.carbon.adapter.ConvertRecordListAdapter
import com.lannenex.hydrometeorological.ui.fragment.carbon.adapter.ShaftItemDecoration
import com.lannenex.hydrometeorological.ui.vm.CarbonLifeViewModel
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.xuexiang.xui.utils.ViewUtils

class ConvertRecordListFragment : BaseCarbonViewModelFragment(R.layout.fragment_convert_record_list) {
    // Binding is cached until the view lifecycle is destroyed
    private val binding: FragmentConvertRecordListBinding by object : Lazy<FragmentConvertRecordListBinding> {
        // Holds the binding for the current view only, so a recreated view gets a fresh bind
        // instead of stale views.
        private var cached: FragmentConvertRecordListBinding? = null
        // Clears the cache when the view lifecycle is destroyed, so the next access binds again.
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cached = null
            }
        }

        override val value: FragmentConvertRecordListBinding
            get() = cached ?: FragmentConvertRecordListBinding.bind(requireView()).also {
                // Registers the clearing observer on the view lifecycle each time a new binding is
                // created.
                viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = it
            }

        override fun isInitialized(): Boolean = cached != null
    }
    private val viewModel: CarbonLifeViewModel by activityViewModels()
    private val convertRecordListAdapter by lazy { ConvertRecordListAdapter() }
    /**
     * Starts at -1, which matches neither branch in observeData, so a response that arrives before
     * any request is made changes no list content.
     */
    private var status: Int = -1
    override fun initView(savedInstanceState: Bundle?) {
        binding.rvConvertRecordList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvConvertRecordList.adapter = convertRecordListAdapter
        binding.rvConvertRecordList.addItemDecoration(ShaftItemDecoration(context))
        ViewUtils.setViewsFont(binding.refreshLayout)
        binding.refreshLayout.setEnableRefresh(false)

        binding.refreshLayout.setOnRefreshListener {
            pageNumber = 1
            status = 1
            requestConvertRecordList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // pageNumber already points past the last loaded page. For example, with pages 3 and
            // current 3 it is 4, so the list reports no more data.
            if (pageNumber > pages) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                status = 2
                requestConvertRecordList()
            }
        }
        binding.tbConvertRecordListTopbar.setOnTopBarClickListener(object :
            AppTopBar.TopBarCallback {
            override fun onBack() {
                onBackPressed()
            }
        })
    }
    override fun observeData() {
        viewModel.prizeRecordBean.observe(viewLifecycleOwner) {
            // A null result shows the empty image and ends any pending load-more animation, so the
            // footer does not keep spinning.
            if (it == null) {
                binding.ivConvertRecordEmpty.visibility = View.VISIBLE
                binding.refreshLayout.finishLoadMore()
                return@observe
            }
            binding.tvRecordListConvert.text = it.score.toString()
            pages = it.record.pages
            // The next request asks for the page after the one returned, for example current 2
            // gives pageNumber 3.
            pageNumber = it.record.current + 1
            when (status) {
                1 -> {
                    convertRecordListAdapter.refresh(it.record.records)
                    if (it.record.records.isEmpty()) {
                        binding.ivConvertRecordEmpty.visibility = View.VISIBLE
                        binding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        binding.ivConvertRecordEmpty.visibility = View.GONE
                        // A fresh first page clears any earlier no-more-data state, so loading
                        // more works again.
                        binding.refreshLayout.resetNoMoreData()
                        binding.refreshLayout.setEnableLoadMore(true)
                    }
                    binding.refreshLayout.finishRefresh()
                }

                2 -> {
                    convertRecordListAdapter.loadMore(it.record.records)
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
    }
    override fun requestData() {
        // The initial load resets to the first page in replace mode, the same way the refresh
        // listener does.
        pageNumber = 1
        status = 1
        requestConvertRecordList()
    }
    private fun requestConvertRecordList() {
        // Only pageNumber and pageSize vary between calls, and the other request arguments are
        // fixed.
        viewModel.requestCarbonPrizeRecordLiveData(
            TaskListReqBean(0, pageNumber, pageSize, "", "", "", 0L)
        )
    }
}
