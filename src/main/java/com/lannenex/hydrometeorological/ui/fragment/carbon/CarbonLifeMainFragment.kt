/*
 * Builds the low-carbon activity home screen, with a horizontal prize list, a non-scrolling task
 * list, summary counters, three debounced shortcut icons and a notice marquee. initChecker must
 * run first in initView, because isChecker and isExternal set the adapters' checker flags and
 * decide which branch observeData takes. requestData asks the shared activity-scoped
 * CarbonLifeViewModel for the prize list and for either personal or audit info, and the observers
 * copy the results into the adapters and header views. Adapter click callbacks pass a state code
 * and an item, and that pair picks a dialog, an activity or a child fragment opened through
 * jumpFragment.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon

import com.lannenex.hydrometeorological.ui.config.AppConfig
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentCarbonLifeMainBinding
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.model.CarbonTaskBean
import com.lannenex.hydrometeorological.logic.model.ConvertGoodsBean
import com.lannenex.hydrometeorological.logic.model.PrizeListReqBean
import com.lannenex.hydrometeorological.ui.activity.carbon.CarbonLifeRidingTestActivity
import com.lannenex.hydrometeorological.ui.activity.setting.ShareAppActivity
import com.lannenex.hydrometeorological.ui.fragment.carbon.adapter.BaseCarbonRecyclerAdapter
import com.lannenex.hydrometeorological.ui.fragment.carbon.adapter.CarbonConvertAdapter
import com.lannenex.hydrometeorological.ui.fragment.carbon.adapter.CarbonTaskAdapter
import com.lannenex.hydrometeorological.ui.vm.CarbonLifeViewModel
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.DoubleUtil
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.log.LogUtil
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView

class CarbonLifeMainFragment :
    BaseCarbonViewModelFragment(R.layout.fragment_carbon_life_main) {

    /**
     * The binding is created lazily from the current view and cached, so it can only be read
     * between view creation and view destruction, because requireView throws outside that window.
     */
    private val binding: FragmentCarbonLifeMainBinding by object : Lazy<FragmentCarbonLifeMainBinding> {
        private var cached: FragmentCarbonLifeMainBinding? = null

        // releases the binding once the view lifecycle is destroyed
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Clearing the cache on the view's ON_DESTROY means the next access after the view
                // is recreated binds the new view instead of holding the old one.
                cached = null
            }
        }

        override val value: FragmentCarbonLifeMainBinding
            get() = cached ?: FragmentCarbonLifeMainBinding.bind(requireView()).also {
                // The observer is registered on whichever view lifecycle is current when binding
                // happens, so each recreated view gets its own release hook.
                viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = it
            }

        // Reports true only while a binding is cached, so it goes back to false after each view
        // destruction.
        override fun isInitialized(): Boolean = cached != null
    }
    val viewModel by activityViewModels<CarbonLifeViewModel>()

    private var carbonConvertAdapter = CarbonConvertAdapter()
    private var carbonTaskAdapter = CarbonTaskAdapter()

    /**
     * The activity end timestamp from personal info; it stays 0 until info with a non-empty
     * startDate arrives, and it is what the ranking screen receives.
     */
    private var finishTime = 0L
    /**
     * Defaults to true and is only replaced when a user exists and carries a non-null isExternal
     * value.
     */
    private var isExternal = true

    override fun initView(savedInstanceState: Bundle?) {

        // This must run before the checker flags are set at 76 and 123, since both read
        // isChecker and isExternal.
        initChecker()

        binding.run {
            cvCarbonConvertList.setRecycleViewLayoutManager(
                LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                )
            )
            cvCarbonConvertList.setRecycleViewAdapter(carbonConvertAdapter)
            // Prize items use checker mode for auditors and also for external users, so with no
            // logged-in user this is true because isExternal keeps its default.
            carbonConvertAdapter.checker = isChecker || isExternal
            carbonConvertAdapter.setOnRecyclerViewOnClickListener(object :
                BaseCarbonRecyclerAdapter.RecyclerViewOnClickListener {
                override fun onClick(state: Int, any: Any?) {
                    LogUtil.d("", "CarbonConvertAdapter,setOnRecyclerViewOnClickListener:$state")
                    try {
                        // A non-ConvertGoodsBean item makes this cast throw, and the catch at the
                        // end of this block swallows it, so such clicks do nothing.
                        any as ConvertGoodsBean
                        when (state) {
                            8 -> {
                                showImgFragment((any).prizeImage, 0)
                            }
                            3 -> {
                                val prizePoints = (any as ConvertGoodsBean).prizePoints
                                // The available points are read back from the header text that the
                                // personal-info observer fills; if that text is not a plain
                                // integer, toInt throws and the click is dropped by the catch.
                                val currentPoint = requireView().findViewById<AppCompatTextView>(R.id.tv_life_tip_convert).text.toString().toInt()
                                //判断积分是否足够兑换奖品
                                if (prizePoints > currentPoint) {
                                    "积分不足".showToast()
                                    // Returns from onClick, so no confirmation dialog is shown
                                    // when the prize costs more than the displayed points.
                                    return
                                }
                                WPopup.showRidingExitDialog(
                                    context,
                                    "是否消耗积分兑换此奖品？",
                                    false,
                                    "放弃兑换",
                                    "确定兑换"
                                ) {
                                    // The exchange request is sent only when the dialog callback
                                    // reports 12; any other value leaves the points untouched.
                                    if (it == 12)
                                        viewModel.requestCarbonPrizeExchangeLiveData(any.id)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

            // The task list sits inside a scrolling parent, so nested scrolling is turned off and
            // the layout manager below refuses vertical scrolling, letting the whole page scroll
            // as one.
            cvCarbonTaskList.recyclerView.setHasFixedSize(true)
            cvCarbonTaskList.recyclerView.setNestedScrollingEnabled(false)
            cvCarbonTaskList.setRecycleViewLayoutManager(object :
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    //禁止 RecyclerView 滑动
                    return false
                }
            })
            cvCarbonTaskList.setRecycleViewAdapter(carbonTaskAdapter)
            carbonTaskAdapter.checker = isChecker
            carbonTaskAdapter.setOnRecyclerViewOnClickListener(object :
                BaseCarbonRecyclerAdapter.RecyclerViewOnClickListener {
                override fun onClick(state: Int, any: Any?) {
                    try {
                        any as CarbonTaskBean
                        when (state) {
                            // State 5 routes by task id: ids 2 and 3 open the riding activity, id
                            // 6 opens the share screen, and any other id opens the convert
                            // fragment with the checker flag, task id and task name.
                            5 -> {
                                when (any.id) {
                                    //跳转骑行界面
                                    2,
                                    3 -> {
                                        activity?.let { CarbonLifeRidingTestActivity.start(it, any.taskName, any.id) }
                                    }
                                    //推荐赢积分跳转到推荐赢积分页
                                    6 -> {
                                        (requireContext()).startActivity(
                                            Intent(
                                                requireContext(),
                                                ShareAppActivity::class.java
                                            )
                                        )
                                    }
                                    //其他任务跳转到carbonLifeConvertFragment中
                                    else -> {
                                        jumpFragment(CarbonLifeConvertFragment().apply {
                                            setData(Bundle().apply {
                                                putBoolean("isChecker", carbonTaskAdapter.checker)
                                                putInt("taskType", any.id)
                                                putString("taskName", any.taskName)
                                            })
                                        })
                                    }
                                }
                            }
                            //跳转到carbonLifeDetailFragment中
                            2,
                            4,
                            6 -> {
                                // States 2, 4 and 6 open the detail fragment with taskId -1,
                                // except for task id 6, which goes to the share screen just as in
                                // state 5.
                                if ((any as CarbonTaskBean).id == 6) {
                                    (requireContext()).startActivity(
                                        Intent(
                                            requireContext(),
                                            ShareAppActivity::class.java
                                        )
                                    )
                                } else {
                                    jumpFragment(CarbonLifeDetailFragment().apply {
                                        setData(Bundle().apply {
                                            putBoolean("isChecker", carbonTaskAdapter.checker)
                                            putInt("taskType", any.id)
                                            putInt("taskId", -1)
                                        })
                                    })
                                }
                            }
                            //跳转骑行界面
                            51 -> {
                                //任务在其他终端执行时，提示前往继续完成
                                if ("${any.client}" != "app") {
                                    // The string template turns a null client into "null", so a
                                    // missing client also counts as another terminal and shows
                                    // this dialog instead of starting the ride.
                                    WPopup.showRidingExitDialog(
                                        context,
                                        "${any.taskName}任务正在另一终端执行中，请前往继续完成",
                                        true
                                    ) {
                                    }
                                    return
                                }
                                // Unlike the state 5 path, this start passes taskId as well, so
                                // the riding screen continues an existing task instead of starting
                                // fresh.
                                activity?.let { CarbonLifeRidingTestActivity.start(it, any.taskName, any.id, any.taskId) }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // This log runs after the try/catch, so it records the state even when the
                    // cast or the navigation failed.
                    KLog.d("CarbonTaskAdapter,setOnRecyclerViewOnClickListener:$state")
                }
            })

            tbCarbonLife.setOnTopBarClickListener(object : AppTopBar.TopBarCallback {
                override fun onBack() {
                    activity?.finish()
                }

                override fun onclick(state: Int) {
                    LogUtil.d("", "跳转到活动细则:$state")
                }
            })

            // Each debounce timestamp is a local captured by its own listener, so the three icons
            // are throttled independently.
            var lastClick = 0L
            ivCarbonLifeDetail.setOnClickListener {
                val interval = System.currentTimeMillis() - lastClick
                // The timestamp is updated even for ignored taps, so taps kept under a second
                // apart stay suppressed; after a tap at 0 ms, taps at 500 ms and 1200 ms are both
                // ignored because each is measured from the one before it.
                lastClick = System.currentTimeMillis()
                if (interval < 1000) {
                    return@setOnClickListener
                }
                LogUtil.d("", "跳转到活动细则:")
                // The rules document opens in a file-reader fragment that gets its title and the
                // document address through its arguments.
                val fragment = WebFileReaderFragment().apply {
                    setData(Bundle().apply {
                        putString("taskName", "活动细则")
                        putString(
                            "fileUri",
                            AppConfig.host("https://carbon-files.example/resource/production/%E2%80%9C%E4%BD%8E%E7%A2%B3%E7%94%9F%E6%B4%BB%E2%80%9D%E6%B4%BB%E5%8A%A8%E8%A7%84%E5%88%99%E5%8F%8A%E6%93%8D%E4%BD%9C%E6%8C%87%E5%BC%95.pdf")
                        )
                    })
                }
                jumpFragment(fragment)
            }
            var lastClick1 = 0L
            ivCarbonLifeRanking.setOnClickListener {
                val interval = System.currentTimeMillis() - lastClick1
                lastClick1 = System.currentTimeMillis()
                if (interval < 1000) {
                    return@setOnClickListener
                }
                jumpFragment(RankingListFragment().apply {
                    setData(Bundle().apply {
                        // Passes the activity end time from the latest personal info, or 0 if none
                        // with a start date has arrived yet.
                        putLong("finishTime", this@CarbonLifeMainFragment.finishTime)
                    })
                })
            }
            var lastClick2 = 0L
            ivCarbonLifeRecord.setOnClickListener {
                val interval = System.currentTimeMillis() - lastClick2
                lastClick2 = System.currentTimeMillis()
                if (interval < 1000) {
                    return@setOnClickListener
                }
                jumpFragment(ConvertRecordListFragment())
            }

            // Only a single prompt string is passed, so initMarquee sets the text but skips
            // starting the flip animation.
            val initMarquee = listOf(getString(R.string.carbon_warm_prompt))
            initMarquee(initMarquee)

        }
    }

    /**
     * isChecker is read once here, so the branch chosen, and which LiveData is observed, stays
     * fixed for the life of this view.
     */
    override fun observeData() {
        viewModel.apply {
            _prizeListBean.observe(viewLifecycleOwner) {
                it?.let {
                    carbonConvertAdapter.refreshData(it.records)
                }
            }
            // The exchange result message is shown when present, and the page data is reloaded
            // either way so the points and prize list reflect the exchange.
            _prizeExchangeReqBean.observe(viewLifecycleOwner) {
                it?.let {
                    it.showToast()
                }
                requestData()
            }
            if (!isChecker) {
                _personalInfoBean.observe(viewLifecycleOwner) {
                    it?.let {
                        requireView().findViewById<AppCompatTextView>(R.id.tv_life_tip_kg).text =
                            DoubleUtil.toIntString(it.carbonEmissionReduction)
                        requireView().findViewById<AppCompatTextView>(R.id.tv_life_tip_convert).text =
                            DoubleUtil.toIntString(it.score)
                        // The date line and finishTime are only updated when startDate is
                        // non-empty, and endDate is parsed as a millisecond-style timestamp
                        // through toLong in the same step.
                        if (!TextUtils.isEmpty(it.startDate)) {
                            requireView().findViewById<AppCompatTextView>(R.id.tv_life_tip_date).visibility =
                                View.VISIBLE
                            requireView().findViewById<AppCompatTextView>(R.id.tv_life_tip_date).text =
                                "活动时间：${
                                    DateUtil.timestamp2StringC(it.startDate.toLong())
                                } - ${DateUtil.timestamp2StringC(it.endDate.toLong())}"
                            finishTime = it.endDate.toLong()
                        }
                        carbonTaskAdapter?.refreshData(it.task)
                    }
                    // These unit and label changes run on every emission, including a null one, so
                    // the header switches to personal labels even before data arrives.
                    requireView().findViewById<AppCompatTextView>(R.id.tv_life_tip_kg_unit).visibility =
                        View.VISIBLE
                    requireView().findViewById<AppCompatTextView>(R.id.tv_life_tip_kg_tip)
                        .setText(R.string.carbon_footprint_my)
                    requireView().findViewById<AppCompatTextView>(R.id.tv_life_tip_convert_tip)
                        .setText(R.string.carbon_points_my)
                }
            } else {
                // Auditors get the header changes at once, without waiting for data: the shortcut
                // icons and tip title are hidden and the two counters are relabelled for pending
                // and handled reviews.
                requireView().findViewById<AppCompatImageView>(R.id.iv_carbon_life_detail).visibility =
                    View.GONE
                requireView().findViewById<AppCompatImageView>(R.id.iv_carbon_life_ranking).visibility =
                    View.GONE
                requireView().findViewById<AppCompatImageView>(R.id.iv_carbon_life_record).visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.cl_life_tip_title).visibility =
                    View.GONE
                binding.cvCarbonTaskList.leftText = getString(R.string.review_task)
                requireView().findViewById<AppCompatTextView>(R.id.tv_life_tip_kg_tip)
                    .setText(R.string.check_wait)
                requireView().findViewById<AppCompatTextView>(R.id.tv_life_tip_convert_tip)
                    .setText(R.string.check_dis)
                requireView().findViewById<AppCompatTextView>(R.id.tv_life_tip_kg_unit).visibility =
                    View.GONE
                // Unlike the personal branch, this observer has no null check, so it expects a
                // non-null audit bean on every emission.
                _auditInfoBean.observe(viewLifecycleOwner) {
                    requireView().findViewById<AppCompatTextView>(R.id.tv_life_tip_kg).text =
                        "${it.todoNumber}"
                    requireView().findViewById<AppCompatTextView>(R.id.tv_life_tip_convert).text =
                        "${it.auditedNumber}"
                    if (!TextUtils.isEmpty(it.startDate)) {
                        requireView().findViewById<AppCompatTextView>(R.id.tv_life_tip_date).visibility =
                            View.VISIBLE
                        requireView().findViewById<AppCompatTextView>(R.id.tv_life_tip_date).text =
                            "活动时间：${
                                DateUtil.timestamp2StringC(it.startDate.toLong())
                            } - ${DateUtil.timestamp2StringC(it.endDate.toLong())}"
                    }
                    carbonTaskAdapter?.refreshData(it.task)
                }
            }
        }
    }

    /**
     * Every refresh restarts the prize list at page 1 and then requests exactly one of personal
     * info or audit info, matching the branch observeData registered.
     */
    override fun requestData() {
        pageNumber = 1
        requestCarbonPrizeList()
        if (!isChecker) {
            viewModel.requestPersonalInfoLiveData()
        } else {
            viewModel.requestAuditInfoLiveData()
        }
    }

    private fun requestCarbonPrizeList() {
        // Requests up to 30 prizes for the current page, with the sort field string shown here and
        // the remaining filter arguments left at -1 or empty.
        val reqBean = PrizeListReqBean(pageNumber, 30, "prize_points,prize.id", -1, -1, "", "")
        viewModel.requestCarbonPrizeListLiveData(reqBean)
    }

    fun initChecker() {
        // With no logged-in user, both flags keep their existing values, so isExternal stays true.
        AppState.getUser()?.let {
            // A user counts as an auditor when the role name contains that role text; a null
            // roleName becomes "null" in the template and never matches.
            isChecker = "${it.roleName}".contains("低碳生活审核员")
            isExternal = it.isExternal ?: true
        }
    }

    fun initMarquee(datas: List<String>) {
        val factory = CarbonSimpleNoticeMF(requireContext()).textColor(R.color.white).textSize(10F)
        requireView().findViewById<MarqueeView>(R.id.mv_carbon_life_tip)
            .setMarqueeFactory(factory)
        // Flipping only starts with at least two entries, since size > 1 already implies the list
        // is not empty; the interval set here is 3000 + 100 * 55 = 8500 ms.
        if (datas.isNotEmpty() && datas.size > 1) {
            requireView().findViewById<MarqueeView>(R.id.mv_ranking_refresh_record)
                .setAnimDuration(100)
            requireView().findViewById<MarqueeView>(R.id.mv_ranking_refresh_record)
                .setInterval(3000 + 100 * 55)
            requireView().findViewById<MarqueeView>(R.id.mv_carbon_life_tip).startFlipping()
        }
        factory.setOnItemClickListener { _, _ ->
        }
        // The data is applied after the factory is attached, so the marquee shows the given items
        // even when flipping was not started.
        factory.setData(datas)
    }

}
