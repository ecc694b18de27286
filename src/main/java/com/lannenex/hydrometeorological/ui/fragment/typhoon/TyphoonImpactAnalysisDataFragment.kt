/*
 * Shows the typhoon records found inside a circle and lets the user narrow them to a single year
 * from a pop-up menu. The circle's longitude, latitude, radius and year range come from the
 * activity-scoped shared view model. requestData sends the circle query through
 * AnalysisDataViewModel, which fills each record's maxLevel from a local lookup on an IO coroutine
 * and then posts the list. observeData flattens the per-year groups into one list, puts a summary
 * row first and rebuilds the menu. Choosing a year filters the last circle result in memory into a
 * second live value, so no new request is made.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.custom.BaseList
import com.lannenex.hydrometeorological.databinding.FragmentTyphoonImpactAnalysisDataBinding
import com.lannenex.hydrometeorological.databinding.ItemAnalysisDataListBinding
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.FindTyphoonDataByCircleReqBean
import com.lannenex.hydrometeorological.logic.model.FindTyphoonDataByCircleRespBean
import com.lannenex.hydrometeorological.logic.model.TyphoonData
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonViewModelFragment
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.ui.activity.typhoon.TyphoonImpactAnalysisDataActivity
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.util.TextInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xui.utils.WidgetUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TyphoonImpactAnalysisDataFragment : BaseDemonViewModelFragment(R.layout.fragment_typhoon_impact_analysis_data) {

    private val shareViewModel: TyphoonImpactAnalysisDataActivity.TyphoonImpactAnalysisDataShareViewModel by activityViewModels()

    private val viewModel: AnalysisDataViewModel by viewModels()

    /**
     * The binding is made on first access through requireView() and then cached. The observer on
     * the view lifecycle clears the cache on ON_DESTROY, so a recreated view binds again instead
     * of reusing the old views. Reading it before the fragment has a view throws.
     */
    private val binding: FragmentTyphoonImpactAnalysisDataBinding by object : Lazy<FragmentTyphoonImpactAnalysisDataBinding> {
        private var cached: FragmentTyphoonImpactAnalysisDataBinding? = null

        // drop the cached binding once the view lifecycle is destroyed
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cached = null
            }
        }

        override val value: FragmentTyphoonImpactAnalysisDataBinding
            get() = cached ?: FragmentTyphoonImpactAnalysisDataBinding.bind(requireView()).also {
                viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = it
            }

        override fun isInitialized() = cached != null
    }

    /**
     * Label of the current menu choice, either " 全部" (length 3, with its leading space) or a year
     * string. The year observer relies on its length to tell the whole list from a single year.
     */
    private var nowYear = ""

    private val baseList by lazy { BaseList<TyphoonData, ItemAnalysisDataListBinding>(requireContext()) }

    private val dataAdapter by lazy { TyphoonImpactAnalysisDataAdapter() }

    /**
     * Menu entries, refilled from each circle response. While the list is empty, the click handler
     * never opens the menu.
     */
    private val selectedItem by lazy { ArrayList<CharSequence>() }

    companion object {
        fun newInstance(): Fragment = TyphoonImpactAnalysisDataFragment().apply {
            arguments = Bundle()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView(binding.rvFragmentTyphoonImpactAnalysis, binding.srlFragmentTyphoonImpactAnalysisData)

        binding.tvFragmentTyphoonImpactAnalysisDataMenu.text = " 全部"
        binding.tvFragmentTyphoonImpactAnalysisDataMenu.setOnClickListener(object : View.OnClickListener {
            private var lastClick = 0L
            override fun onClick(v: View?) {
                // Debounce on the menu label. lastClick is updated on every tap, including ignored
                // ones. With taps at 0, 800 and 1600 ms, the first opens the menu, and the second
                // and third are each only 800 ms after the one before, so both are dropped.
                val time = System.currentTimeMillis() - lastClick
                lastClick = System.currentTimeMillis()
                if (time < 1000) {
                    return
                }

                if (selectedItem.isEmpty()) {
                    return
                }

                PopMenu.show(binding.tvFragmentTyphoonImpactAnalysisDataMenu, selectedItem)
                    .setMenuTextInfo(TextInfo().apply {
                        setFontSize(10)
                        setFontColor(ContextCompat.getColor(requireContext(), R.color.blue_17))
                        setFontSizeUnit(TextInfo.FONT_SIZE_UNIT.SP)
                    })
                    .setOnMenuItemClickListener { _, text, _ ->
                        if (nowYear != text) {
                            nowYear = text.toString()
                            shareViewModel.selectedYear = nowYear
                            binding.tvFragmentTyphoonImpactAnalysisDataMenu.text = text
                            viewModel.selectedLocalDataByYear(year = nowYear)
                        }
                        false
                    }
            }
        })
    }

    private fun initRecyclerView(recyclerView: RecyclerView, smartRefreshLayout: SmartRefreshLayout) {
        WidgetUtils.initRecyclerView(recyclerView, 1, Color.parseColor("#D8D8D8"))
        // RecyclerView refuses to change stable-id mode once an adapter has observers. The flag is
        // therefore set only while the adapter is still unattached, which matters when the view is
        // recreated and the lazy adapter is reused.
        if (!dataAdapter.hasObservers()) {
            dataAdapter.setHasStableIds(true)
        }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        smartRefreshLayout.setEnableRefresh(false)
        baseList.initList(recyclerView, dataAdapter, smartRefreshLayout, false, {}, {})
    }

    override fun observeData() {
        viewModel.findTyphoonDataByCircle.observe(viewLifecycleOwner) { response ->
            response ?: run {
                baseList.baseListResponse(null, 1)
                return@observe
            }
            val list = ArrayList<TyphoonData>()
            // The menu is rebuilt from each response. " 全部" is always offered first and becomes
            // the selection, matching the unfiltered list shown below.
            selectedItem.clear()
            // For groups for 2020 and 2021 the menu becomes [" 全部", "2020", "2021"]. The list
            // holds both groups' records in response order.
            response.forEachIndexed { index, response ->
                if (index == 0) {
                    selectedItem.add(" 全部")
                }
                list.addAll(response.typhoonData)
                selectedItem.add(response.year.toString())
            }

            // This branch runs only for an empty response. In every other case entry 0 is " 全部",
            // so each new circle result resets nowYear to the full list.
            if (selectedItem.isEmpty()) {
                binding.tvFragmentTyphoonImpactAnalysisDataMenu.text = " 全部"
            } else {
                binding.tvFragmentTyphoonImpactAnalysisDataMenu.text = selectedItem[0]
                nowYear = selectedItem[0].toString()
            }
            dataAdapter.setHasCount(true)
            // The count is taken before the summary row is inserted, so the row does not count
            // itself. For example, 12 records give a 13-row list whose first row reports 12. That
            // row is a blank TyphoonData whose last argument is -1.
            val size = list.size
            // leading row that shows the total count
            list.add(
                0, TyphoonData(
                    "", "", "", "",
                    "", 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, 0,
                    0.0, 0, "", "本次共计筛选台风数据".plus(size).plus("条。"), -1
                )
            )
            baseList.baseListResponse(list, 1)
        }

        // Fed only by selectedLocalDataByYear, which reuses the circle data already loaded.
        viewModel.findTyphoonDataByYear.observe(viewLifecycleOwner) { response ->
            response ?: run {
                baseList.baseListResponse(null, 1)
                return@observe
            }

            val list = ArrayList<TyphoonData>()
            response.forEach {
                list.addAll(it.typhoonData)
            }

            // A length below 4 means the " 全部" entry, so the summary row is added, as in the
            // circle observer. A single year shows its records without that row, and
            // setHasCount(false) tells the adapter so.
            if (nowYear.length < 4) {
                val size = list.size
                dataAdapter.setHasCount(true)
                list.add(
                    0, TyphoonData(
                        "", "", "", "",
                        "", 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, 0,
                        0.0, 0, "", "本次共计筛选台风数据".plus(size).plus("条。"), -1
                    )
                )
            } else {
                dataAdapter.setHasCount(false)
            }

            baseList.baseListResponse(list, 1)
        }
    }

    override fun requestData() {
        viewModel.requestFindTyphoonDataByCircle(
            FindTyphoonDataByCircleReqBean(
                shareViewModel.longitude,
                shareViewModel.latitude,
                shareViewModel.radius,
                shareViewModel.startTimeYear,
                shareViewModel.endTimeYear
            )
        )
    }

    class AnalysisDataViewModel : BaseCarbonViewModel() {
        /**
         * Null is stored in both values to mean no data. Both observers handle it before reading
         * the list.
         */
        val findTyphoonDataByCircle: MutableLiveDataPro<List<FindTyphoonDataByCircleRespBean>> by lazy { setAllowNull() }

        val findTyphoonDataByYear: MutableLiveDataPro<List<FindTyphoonDataByCircleRespBean>> by lazy { setAllowNull() }

        /**
         * On success, each record's typhoonId is looked up in local analysis data, and any stored
         * maxLevel is copied into the response objects in place. postValue is used because this
         * runs on Dispatchers.IO. Empty and failed results set null directly.
         */
        fun requestFindTyphoonDataByCircle(reqBean: FindTyphoonDataByCircleReqBean) {
            request({ Repository.postFindTyphoonDataByCircle(reqBean) }) {
                onSuccess { data ->
                    viewModelScope.launch(Dispatchers.IO) {
                        data.forEach { itResponseBean ->
                            itResponseBean.typhoonData.forEach { itTyphoonData ->
                                val analysisData = Repository.selectTyphoonAnalysisDataById(itTyphoonData.typhoonId)
                                if (analysisData != null) {
                                    itTyphoonData.maxLevel = analysisData.maxLevel
                                }
                            }
                        }
                        findTyphoonDataByCircle.postValue(data)
                    }
                }
                onEmpty { findTyphoonDataByCircle.value = null }
                onFailure { findTyphoonDataByCircle.value = null }
            }
        }

        /**
         * A four-character year is parsed and matched against each group's year. Any other length
         * re-emits the whole circle result. Both paths read findTyphoonDataByCircle.value, so they
         * emit null if no circle result has arrived yet.
         */
        fun selectedLocalDataByYear(year: String) {
            findTyphoonDataByYear.value = if (year.length == 4) {
                findTyphoonDataByCircle.value?.filter { it.year == year.toInt() }
            } else {
                findTyphoonDataByCircle.value
            }
        }
    }
}
