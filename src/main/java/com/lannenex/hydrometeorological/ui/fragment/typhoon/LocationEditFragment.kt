/*
 * Lets the user enter one point as decimal latitude and longitude or as degree, minute and second
 * parts, plus a radius and a year range, and passes the result through the activity-scoped
 * LocationEditShareViewModel. Incoming values arrive on latlngLiveData and fill every field.
 * Confirmed values leave on btnConfirmLiveData as a RadiusAndLatLngBean, with withSearch recording
 * the status of the confirm. Text watchers keep each decimal field and its three D/F/M fields in
 * step, and two focus flags decide which side drives the other, so setText calls made by the code
 * do not bounce back. initView must run before observeData, because the observers write into the
 * lateinit EditText fields that initView assigns.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.amap.api.maps.model.LatLng
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentLocationEditBinding
import com.lannenex.hydrometeorological.logic.model.RadiusAndLatLngBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonViewModelFragment
import com.lannenex.hydrometeorological.ui.fragment.main.GaoDeMapFragment
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.DoubleUtil
import com.lannenex.hydrometeorological.utils.InputFilterUtil
import com.lannenex.hydrometeorological.utils.hideSoftInput
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.hydrometeorological.utils.viewBindings
import com.lannenex.hydrometeorological.utils.latlng.LatLngTestUtil
import com.lannenex.hydrometeorological.utils.log.KLog

//通过此窗口编辑并设置经纬度，选择是否仅仅计算此评估点
class LocationEditFragment : BaseDemonViewModelFragment(R.layout.fragment_location_edit) {

    /**
     * Last parsed or received values; btnConfirm overwrites them only after both coordinates
     * parse, and observeData overwrites them on every non-null bean.
     */
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    private var radius: Double = 0.0

    /**
     * True while a decimal field has focus, one flag shared by latitude and longitude; only then
     * do decimal edits rewrite the D/F/M fields.
     */
    private var isChangeDLat: Boolean = false
    /**
     * True while any D/F/M field has focus; only then do those edits rewrite the decimal field, so
     * text written by setDFM does not feed back.
     */
    private var isChangeDFMLat: Boolean = false

    /**
     * Scoped to the activity, so other fragments of the same activity see the same instance.
     */
    internal val sharedViewModel by activityViewModels<LocationEditShareViewModel>()
    private val binding by viewBindings { FragmentLocationEditBinding.bind(requireView()) }

    private val nowYear: String by lazy { DateUtil.getNowYear() }
    /**
     * Filled from the shared bean or given defaults in observeData, then read back from the year
     * fields in btnConfirm and passed on as text without checking.
     */
    private var startYear = ""
    private var endYear = ""

    /**
     * Aliases of binding views, assigned in initView; reading any of them before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var latEdt: EditText
    lateinit var lngEdt: EditText
    lateinit var radiusMEdt: EditText
    lateinit var startYearEdt: EditText
    lateinit var endYearEdt: EditText

    lateinit var latDEdt: EditText
    lateinit var latFEdt: EditText
    lateinit var latMEdt: EditText
    lateinit var lngDEdt: EditText
    lateinit var lngFEdt: EditText
    lateinit var lngMEdt: EditText

    /**
     * The input filter already limits typing to three digits, so values from 501 to 999 can still
     * reach the check in btnConfirm.
     */
    val MAX_RADIUS: Int by lazy { 500 }


    override fun initView(savedInstanceState: Bundle?) {

        with(binding) {
            latEdt = edtFragmentLat
            latDEdt = edtFragmentLatD
            latFEdt = edtFragmentLatF
            latMEdt = edtFragmentLatM
            lngEdt = edtFragmentLog
            lngDEdt = edtFragmentLogD
            lngFEdt = edtFragmentLogF
            lngMEdt = edtFragmentLogM
            radiusMEdt = edtFragmentRadius
            startYearEdt = edtFragmentYearStart
            endYearEdt = edtFragmentYearEnd
        }

        // Debounce: lastClick is updated even on ignored taps, so with taps at 0, 500 and 1200 ms
        // only the first runs, because the third is measured from 500 ms and gives 700 ms.
        binding.btnFragmentLocationEditOk.setOnClickListener(object : View.OnClickListener {
            private var lastClick: Long = 0

            override fun onClick(v: View) {
                val interval = System.currentTimeMillis() - lastClick
                lastClick = System.currentTimeMillis()
                if (interval < 1000) {
                    return
                }
                btnConfirm()
            }
        })

        // Same debounce; confirms with status 1, which ends up in withSearch.
        binding.btnFragmentLocationEditStatistics.setOnClickListener(object : View.OnClickListener {
            private var lastClick: Long = 0

            override fun onClick(v: View) {
                val interval = System.currentTimeMillis() - lastClick
                lastClick = System.currentTimeMillis()
                if (interval < 1000) {
                    return
                }
                btnConfirm(1)
            }
        })

        // Confirms with status -1 and, only when that succeeds, posts true on btnDismissLiveData.
        binding.ivFragmentLocationEditRight.setOnClickListener(object : View.OnClickListener {
            private var lastClick: Long = 0

            override fun onClick(v: View) {
                val interval = System.currentTimeMillis() - lastClick
                lastClick = System.currentTimeMillis()
                if (interval < 1000) {
                    return
                }
                if (btnConfirm(-1)) sharedViewModel.btnDismissLiveData.value =
                    true
            }
        })

        // Posts false on btnDismissLiveData without validating or confirming anything.
        binding.ivFragmentLocationEditRightUp.setOnClickListener(object : View.OnClickListener {
            private var lastClick: Long = 0

            override fun onClick(v: View) {
                val interval = System.currentTimeMillis() - lastClick
                lastClick = System.currentTimeMillis()
                if (interval < 1000) {
                    return
                }
                sharedViewModel.btnDismissLiveData.value = false
            }
        })

        // Parse failures become 0.0 through getDoubleFromString, so clearing the field fills the
        // D/F/M fields from 0.0.
        latEdt.addTextChangedListener(object : GaoDeMapFragment.MyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (!isChangeDLat) return
                latitude = getDoubleFromString(latEdt.getText().toString())
                setDFM(latDEdt, latFEdt, latMEdt, latitude)
            }
        })
        latEdt.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus -> isChangeDLat = hasFocus })

        setAnChange(latEdt, latDEdt, latFEdt, latMEdt)
        // Gated by isChangeDLat, the same flag the latitude field sets, because both decimal
        // fields share it.
        lngEdt.addTextChangedListener(object : GaoDeMapFragment.MyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (!isChangeDLat) return
                longitude = getDoubleFromString(lngEdt.getText().toString())
                setDFM(lngDEdt, lngFEdt, lngMEdt, longitude)
            }
        })
        lngEdt.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus -> isChangeDLat = hasFocus })

        setAnChange(lngEdt, lngDEdt, lngFEdt, lngMEdt)

//        半径过滤
        radiusMEdt.filters =
            arrayOf(InputFilterUtil.getPositiveIntegerFilter(), InputFilter.LengthFilter(3))
    }


    /**
     * status is stored in withSearch before any check, so a refused confirm still changes it.
     * Returns true only when both coordinates parse, the radius parses and does not exceed
     * MAX_RADIUS, and the bean is posted.
     */
    fun btnConfirm(status: Int = 0): Boolean {
        sharedViewModel.withSearch = status
        try {
            // Bad or empty text is refused with a toast and nothing is posted.
            val lng = lngEdt.getText().toString().toDoubleOrNull()
            val lat = latEdt.getText().toString().toDoubleOrNull()
            if (lng == null || lat == null) {
                showToast("经纬度错误")
                return false
            }
            longitude = lng
            latitude = lat
            // Empty or non-numeric radius text throws here; the catch below prints the trace and
            // the method returns false with no toast.
            radius = radiusMEdt.getText().toString().toDouble()
            startYear = startYearEdt.getText().toString()
            endYear = endYearEdt.getText().toString()
            // Example: a radius of 600 is refused with a toast, while 500 passes because the test
            // is strictly greater than.
            if (radius > MAX_RADIUS) {
                showToast("半径不能超过${MAX_RADIUS}公里")
                return false
            }

            KLog.d(
                "btnFragmentLocationEditOk=====longitude:" + longitude + ",latitude:" + latitude + ",radius:" + radius
            )
            // setting value directly requires the main thread, where the click and observer
            // callbacks that call this method run.
            sharedViewModel.btnConfirmLiveData.value = RadiusAndLatLngBean(
                LatLng(latitude, longitude),
                radius,
                startYear,
                endYear
            )


            hideSoftInput(binding.root)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun observeData() {
        with(sharedViewModel) {
            latlngLiveData.observe(viewLifecycleOwner) {
                if (it != null) {
                    latitude = it.latLng.latitude
                    longitude = it.latLng.longitude
                    radius = it.radius
                    // Empty years default to a five-year span: the start is nowYear minus 5 and
                    // the end is nowYear.
                    startYear = if (it.startYear.isEmpty()) (nowYear.toInt() - 5).toString() else it.startYear.toString()
                    endYear = if (it.endYear.isEmpty()) nowYear else it.endYear.toString()

                    // The D/F/M fields are filled from full-precision values before the rounding
                    // below, so they can differ slightly from the decimal fields.
                    setDFM(latDEdt, latFEdt, latMEdt, latitude)
                    setDFM(lngDEdt, lngFEdt, lngMEdt, longitude)

                    // The round trip through DoubleUtil.toString3 changes the stored latitude and
                    // longitude themselves, not only what is displayed.
                    latitude = DoubleUtil.toString3(latitude).toDouble()
                    longitude = DoubleUtil.toString3(longitude).toDouble()

                    // These setText calls fire the decimal watchers, which act only if a decimal
                    // field has focus at that moment.
                    latEdt.setText(latitude.toString())
                    lngEdt.setText(longitude.toString())
                    // toInt() drops any fraction, e.g. 12.7 shows as 12, matching the integer-only
                    // input filter.
                    radiusMEdt.setText(radius.toInt().toString())
                    startYearEdt.setText(startYear)
                    endYearEdt.setText(endYear)
                }
            }
            // true shows the up icon and hides the right icon, and false does the reverse, so
            // exactly one of the two is visible.
            btnShowLiveData.observe(viewLifecycleOwner) {
                if (it) {
                    binding.ivFragmentLocationEditRightUp.visibility = View.VISIBLE
                    binding.ivFragmentLocationEditRight.visibility = View.GONE
                } else {
                    binding.ivFragmentLocationEditRightUp.visibility = View.GONE
                    binding.ivFragmentLocationEditRight.visibility = View.VISIBLE

                }
            }
            customConfirmLiveData.observe(viewLifecycleOwner) {
                if (it != null) {
                    // Cleared before confirming so that a replayed value, such as when the view is
                    // recreated and observes again, does not trigger a second confirm; the null
                    // delivery is skipped by the check above.
                    customConfirmLiveData.value = null
                    btnConfirm(it)
                }
            }
        }
    }

    /**
     * Any edit in one of the three fields, while isChangeDFMLat is set, joins all three as d°f'm"
     * and writes the result of LatLngTestUtil.tranformPos into edt. That write fires edt's
     * watcher, which stays idle while isChangeDLat is false.
     */
    private fun setAnChange(edt: EditText, dEdt: EditText, fEdt: EditText, mEdt: EditText) {
        dEdt.addTextChangedListener(object : GaoDeMapFragment.MyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (!isChangeDFMLat) return
                val d = dEdt.getText().toString()
                val f = fEdt.getText().toString()
                val m = mEdt.getText().toString()
                val tranformPos = LatLngTestUtil.tranformPos(d + "°" + f + "'" + m + "\"")
                edt.setText(tranformPos.toString())
            }
        })
        fEdt.addTextChangedListener(object : GaoDeMapFragment.MyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (!isChangeDFMLat) return
                val d = dEdt.getText().toString()
                val f = fEdt.getText().toString()
                val m = mEdt.getText().toString()
                val tranformPos = LatLngTestUtil.tranformPos(d + "°" + f + "'" + m + "\"")
                edt.setText(tranformPos.toString())
            }
        })
        mEdt.addTextChangedListener(object : GaoDeMapFragment.MyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (!isChangeDFMLat) return
                val d = dEdt.getText().toString()
                val f = fEdt.getText().toString()
                val m = mEdt.getText().toString()
                val tranformPos = LatLngTestUtil.tranformPos(d + "°" + f + "'" + m + "\"")
                edt.setText(tranformPos.toString())
            }
        })
        // Gaining focus sets the flag and losing it clears it, so moving between the three fields
        // toggles it through each view's listener.
        dEdt.setOnFocusChangeListener { v, hasFocus -> isChangeDFMLat = hasFocus }
        fEdt.setOnFocusChangeListener { v, hasFocus -> isChangeDFMLat = hasFocus }
        mEdt.setOnFocusChangeListener { v, hasFocus -> isChangeDFMLat = hasFocus }
    }

    /**
     * The D/F/M watchers ignore these writes unless a D/F/M field has focus.
     */
    private fun setDFM(
        latDEdt: EditText,
        latFEdt: EditText,
        latMEdt: EditText,
        double: Double
    ) {
        latDEdt.setText(LatLngTestUtil.changeToD(double))
        latFEdt.setText(LatLngTestUtil.changeToF(double))
        latMEdt.setText(LatLngTestUtil.changeToM(double))
    }

    private fun getDoubleFromString(s: String?): Double {
        if (s == null) return 0.0
        return try {
            s.toDouble()
        } catch (e: Exception) {
            return 0.0
        }
    }

    override fun requestData() {
    }

    /**
     * latlngLiveData carries values in, and btnConfirmLiveData carries confirmed values out.
     * customConfirmLiveData lets others start a confirm with a chosen status, and the two Boolean
     * streams drive dismissal and which icon shows.
     */
    class LocationEditShareViewModel : BaseCarbonViewModel() {
        val latlngLiveData by lazy { MutableLiveData<RadiusAndLatLngBean?>() }
        /**
         * -1 until the first confirm; after that, the status of the latest btnConfirm call,
         * whether or not it succeeded.
         */
        var withSearch = -1
        val btnConfirmLiveData by lazy { MutableLiveData<RadiusAndLatLngBean>() }
        val customConfirmLiveData by lazy { MutableLiveData<Int>() }
        val btnDismissLiveData by lazy { MutableLiveData<Boolean>() }
        val btnShowLiveData by lazy { MutableLiveData<Boolean>() }
    }
}
