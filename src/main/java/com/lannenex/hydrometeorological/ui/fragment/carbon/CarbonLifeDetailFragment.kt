/*
 * Shows a paged list of carbon-life task records, either for one task or, in checker mode, for
 * review under three status tabs. setData must run before initView, because initView picks the
 * adapter from taskType. The load-more and tab listeners, and requestData, set pageNumber and
 * statue and then call requestCarbonTaskList, which asks the shared activity view model for a
 * page. observeData receives that page and uses statue to decide whether to replace or append
 * rows. It also updates the paging bounds. The binding is cached for each view and is dropped when
 * that view's lifecycle is destroyed.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentCarbonLifeDetailBinding
import com.lannenex.hydrometeorological.logic.model.CarbonDetailBean
import com.lannenex.hydrometeorological.logic.model.TabListBean
import com.lannenex.hydrometeorological.logic.model.TaskListReqBean
import com.lannenex.hydrometeorological.ui.fragment.carbon.adapter.BaseCarbonRecyclerViewAdapter
import com.lannenex.hydrometeorological.ui.fragment.carbon.adapter.CarbonDetailAdapter
import com.lannenex.hydrometeorological.ui.fragment.carbon.adapter.CarbonDetailRidingAdapter
import com.lannenex.hydrometeorological.ui.vm.CarbonLifeViewModel
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.xuexiang.xui.utils.ViewUtils

/**
 * @Description : 碳生活员任务明细页面
 */
class CarbonLifeDetailFragment :
    BaseCarbonViewModelFragment(R.layout.fragment_carbon_life_detail) {

    /**
     * A custom Lazy lets the binding be rebuilt for each new view, whereas a plain lazy would keep
     * the binding of a destroyed view. Reading it before the view exists throws from requireView.
     */
    private val binding: FragmentCarbonLifeDetailBinding by object : Lazy<FragmentCarbonLifeDetailBinding> {
        private var cached: FragmentCarbonLifeDetailBinding? = null

        // 视图销毁时释放绑定
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cached = null
            }
        }

        override val value: FragmentCarbonLifeDetailBinding
            get() = cached ?: FragmentCarbonLifeDetailBinding.bind(requireView()).also {
                // The observer is registered on the current view lifecycle when a binding is first
                // built for that view, so the cache is cleared when that view goes away.
                viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = it
            }

        override fun isInitialized(): Boolean = cached != null
    }
    /**
     * Scoped to the activity, so the task list LiveData is shared with other fragments that use
     * the same view model.
     */
    private val viewModel: CarbonLifeViewModel by activityViewModels()
    private val carbonDetailAdapter by lazy { CarbonDetailAdapter() }
    private val carbonDetailRidingAdapter by lazy { CarbonDetailRidingAdapter() }
    /**
     * 1 replaces the list with the returned page and 2 appends it. At -1 the observer updates only
     * the paging fields and the badge.
     */
    private var statue: Int = -1
    private var taskId: Int = -1

    /**
     * Types 2 and 3 use the riding adapter in both initView and observeData.
     */
    private var taskType: Int = -1

    /**
     * This status filter is sent with each request. In checker mode it follows the selected tab.
     */
    var nowStatus = ""
    private val mTabEntities by lazy {
        arrayListOf<TabListBean>()
    }

    override fun initView(savedInstanceState: Bundle?) {

        //根据类型设置适配器
        if (taskType in 2..3) {
            // The riding adapter gets no click listener or checker flag below; only
            // carbonDetailAdapter is wired.
            binding.rvCarbonLifeDetail.adapter = this.carbonDetailRidingAdapter
        } else {
            binding.rvCarbonLifeDetail.adapter = this.carbonDetailAdapter
        }


        binding.rvCarbonLifeDetail.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        ViewUtils.setViewsFont(binding.refreshLayout)

        binding.refreshLayout.setEnableRefresh(false)  //禁用下拉刷新
        //设置当前adapter的模式
        carbonDetailAdapter.checker = isChecker
        carbonDetailAdapter.setOnRecyclerViewOnClickListener(object :
            BaseCarbonRecyclerViewAdapter.RecyclerViewOnClickListener {
            // A payload that is not a CarbonDetailBean makes the cast throw, and the catch only
            // prints the stack trace.
            override fun onClick(state: Int, any: Any?) {
                try {
                    val carbonDetailBean = any as CarbonDetailBean
                    when (state) {
                        8 -> {
                            // Opens the record's images, starting from index 0.
                            showImgFragment(carbonDetailBean.images, 0)
                        }
                        2 -> {
                            //审核模式
                            if (isChecker) {
                                //跳转到审核Fragment

                                jumpFragment(
                                    CarbonLifeConvertFragment().apply {
                                        setData(Bundle().apply {
                                            putBoolean("isSubmit", false)
                                            putBoolean("isChecker", this@CarbonLifeDetailFragment.carbonDetailAdapter.checker)
                                            putInt("taskType", carbonDetailBean.id)
                                            putString("taskName", carbonDetailBean.taskType)
                                        })
                                    }
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        /**
         * 下拉刷新监听
         */
        binding.refreshLayout.setOnRefreshListener {//刷新回调
            // This is only reached while refresh is enabled. It restarts from page 1 and replaces
            // the list.
            pageNumber = 1
            statue = 1
            requestCarbonTaskList()
        }
        /**
         * 上拉加载监听
         */
        binding.refreshLayout.setOnLoadMoreListener {
            // pageNumber already holds the next page from the last response. For example, pages 3
            // and current 3 give pageNumber 4, which exceeds 3 and stops loading.
            if ((pageNumber) > pages) {
                //所有数据加载完毕
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                statue = 2
                requestCarbonTaskList()
            }
        }

        binding.tbLifeDetailToolbar.setOnTopBarClickListener(
            object : AppTopBar.TopBarCallback {
                override fun onBack() {
                    onBackPressed()
                }
            })


        //设置审核模块
        if (isChecker) {
            binding.tlLifeDetailTablelayout.visibility = View.VISIBLE
            mTabEntities.apply {
                if (mTabEntities.size > 0) {
                    // The list is cleared first so that a later initView on a recreated view does
                    // not add the three tabs twice.
                    mTabEntities.clear()
                }
                add(TabListBean("待审核", "TODO"))
                add(TabListBean("已通过", "PASS"))
                add(TabListBean("未通过", "REJECT"))
            }
            // getTabData only widens the list type; the cast lets setTabData accept the
            // TabListBean list.
            binding.tlLifeDetailTablelayout.setTabData(getTabData(mTabEntities) as ArrayList<CustomTabEntity>)

            binding.tlLifeDetailTablelayout.setOnTabSelectListener(
                object : OnTabSelectListener {
                    override fun onTabSelect(position: Int) {
                        // Switching tab restarts at page 1 and replaces the rows with records of
                        // that tab's status.
                        pageNumber = 1
                        statue = 1
                        nowStatus = mTabEntities[position].customStatus
                        requestCarbonTaskList()
                    }

                    override fun onTabReselect(position: Int) {

                    }
                })

            binding.tbLifeDetailToolbar.leftText = "积分兑换审核"
        } else {
            binding.tlLifeDetailTablelayout.visibility = View.GONE
        }
    }

    override fun observeData() {
        viewModel._taskListBean.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // The badge on the first tab shows the number of records in the returned page, not
                // a total across all pages.
                if (isChecker && nowStatus == "TODO") {
                    if(it.records.isEmpty()){
                        binding.tlLifeDetailTablelayout.hideMsg(0)
                    }else{
                        (binding.tlLifeDetailTablelayout.getMsgView(0)).setBackgroundResource(R.color.green_31)
                        binding.tlLifeDetailTablelayout.showMsg(0, it.records.size)
                    }
                }
                // Stored before the statue check so that the load-more bounds stay current even
                // when statue is -1.
                pages = it.pages
                // This is the next page to request; for example, current 2 gives 3.
                pageNumber = (it.current + 1)
                if (statue == 1) {

                    //根据碳生活员的类型刷新数据
                    if (taskType in 2..3) {
                        //展示骑行卡积分用法
                        carbonDetailRidingAdapter.refresh(it.records)
                    } else {
                        carbonDetailAdapter.refresh(it.records)
                    }

                    // An empty first page shows the empty image and turns off load-more. A
                    // non-empty page clears any earlier no-more-data state.
                    if (it.records.isEmpty()) {
                        binding.ivLifeDetailEmpty.visibility = View.VISIBLE
                        binding.refreshLayout.setEnableLoadMore(false)

                    } else {
                        binding.ivLifeDetailEmpty.visibility = View.GONE
                        binding.refreshLayout.resetNoMoreData()
                        binding.refreshLayout.setEnableLoadMore(true)
                    }
                    binding.refreshLayout.finishRefresh()
                    return@Observer
                }
                if (statue == 2) {
                    if (taskType in 2..3) {
                        //展示骑行卡积分用法
                        carbonDetailRidingAdapter.loadMore(it.records)
                    } else {
                        carbonDetailAdapter.loadMore(it.records)
                    }
                    binding.refreshLayout.finishLoadMore()
                    return@Observer
                }
                return@Observer
            }
        })
    }

    override fun requestData() {
        nowStatus = if (isChecker) "TODO" else ""
        pageNumber = 1
        statue = 1
        requestCarbonTaskList()
    }

    fun requestCarbonTaskList() {
        // Records are sorted by create_time in descending order, and taskType is sent as a Long.
        viewModel.requestCarbonTaskListLiveData(
            TaskListReqBean(
                taskId,
                pageNumber,
                pageSize,
                "create_time",
                "desc",
                nowStatus,
                taskType.toLong()
            )
        )
    }

    override fun setData(data: Bundle) {

        this.taskType = data.getInt("taskType", -1)
        // isChecker also controls the tab bar and the adapter mode, so it must be set before
        // initView runs.
        isChecker = data.getBoolean("isChecker", false)
        //非审核模式
        if (isChecker == false) {

            // taskId is read only outside checker mode; otherwise it keeps its current value,
            // which is -1 by default.
            this.taskId = data.getInt("taskId", -1)
        }
    }

    fun getTabData(list: ArrayList<TabListBean>): ArrayList<out CustomTabEntity> {
        return list
    }
}
