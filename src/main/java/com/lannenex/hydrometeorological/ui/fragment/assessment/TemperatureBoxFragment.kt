/*
 * Shows a list of EquipmentHealthBoxBean entries for the project and machine chosen in the hosting
 * activity, and opens an entry's photos when tapped. requestData first fetches with an empty
 * machine number. After that, every machine number emitted by the activity-scoped share model
 * triggers a new fetch. TemperatureBoxViewModel publishes each result, or null when it is empty or
 * fails, to a LiveData. observeData forwards that value into BaseList, which fills the
 * RecyclerView through TemperatureBoxAdapter.
 */
package com.lannenex.hydrometeorological.ui.fragment.assessment

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.custom.BaseList
import com.lannenex.hydrometeorological.databinding.FragmentTemperatureBoxBinding
import com.lannenex.hydrometeorological.databinding.ItemTemperatureBoxBinding
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.EquipmentHealthBoxBean
import com.lannenex.hydrometeorological.ui.activity.assessment.EquipmentOperationQualityActivity
import com.lannenex.hydrometeorological.ui.fragment.assessment.adapter.TemperatureBoxAdapter
import com.lannenex.hydrometeorological.ui.fragment.carbon.BaseCarbonViewModelFragment
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xui.utils.WidgetUtils

/**
 * 温控箱健康
 */
class TemperatureBoxFragment : BaseCarbonViewModelFragment(R.layout.fragment_temperature_box) {

    companion object {
        fun newInstance(): Fragment = TemperatureBoxFragment()
    }

    /**
     * The binding is created lazily from requireView() on first access and cached for one view
     * lifecycle. Touching it before the view exists, or after the view is destroyed, throws from
     * requireView().
     */
    private val binding: FragmentTemperatureBoxBinding by object : Lazy<FragmentTemperatureBoxBinding> {
        private var cached: FragmentTemperatureBoxBinding? = null

        // Drop the binding once the view is destroyed so the next view gets a fresh one
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cached = null
            }
        }

        override val value: FragmentTemperatureBoxBinding
            get() = cached ?: FragmentTemperatureBoxBinding.bind(
                requireView()
            ).also {
                // The observer is registered on the current view's lifecycle, so the cache is
                // cleared with that view. A recreated view binds again and registers on its own
                // lifecycle.
                viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = it
            }

        // Returns false again after the view is destroyed, unlike a standard lazy that stays
        // initialized.
        override fun isInitialized(): Boolean = cached != null
    }

    /**
     * Activity-scoped, so projectId and machineNo are shared with the activity and its other
     * fragments rather than owned by this fragment.
     */
    private val shareViewModel: EquipmentOperationQualityActivity.EquipmentOperationQualityShareModel by activityViewModels()

    private val viewModel: TemperatureBoxViewModel by viewModels()

    /**
     * Created once per fragment instance and kept across view recreations; requireContext() throws
     * if first touched while detached.
     */
    private val baseList: BaseList<EquipmentHealthBoxBean, ItemTemperatureBoxBinding> by lazy {
        BaseList(
            requireContext()
        )
    }

    private val temperatureBoxAdapter: TemperatureBoxAdapter by lazy {
        TemperatureBoxAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView(
            binding.rvTemperatureBox,
            binding.srlTemperatureBox
        )
    }

    /**
     * 初始化 RecyclerView
     */
    private fun initRecyclerView(recyclerView: RecyclerView, smartRefreshLayout: SmartRefreshLayout) {
        WidgetUtils.initRecyclerView(recyclerView)
        // RecyclerView throws if stable ids are changed once the adapter has observers. The lazy
        // adapter outlives the view, so on a recreated view it may already be attached and the
        // call is skipped.
        if (!temperatureBoxAdapter.hasObservers()) {
            temperatureBoxAdapter.setHasStableIds(true)
        }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Pull-to-refresh is off and the refresh and load callbacks are empty, so rows arrive only
        // through observeData.
        smartRefreshLayout.setEnableRefresh(false)

        temperatureBoxAdapter.showType = 4

        baseList.initList(
            recyclerView,
            temperatureBoxAdapter,
            smartRefreshLayout,
            false,
            refresh = {
            },
            load = {
            })

        // The first image view maps to img[0] and the second to img[1]. Only a shown image returns
        // early; every other path falls through to the toast.
        temperatureBoxAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_temperature_box_img1) {
                KLog.d("scourTendencyAdapter.setOnItemChildClickListener ================ iv_item_scour_tendency_amplification")
                adapter.getItemOrNull(position)?.let {
                    it as EquipmentHealthBoxBean
                    // The first image opens only when the list holds at least one entry and it is non-empty.
                    if (it.img.size >= 1) {
                        if (!TextUtils.isEmpty(it.img[0])) {
                            showImgFragment(
                                arrayListOf(it.img[0]),
                                0
                            )
                            return@setOnItemChildClickListener
                        }
                    }
                }
            } else if (view.id == R.id.iv_temperature_box_img2) {
                adapter.getItemOrNull(position)?.let {
                    it as EquipmentHealthBoxBean
                    // Needs at least two entries. For example, img = ["a"] fails this check, so
                    // tapping the second image shows the toast.
                    if (it.img.size > 1) {
                        if (!TextUtils.isEmpty(it.img[1])) {
                            showImgFragment(
                                arrayListOf(it.img[1]),
                                0
                            )
                            return@setOnItemChildClickListener
                        }
                    }
                }
            }
            // Reached when no image is opened: no item at the position, too few entries, an empty
            // path, or a different child view.
            showToast("暂无图片")
        }
    }

    override fun observeData() {
        viewModel.equipmentHealthBoxBean.observe(viewLifecycleOwner) {
            // A null and an empty list are both passed to BaseList as null, so both produce the
            // same empty state.
            if (it.isNullOrEmpty()) {
                baseList.baseListResponse(null, 1)
            } else {
                baseList.baseListResponse(it, 1)
            }
        }

        // Each new machine number refetches with the shared projectId, replacing the list shown
        // for the previous machine.
        shareViewModel.machineNo.observe(viewLifecycleOwner) {
            viewModel.requestEquipmentHealthBox(shareViewModel.projectId, it.toString())
        }
    }

    override fun requestData() {
        viewModel.requestEquipmentHealthBox(shareViewModel.projectId, "")
    }

    class TemperatureBoxViewModel : BaseCarbonViewModel() {

        /**
         * Allowed to hold null, which the view model writes for empty and failed responses alike.
         */
        val equipmentHealthBoxBean by lazy { this.setAllowNull<List<EquipmentHealthBoxBean>>() }

        fun requestEquipmentHealthBox(projectId: String, machineNo: String) {
            request<List<EquipmentHealthBoxBean>>({
                Repository.getEquipmentHealthBox(projectId, "1", machineNo)
            }) {
                onSuccess {
                    equipmentHealthBoxBean.value = it
                }
                // Empty and failed responses both end as null, so the screen cannot tell "no data"
                // from an error.
                onEmpty {
                    equipmentHealthBoxBean.value = null
                }
                onFailure {
                    equipmentHealthBoxBean.value = null
                }
            }
        }
    }
}
