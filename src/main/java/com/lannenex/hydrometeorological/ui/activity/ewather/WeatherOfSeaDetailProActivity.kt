/*
 * Shows forecast details for one latitude and longitude in a two-page ViewPager2, with a bottom
 * sheet that can be toggled open and shut. Callers open it through start or startByGrainedMap,
 * which put the coordinates and either time and hour or the grained-map flag into the intent.
 * initViewModel copies those extras into WeatherOfSeaDetailProViewModel before initView reads
 * them. requestData fetches the forecast through WeatherOfSeaViewModel unless maintenance mode is
 * on. observeData copies the result into the detail view model and lets that view model change the
 * page or close the screen.
 */
package com.lannenex.hydrometeorological.ui.activity.ewather

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ActivityWeatherOfSeaDetailProBinding
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.network.reactive.BaseTopBarActivity
import com.lannenex.hydrometeorological.ui.activity.grained.FragmentStateViewPager2Adapter
import com.lannenex.hydrometeorological.ui.fragment.grained.GrainedLineChart2Fragment
import com.lannenex.hydrometeorological.ui.fragment.grained.WeatherOfSeaDetail2Fragment
import com.lannenex.hydrometeorological.ui.vm.WeatherOfSeaViewModel
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog
import com.xuexiang.xui.widget.guidview.GuideCaseView

class WeatherOfSeaDetailProActivity : BaseTopBarActivity() {
    /**
     * Assigned in initView; the scrollerToPosition observer reads its itemCount, so it must be set
     * before that LiveData emits.
     */
    private lateinit var mAdapter: FragmentStateViewPager2Adapter

    companion object {
        /**
         * Used from the detail screen: passes time and hour but never isGrainedMap, so
         * getIsGrainedMap falls back to false.
         */
        fun start(
            act: WeatherOfSeaDetail2Activity,
            latitude: Double,
            longitude: Double,
            time: String,
            hour: String,
        ) {
            val intent = Intent(act, WeatherOfSeaDetailProActivity::class.java)
            intent.putExtra("latitude", latitude)
            intent.putExtra("longitude", longitude)
            intent.putExtra("time", time)
            intent.putExtra("hour", hour)
            act.startActivity(intent)
        }

        /**
         * Passes no time or hour, so getTime and getHour return empty strings for screens opened
         * this way.
         */
        fun startByGrainedMap(
            act: Activity,
            latitude: Double,
            longitude: Double,
            isGrainedMap: Boolean = false,
        ) {
            val intent = Intent(act, WeatherOfSeaDetailProActivity::class.java)
            intent.putExtra(
                "latitude",
                latitude
            )
            intent.putExtra(
                "longitude",
                longitude
            )
            intent.putExtra(
                "isGrainedMap",
                isGrainedMap
            )
            act.startActivity(intent)
        }

        /**
         * These readers supply defaults when an extra is absent: 0.0 for coordinates, "" for text
         * and false for the flag.
         */
        fun getLatitude(intent: Intent): Double = intent.getDoubleExtra("latitude", 0.0)
        fun getLongitude(intent: Intent): Double = intent.getDoubleExtra("longitude", 0.0)
        fun getTime(intent: Intent): String = intent.getStringExtra("time") ?: ""
        fun getHour(intent: Intent): String = intent.getStringExtra("hour") ?: ""
        fun getIsGrainedMap(intent: Intent): Boolean = intent.getBooleanExtra(
            "isGrainedMap",
            false
        )
    }

    override fun getLayoutView(): CoordinatorLayout = binding.root

    /**
     * Lazy, so the first call to getLayoutView or initView inflates the layout, and every later
     * access reuses that same binding.
     */
    private val binding: ActivityWeatherOfSeaDetailProBinding by lazy {
        ActivityWeatherOfSeaDetailProBinding.inflate(layoutInflater)
    }

    private val viewModel: WeatherOfSeaDetailProViewModel by viewModels()

    private val weatherOfSeaViewModel: WeatherOfSeaViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first, because the title choice below reads viewModel.isGrainedMap.
        initViewModel()
        mAdapter = FragmentStateViewPager2Adapter(this)

        var title = "时间:${viewModel.time} - ${viewModel.hour} \n"
        title += "latitude:${viewModel.latitude} longitude:${viewModel.longitude}"

        mAdapter.addFragment(
            WeatherOfSeaDetail2Fragment.newInstance(),  // 页签内容
            "javaClass"
        )
        mAdapter.addFragment(
            GrainedLineChart2Fragment.newInstance(),  // 页签内容
            "javaClass"
        )

        // Sets up behaviorBottomSheet in the hidden state before the title-bar icon below can
        // toggle it.
        initBottomSheet(binding.flSeaDetailProBehavior)

        if (viewModel.isGrainedMap) {
            getAppTitleBar().setTitleName("精细化预报")
        } else {
            getAppTitleBar().setTitleName("海况预报")
        }

        getAppTitleBar().setRightImageDrawable(R.mipmap.ic_screening_filter) {
            //将当前经纬度同步到全局状态
            AppState.latLngBean.latitude = viewModel.latitude ?: AppState.latLngBean.latitude
            AppState.latLngBean.longitude = viewModel.longitude ?: AppState.latLngBean.longitude
            changeBehavior(behaviorBottomSheet)
        }


        binding.vp2SeaDetailProViewpage.apply {
            adapter = mAdapter
            // Keeps one page on each side alive; with only two pages, both stay created once
            // shown.
            offscreenPageLimit = 1
            currentItem = 0
        }

        binding.vSeaDetailProSheetBg.setOnClickListener(object : View.OnClickListener {
            // Belongs to this listener instance only, so the debounce applies to this view alone.
            private var lastClick: Long = 0
            override fun onClick(v: View) {
                val interval = System.currentTimeMillis() - lastClick
                // lastClick is updated even when a click is ignored. Taps at 0 ms, 500 ms and 1200
                // ms run only the first, because each ignored tap restarts the 1000 ms window.
                lastClick = System.currentTimeMillis()
                if (interval < 1000) {
                    return
                }
                // The background is visible only while the sheet is expanded or collapsed, so this
                // toggle normally hides it. The check below then forces the hidden state if the
                // state still reads otherwise.
                changeBehavior(behaviorBottomSheet)
                if (behaviorBottomSheet?.state != BottomSheetBehavior.STATE_HIDDEN) {
                    behaviorBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        })
    }


    override fun observeData() {
        observerBaseViewModel(weatherOfSeaViewModel, true)
        viewModel.scrollerToPosition.observe(this) {
            it?.let {
                binding.vp2SeaDetailProViewpage.apply {
                    // Caps the requested page at mAdapter.itemCount. With the two pages added
                    // here, a request of 5 becomes 2.
                    currentItem = mAdapter.itemCount.coerceAtMost(it.toInt())
                }
            }

        }
        viewModel.fragmentFinish.observe(this) {
            if (it) {
                finish()
            }
        }

        weatherOfSeaViewModel.forecastAllDataSuspend.observe(this) {
            // Copies each forecast emission from the shared forecast view model into the detail
            // view model's own LiveData.
            viewModel.forecastAllDataSuspend.value = it
        }
    }

    override fun requestData() {
        // In maintenance mode the pager is replaced by the maintenance layout. The method returns
        // before the guide or the network request.
        if (WPopup.isMaintenance()) {
            binding.vp2SeaDetailProViewpage.visibility = View.GONE

            binding.includeDataMaintenance.root.visibility = View.VISIBLE
            return
        }

        // The guide shows until the user dismisses it with its checkbox ticked, which stores the
        // flag through SPData.upDateGrainedLeftShow.
        if (!SPData.isGrainedLeftShow()) {
            focusWithCustomView()
        }

        // Missing coordinates are sent as 0.0.
        weatherOfSeaViewModel.getForecastAll(viewModel.latitude ?: 0.0, viewModel.longitude ?: 0.0)
    }

    private fun initViewModel() {
        viewModel.latitude = getLatitude(intent)
        viewModel.longitude = getLongitude(intent)
        viewModel.time = getTime(intent)
        viewModel.hour = getHour(intent)
        viewModel.isGrainedMap = getIsGrainedMap(intent)
    }


    fun focusWithCustomView() {
        val builder: GuideCaseView.Builder = GuideCaseView.Builder(this)
        builder.customView(
            R.layout.layout_custom_guide_view_grained
        ) { view1 ->
            val btnLeft: AppCompatTextView =
                view1.findViewById(R.id.tv_dialogx_grained_slide_left_btn)
            val cbLeftShow =
                view1.findViewById<AppCompatCheckBox>(R.id.cb_dialogx_grained_slide_left_tip)

            btnLeft.setOnClickListener {
                // Saves the checkbox state at the moment of the click. The lambda reads
                // guideCaseView at click time, when the assignment below has already happened.
                SPData.upDateGrainedLeftShow(cbLeftShow.isChecked)
                guideCaseView?.hide()
            }
        }
        // Touches outside do not close the guide, so only the button in the custom layout
        // dismisses it.
        builder.closeOnTouch(false)
        guideCaseView = builder.build()
        guideCaseView?.show()
    }

    /**
     * Null until focusWithCustomView builds the guide.
     */
    var guideCaseView: GuideCaseView? = null


    // -------------------------------------------- SeaSheet ------------------------------------------

    private var behaviorBottomSheet: BottomSheetBehavior<View>? = null

    override fun onDestroy() {
        super.onDestroy()
    }


    //使用场景，点击这些Button来展开缩小对应的view
    fun changeBehavior(behavior: BottomSheetBehavior<View>?) {
        // A null behavior is ignored. Hidden goes to expanded, and every other state, including
        // dragging, settling and collapsed, goes to hidden.
        behavior?.apply {
            this.state = when (state) {
                BottomSheetBehavior.STATE_HIDDEN -> {
                    BottomSheetBehavior.STATE_EXPANDED
                }

                else -> {
                    BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }

    }


    private fun initBottomSheet(bottomSheet: View) {
        behaviorBottomSheet = BottomSheetBehavior.from(bottomSheet).apply {

            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(
                    bottomSheet: View,
                    @BottomSheetBehavior.State newState: Int
                ) {
                    // Stays "null" in the log for states not listed below, such as half-expanded.
                    var state = "null"
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            state = "STATE_DRAGGING"
                        }

                        BottomSheetBehavior.STATE_EXPANDED -> {
                            // The dim background shows while the sheet is on screen so that a tap
                            // on it can close the sheet; dragging and settling leave its
                            // visibility unchanged.
                            binding.vSeaDetailProSheetBg.visibility = View.VISIBLE

                            state = "STATE_EXPANDED"
                        }

                        BottomSheetBehavior.STATE_SETTLING -> {
                            state = "STATE_SETTLING"
                        }

                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            binding.vSeaDetailProSheetBg.visibility = View.VISIBLE
                            state = "STATE_COLLAPSED"
                        }

                        BottomSheetBehavior.STATE_HIDDEN -> {
                            binding.vSeaDetailProSheetBg.visibility = View.GONE
                            state = "STATE_HIDDEN"
                        }
                    }
                    KLog.d("state:$state  newState:$newState")

                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }

        // Starts hidden, so the first changeBehavior call expands it.
        behaviorBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN

    }


}
