/*
 * Shows a list of equipment health box items for the activity's project, each with up to two
 * images, and reloads the list whenever the shared machine number changes. The fragment's
 * ViewModel fetches the items from the Repository and posts either the list or null to a LiveData.
 * observeData passes that value to BaseList, which fills the RecyclerView through
 * TemperatureBoxAdapter. The view binding is built lazily from the fragment's view and dropped
 * when the view is destroyed, so it is valid only while the view exists.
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
import com.lannenex.hydrometeorological.databinding.FragmentVibrationShowBinding
import com.lannenex.hydrometeorological.databinding.ItemTemperatureBoxBinding
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.EquipmentHealthBoxBean
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.ui.activity.assessment.EquipmentOperationQualityActivity
import com.lannenex.hydrometeorological.ui.fragment.assessment.adapter.TemperatureBoxAdapter
import com.lannenex.hydrometeorological.ui.fragment.carbon.BaseCarbonViewModelFragment
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xui.utils.WidgetUtils

class VibrationShowFragment : BaseCarbonViewModelFragment(R.layout.fragment_vibration_show) {

    companion object {
        fun newInstance(): Fragment = VibrationShowFragment()
    }

    private val shareViewModel: EquipmentOperationQualityActivity.EquipmentOperationQualityShareModel by activityViewModels()
    private val viewModel: VibrationShowViewModel by viewModels()

    /**
     * Binding happens on first access, which calls requireView(), so this must not be read before
     * the view is created. At that point the observer is attached to the current
     * viewLifecycleOwner, so each recreated view gets a fresh binding.
     */
    private val binding: FragmentVibrationShowBinding by object : Lazy<FragmentVibrationShowBinding> {
        private var cached: FragmentVibrationShowBinding? = null

        // Drops the cached binding once the view lifecycle is destroyed
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Clearing here stops the binding from holding the destroyed view, and makes the
                // next access bind the new one.
                cached = null
            }
        }

        override val value: FragmentVibrationShowBinding
            get() = cached ?: FragmentVibrationShowBinding.bind(requireView()).also {
                viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = it
            }

        // Reports only whether a binding is cached right now. It turns false again after each view
        // destruction.
        override fun isInitialized(): Boolean = cached != null
    }

    /**
     * 内容数据
     */
    private val baseList by lazy { BaseList<EquipmentHealthBoxBean, ItemTemperatureBoxBinding>(requireContext()) }

    private val temperatureBoxAdapter by lazy { TemperatureBoxAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvVibrationShow.let { recyclerView ->
            initRecyclerView(recyclerView, binding.srlVibrationShow)
        }
    }

    private fun initRecyclerView(recyclerView: RecyclerView, smartRefreshLayout: SmartRefreshLayout) {
        WidgetUtils.initRecyclerView(recyclerView)
        // The adapter is lazy and lives as long as the fragment, not its view.
        // RecyclerView.Adapter throws if stable-id mode changes while observers are registered, so
        // the mode is set only when none are.
        if (!temperatureBoxAdapter.hasObservers()) {
            temperatureBoxAdapter.setHasStableIds(true)
        }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Refresh and load-more are both off, and the two callbacks are empty, so the list changes
        // only through baseListResponse in observeData.
        smartRefreshLayout.setEnableRefresh(false)
        temperatureBoxAdapter.showType = 5
        baseList.initList(
            recyclerView,
            temperatureBoxAdapter,
            smartRefreshLayout,
            loadMore = false,
            {
            },
            {
            }
        )
        // Routes child clicks by view id: the first image icon opens img[0], the second opens
        // img[1], and any other child view shows the no-image toast. Example: with img = ["a"],
        // tapping the second icon finds size 1, which fails the > 1 check and shows the toast.
        temperatureBoxAdapter.setOnItemChildClickListener { adapter, view, i ->
            if(view.id == R.id.iv_temperature_box_img1){
                KLog.d("scourTendencyAdapter.setOnItemChildClickListener ================ iv_item_scour_tendency_amplification")
                when(val item = adapter.getItemOrNull(i) as EquipmentHealthBoxBean?){
                    null -> {
                        showToast("暂无图片")
                    }
                    else -> {
                        when(item.img.size){
                            in 1..Int.MAX_VALUE -> {
                                val curGif = item.img[0]
                                if(!TextUtils.isEmpty(curGif)){
                                    // The viewer gets a one-element list opened at index 0, not
                                    // the item's full image list.
                                    showImgFragment(arrayListOf(curGif),0)
                                }else{
                                    showToast("暂无图片")
                                }
                            }
                            else -> {
                                showToast("暂无图片")
                            }
                        }
                    }
                }
            }else if(view.id == R.id.iv_temperature_box_img2){
                when(val item = adapter.getItemOrNull(i) as EquipmentHealthBoxBean?){
                    null -> {
                        showToast("暂无图片")
                    }
                    else -> {
                        if(item.img.size > 1){
                            val curGif = item.img[1]
                            if(!TextUtils.isEmpty(curGif)){
                                showImgFragment(arrayListOf(curGif),0)
                            }else{
                                showToast("暂无图片")
                            }
                        }else{
                            showToast("暂无图片")
                        }
                    }
                }
            }else{
                showToast("暂无图片")
            }
        }
    }

    override fun observeData() {
        viewModel.equipmentHealthBoxBean.observe(viewLifecycleOwner) {
            // A null and an empty list are both sent as null with page 1, so BaseList gets the
            // same input for both cases.
            if (!it.isNullOrEmpty()) {
                baseList.baseListResponse(it,1)
            } else {
                baseList.baseListResponse(null,1)
            }
        }
        // Each new machine number triggers a reload for the same project.
        shareViewModel.machineNo.observe(viewLifecycleOwner) {
            viewModel.requestEquipmentHealthBox(shareViewModel.projectId, it.toString())
        }
    }

    override fun requestData() {
        // The first load uses an empty machine number. If machineNo already holds a value, its
        // observer sends a second request. Both results write the same LiveData, so whichever
        // finishes last is shown.
        viewModel.requestEquipmentHealthBox(shareViewModel.projectId,"")
    }
    class VibrationShowViewModel: BaseCarbonViewModel(){
        /**
         * Holds a nullable list, because the empty and failure paths post null instead of an empty
         * list.
         */
        val equipmentHealthBoxBean: MutableLiveDataPro<List<EquipmentHealthBoxBean>> by lazy { setAllowNull() }
        fun requestEquipmentHealthBox(projectId:String,machineNo: String){
            request<List<EquipmentHealthBoxBean>>({
                Repository.getEquipmentHealthBox(projectId,"2",machineNo)
            }) {
                onSuccess {
                    equipmentHealthBoxBean.value = it
                }
                // Empty and failed responses both post null, so the list is cleared and no error
                // reaches the view.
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
