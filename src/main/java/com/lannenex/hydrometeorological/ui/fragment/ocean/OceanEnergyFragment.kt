/*
 * Shows an ocean-energy panel in a bottom sheet and switches it between wind energy (1) and wave
 * energy (2). The float toggle and the radio buttons both set the label, pagerIndex and
 * changeView's selection, then post a sticky OceanWindChangeEvent carrying the mode. Map-layer
 * events choose a legend image, and location events store coordinates in AppState before expanding
 * the sheet. EventBus delivery runs only between onStart and onStop, and isShow (true only between
 * onResume and onPause) gates location handling and sheet toggling.
 */
package com.lannenex.hydrometeorological.ui.fragment.ocean

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentOceanEnergyBinding
import com.lannenex.hydrometeorological.event.HomePageEvent
import com.lannenex.hydrometeorological.event.LocationMessageEvent
import com.lannenex.hydrometeorological.event.OceanWindChangeEvent
import com.lannenex.hydrometeorological.event.UpdateMapLayerEvent
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.sdk.map.GaoDeManage
import com.lannenex.hydrometeorological.ui.activity.MyAddressManagementActivity
import com.lannenex.hydrometeorological.ui.activity.SearchActivity
import com.lannenex.hydrometeorological.ui.vm.OceanChangeViewModel
import com.lannenex.hydrometeorological.utils.log.KLog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述: 海洋能源
 */
class OceanEnergyFragment : Fragment(), CompoundButton.OnCheckedChangeListener {

    /**
     * Mode index: 1 for wind and 2 for wave, always written together with changeView's selection.
     */
    private var pagerIndex: Int = 1
    private lateinit var binding: FragmentOceanEnergyBinding
    /**
     * Null until onViewCreated, so every use goes through a safe call.
     */
    private var behaviorBottomSheet: BottomSheetBehavior<View>? = null

    private var isShow:Boolean = false

    /**
     * Selected means wave mode and unselected means wind mode; onMessageEvent reads it to decide
     * whether the coverage check applies.
     */
    private lateinit var changeView: View

    /**
     * Scoped to the activity, so other fragments of the same activity share this view model's
     * isHideView.
     */
    private val viewModel: OceanChangeViewModel by activityViewModels()

    /**
     * Hidden legend views that showColor makes visible; they stay null until onViewCreated.
     */
    private var rlGaoDeColor: RelativeLayout? = null
    private var ivGaoDeColor: ImageView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ocean_energy, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BottomSheetBehavior.from throws unless this view's parent is a CoordinatorLayout.
        behaviorBottomSheet = BottomSheetBehavior.from(requireView().findViewById(R.id.fl_bottom_sheet_ocean_energy))
        changeView = requireView().findViewById(R.id.fl_ocean_change_click)
        requireView().findViewById<FrameLayout>(R.id.fl_operation_show_click).setOnClickListener {
            activity?.let {
                MyAddressManagementActivity.startActivity(it)
            }
        }
        requireView().findViewById<FrameLayout>(R.id.fl_operation_search_click).setOnClickListener {
            activity?.let {
                SearchActivity.startActivity(it)
            }
        }
        requireView().findViewById<FrameLayout>(R.id.fl_operation_project_click).setOnClickListener {
            // Flips the map type: a stored value of 2 gives 1, and any other value gives 2. For
            // example, stored 1 posts mapType 2 and stores 2; the event is posted before the new
            // value is saved.
            val index = if (SPData.getMapType() == 2) 1 else 2
            EventBus.getDefault().post(
                UpdateMapLayerEvent(
                    state = 7,
                    mapType = index
                )
            )
            SPData.setMapType(index)
        }
        changeView.setOnClickListener {
            // Flip the selection first, because changeFloatButtonView derives the whole mode from
            // it.
            changeView.isSelected = !changeView.isSelected
            changeFloatButtonView()
        }

        rlGaoDeColor = requireView().findViewById<RelativeLayout>(R.id.rl_gao_de_color)
        ivGaoDeColor = requireView().findViewById<ImageView>(R.id.iv_gao_de_color)
        // Any emitted value collapses the sheet; the value itself is ignored.
        viewModel.isHideView.observe(viewLifecycleOwner) {
            behaviorBottomSheet?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        binding.rbOceanChangeClickPowerWindSpeed.setOnCheckedChangeListener(this)
        binding.rbOceanChangeClickPowerWindSpeedAir.setOnCheckedChangeListener(this)
        // Disabled buttons keep their listener but cannot be tapped, so only wind speed and wave
        // can be chosen.
        binding.rbOceanChangeClickPowerWindSpeedAir.setEnabled(false)
        binding.rbOceanChangeClickPowerWave.setOnCheckedChangeListener(this)
        binding.rbOceanChangeClickPowerSun.setOnCheckedChangeListener(this)
        binding.rbOceanChangeClickPowerSun.setEnabled(false)
    }

    /**
     * Mirrors changeView's selection into the icon, the label, pagerIndex and a sticky
     * OceanWindChangeEvent: selected posts 2 (wave), unselected posts 1 (wind). Because the event
     * is sticky, a subscriber that registers later still receives the last mode.
     */
    private fun changeFloatButtonView(){
        if(changeView.isSelected){
            Glide.with(this).load(R.mipmap.ic_wave_energy).into(requireView().findViewById<ImageView>(R.id.iv_ocean_change_click))
            requireView().findViewById<TextView>(R.id.tv_ocean_energy_type).setText("波浪能")
            pagerIndex = 2
            EventBus.getDefault().postSticky(OceanWindChangeEvent(2))
        }else {
            Glide.with(this).load(R.mipmap.ic_maximum_wind_speed).into(requireView().findViewById<ImageView>(R.id.iv_ocean_change_click))
            requireView().findViewById<TextView>(R.id.tv_ocean_energy_type).setText("风能")
            pagerIndex = 1
            EventBus.getDefault().postSticky(OceanWindChangeEvent(1))
        }
    }

    /**
     * Sticky, so the last UpdateMapLayerEvent is replayed when the fragment registers in onStart.
     * Only state 3 with type 1–3 and state 4 with type 1–2 pick a legend; for example, state 4
     * with type 2 loads the wpd bar. Any other pair leaves the legend unchanged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateMapLayerEvent(event: UpdateMapLayerEvent?) {
        event?.let {
            when(it.state){
                3->{
                    when(it.type){
                        1->{
                            showColor(com.lannenex.hydrometeorological.R.drawable.i2010t2019_swh_app_labelbar)
                        }

                        2->{
                            showColor(com.lannenex.hydrometeorological.R.drawable.i2010t2019_sighr_app_labelbar)
                        }

                        3->{
                            showColor(com.lannenex.hydrometeorological.R.drawable.i2010t2019_wep_app_labelbar)
                        }
                    }
                    return@let
                }
                4->{
                    when(it.type){
                        1->{
                            showColor(com.lannenex.hydrometeorological.R.drawable.i2010t2019_wspd_app_labelbar)
                        }

                        2->{
                            showColor(com.lannenex.hydrometeorological.R.drawable.i2010t2019_wpd_app_labelbar)
                        }
                    }
                    return@let
                }
            }
        }
    }


    /**
     * Only page index 2 toggles the sheet, and only while the fragment is started and resumed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPageIndexEvent(event: HomePageEvent) {
        if(event.index == 2){
            changeBehavior(behaviorBottomSheet)
        }
    }

    override fun onResume() {
        super.onResume()
        isShow = true
    }

    override fun onPause() {
        super.onPause()
        isShow = false
        // Leaving the page collapses the sheet and posts state 5, which this fragment's handler
        // ignores because it matches neither 3 nor 4.
        behaviorBottomSheet?.state = BottomSheetBehavior.STATE_COLLAPSED
        EventBus.getDefault().post(
            UpdateMapLayerEvent(
                state = 5
            )
        )

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LocationMessageEvent?) {
        // A sticky event replayed at registration in onStart arrives before onResume sets isShow,
        // so it returns here; only events posted while the fragment is resumed are handled.
        if(!isShow)
            return
        event?.let {
            val lat = it.latitude
            val lng = it.longitude
            // Coordinates are stored before the range check, so they persist even when the check
            // fails.
            AppState.latLngBean.latitude = lat
            AppState.latLngBean.longitude = lng
            // The coverage check runs only in wind mode. An out-of-range point shows an error tip
            // and returns before the sheet expands.
            if(!changeView.isSelected){
                if(!GaoDeManage.withinTheScope(lat, lng, true)){
                    TipDialog.show(resources.getString(R.string.data_null_show_msg),
                        WaitDialog.TYPE.ERROR)
                    return
                }
            }
            // Re-applies the current mode, which reposts the sticky OceanWindChangeEvent for the
            // new location.
            changeFloatButtonView()
            if(isShow){
                behaviorBottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * 折叠、展开bottomsheet
     */
    private fun changeBehavior(behavior: BottomSheetBehavior<View>?){
        if(!isShow){
            return
        }
        behavior?.let {
            var beh = it
            // Only a collapsed sheet expands; every other state, including dragging, settling or
            // hidden, is set to collapsed.
            beh.state = if(beh.state == BottomSheetBehavior.STATE_COLLAPSED){
                BottomSheetBehavior.STATE_EXPANDED
            }else{
                BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }



    override fun onStart() {
        super.onStart()
        // Subscribers receive events only while the fragment is started; registration follows
        // onViewCreated, so changeView and the views are ready when handlers run.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    /**
     * 更新图例
     */
    private fun showColor(@DrawableRes id:Int){
        // Both views are shown before Glide loads the drawable into the image; if they are null,
        // nothing happens.
        rlGaoDeColor?.let {
            it.visibility = View.VISIBLE
        }

        ivGaoDeColor?.let {
            it.visibility = View.VISIBLE
            Glide.with(this).load(id).into(it)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        KLog.d("onCheckedChanged === buttonView?.id:${buttonView?.id}, isChecked:$isChecked")
        // Only the newly checked button acts; the unchecked one fires with isChecked false and is
        // skipped. Setting isSelected here does not trigger changeView's click listener, so the
        // icon is not reloaded, unlike in changeFloatButtonView.
        if (isChecked && buttonView?.id == R.id.rb_ocean_change_click_power_wind_speed) {
            requireView().findViewById<TextView>(R.id.tv_ocean_energy_type).setText("风能")
            pagerIndex = 1
            changeView.isSelected = false
            EventBus.getDefault().postSticky(OceanWindChangeEvent(1))

        } else if (isChecked && buttonView?.id == R.id.rb_ocean_change_click_power_wave) {
            requireView().findViewById<TextView>(R.id.tv_ocean_energy_type).setText("波浪能")
            pagerIndex = 2
            changeView.isSelected = true
            EventBus.getDefault().postSticky(OceanWindChangeEvent(2))
        }
    }
}
