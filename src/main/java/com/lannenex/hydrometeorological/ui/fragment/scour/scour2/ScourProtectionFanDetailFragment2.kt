/*
 * Shows the detail panel for one device. When the activity-scoped shareViewModel emits an id on
 * refreshFanDetail, the fragment's own view model fetches that device from Repository and stores
 * it in windDeviceMsg. The observer then fills the title, rebuilds a column of label/value rows in
 * code and loads the monitoring list. Last, it sets showBottomSheet so the activity shows the
 * panel. The binding is created lazily from the current view and dropped when that view is
 * destroyed, so it may only be read while a view exists.
 */
package com.lannenex.hydrometeorological.ui.fragment.scour.scour2

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentScourProtectionDetailFanBinding
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.WindDeviceBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonViewModelFragment
import com.lannenex.hydrometeorological.ui.activity.scour.ScourProtectionActivity
import com.lannenex.hydrometeorological.ui.activity.scour.scour2.ScourTendencyActivity2
import com.lannenex.hydrometeorological.ui.fragment.scour.ScourProtectionFanDetailListAdapter
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.RegexUtils
import com.xuexiang.xui.utils.DensityUtils
import com.xuexiang.xui.utils.WidgetUtils

class ScourProtectionFanDetailFragment2 :
    BaseDemonViewModelFragment(R.layout.fragment_scour_protection_detail_fan) {
    /**
     * Shared with the host activity and its other fragments: refreshFanDetail supplies the device
     * id to load, and showBottomSheet is set to true after each successful render.
     */
    private val shareViewModel: ScourProtectionActivity.ScourProtectionShareViewModel by activityViewModels()
    //绑定在视图销毁时清空，下次访问时重新绑定
    private val binding: FragmentScourProtectionDetailFanBinding by object :
        Lazy<FragmentScourProtectionDetailFanBinding> {
        private var cached: FragmentScourProtectionDetailFanBinding? = null
        // Clears the cache on ON_DESTROY of the view lifecycle, so after the view is recreated the
        // next read binds the new view instead of returning one tied to the old view.
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cached = null
            }
        }

        override val value: FragmentScourProtectionDetailFanBinding
            get() {
                var current = cached
                if (current == null) {
                    // requireView throws when the fragment has no view, so reading binding before
                    // onCreateView returns or after the view is gone fails here.
                    current = FragmentScourProtectionDetailFanBinding.bind(requireView())
                    // The observer is registered on the current viewLifecycleOwner, which is a new
                    // owner for each view, so each binding is released with its own view.
                    viewLifecycleOwner.lifecycle.addObserver(observer)
                    cached = current
                }
                return current!!
            }

        // Reports only whether a binding is cached right now; it turns false again after the view
        // is destroyed.
        override fun isInitialized(): Boolean = cached != null
    }
    private val viewModel: ScourProtectionFanDetailViewModel by viewModels()
    private val adapter by lazy { ScourProtectionFanDetailListAdapter() }
    private val bgView by lazy {
        AppCompatTextView(requireContext()).apply {
            setBackgroundResource(R.color.gray_d8)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(1f)
            )
        }
    }
    /**
     * setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to its
     * minimum size here. The same Drawable instance is shared by every left-hand label.
     */
    private val tvDrawable by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.bg_circle_178efe_4)?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化列表
        initRecycler(binding.rvScourProtectionDetail)

        //1秒内的重复点击忽略
        binding.root.setOnClickListener(object : View.OnClickListener {
            var lastClick: Long = 0
            override fun onClick(view: View) {
                val interval = System.currentTimeMillis() - lastClick
                lastClick = System.currentTimeMillis()
                if (interval < 1000) {
                    return
                }
            }
        })
    }

    private fun initRecycler(recyclerView: RecyclerView) {
        WidgetUtils.initRecyclerView(
            recyclerView, DensityUtils.dp2px(1f),
            ContextCompat.getColor(recyclerView.context, R.color.gray_d8)
        )
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        //item点击事件
        adapter.setOnItemClickListener { view, item, position ->
            ScourTendencyActivity2.startActivity(
                requireActivity(),
                1,
                item.terrainId.toString()
            )
        }
    }

    /**
     * Called before rows are added, so repeated emissions replace the rows instead of stacking a
     * new set under the old ones.
     */
    fun clearDetailMsg(linearLayout: LinearLayout) {
        linearLayout.removeAllViews()
    }

    /**
     * Builds one horizontal row, a grey left label with the dot and a right-aligned value, and
     * appends it to linearLayout. It returns the row so the caller can attach a click listener, or
     * null if no context is available. isClick styles only the value, not the label.
     */
    fun addDetailMsg(
        linearLayout: LinearLayout,
        leftText: String,
        rightText: String,
        isClick: Boolean = false
    ): LinearLayout? {
        val context = linearLayout.context
        context ?: return null
        val itemLayout = LinearLayout(context)
        itemLayout.orientation = LinearLayout.HORIZONTAL
        itemLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        //左边文字默认圆点
        val textViewItemViewLeft = getTextViewItemView(context, leftText)
        val textViewItemViewRight = getTextViewItemView(context, rightText, isLeft = false, isClick)
        itemLayout.addView(textViewItemViewLeft)
        itemLayout.addView(textViewItemViewRight)
        linearLayout.addView(itemLayout)
        return itemLayout
    }

    fun getTextViewItemView(
        context: Context,
        s: String,
        isLeft: Boolean = true,
        isClick: Boolean = false
    ): TextView {
        val view = AppCompatTextView(context)
        // Both children use MATCH_PARENT width with weight 1 in a horizontal row, so the two of
        // them split the row width equally.
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT, 1f
        )
        view.text = s
        view.textSize = 14f
        if (isLeft) {
            view.setTextColor(ContextCompat.getColor(context, R.color.gray_9e))
            view.setCompoundDrawables(tvDrawable, null, null, null)
            view.compoundDrawablePadding = DensityUtils.dp2px(8f)
            view.gravity = Gravity.START
        } else {
            view.setTextColor(ContextCompat.getColor(context, R.color.black_33))
            view.gravity = Gravity.END
        }
        // This comes after the isLeft branch, so for a clickable view the blue colour overrides
        // the grey or black one set above.
        if (isClick) {
            view.setTextColor(ContextCompat.getColor(context, R.color.blue_17))
            view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        view.setPadding(0, DensityUtils.dp2px(12f), 0, DensityUtils.dp2px(14f))
        return view
    }

    /**
     * Nothing is loaded here; loading starts only when refreshFanDetail emits an id.
     */
    override fun requestData() {
    }

    override fun observeData() {
        viewModel.windDeviceMsg.observe(viewLifecycleOwner) {
            // A failed request stores null, which is skipped here, so the title, rows and list
            // keep showing the previous device.
            it ?: return@observe
            binding.tvScourProtectionDetailTitle.text = "${it.projectName} ${it.deviceNo}"
            // A value made only of digits is parsed as a Long timestamp; any other text is passed
            // to RegexUtils.getDateYYYYMMdd. A null result becomes an empty string when the row is
            // added.
            val pileDrivingText =
                if (RegexUtils.isPositiveInteger(it.pileDrivingDate)) DateUtil.timestamp2String(it.pileDrivingDate!!.toLong()) else RegexUtils.getDateYYYYMMdd(it.pileDrivingDate)
            val constructionDateText =
                if (RegexUtils.isPositiveInteger(it.constructionDate)) DateUtil.timestamp2String(it.constructionDate!!.toLong()) else RegexUtils.getDateYYYYMMdd(it.constructionDate)
            //添加布局
            binding.llScourProtectionDetail.run {
                clearDetailMsg(this)
                addDetailMsg(this, "打桩时间：", pileDrivingText ?: "")
                addDetailMsg(this, "冲刷防护方式：", it.scourProtectionMode ?: "")
                addDetailMsg(this, "冲刷防护施工时间：", constructionDateText ?: "")
                addDetailMsg(this, "最大冲刷深度：", "4m")// 固定显示值
                addDetailMsg(this, "冲刷半径：", "15m")// 固定显示值
                addDetailMsg(this, "冲淤趋势：", "点击查看分析", true)?.setOnClickListener(
                    object : View.OnClickListener {
                        // lastClick starts at 0, so the first tap always passes. Because it is
                        // also updated on ignored taps, taps 500 ms apart after the first one are
                        // all ignored, while a tap 1200 ms after the previous one opens the
                        // screen.
                        var lastClick: Long = 0
                        override fun onClick(view: View) {
                            //1秒内的重复点击忽略
                            val interval = System.currentTimeMillis() - lastClick
                            lastClick = System.currentTimeMillis()
                            if (interval < 1000) {
                                return
                            }
                            ScourTendencyActivity2.startActivity(
                                requireActivity(),
                                0,
                                it.id.toString()
                            )
                        }
                    })
                // Header row with an empty value for the list below it; the list then gets
                // monitoringList without its first entry, so a list of 3 shows 2 items.
                addDetailMsg(this, "历次地形检测：", "", false)
            }
            //刷新列表，跳过第一条
            adapter.refresh(it.monitoringList.filterIndexed { index, _ -> index > 0 })
            //设置底部sheet显示
            shareViewModel.showBottomSheet.value = true
        }
        // Each id emitted starts a new request; the result reaches the screen only through the
        // windDeviceMsg observer above.
        shareViewModel.refreshFanDetail.observe(viewLifecycleOwner) {
            viewModel.requestWindDeviceMsg(it.toString())
        }
    }

    //resume时滚动到顶部
    override fun onResume() {
        super.onResume()
        binding.nsvScourProtectionDetail.scrollTo(0, 0)
    }
    /**
     * Scoped to this fragment, so it is kept across configuration changes and holds the last
     * fetched device detail.
     */
    class ScourProtectionFanDetailViewModel : BaseCarbonViewModel() {
        /**
         * 根据风机id获取风机详情
         */
        val windDeviceMsg: MutableLiveData<WindDeviceBean> by lazy { MutableLiveData<WindDeviceBean>() }

        fun requestWindDeviceMsg(
            id: String
        ) {
            // On success the value replaces the current detail; on failure it is set to null,
            // which the fragment's observer ignores.
            request({ Repository.getWindDeviceMsg(id) }) {
                onSuccess {
                    windDeviceMsg.value = it
                }
                onFailure {
                    windDeviceMsg.value = null
                }
            }
        }
    }


}
