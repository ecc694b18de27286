/*
 * Hosts the typhoon impact analysis screen: it inflates its view binding, sets the title bar text
 * and holds an activity-scoped view model whose LiveData fields carry circle radius and centre,
 * map type, panel visibility and selected-typhoon changes. The base class drives the lifecycle
 * through getLayoutView, initView, requestData and observeData.
 */
package com.lannenex.hydrometeorological.ui.activity.typhoon

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData

import com.amap.api.maps.model.LatLng
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ActivityTyphoonImpactAnalysisBinding
import com.lannenex.hydrometeorological.logic.model.FindTyphoonDataByWordsRespBean
import com.lannenex.hydrometeorological.logic.model.RadiusAndLatLngBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseTopBarActivity
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.ui.fragment.typhoon.LocationEditFragment
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel

import java.util.ArrayList

//台风影响分析
class TyphoonImpactAnalysisActivity : BaseTopBarActivity() {

    /**
     * Scoped to this activity, so the instance survives configuration changes and any fragment
     * requesting it with this activity as owner gets the same object.
     */
    private val shareViewModel by viewModels<TyphoonImpactAnalysisShareViewModel>()
    private val editShareViewModel by viewModels<LocationEditFragment.LocationEditShareViewModel>()

    class TyphoonImpactAnalysisShareViewModel : BaseCarbonViewModel() {
        // Each LiveData is created on first access, and observers receive only its latest value.
        val changeRadiusAndLatLng by lazy { MutableLiveData<RadiusAndLatLngBean>() }
        val clearCircle by lazy { MutableLiveData<Boolean>() }
        val changeLatLngCenterView by lazy { MutableLiveData<LatLng>() }
        val showLocationEdit by lazy { MutableLiveData<Boolean>() }
        val showLocationWindow by lazy { MutableLiveData<Boolean>() }

        //用于存放用户选择的台风名称
        val typhoonSelectedArray: MutableLiveDataPro<ArrayList<FindTyphoonDataByWordsRespBean>> by lazy { setAllowNull() }
        val typhoonSelectedArrayAdd: MutableLiveDataPro<FindTyphoonDataByWordsRespBean> by lazy { setAllowNull() }
        val changeMapType by lazy { MutableLiveData<Int>() }//更改地图模式

        val btnConfirmLiveDataFromLocationEditFragment by lazy { MutableLiveData<RadiusAndLatLngBean>() }

        // Plain fields rather than LiveData, so setting them notifies no observer and readers must
        // fetch them when needed.
        var startYear = ""
        var endYear = ""
    }

    /**
     * Reading the lazy binding here triggers inflation on the first call.
     */
    override fun getLayoutView(): ConstraintLayout {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        appTitleBar.setTitleName(getString(R.string.typhoon_impact_analysis))
    }

    override fun requestData() {
    }

    override fun observeData() {
        // Touch the shared view model so it is created with this activity
        shareViewModel
    }

    companion object {
        /**
         * Launches this screen from the given activity with an Intent carrying no extras.
         */
        fun startActivity(act: Activity, title: String = "") {
            with(act) {
                startActivity(Intent(this, TyphoonImpactAnalysisActivity::class.java))
            }
        }
    }

    /**
     * Lazy, so layoutInflater is read only once the activity is set up, not during construction.
     */
    private val binding by lazy {
        ActivityTyphoonImpactAnalysisBinding.inflate(layoutInflater)
    }
}
