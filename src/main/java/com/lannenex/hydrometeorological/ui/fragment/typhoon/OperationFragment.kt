/*
 * Runs the control overlay of the typhoon impact analysis screen: keyword search with checkable
 * results, a map layer switcher, a legend panel, a coordinate panel and typhoon queries within a
 * circle. The fragment passes user actions to OperationViewModel, which calls Repository and
 * publishes each outcome through its LiveData fields. It also exchanges map type, map centre,
 * selected typhoons and circle query parameters with the activity-scoped shared view model. Search
 * text goes through a main-looper Handler with a delay before any request is sent. Results are
 * checked against a selection list held in the view model, which is capped at TYPHOON_SELECTED_MAX
 * entries.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentTyphoonImpactAnalysisOperationBinding
import com.lannenex.hydrometeorological.databinding.VsLayoutAnalysisOperationBinding
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.local.sql.dao.TyphoonAnalysisDataDao
import com.lannenex.hydrometeorological.logic.model.FindTyphoonDataByCircleReqBean
import com.lannenex.hydrometeorological.logic.model.FindTyphoonDataByWordsRespBean
import com.lannenex.hydrometeorological.logic.model.TyphoonTimeStrength
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonViewModelFragment
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.ui.activity.typhoon.TyphoonImpactAnalysisActivity
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.DoubleUtil
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import com.xuexiang.xui.widget.guidview.GuideCaseView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * 台风分析控制类
 */
class OperationFragment : BaseDemonViewModelFragment(R.layout.fragment_typhoon_impact_analysis_operation) {
    private val bindingVs: VsLayoutAnalysisOperationBinding by VsLayoutAnalysisOperationBindingLazy(this)
    private val binding: FragmentTyphoonImpactAnalysisOperationBinding by ImpactAnalysisOperationBindingLazy(this)

    internal val viewModel: OperationViewModel by viewModels()
    internal val shareViewModel: TyphoonImpactAnalysisActivity.TyphoonImpactAnalysisShareViewModel by activityViewModels()

    /**
     * True while the coordinate panel is open; showLocation flips it, so callers must read it
     * before deciding whether to call that method.
     */
    var operationShow = false
    /**
     * Kept in step with the legend panel's visibility by showLegendInclude.
     */
    var legendShow = false
    /**
     * Set by the search view's shown and closed callbacks.
     */
    private var isSearch = false
    internal var isShowMapChangeLayer = false

    private var inflate: View? = null
    /**
     * Defaults used for the coordinate panel until changeLatLngCenterView delivers the map centre.
     */
    internal var longitude = 112.977
    internal var latitude = 22.260
    internal var searchView: MyImpactAnalysisMaterialSearchView? = null
    /**
     * 2 is the value sent for the first layer option and 3 for the second; it is posted to the
     * shared view model on every layer click.
     */
    var mapType = 2 //地图类型，默认 2

    /**
     * Backing list for the search adapter; assementSearchSuggess replaces its whole contents on
     * each call rather than appending.
     */
    private val suggessList by lazy {
        ArrayList<FindTyphoonDataByWordsRespBean>()
    }

    private val typhoonDao: TyphoonAnalysisDataDao by lazy(TyphoonDaoInitializer)

    private val searchAdapter: AnalysisSearchAdapter by lazy {
        AnalysisSearchAdapter(requireContext(), emptyArray(), null, false)
    }
    /**
     * Upper bound on viewModel.typhoonSelectedArray, enforced only when an item is checked in the
     * search list.
     */
    private val TYPHOON_SELECTED_MAX = 20

    private var guideCaseView: GuideCaseView? = null

    //最近一次的搜索关键字
    var queryStr: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        val b = binding
        // searchView must be assigned before initSearchView runs, because that method configures
        // it through a safe call and would do nothing if it were null.
        searchView = b.msvAnalysisOperationSearch

        //搜索
        b.ivAnalysisOperationSearch.setOnClickListener(OperationFragmentClickListener2(Ref.LongRef(), b, this))

        //查询空间变更
        b.ivAnalysisOperationLayer.setOnClickListener(OperationFragmentClickListener3(Ref.LongRef(), this))

        //查询空间变更
        setOnClickListener(b.lAnalysisOperationLayer.llLayoutScourProtectionLayer1) {
            // The chosen layer gets the selected icon and is disabled so it cannot be clicked
            // again; the other option is re-enabled.
            b.lAnalysisOperationLayer.ivLayoutScourProtectionLayer1.setImageResource(R.mipmap.ic_scour_protection_layer1_selected)
            b.lAnalysisOperationLayer.ivLayoutScourProtectionLayer1.isEnabled = false
            b.lAnalysisOperationLayer.ivLayoutScourProtectionLayer2.setImageResource(R.mipmap.ic_scour_protection_layer2_unselected)
            b.lAnalysisOperationLayer.ivLayoutScourProtectionLayer2.isEnabled = true

            // The panel is closed before the new map type is posted to the shared view model.
            showMapChangeLayer(false)

            mapType = 2
            shareViewModel.changeMapType.postValue(mapType)
        }

        //水深空间变更
        setOnClickListener(b.lAnalysisOperationLayer.llLayoutScourProtectionLayer2) {
            // The loading dialog is shown for a fixed 2000 ms in the view model's scope, separate
            // from the map type change made below.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                showLoading(null)
                delay(2000)
                dismissLoading()
            }
            b.lAnalysisOperationLayer.ivLayoutScourProtectionLayer2.setImageResource(R.mipmap.ic_scour_protection_layer1_selected)
            b.lAnalysisOperationLayer.ivLayoutScourProtectionLayer2.isEnabled = false
            b.lAnalysisOperationLayer.ivLayoutScourProtectionLayer1.setImageResource(R.mipmap.ic_scour_protection_layer2_unselected)
            b.lAnalysisOperationLayer.ivLayoutScourProtectionLayer1.isEnabled = true

            showMapChangeLayer(false)

            mapType = 3
            shareViewModel.changeMapType.postValue(mapType)
        }

        //查询空间变更
        setOnClickListener(b.lAnalysisOperationLayer.ibLayoutScourProtectionLayer) {
            showMapChangeLayer(false)
        }

        //坐标定位
        b.ivAnalysisOperationLocation.setOnClickListener(OperationFragmentClickListener7(Ref.LongRef(), this))

        //图例
        b.ivAnalysisOperationLegend.setOnClickListener(OperationFragmentClickListener8(Ref.LongRef(), this))

        setOnClickListener(b.lAnalysisOperationLegend.ivAnalysisTyphoonLegendArrow) {
            showLegendInclude(false)
        }

        //搜索
        initSearchView()

        //引导
        focusWithCustomView()
    }

    //region click
    //展示图例
    fun showLegendInclude(isShow: Boolean) {
        // The button is made INVISIBLE instead of GONE while the panel is open, so it keeps its
        // space in the layout.
        if (!isShow) {
            binding.ivAnalysisOperationLegend.visibility = View.VISIBLE
            binding.lAnalysisOperationLegend.root.visibility = View.GONE
            legendShow = false
        } else {
            binding.ivAnalysisOperationLegend.visibility = View.INVISIBLE
            binding.lAnalysisOperationLegend.root.visibility = View.VISIBLE
            legendShow = true
        }
    }

    //坐标定位
    internal fun showLocation() {

        //首次使用时加载经纬度布局
        if (inflate == null) {
            // The ViewStub is inflated once, on first use, before any bindingVs view is touched;
            // the confirm listener is attached at that point, so it is not added again on later
            // calls.
            inflate = binding.vsAnalysisOperationLatlng.inflate()
            //绑定一个确定点击：以当前中心点和默认半径画圆，并打开经纬度编辑窗口
            bindingVs.tvVsAnalysisOperationConfirm.setOnClickListener(OperationFragmentClickListener10(Ref.LongRef(), this))
        }

        // Toggles: a call while the panel is open closes it, and a call while it is closed fills
        // in the stored coordinates and opens it.
        if (operationShow) {
            //关闭
            binding.ivAnalysisOperationLocation.setImageResource(R.mipmap.ic_filtrate_unselected)
            binding.gAnalysisOperationLatlng.visibility = View.GONE
            binding.vsAnalysisOperationLatlng.visibility = View.GONE
            operationShow = false
        } else {
            //展开
            bindingVs.tvVsAnalysisOperationLongitude.text = "${DoubleUtil.toString3(longitude)} ${'E'}"
            bindingVs.tvVsAnalysisOperationLatitude.text = "${DoubleUtil.toString3(latitude)} ${'N'}"
            binding.ivAnalysisOperationLocation.setImageResource(R.mipmap.ic_filtrate_selected)
            binding.gAnalysisOperationLatlng.visibility = View.VISIBLE
            binding.vsAnalysisOperationLatlng.visibility = View.VISIBLE
            operationShow = true
        }
    }

    //空间变更
    internal fun showMapChangeLayer(isShow: Boolean) {
        // The flag is written before the views change, so it matches the requested state even if
        // the panel was already in that state.
        isShowMapChangeLayer = isShow
        if (isShow) {
            binding.ivAnalysisOperationLayer.visibility = View.INVISIBLE
            binding.lAnalysisOperationLayer.root.visibility = View.VISIBLE
        } else {
            binding.ivAnalysisOperationLayer.visibility = View.VISIBLE
            binding.lAnalysisOperationLayer.root.visibility = View.INVISIBLE
        }
    }

    override fun observeData() {

        //map中心坐标
        shareViewModel.changeLatLngCenterView.observe(viewLifecycleOwner) {
            // The coordinates are always stored, but the labels are rewritten only while the panel
            // is open; a closed panel picks up the new values the next time showLocation opens it.
            it?.let {
                latitude = it.latitude
                longitude = it.longitude
                if (operationShow) {
                    bindingVs.tvVsAnalysisOperationLongitude.text = "${DoubleUtil.toString3(longitude)} ${'E'}"
                    bindingVs.tvVsAnalysisOperationLatitude.text = "${DoubleUtil.toString3(latitude)} ${'N'}"
                }
            }
        }

        //根据需要打开或关闭定位窗口
        shareViewModel.showLocationWindow.observe(viewLifecycleOwner) {
            // showLocation is called only when the requested state differs from operationShow,
            // because calling it would otherwise flip the panel the wrong way.
            if (it) {
                if (!operationShow) {
                    showLocation()
                }
            } else {
                if (operationShow) {
                    showLocation()
                }
            }
        }

        //按圆形范围查询台风，半径由千米换算为米
        shareViewModel.btnConfirmLiveDataFromLocationEditFragment.observe(viewLifecycleOwner) { it ->
            viewModel.requestFindTyphoonDataByCircle2(
                FindTyphoonDataByCircleReqBean(
                    it.latLng.longitude,
                    it.latLng.latitude,
                    (it.radius * 1000).toString(),
                    it.startYear,
                    it.endYear
                )
            )
        }

        //search
        viewModel.findTyphoonRespBeanLiveData.observe(viewLifecycleOwner) {
            // A null value comes from any non-success outcome of requestFindTyphoonDataByWords and
            // from clearTyphoonSelected; both show the no-data view and empty the adapter.
            if (it.isNullOrEmpty()) {
                searchView?.showNoDataView(true)
                setSearchAdapterEmpty()
            } else {
                searchView?.showNoDataView(false)
                assementSearchSuggess(it)
            }
        }

        //搜索参数
        viewModel.typhoonYearsLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                //起始年份固定为 2018
                shareViewModel.startYear = "2018"
                // Index 0 holds the " 全部" entry that requestFindTyphoonYears inserts, so it[1] is
                // the first year the server returned; for a server list ["2024", "2023"], endYear
                // becomes "2024".
                shareViewModel.endYear = it[1].toString()
                searchView?.setSelectedItem(it)
            }
        }

        viewModel.findTyphoonDataByCircle2.observe(viewLifecycleOwner) {
            // Null means the request was empty or failed and is ignored without a toast; the toast
            // appears only when a successful response carries an empty list.
            if (it != null) {
                if (it.isEmpty()) {
                    showToast("此范围内无符合要求的台风")
                } else {
                    // drawTyphoons runs inside a Main-dispatcher coroutine of the view model's
                    // scope.
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        drawTyphoons(it)
                    }
                }
            }
        }
    }

    //endregion click

    override fun requestData() {
        //启动时先请求台风年份
        viewModel.requestFindTyphoonYears()
    }

    /**
     * Replaces the suggestion list with the given beans, publishes it to the adapter and opens the
     * suggestion dropdown; both the search response and the 4546 message use it.
     */
    fun assementSearchSuggess(respBeanList: List<FindTyphoonDataByWordsRespBean>) {
        suggessList.clear()
        suggessList.addAll(respBeanList)
        searchAdapter.publishResults(suggessList)
        searchView?.showSuggestions()
    }

    //初始化
    private fun initSearchView() {
        searchView?.apply {
            setVoiceSearch(false) //是否启用语音功能

            setEllipsize(true)

            setAdapter(searchAdapter)

            //提交并按钮 输入框变化
            setOnQueryTextListener(object : MyImpactAnalysisMaterialSearchView.OnQueryTextListener {
                // Submit, button and text-change events all go through searchQuery, so each one
                // waits for the 500 ms delay before a request is made.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    KLog.d("onQueryTextSubmit ===========================$query")
                    searchQuery(query.toString())
                    return true
                }

                override fun onQueryTextButton(query: String?): Boolean {
                    KLog.d("onQueryTextButton ===========================$query")
                    // A blank query from the button shows a toast and sends no request.
                    if (query.toString().isBlank()) {
                        showToast("无数据")
                        return true
                    }

                    searchView?.showNoDataView(false)
                    searchQuery(query.toString())
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    KLog.d("onQueryTextChange ===========================$newText")
                    searchQuery(newText.toString())
                    return true
                }
            })


            //监听回车键，不拦截事件
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    event.action
                }
                false
            }

            setOnSearchViewListener(object : MyImpactAnalysisMaterialSearchView.SearchViewListener {
                override fun onSearchViewShown() {
                    isSearch = true
                }

                // On closing, the search icon comes back and the no-data view and adapter are
                // cleared, so reopening starts empty.
                override fun onSearchViewClosed() {
                    isSearch = false
                    binding.ivAnalysisOperationSearch.visibility = View.VISIBLE
                    searchView?.showNoDataView(false)
                    setSearchAdapterEmpty()
                }
            })

            // Tells the search view to submit when clicked; what that does inside
            // MyImpactAnalysisMaterialSearchView is handled there.
            setSubmitOnClick(true)

            setOnItemClickListener { adapterView: AdapterView<*>?, _: View?, i: Int, _: Long ->
                //与数据源是实时联动的
                val bean = searchAdapter.getItem(i) as FindTyphoonDataByWordsRespBean

                // The bean is the same object that is stored in suggessList, so changing
                // isSelected here changes the row the adapter draws.
                if (bean.isSelected) {
                    //删
                    bean.isSelected = false
                    // On removal the whole updated list is posted to the shared view model, while
                    // an addition posts only the new bean to typhoonSelectedArrayAdd.
                    viewModel.removeTyphoonSelected(bean.typhoonId)
                    shareViewModel.typhoonSelectedArray.value = viewModel.typhoonSelectedArray
                } else {
                    // Checked before adding: with 20 entries already selected, a 21st click shows
                    // the toast and returns, skipping notifyDataSetChanged.
                    if (viewModel.typhoonSelectedArray.size >= TYPHOON_SELECTED_MAX) {
                        /**
                         * 超过上限.
                         */
                        showToast("最多勾选 $TYPHOON_SELECTED_MAX 个台风")
                        return@setOnItemClickListener
                    }

                    // Called before isSelected is set here, although putTyphoonSelected also sets
                    // it; the entry is also moved to the end of the selection list.
                    viewModel.putTyphoonSelected(bean.typhoonId, bean)

                    bean.isSelected = true
                    //加
                    shareViewModel.typhoonSelectedArrayAdd.value = bean
                }

                // Redraws every row so the changed check state appears at once.
                searchAdapter.notifyDataSetChanged()
            }

            //版本变化
            setOnSearchViewClearListener { position, data ->
                when (position) {
                    // Position 0 clears every selection and posts the emptied list; position 1
                    // repeats the last query with checkEmpty false, so it runs even when queryStr
                    // is empty.
                    0 -> {
                        //清空所有勾选
                        viewModel.clearTyphoonSelected()
                        shareViewModel.typhoonSelectedArray.value = viewModel.typhoonSelectedArray
                    }
                    1 -> {
                        //重新请求
                        searchQuery(queryStr, false)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 在onQueryTextChange对我们的拿到数据进行加工出数据源
     */
    fun searchQuery(query: String?, checkEmpty: Boolean = true) {
        // With checkEmpty true, an empty string clears the adapter at once; anything else is
        // queued as message 4545 and sent only after the delay.
        val s = query.toString()
        queryStr = s
        KLog.d("query String is:$s")
        if (checkEmpty && TextUtils.isEmpty(s)) {
            setSearchAdapterEmpty()
        } else {
            //延迟发送关键字消息
            sendHandlerMsgDelayed(4545, s)
            return
        }
    }

    //4545：按关键字搜索，4546：按时间倒序显示已勾选的台风
    private val handler: Handler = Handler(Looper.getMainLooper()) {
        // The callback runs on the main looper, so it can touch views and LiveData directly.
        when (it.what) {
            4545 -> {
                // nowYear is passed only when it is longer than 3 characters: "2023" passes, while
                // a 3-character value such as " 全部" becomes an empty year string.
                val startYearEndYear: String = searchView?.nowYear ?: ""
                viewModel.requestFindTyphoonDataByWords(
                    if (startYearEndYear.length > 3) startYearEndYear else "", it.obj.toString()
                )
            }
            4546 -> {
                // Sorts the selection by the changetime of the first typhoonData entry, newest
                // first, because o2 is compared before o1; each selected bean needs a non-empty
                // typhoonData whose first item is a TyphoonTimeStrength.
                if (viewModel.typhoonSelectedArray.size > 0) {

                    assementSearchSuggess(viewModel.typhoonSelectedArray.sortedWith { o1, o2 ->
                        compareValues(
                            DateUtil.string2Million(
                                (o2.typhoonData[0] as TyphoonTimeStrength).changetime,
                                DateUtil.simpleDateFormatAll
                            ), DateUtil.string2Million(
                                (o1.typhoonData[0] as TyphoonTimeStrength).changetime,
                                DateUtil.simpleDateFormatAll
                            )
                        )
                    })
                }
            }
            else -> {}
        }
        // Returning true tells Handler the message was handled by this callback.
        true
    }

    /**
     * 延迟发送消息
     */
    internal fun sendHandlerMsgDelayed(w: Int, ob: Any?, delayMillis: Long = 500L) {
        //先删除，再添加msg
        if (handler.hasMessages(w)) handler.removeMessages(w)
        // Any pending message with the same what was removed just above, so within the delay only
        // the last call fires: typing "a" then "ab" within 500 ms sends one request, for "ab".
        val message = handler.obtainMessage()
        message.what = w
        message.obj = ob
        handler.sendMessageDelayed(
            message,
            delayMillis
        )
    }

    fun setSearchAdapterEmpty() {
        // Publishes an empty list only when the adapter has rows, which avoids a redundant
        // refresh.
        if (searchAdapter.count > 0)
            searchAdapter.publishResults(emptyList())
    }

    //自定义引导布局 气泡
    fun focusWithCustomView() {
        // The guide appears only while SPData.isAnalysisGuideMainShow() returns false; its button
        // passes the checkbox state to SPData.upDateAnalysisGuideMainShow and hides the guide.
        if (!SPData.isAnalysisGuideMainShow()) {
            guideCaseView = GuideCaseView.Builder(requireActivity())
                .customView(R.layout.layout_custom_guide_view_analysis_main) { customView: View ->
                    val tvBtn: AppCompatTextView =
                        customView.findViewById<AppCompatTextView>(R.id.tv_custom_guide_view_analysis_main_left_btn)
                    val cbBox: AppCompatCheckBox =
                        customView.findViewById<AppCompatCheckBox>(R.id.cb_custom_guide_view_analysis_main_left_tip)
                    tvBtn.setOnClickListener {
                        SPData.upDateAnalysisGuideMainShow(cbBox.isChecked)
                        guideCaseView?.hide()
                    }
                }
                .closeOnTouch(false)
                .build()
            guideCaseView?.show()
        }
    }

    /**
     * ViewModel
     */
    class OperationViewModel : BaseCarbonViewModel() {

        /**
         * The selection list that the fragment reads and changes directly; it holds at most one
         * entry per typhoonId, because putTyphoonSelected removes any match before adding.
         */
        val typhoonSelectedArray: ArrayList<FindTyphoonDataByWordsRespBean> by lazy {
            ArrayList()
        }

        val findTyphoonRespBeanLiveData: MutableLiveDataPro<List<FindTyphoonDataByWordsRespBean>> by lazy {
            setAllowNull()
        }

        //region 搜索
        fun removeTyphoonSelected(typhoonId: Long): Boolean {
            // Only the first bean with a matching id is removed; the result is false when no bean
            // matches.
            val find = typhoonSelectedArray.filter {
                it.typhoonId == typhoonId
            }.firstOrNull()
            if (find == null) {
                return false
            }
            return typhoonSelectedArray.remove(find)
        }

        /**
         * Removing before adding means that putting an existing id replaces its bean and moves it
         * to the end, without adding a duplicate.
         */
        fun putTyphoonSelected(typhoonId: Long, bean: FindTyphoonDataByWordsRespBean) {
            bean.isSelected = true
            removeTyphoonSelected(typhoonId)
            typhoonSelectedArray.add(bean)
        }

        /**
         * Marks beans in a fresh response as selected when their typhoonId is in the selection, so
         * checks survive a new search; beans with no match keep whatever isSelected they arrived
         * with.
         */
        fun checkTyphoonSelected(list: List<FindTyphoonDataByWordsRespBean>) {
            if (typhoonSelectedArray.isEmpty()) return
            typhoonSelectedArray.forEach {
                val ttt = list.filter { ffff ->
                    ffff.typhoonId == it.typhoonId
                }
                ttt.forEach { tttt ->
                    tttt.isSelected = tttt.typhoonId == it.typhoonId
                }
            }
        }


        /**
         * By default it works on the current search results, clearing the selection list and
         * unchecking every result.
         */
        fun clearTyphoonSelected(respBeanList: List<FindTyphoonDataByWordsRespBean>? = findTyphoonRespBeanLiveData.value) {
            //先删
            typhoonSelectedArray.clear()
            //再过滤
            respBeanList?.filter {
                it.isSelected
            }?.forEach {
                it.isSelected = false
            }

            //重新赋值一下用于通知UI
            if (respBeanList != null)
                // The unchecked list is posted first, then null, and each assignment is a separate
                // update; observers in the fragment react to the final null by showing the no-data
                // view and emptying the adapter.
                findTyphoonRespBeanLiveData.value = respBeanList

            //手动置空一下
            findTyphoonRespBeanLiveData.value = null
        }

        fun requestFindTyphoonDataByWords(year: String, keywords: String) {
            // checkTyphoonSelected runs before the value is set, so observers receive beans that
            // already carry their selection state; empty, service-callback and failure outcomes
            // all publish null.
            request({ Repository.postFindTyphoonDataByWords(year, keywords) }) {
                onSuccess {
                    //searchview搜索到的
                    checkTyphoonSelected(it)
                    findTyphoonRespBeanLiveData.value = it
                }
                onEmpty {
                    findTyphoonRespBeanLiveData.value = null
                }
                onServiceCallback {
                    findTyphoonRespBeanLiveData.value = null
                }
                onFailure {
                    findTyphoonRespBeanLiveData.value = null
                }
            }
        }
        //endregion 搜索


        val typhoonYearsLiveData: MutableLiveDataPro<List<CharSequence>> by lazy {
            setAllowNull()
        }

        fun requestFindTyphoonYears() {
            request({ Repository.getFindTyphoonYears() }) {
                onSuccess {
                    // " 全部" is inserted at index 0 of the server's list, which must therefore be
                    // mutable; an empty success is published as null, the same as the empty and
                    // failure cases.
                    if (it.isNotEmpty()) {
                        it.add(0, " 全部")
                        typhoonYearsLiveData.value = it
                    } else {
                        typhoonYearsLiveData.value = null
                    }
                }
                onEmpty {
                    typhoonYearsLiveData.value = null
                }
                onFailure {
                    typhoonYearsLiveData.value = null
                }
            }
        }

        //region 给地图大草帽上的 筛选信息
        /**
         * 按圆形范围查询台风
         */
        val findTyphoonDataByCircle2: MutableLiveDataPro<List<FindTyphoonDataByWordsRespBean>> by lazy {
            setAllowNull()
        }

        fun requestFindTyphoonDataByCircle2(reqBean: FindTyphoonDataByCircleReqBean) {
            request({ Repository.postFindTyphoonDataByCircle2(reqBean) }) {
                // The loading dialog stays up from onStart until onFinish; empty and failed
                // responses publish null, which the fragment ignores without a toast.
                onStart {
                    showLoadingDialog("正在请求")
                }
                onSuccess {
                    findTyphoonDataByCircle2.value = it
                }
                onEmpty {
                    findTyphoonDataByCircle2.value = null
                }
                onFailure {
                    findTyphoonDataByCircle2.value = null
                }
                onFinish {
                    hideLoadingDialog()
                }
            }
        }
        //endregion 给地图大草帽上的 筛选信息
    }

}
