/*
 * Shows a typhoon impact analysis for one point, radius and span of years on two swipeable pages,
 * with a data fragment first and a chart fragment second. The launcher packs the point, radius and
 * year bounds into the intent, and initView reads them back through the companion getters into a
 * view model scoped to this activity. The year bounds are widened to whole-year dates there. A
 * guide overlay is shown while a stored flag is false, and closing the overlay writes the checkbox
 * state back to that flag.
 */
package com.lannenex.hydrometeorological.ui.activity.typhoon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ActivityTyphoonImpactAnalysisDataBinding
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.network.reactive.BaseTopBarActivity
import com.lannenex.hydrometeorological.ui.activity.grained.FragmentStateViewPager2Adapter
import com.lannenex.hydrometeorological.ui.fragment.typhoon.TyphoonImpactAnalysisChartFragment
import com.lannenex.hydrometeorological.ui.fragment.typhoon.TyphoonImpactAnalysisDataFragment
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.utils.DateUtil
import com.xuexiang.xui.widget.guidview.GuideCaseView

class TyphoonImpactAnalysisDataActivity :
    BaseTopBarActivity() {

    companion object {
        /**
         * The extra keys written here must match the ones read by the getters below, and radius
         * and years travel as strings.
         */
        fun start(
            act: Activity,
            latitude: Double,
            longitude: Double,
            radius: String,
            startYear: String,
            endYear: String
        ) {
            val intent = Intent(act, TyphoonImpactAnalysisDataActivity::class.java)
            intent.putExtra("latitude", latitude)
            intent.putExtra("longitude", longitude)
            intent.putExtra("radius", radius)
            intent.putExtra("startYear", startYear)
            intent.putExtra("endYear", endYear)
            act.startActivity(intent)
        }


        /**
         * A default is returned when the extra is absent, so a direct launch without start still
         * gets coordinates.
         */
        fun getLatitude(intent: Intent): Double {
            return intent.getDoubleExtra("latitude", 12.9)
        }

        fun getLongitude(intent: Intent): Double {
            return intent.getDoubleExtra("longitude", 143.5)

        }

        fun getRadius(intent: Intent): String {
            // This default of "150000" wins over the view model's "180000", because initView
            // always assigns the value read here.
            return intent.getStringExtra("radius") ?: "150000"

        }


        fun getStartYear(intent: Intent): String {
            // A missing year yields an empty string, so the derived start date becomes just
            // "-01-01".
            return intent.getStringExtra("startYear") ?: ""

        }


        fun getEndYear(intent: Intent): String {
            return intent.getStringExtra("endYear") ?: ""

        }

    }

    private val shareViewModel: TyphoonImpactAnalysisDataShareViewModel by viewModels()

    private val binding: ActivityTyphoonImpactAnalysisDataBinding by lazy {
        ActivityTyphoonImpactAnalysisDataBinding.inflate(
            layoutInflater
        )
    }

    override fun observeData() {
    }

    override fun requestData() {
    }

    override fun getLayoutView(): ConstraintLayout {
        return binding.root
    }

    private lateinit var mAdapter: FragmentStateViewPager2Adapter
    /**
     * Every shared field is filled before the fragments are created and attached.
     */
    override fun initView(savedInstanceState: Bundle?) {
        appTitleBar.setTitleName(getString(R.string.typhoon_impact_analysis))
        shareViewModel.latitude = getLatitude(intent)
        shareViewModel.longitude = getLongitude(intent)
        shareViewModel.radius = getRadius(intent)
        shareViewModel.startTimeYear = getStartYear(intent)
        shareViewModel.endTimeYear = getEndYear(intent)
        // For example, years "2015" and "2020" give a range from "2015-01-01" to "2020-12-31".
        shareViewModel.startTime= shareViewModel.startTimeYear+"-01-01"
        shareViewModel.endTime= shareViewModel.endTimeYear+"-12-31"



        // Pages keep the order they are added in, so index 0 is the data page and index 1 is the
        // chart page.
        mAdapter = FragmentStateViewPager2Adapter(this)
        mAdapter.addFragment(
            TyphoonImpactAnalysisDataFragment.newInstance(),
            TyphoonImpactAnalysisDataFragment::javaClass.name
        )
        mAdapter.addFragment(
            TyphoonImpactAnalysisChartFragment.newInstance(),
            TyphoonImpactAnalysisChartFragment::javaClass.name
        )


        binding.vp2ActivityAnalysisDataViewpage.adapter = mAdapter
        // A limit of 1 keeps the neighbouring page built, so with two pages both stay alive after
        // the first layout.
        binding.vp2ActivityAnalysisDataViewpage.offscreenPageLimit = 1
        binding.vp2ActivityAnalysisDataViewpage.currentItem = 0


        // The guide appears only while the stored flag is false, and that flag changes only when
        // the close button is clicked.
        if (!SPData.isAnalysisLeftShow()) {
            focusWithCustomView()
        }
    }

    /**
     * Holds the query for the screen. All fields except selectedYear are overwritten in initView,
     * so their defaults here matter only if it is skipped.
     */
    class TyphoonImpactAnalysisDataShareViewModel : BaseCarbonViewModel() {
        var latitude = 0.0
        var longitude = 0.0
        var radius = "180000"
        var selectedYear = DateUtil.getCurrentString()
        var endTimeYear = ""
        var startTimeYear = ""
        var endTime = DateUtil.getCurrentString()
        var startTime = DateUtil.getOffset2NowDay(day = -5)
    }

    /**
     * This field is kept so the close handler can hide the same overlay that was shown.
     */
    var guideCaseView: GuideCaseView? = null
    override fun onDestroy() {
        super.onDestroy()
    }

    fun focusWithCustomView() {
        guideCaseView = GuideCaseView
            .Builder(this)
            .customView(R.layout.layout_custom_guide_view_typhoon_data) { view ->


                bindGuideView(view)
            }
            .closeOnTouch(false)
            .build()
        guideCaseView?.show()
    }


    private fun bindGuideView(view: View) {
        val btnClose =
            view.findViewById<AppCompatTextView>(R.id.tv_dialogx_typhoon_data_slide_left_btn)
        val btnCheck =
            view.findViewById<AppCompatCheckBox>(R.id.cb_dialogx_typhoon_data_slide_left_tip)

        btnClose.setOnClickListener { v -> bindCloseButton(btnCheck, v) }
    }


    private fun bindCloseButton(btnCheck: AppCompatCheckBox, v: View) {
        // The checkbox state is saved before hiding, so checking it stops the guide on later
        // launches.
        SPData.upDateAnalysisLeftShow(btnCheck.isChecked)
        guideCaseView?.hide()
    }
}
