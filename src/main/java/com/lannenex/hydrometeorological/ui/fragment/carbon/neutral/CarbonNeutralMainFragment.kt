/*
 * Shows carbon-neutral projects as a tabbed list by project type, with paging and links into a
 * project add/edit screen. requestData asks the shared activity view model for the type list. The
 * typeList observer fills mTabEntities and builds the tabs, and that selects a type and requests
 * page 1. The taskListBean observer reads the status set before each request, then either replaces
 * or appends rows and moves pageNumber on. pageNumber, pages and pageSize come from the base
 * fragment and are shared by every request path.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon.neutral

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentCarbonNeturalMainBinding
import com.lannenex.hydrometeorological.logic.model.NeutralProjectDescriptionBean
import com.lannenex.hydrometeorological.logic.model.ProjectTypeBean
import com.lannenex.hydrometeorological.logic.model.TaskListReqBean
import com.lannenex.hydrometeorological.ui.fragment.carbon.BaseCarbonNeutralViewModelFragment
import com.lannenex.hydrometeorological.ui.fragment.carbon.adapter.BaseCarbonRecyclerViewAdapter
import com.lannenex.hydrometeorological.ui.fragment.carbon.adapter.CarbonNeutralListAdapter
import com.lannenex.hydrometeorological.ui.vm.CarbonNeutralViewModel
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.lannenex.hydrometeorological.utils.GsonUtil
import com.xuexiang.xui.utils.ViewUtils

class CarbonNeutralMainFragment : BaseCarbonNeutralViewModelFragment(R.layout.fragment_carbon_netural_main) {

    // Binding is bound lazily to the view and dropped when the view lifecycle is destroyed
    private val binding: FragmentCarbonNeturalMainBinding by object : Lazy<FragmentCarbonNeturalMainBinding> {
        private var cached: FragmentCarbonNeturalMainBinding? = null
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cached = null
            }
        }

        // requireView throws if no view exists yet, so the binding can only be read between view
        // creation and destruction.
        override val value: FragmentCarbonNeturalMainBinding
            get() = cached ?: FragmentCarbonNeturalMainBinding.bind(requireView()).also {
                // The observer is added only when a new binding is made, and it clears the cache
                // on ON_DESTROY so the next view is bound fresh.
                viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = it
            }

        override fun isInitialized(): Boolean = cached != null
    }
    private val viewModel: CarbonNeutralViewModel by activityViewModels()
    private val mTabEntities = arrayListOf<ProjectTypeBean>()
    private val neutralAdapter by lazy { CarbonNeutralListAdapter() }
    /**
     * -1 means no type is chosen yet, and initTablelayout then replaces it with the first tab's
     * value.
     */
    private var nowProjectId = -1

    // 1: refresh, 2: load more
    private var status = -1

    // True while a load-more request has not yet been answered
    private var loadingMore = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.tbCarbonNeturalTopbar.visibility = VISIBLE
        binding.rvCarbonNeturalList.adapter = neutralAdapter
        binding.rvCarbonNeturalList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        ViewUtils.setViewsFont(binding.refreshLayout)
        // Pull refresh is turned off here, so page 1 is normally requested by the tab paths.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshListener {
            pageNumber = 1
            status = 1
            requestCarbonProjectPageListLiveData()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // pageNumber is always one past the last page received, so with pages = 3 and current
            // = 3 it becomes 4 and paging stops.
            if (pageNumber > pages) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else if (!loadingMore) {
                loadingMore = true
                status = 2
                requestCarbonProjectPageListLiveData()
                // The footer is closed at once, before the data arrives, and the observer closes
                // it again when the page comes back.
                binding.refreshLayout.finishLoadMore()
            }
        }

        neutralAdapter.setOnRecyclerViewOnClickListener(object :
            BaseCarbonRecyclerViewAdapter.RecyclerViewOnClickListener {
            override fun onClick(state: Int, any: Any?) {
                try {
                    // An item that is not a NeutralProjectDescriptionBean throws
                    // ClassCastException, which is caught and printed, so the click does nothing.
                    val bean = any as NeutralProjectDescriptionBean
                    jump2CarbonNeutralProjectAddFragment(false, bean.id)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        binding.tbCarbonNeturalTopbar.setOnTopBarClickListener(object : AppTopBar.TopBarCallback {
            override fun onBack() {
                activity?.finish()
            }
        })

        binding.llItemNeutralDescBg.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                // lastClickTime is updated even for ignored clicks, so clicks at 0, 800 and 1500
                // ms open the screen only once, since the gaps are 800 and 700 ms.
                val elapsed = System.currentTimeMillis() - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (elapsed < 1000) {
                    return
                }
                // Add mode passes -1 because no existing project is being edited.
                jump2CarbonNeutralProjectAddFragment(true, -1)
            }
        })
    }

    override fun observeData() {
        viewModel.typeList.observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty()) {
                binding.ivNeutralListEmpty.visibility = VISIBLE
                return@observe
            }
            mTabEntities.clear()
            for (bean in list) {
                mTabEntities.add(bean)
            }
            initTablelayout()
        }
        viewModel.taskListBean.observe(viewLifecycleOwner) { bean ->
            loadingMore = false
            // A null page clears the rows and turns off load-more, whichever status was set.
            bean ?: let {
                neutralAdapter.clear()
                binding.ivNeutralListEmpty.visibility = VISIBLE
                binding.refreshLayout.setEnableLoadMore(false)
                return@observe
            }
            pages = bean.pages
            // current + 1 becomes the page asked for by the next load-more.
            pageNumber = bean.current + 1

            // Any status other than 1 or 2 leaves the list and the refresh footer unchanged.
            when (status) {
                1 -> {
                    neutralAdapter.refresh(bean.records)
                    if (bean.records.isEmpty()) {
                        binding.ivNeutralListEmpty.visibility = VISIBLE
                        binding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        // This clears an earlier no-more-data state so that paging works again for
                        // the new type.
                        binding.refreshLayout.resetNoMoreData()
                        binding.ivNeutralListEmpty.visibility = GONE
                        binding.refreshLayout.setEnableLoadMore(true)
                    }
                    binding.refreshLayout.finishRefresh()
                }
                2 -> {
                    neutralAdapter.loadMore(bean.records)
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun initTablelayout() {
        // getTabData returns the same list, so the unchecked cast passes the project type beans to
        // the tab layout as they are.
        binding.tlCarbonNeturalTablelayout.setTabData(getTabData(mTabEntities) as ArrayList<CustomTabEntity>)
        binding.tlCarbonNeturalTablelayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The tab's custom status is used as the project type id in requests.
                nowProjectId = mTabEntities[position].getCustomStatus()
                status = 1
                pageNumber = 1
                requestCarbonProjectPageListLiveData()
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // A type chosen earlier is kept when the type list arrives again, and index 0 is safe
        // because empty lists return before this call.
        if (nowProjectId == -1) {
            nowProjectId = mTabEntities[0].getCustomStatus()
        }
        status = 1
        pageNumber = 1
        requestCarbonProjectPageListLiveData()
    }

    fun requestCarbonProjectPageListLiveData() {
        // The request carries the current type, page and page size, and its other fields are
        // always blank strings and 0.
        viewModel.requestCarbonProjectPageListLiveData(
            TaskListReqBean(
                nowProjectId,
                pageNumber,
                pageSize, "", "", "", 0L
            )
        )
    }

    fun jump2CarbonNeutralProjectAddFragment(
        isAddMode: Boolean,
        projectId: Int
    ) {
        jumpFragment(CarbonNeutralProjectAddFragment().apply {
            setData(Bundle().apply {
                putBoolean(
                    "isAddMode", isAddMode
                )
                putInt("projectId", projectId)
                // The whole tab list goes along as JSON, so the add screen receives the same
                // project types.
                putString("typeBean", GsonUtil.gson.toJson(mTabEntities))
            })
        })
    }

    override fun requestData() {
        // This is the start of the chain, because nothing is listed until the type list has
        // arrived.
        viewModel.requestCarbonProjectTypeListLiveData()
    }

    /**
     * The list is returned unchanged, typed as a covariant list of tab entries.
     */
    fun getTabData(list: ArrayList<ProjectTypeBean>): ArrayList<out CustomTabEntity> {
        return list
    }

}
