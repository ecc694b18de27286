/*
 * Shows a map overlay with a debounced search box, a map-layer switcher, a project-list shortcut
 * and an example dialog, and reports the user's choices to a host through
 * SearchviewMapchangeListener. Each search text change posts a delayed handler message. When it
 * fires, the nested view model fetches device lists by name and publishes them to LiveData.
 * observeData receives that list, and assementSearchSuggess flattens it into sorted rows with
 * coordinates passed through CoordinateConversion.gps84ToGcj02, then hands them to the search
 * adapter. The binding is cached only for the life of the view, so view access must happen between
 * view creation and destruction.
 */
package com.lannenex.hydrometeorological.ui.fragment.scour

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.databinding.FragmentSearchviewMapchangeBinding
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.model.WindDeviceListBean
import com.lannenex.hydrometeorological.logic.model.WindDeviceListMsgBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonViewModelFragment
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.ui.activity.grained.GrainedProjectListActivity
import com.lannenex.hydrometeorological.ui.searchview.MyMaterialSearchView
import com.lannenex.hydrometeorological.ui.searchview.SearchAdapter
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.utils.CoordinateConversion
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import com.xuexiang.xui.widget.guidview.GuideCaseView
import kotlinx.coroutines.launch

/**
 * mSourceType chooses the title and example text: 20, 30, 40, 50 and 60 each map to their own
 * string resources, and any other value, including the default 0, uses the scour protection
 * strings.
 */
class MyMaterialSearchViewFragment(private val mSourceType: Int = 0) :
    BaseDemonViewModelFragment(R.layout.fragment_searchview_mapchange) {

    //视图销毁时清空缓存的 binding，下次使用时重新绑定
    private val binding: FragmentSearchviewMapchangeBinding by object : Lazy<FragmentSearchviewMapchangeBinding> {
        // Holds the binding for the current view only; it is null before the first access and
        // again after the view lifecycle reaches ON_DESTROY.
        private var cached: FragmentSearchviewMapchangeBinding? = null

        // One observer instance is registered on each new view lifecycle, so a binding never
        // outlives the view it was bound to.
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cached = null
            }
        }

        override val value: FragmentSearchviewMapchangeBinding
            get() {
                var current = cached
                if (current == null) {
                    // requireView throws if there is no view, so the first access must come after
                    // onCreateView and before the view is destroyed.
                    current = FragmentSearchviewMapchangeBinding.bind(requireView())
                    viewLifecycleOwner.lifecycle.addObserver(observer)
                    cached = current
                }
                return current!!
            }

        override fun isInitialized(): Boolean = cached != null
    }

    /**
     * Host callback for item clicks, map type changes and the example action; every call site uses
     * a safe call, so a null listener silently drops these events.
     */
    var listener: SearchviewMapchangeListener? = null
    private val viewModel by viewModels<SearchviewMapchangeViewModel>()

    /**
     * Current map layer, 1 or 2; starts at 2, matching the initial highlight of the second layer
     * option.
     */
    public var mapType = 2
    /**
     * When false, only project rows and the farm label row are built; device rows and their label
     * row are left out.
     */
    public var isShowFan = true

    private var searchView: MyMaterialSearchView? = null

    /**
     * Tracks whether the search view is open and is passed to onSearchItemClick so the host can
     * tell search clicks apart.
     */
    private var isSearch = false

    private val searchAdapter by lazy {
        SearchAdapter(requireContext(), emptyArray<String>(), null, false)
    }

    private var projectTitle = ""
    private var isShowMapChangeLayer = false

    /**
     * Runs on the main thread; message 4545 carries the pending query string in obj and starts the
     * network search.
     */
    private val handler = Handler(Looper.getMainLooper()) {
        when (it.what) {
            4545 -> {
                viewModel.requestWindDeviceList(it.obj.toString())
            }
        }
        true
    }

    /**
     * Reused for every result set: it is cleared and refilled on each call to
     * assementSearchSuggess.
     */
    val suggessList by lazy { arrayListOf<WindDeviceListBean>() }

    /**
     * Last list whose device coordinates were converted in place, kept to stop the same objects
     * from being converted twice.
     */
    private var convertedDeviceList: List<WindDeviceListMsgBean>? = null

    override fun initView(savedInstanceState: Bundle?) {

        searchView = binding.msvSearchviewMapchangeSearch
        projectTitle = when (mSourceType) {
            30 -> {
                getString(R.string.dialog_scour_protection_title)
            }
            20 -> {
                getString(R.string.dialog_ocean_monitoring_title)
            }
            50 -> {
                getString(R.string.dialog_post_wind_farm_evaluation_title)
            }
            40 -> {
                getString(R.string.dialog_fine_forecast_title)
            }
            60 -> {
                getString(R.string.dialog_wind_power_prediction_title)
            }
            else -> {
                getString(R.string.dialog_scour_protection_title)
            }
        }

        //各按钮 1 秒内的重复点击会被忽略
        var searchLastClick = 0L
        // The timestamp is updated even when a click is ignored, so with clicks at 0, 800 and 1600
        // ms only the first passes: each later interval is 800 ms. The first click always passes
        // because the stored time starts at 0.
        binding.ivSearchviewMapchangeSearch.setOnClickListener {
            val interval = System.currentTimeMillis() - searchLastClick
            searchLastClick = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            // The search icon is hidden while the search view is open and shown again in
            // onSearchViewClosed.
            binding.ivSearchviewMapchangeSearch.visibility = View.INVISIBLE
            if (isShowMapChangeLayer) {
                showMapChangeLayer(false)
            }
            searchView?.showSearch()
        }

        var layerLastClick = 0L
        binding.ivSearchviewMapchangeLayer.setOnClickListener {
            val interval = System.currentTimeMillis() - layerLastClick
            layerLastClick = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            showMapChangeLayer(true)
        }

        var layer1LastClick = 0L
        binding.lSearchviewMapchangeLayer.llLayoutScourProtectionLayer1.setOnClickListener {
            val interval = System.currentTimeMillis() - layer1LastClick
            layer1LastClick = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            // Reselecting the active layer does nothing, so the listener only hears about real
            // changes.
            if (mapType == 1) {
                return@setOnClickListener
            }

            mapType = 1
            binding.lSearchviewMapchangeLayer.ivLayoutScourProtectionLayer1.setBackgroundResource(R.drawable.bg_white_178efe_4)
            binding.lSearchviewMapchangeLayer.ivLayoutScourProtectionLayer2.setBackgroundResource(R.drawable.bg_white_4)

            // The highlight is swapped before the host is told, so the UI already shows the new
            // layer when the host reacts.
            listener?.onMapTypeChangeListener(mapType)
        }

        var layer2LastClick = 0L
        binding.lSearchviewMapchangeLayer.llLayoutScourProtectionLayer2.setOnClickListener {
            val interval = System.currentTimeMillis() - layer2LastClick
            layer2LastClick = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            if (mapType == 2) {
                return@setOnClickListener
            }

            mapType = 2
            binding.lSearchviewMapchangeLayer.ivLayoutScourProtectionLayer1.setBackgroundResource(R.drawable.bg_white_4)
            binding.lSearchviewMapchangeLayer.ivLayoutScourProtectionLayer2.setBackgroundResource(R.drawable.bg_white_178efe_4)

            listener?.onMapTypeChangeListener(mapType)
        }

        //关闭地图层切换
        var closeLayerLastClick = 0L
        binding.lSearchviewMapchangeLayer.ibLayoutScourProtectionLayer.setOnClickListener {
            val interval = System.currentTimeMillis() - closeLayerLastClick
            closeLayerLastClick = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            showMapChangeLayer(false)
        }


        var addProjectLastClick = 0L
        binding.ivSearchviewMapchangeAddProject.setOnClickListener {
            val interval = System.currentTimeMillis() - addProjectLastClick
            addProjectLastClick = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            GrainedProjectListActivity.startActivity(requireActivity(), projectTitle, mSourceType)
        }

        var exampleLastClick = 0L
        binding.ivSearchviewMapchangeExample.setOnClickListener {
            val interval = System.currentTimeMillis() - exampleLastClick
            exampleLastClick = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            // Once the guide tip flag is set, the example opens straight away; otherwise a dialog
            // with the source-specific text is shown first, and its confirm callback triggers the
            // same listener call.
            if (SPData.isGrainedGuideTipShow()) {
                listener?.onExampleClick()
            } else {
                WPopup.showGrainedExampleDialog(
                    projectTitle, when (mSourceType) {
                        30 -> {
                            getString(R.string.dialog_scour_protection_content)
                        }
                        20 -> {
                            getString(R.string.dialog_ocean_monitoring_content)
                        }
                        50 -> {
                            getString(R.string.dialog_post_wind_farm_evaluation_content)
                        }
                        40 -> {
                            getString(R.string.dialog_fine_forecast_content)
                        }
                        60 -> {
                            getString(R.string.dialog_wind_power_prediction_content)
                        }
                        else -> {
                            getString(R.string.dialog_scour_protection_content)
                        }
                    }
                ) {
                    listener?.onExampleClick()
                }
            }

        }

        // Search view setup needs searchView, which is assigned at the start of initView.
        initSearchView()
        focusWithCustomView()
    }

    override fun requestData() {
    }

    override fun observeData() {
        // Null, used for empty and failed responses, and an empty list both show the no-data view
        // and clear old suggestions.
        viewModel.windDeviceListBean.observe(viewLifecycleOwner, {
            if (it == null) {
                searchView?.showNoDataView(true)
                setSearchAdapterEmpty()
                return@observe
            }

            if (it.isEmpty()) {
                searchView?.showNoDataView(true)
                setSearchAdapterEmpty()
                return@observe
            }

            searchView?.showNoDataView(false)

            assementSearchSuggess(it)
        })
    }

    /**
     * Showing the layer panel hides its open button and the reverse, so exactly one of the two is
     * visible after each call.
     */
    private fun showMapChangeLayer(isShow: Boolean) {
        isShowMapChangeLayer = isShow
        if (isShow) {
            binding.ivSearchviewMapchangeLayer.visibility = View.INVISIBLE
            binding.lSearchviewMapchangeLayer.root.visibility = View.VISIBLE
        } else {
            binding.ivSearchviewMapchangeLayer.visibility = View.VISIBLE
            binding.lSearchviewMapchangeLayer.root.visibility = View.INVISIBLE
        }
    }

    private fun initSearchView() {
        searchView?.run {
            //关闭语音搜索
            setVoiceSearch(false)
            //ellipsize suggestions or not
            setEllipsize(true)
            setAdapter(searchAdapter) //设置 adapter

            setOnQueryTextListener(object : MyMaterialSearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    KLog.d("onQueryTextSubmit ===========================" + query);
                    // A submit goes through the same 500 ms delay as typing, not straight to the
                    // network.
                    searchQuery(query.toString())

                    return true
                }

                override fun onQueryTextButton(query: String?): Boolean {
                    KLog.d("onQueryTextButton ===========================" + query);

                    // A blank query shows a toast instead of searching, so no request is made for
                    // spaces only.
                    if (query.toString().isBlank()) {
                        "无数据".showToast()
                    } else {
                        searchView?.showNoDataView(false)
                        searchQuery(query.toString())
                    }
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    KLog.d("onQueryTextChange ===========================" + newText);
                    searchQuery(newText.toString())
                    return true
                }
            })

            // Returning false leaves every key event, Enter included, to the search view's own
            // handling.
            setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    val action = event.action
                }
                false
            }

            setOnSearchViewListener(object : MyMaterialSearchView.SearchViewListener {
                override fun onSearchViewShown() {
                    isSearch = true
                }

                override fun onSearchViewClosed() {
                    isSearch = false
                    // Dropping the pending message stops a delayed search from firing after the
                    // view has closed.
                    handler.removeMessages(4545)
                    binding.ivSearchviewMapchangeSearch.visibility = View.VISIBLE
                    searchView?.showNoDataView(false)
                    setSearchAdapterEmpty()
                }
            })

            setSubmitOnClick(true) // 设置点击搜索按钮是否有效
            setOnItemClickListener { parent, view, position, id ->
                listener?.apply {
                    // The adapter is passed along so the host can read the clicked row from the
                    // same sorted list built in assementSearchSuggess.
                    onSearchItemClick(position, searchAdapter, view, isSearch)
                }
            }
        }
    }

    public fun searchQuery(query: String?) {
        val queryString = query.toString()
        KLog.d("query String is:$queryString");
        // An empty query clears the suggestions at once and cancels a request that is
        // already pending.
        if (TextUtils.isEmpty(queryString)) {
            handler.removeMessages(4545)
            setSearchAdapterEmpty()
            return
        }

        //延迟 500ms 搜索，期间新的输入会取代旧的请求
        if (handler.hasMessages(4545)) {
            handler.removeMessages(4545)
        }

        handler.obtainMessage().apply {
            what = 4545
            obj = queryString
        }.run {
            handler.sendMessageDelayed(this, 500)
        }

    }

    public fun setSearchAdapterEmpty() {
        // Publishes only when there is something to clear, so an already empty adapter is not
        // refreshed again.
        if (searchAdapter.count > 0) {
            searchAdapter.publishResults(listOf())
        }
    }

    public fun assementSearchSuggess(list: List<WindDeviceListMsgBean>) {

        // Reference equality: a re-delivered LiveData value is the same list whose device beans
        // were already converted in place, so converting them again would shift them a second
        // time. Project rows are new objects each time and are always converted from the raw
        // values.
        val convertDevices = list !== convertedDeviceList
        convertedDeviceList = list
        suggessList.clear()
        suggessList.add(
            WindDeviceListBean(
                "", 0, 0.0, 0.0, 0, "风电场", -1,
                "风电场", null, 6
            )
        )
        if (isShowFan) {
            suggessList.add(
                WindDeviceListBean(
                    "", 0, 0.0, 0.0, 0, "风机", -1,
                    "风机", null, 4
                )
            )
        }

        for (bean in list) {

            // Latitude and longitude are stored both in the row fields and as the converted point
            // object.
            val lng = CoordinateConversion.gps84ToGcj02(bean.latitude, bean.longitude)

            suggessList.add(
                WindDeviceListBean(
                    "", 0, lng.latitude, lng.longitude, bean.projectId, bean.projectName, -1,
                    bean.projectName, lng, 5
                )
            )

            if (!isShowFan) {
                continue
            }

            for (bean in bean.data) {

                // Devices are mutated in place and their type is forced to 1 so they sort below
                // the project and label rows.
                if (convertDevices) {
                    val lng = CoordinateConversion.gps84ToGcj02(bean.latitude, bean.longitude)

                    bean.latitude = lng.latitude
                    bean.longitude = lng.longitude
                }

                bean.type = 1
                suggessList.add(bean)
            }
        }

        // Descending type order with a stable sort gives: farm label (6), projects (5) in input
        // order, device label (4), then devices (1) in input order. Example: two projects with
        // three devices in total give 1 + 2 + 1 + 3 = 7 rows.
        if (suggessList.size > 1) {
            suggessList.sortByDescending { it.type }
        }

        searchAdapter.publishResults(suggessList)
        // The suggestion list opens even while the search view shows no text, since this runs
        // whenever results arrive.
        searchView?.showSuggestions()
    }

    var guideCaseView: GuideCaseView? = null
    /**
     * On the first run a guide overlay that cannot be dismissed by touch is shown; only its left
     * button closes it, saving the checkbox state and then revealing the icons. If the guide was
     * already marked as shown, the icons are revealed at once.
     */
    fun focusWithCustomView() {
        if (!SPData.isGrainedGuideMainShow()) {
            GuideCaseView.Builder(requireActivity())
                .customView(R.layout.layout_custom_guide_view_grained_main) { view ->
                    val leftBtn =
                        view.findViewById<AppCompatTextView>(R.id.tv_custom_guide_view_grained_main_left_btn)

                    val leftBox =
                        view.findViewById<AppCompatCheckBox>(R.id.cb_custom_guide_view_grained_main_left_tip)

                    leftBtn.setOnClickListener {
                        // The saved value is the checkbox state, so the guide comes back on the
                        // next run unless the box was ticked.
                        SPData.upDateGrainedGuideMainShow(leftBox.isChecked)
                        showAllIcon(true)
                        guideCaseView?.hide()
                    }
                }
                .closeOnTouch(false)
                .build()
                .also {
                    guideCaseView = it
                    it.show()
                }
        } else {
            showAllIcon(true)
        }
    }

    private fun showAllIcon(isShow: Boolean) {
        if (isShow) {
            binding.gSearchviewMapchangeIconAll2.visibility = View.VISIBLE
        } else {
            binding.gSearchviewMapchangeIconAll2.visibility = View.GONE
        }
    }

    public fun closeSearchView() {
        searchView?.closeSearch()
    }

    /**
     * An open search is closed when the fragment stops, which also runs the cleanup in
     * onSearchViewClosed.
     */
    override fun onStop() {
        super.onStop()
        if (searchView?.isSearchOpen == true) {
            searchView?.closeSearch()
        }
    }

    /**
     * Implemented by the host. The Boolean returned from onSearchItemClick is not read by this
     * fragment.
     */
    interface SearchviewMapchangeListener {
        //选项点击
        fun onSearchItemClick(
            position: Int,
            adapter: SearchAdapter?,
            view: View,
            isSearch: Boolean
        ): Boolean

        //地图图层切换
        fun onMapTypeChangeListener(type: Int)

        //粒径用例
        fun onExampleClick()
    }


    class SearchviewMapchangeViewModel : BaseCarbonViewModel() {
        // The defaults BaseViewModel.request installs: an account error marks the token invalid,
        // and an unhandled failure is logged.
        private fun requestAccountErrorCallback(): () -> Unit = { loginError.value = true }

        private fun requestDefaultFailureCallback(): (Exception) -> Unit = { KLog.e("网络异常:${it.message}") }

        /**
         * Values come only from requestWindDeviceList; null stands for an empty or failed
         * response.
         */
        val windDeviceListBean by lazy {
            setAllowNull<List<WindDeviceListMsgBean>>()
        }

        /**
         * Each call starts its own coroutine, so overlapping requests can finish in any order and
         * the last one to finish decides the LiveData value.
         */
        fun requestWindDeviceList(name: String) {
            val requestCallback = HttpRequestCallback<List<WindDeviceListMsgBean>>().apply {
                onSuccess {
                    windDeviceListBean.value = it
                }
                onEmpty {
                    windDeviceListBean.value = null
                }
                onFailure {
                    windDeviceListBean.value = null
                }
            }
            // Code 10001 or a NotLoggedException sets loginError to true through this callback.
            requestCallback.onAccountError(requestAccountErrorCallback())
            if (requestCallback.failureCallback == null) {
                requestCallback.onFailure(requestDefaultFailureCallback())
            }
            requestCallback.startCallback?.invoke()

            viewModelScope.launch {
                try {
                    val bean = Repository.getWindDeviceList(name)
                    val data = bean.data
                    // 200 with data succeeds, 200 without data counts as empty, 500 goes to the
                    // service callback or, when none is set, to failure with the server message,
                    // and 10001 goes to the account callback. Any other code is thrown, then
                    // caught below and reported as a failure.
                    when (bean.code) {
                        200 -> {
                            if (data != null) {
                                requestCallback.successCallback?.invoke(data)
                            } else {
                                requestCallback.emptyCallback?.invoke()
                            }
                        }
                        500 -> {
                            requestCallback.serviceCallback?.invoke(bean.message)
                                ?: requestCallback.failureCallback?.invoke(Exception(bean.message))
                        }
                        10001 -> {
                            requestCallback.accountCallback?.invoke()
                        }
                        else -> {
                            throw Exception("服务器维护中:" + bean.code)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A not-logged-in error is routed to the account callback instead of failure,
                    // so the LiveData value is left unchanged.
                    if (e is NotLoggedException) {
                        requestCallback.accountCallback?.invoke()
                    } else {
                        requestCallback.failureCallback?.invoke(e)
                    }
                } finally {
                    // Runs after every outcome, including thrown errors.
                    requestCallback.finishCallback?.invoke()
                }
            }
        }
    }
}
