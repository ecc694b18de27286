/*
 * Drives a bottom-sheet operation panel: a sticky ShipEvent fills the wave and wind fields, map
 * taps store coordinates in AppState, and EventBus events or isHideView expand or collapse the
 * sheet. The isShow flag is true only between onResume and onPause, and it gates the map-tap and
 * page handlers, which otherwise just collapse the sheet. The behavior is built in onViewCreated,
 * before onStart registers with EventBus. Sheet changes to expanded or collapsed post false or
 * true to showBtnView.
 */
package com.lannenex.hydrometeorological.ui.fragment.operation

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.event.HomePageEvent
import com.lannenex.hydrometeorological.event.LocationMessageEvent
import com.lannenex.hydrometeorological.event.ShipEvent
import com.lannenex.hydrometeorological.event.UpdateMapLayerEvent
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.ui.activity.MyAddressManagementActivity
import com.lannenex.hydrometeorological.ui.activity.SearchActivity
import com.lannenex.hydrometeorological.ui.vm.OceanChangeViewModel
import com.lannenex.hydrometeorological.ui.vm.SharedMainViewModel
import com.lannenex.hydrometeorological.utils.log.KLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OperationWindowFragment : Fragment(R.layout.fragment_operation_window) {

    //是否存在作业窗
    private var isShow = false

    private val viewModel by activityViewModels<OceanChangeViewModel>()

    private val sharedViewModel by activityViewModels<SharedMainViewModel>()

    /**
     * Stays null until initBottomSheet runs from onViewCreated; every access uses ?. so earlier
     * calls do nothing.
     */
    private var behaviorBottomSheet: BottomSheetBehavior<View>? = null

    override fun onStart() {
        super.onStart()
        //显示页面时注册显示事件
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        //隐藏页面时取消注册
        EventBus.getDefault().unregister(this)
    }

    /**
     * Compared by reference, so redelivery of the same sticky object on a later onStart skips the
     * refill, while a new instance with equal values still overwrites the fields.
     */
    private var lastShipEvent: ShipEvent? = null

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onShipEvent(event: ShipEvent?) {
        event?.run {
            // requireView() is safe here because registration only spans onStart to onStop, when
            // the view exists. An event already applied leaves the user's input as it is.
            if (event !== lastShipEvent) {
                lastShipEvent = event
                requireView().findViewById<EditText>(R.id.edt_wave_height).setText(waveHeight.toString())
                requireView().findViewById<EditText>(R.id.edt_wave_period).setText(wavePeriod.toString())
                requireView().findViewById<EditText>(R.id.edt_wind_speed).setText(windSpeed.toString())
            }
            // Expands on every delivery, including sticky redelivery on each onStart, without
            // checking isShow.
            behaviorBottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
        }

    }

    // 接收工作窗切换事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPageIndexEvent(event: HomePageEvent) {
        if (!isShow) {
            behaviorBottomSheet?.state = STATE_COLLAPSED
            return
        }
        // Only index 1 toggles the sheet; other indices leave it unchanged while resumed.
        if (event.index == 1) {
            changeBehavior(behaviorBottomSheet)
        }
    }

    // 接收地图点击事件
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: LocationMessageEvent?) {

        // Registration in onStart comes before onResume sets isShow, so a sticky location event
        // delivered at registration takes this branch and only collapses the sheet.
        if (!isShow) {
            behaviorBottomSheet?.state = STATE_COLLAPSED
            return
        }
        event?.run {
            AppState.latLngBean.latitude = latitude
            AppState.latLngBean.longitude = longitude
            // 显示
            behaviorBottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    // 改变操作面板的状态
    private fun changeBehavior(b: BottomSheetBehavior<View>?) {
        if (!isShow) return
        if (b != null) {
            // Collapsed becomes expanded; any other state, such as expanded, dragging, settling or
            // hidden, becomes collapsed.
            b.state =
                if (b.state == BottomSheetBehavior.STATE_COLLAPSED) BottomSheetBehavior.STATE_EXPANDED else STATE_COLLAPSED
        }
    }

    override fun onResume() {
        super.onResume()
        isShow = true

        // Posts layer code 2 on resume and code 5 in onPause; the receiver decides what the codes
        // do.
        EventBus.getDefault().post(
            UpdateMapLayerEvent(
                2
            )
        )
        //是否显示地图的操作按钮
        sharedViewModel.historyBtnView

        // Shows the map buttons on entry; expanding the sheet later posts false through the state
        // callback.
        sharedViewModel.showBtnView.postValue(true)
    }

    override fun onPause() {
        super.onPause()
        // Cleared first so later events only collapse the sheet; the sheet is then collapsed, the
        // current showBtnView is saved in historyBtnView (true if never set), and true is posted.
        isShow = false
        EventBus.getDefault().post(
            UpdateMapLayerEvent(
                5
            )
        )
        //状态改为收起状态
        behaviorBottomSheet?.state = STATE_COLLAPSED

        //记录操作按钮初始状态
        sharedViewModel.historyBtnView = sharedViewModel.showBtnView.value ?: true

        //show down ui
        sharedViewModel.showBtnView.postValue(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //初始化BottomSheetBehavior
        initBottomSheet(requireView().findViewById(R.id.fl_bottom_sheet_operation_behavior))


        //搜索按钮
        requireView().findViewById<FrameLayout>(R.id.fl_operation_search_click).setOnClickListener {
            // activity?.let skips launching when the fragment is detached.
            activity?.let { it1 -> SearchActivity.startActivity(it1) }
        }

        //卫星按钮
        requireView().findViewById<FrameLayout>(R.id.fl_operation_project_click).setOnClickListener {
            //获取当前显示的地图类型
            val mapType = SPData.getMapType()
            // Flips between map types 1 and 2: a stored 2 sends and saves 1, and any other value
            // sends and saves 2.
            EventBus.getDefault().post(
                UpdateMapLayerEvent(
                    7,
                    mapType = if (mapType == 2) 1 else 2
                )
            )
            SPData.setMapType(if (mapType == 2) 1 else 2)
        }

        //我的通讯录
        requireView().findViewById<FrameLayout>(R.id.fl_operation_show_click).setOnClickListener {
            activity?.let { it1 -> MyAddressManagementActivity.startActivity(it1) }
        }

        //监听点击事件，关闭作业窗口
        viewModel.isHideView.observe(viewLifecycleOwner) {
            // Any emission collapses the sheet, whatever its value; observing with
            // viewLifecycleOwner ends this when the view is destroyed.
            behaviorBottomSheet?.state = STATE_COLLAPSED
        }
    }

    //初始化BottomSheetBehavior
    private fun initBottomSheet(bottomSheet: View) {
        // from() throws if the view's layout params do not carry a BottomSheetBehavior inside a
        // CoordinatorLayout.
        behaviorBottomSheet = BottomSheetBehavior.from(bottomSheet)
        //监听状态
        behaviorBottomSheet?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            // Only expanded and collapsed change shared state, posting false and true to
            // showBtnView; dragging, settling and hidden are only logged, and postValue defers
            // delivery to the main thread.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                var state = "null"
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        state = "STATE_EXPANDED"
//                        刷新状态
                        sharedViewModel.showBtnView.postValue(false)
                    }

                    BottomSheetBehavior.STATE_DRAGGING -> {
                        state = "STATE_DRAGGING"
                    }

                    BottomSheetBehavior.STATE_SETTLING -> {
                        state = "STATE_SETTLING"
                    }

                    STATE_COLLAPSED -> {
                        state = "STATE_COLLAPSED"
                        //刷新状态
                        sharedViewModel.showBtnView.postValue(true)
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> state = "STATE_HIDDEN"
                }
                // States not listed above log their name as "null".
                KLog.d("state:${state}  newState:$newState")
            }
        })
    }
}
