/*
 * Shows the scour-protection details of one wind device. When the activity-scoped share view model
 * emits a device id through refreshFanDetail, the fragment's own view model loads that device from
 * Repository and posts it to windDeviceMsg. The observer of windDeviceMsg rebuilds a column of
 * label/value rows in code, fills the RecyclerView adapter with the device's monitoring list, and
 * then sets showBottomSheet. View access goes through a binding that is bound lazily and dropped
 * when the view is destroyed, so a recreated view gets fresh views.
 */
package com.lannenex.hydrometeorological.ui.fragment.scour

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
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
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.RegexUtils
import com.xuexiang.xui.utils.DensityUtils
import com.xuexiang.xui.utils.WidgetUtils

class ScourProtectionFanDetailFragment :
    BaseDemonViewModelFragment(R.layout.fragment_scour_protection_detail_fan) {
    private val shareViewModel by activityViewModels<ScourProtectionActivity.ScourProtectionShareViewModel>()
    /**
     * The binding is bound from requireView() on first access and cached until the view lifecycle
     * reaches ON_DESTROY; reading it before the view exists or after it is destroyed throws
     * through requireView().
     */
    private val binding by object : Lazy<FragmentScourProtectionDetailFanBinding> {
        private var cached: FragmentScourProtectionDetailFanBinding? = null

        // the binding is dropped once the view lifecycle is destroyed
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cached = null
            }
        }

        override val value: FragmentScourProtectionDetailFanBinding
            get() = cached ?: FragmentScourProtectionDetailFanBinding.bind(requireView()).also {
                // The observer is added to the current view lifecycle each time a binding is
                // created, so every recreated view clears its own cache.
                viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = it
            }

        override fun isInitialized(): Boolean = cached != null
    }
    private val viewModel by viewModels<ScourProtectionFanDetailViewModel>()
    private val adapter by lazy {
        ScourProtectionFanDetailListAdapter()
    }

    private val bgView by lazy {
        AppCompatTextView(requireContext()).apply {
            setBackgroundResource(R.color.gray_d8)
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, DensityUtils.dp2px(1f))
        }
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so bounds are set to the drawable's
     * minimum size; the same instance is shared by every left label.
     */
    private val tvDrawable by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.bg_circle_178efe_4)?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecycler(binding.rvScourProtectionDetail)

        var lastTime = 0L

        binding.root.setOnClickListener {
            val currentTime = System.currentTimeMillis() - lastTime
            lastTime = System.currentTimeMillis()
        }
    }

    private fun initRecycler(rv: RecyclerView) {
        WidgetUtils.initRecyclerView(rv, DensityUtils.dp2px(1f), ContextCompat.getColor(rv.context, R.color.gray_d8))
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter

        // Opens the tendency screen with 1 and the row's terrainId, while the detail-row link
        // below passes 0 and the device id.
        adapter.setOnItemClickListener { view, monitoring, i ->
            ScourTendencyActivity2.startActivity(requireActivity(), 1, monitoring.terrainId.toString())
        }
    }

    fun clearDetailMsg(linearLayout: LinearLayout) {
        linearLayout.removeAllViews()
    }

    /**
     * Returns the new row so the caller can attach a listener to it; returns null only when the
     * layout has no context.
     */
    fun addDetailMsg(
        linearLayout: LinearLayout,
        leftText: String,
        rightText: String,
        isClick: Boolean = false
    ): LinearLayout? {
        val context = linearLayout.context ?: return null

        val itemView = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
        val leftTextView = getTextViewItemView(context, leftText)
        val rightTextView = getTextViewItemView(context, rightText, isLeft = false, isClick)

        itemView.addView(leftTextView)
        itemView.addView(rightTextView)
        linearLayout.addView(itemView)
        return itemView
    }

    fun getTextViewItemView(
        context: Context,
        s: String,
        isLeft: Boolean = true,
        isClick: Boolean = false
    ): TextView {
        return AppCompatTextView(context).apply {
            // Both children take MATCH_PARENT with weight 1, so in a row of width W the leftover
            // space is W - 2W = -W, and each child ends up with W - W/2 = W/2, an even split.
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1f)
            text = s
            textSize = 14f
            if (isLeft) {
                setTextColor(ContextCompat.getColor(context, R.color.gray_9e))
                setCompoundDrawables(tvDrawable, null, null, null)
                compoundDrawablePadding = DensityUtils.dp2px(8f)
                gravity = Gravity.START
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.black_33))
                gravity = Gravity.END
            }
            // Applied after the left/right styling, so the link color overrides the gray or black
            // chosen above.
            if (isClick) {
                setTextColor(ContextCompat.getColor(context, R.color.blue_17))
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            setPadding(0, DensityUtils.dp2px(12f), 0, DensityUtils.dp2px(14f))
        }
    }

    override fun observeData() {
        viewModel.windDeviceMsg.observe(viewLifecycleOwner) {
            // A failed request posts null, which is ignored here, so the previously shown rows
            // stay on screen.
            if (it == null) return@observe
            binding.tvScourProtectionDetailTitle.text = "${it.projectName} ${it.deviceNo}"

            // A value made only of digits is treated as a timestamp; otherwise a yyyyMMdd-style
            // date is extracted from the text, and a null result becomes an empty string below.
            val pileDrivingDate = if (RegexUtils.isPositiveInteger(it.pileDrivingDate)) {
                DateUtil.timestamp2String(it.pileDrivingDate.toLong())
            } else {
                RegexUtils.getDateYYYYMMdd(it.pileDrivingDate)
            }
            val constructionDate = if (RegexUtils.isPositiveInteger(it.constructionDate)) {
                DateUtil.timestamp2String(it.constructionDate.toLong())
            } else {
                RegexUtils.getDateYYYYMMdd(it.constructionDate)
            }
            val llScourProtectionDetail = binding.llScourProtectionDetail
            // Clearing first keeps repeated emissions from stacking duplicate rows.
            clearDetailMsg(llScourProtectionDetail)
            addDetailMsg(llScourProtectionDetail, "打桩时间：", pileDrivingDate ?: "")
            addDetailMsg(llScourProtectionDetail, "冲刷防护方式：", it.scourProtectionMode ?: "")
            addDetailMsg(llScourProtectionDetail, "冲刷防护施工时间：", constructionDate ?: "")
            addDetailMsg(llScourProtectionDetail, "最大冲刷深度：", "4m")
            addDetailMsg(llScourProtectionDetail, "冲刷半径：", "15m")
            val llScourTendency = addDetailMsg(llScourProtectionDetail, "冲淤趋势：", "点击查看分析", true)
            if (llScourTendency != null) {
                // Each emission creates a fresh lastClick with the row it guards, so the
                // one-second window is per row instance.
                var lastClick = 0L
                // taps within one second of the previous one are ignored
                llScourTendency.setOnClickListener { _ ->
                    val interval = System.currentTimeMillis() - lastClick
                    lastClick = System.currentTimeMillis()
                    if (interval < 1000) return@setOnClickListener
                    // it is the loaded device bean here, not the view, because the lambda's own
                    // parameter is named _.
                    ScourTendencyActivity2.startActivity(requireActivity(), 0, it.id.toString())
                }
            }

            // An empty value makes this row act as a heading above the monitoring list in the
            // RecyclerView.
            addDetailMsg(llScourProtectionDetail, "历次地形检测：", "")
            adapter.refresh(it.monitoringList)

            // Runs only after a successful load, so the activity opens the bottom sheet once
            // content is ready.
            shareViewModel.showBottomSheet.value = true
        }

        shareViewModel.refreshFanDetail.observe(viewLifecycleOwner) {
            // Each id emitted by the activity triggers a new request, and the result arrives
            // through windDeviceMsg above.
            viewModel.requestWindDeviceMsg(it.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // Returns the scroll view to the top each time the fragment resumes, so a newly selected
        // device is shown from its title.
        binding.nsvScourProtectionDetail.scrollTo(0, 0)
    }

    override fun requestData() {
    }

    /**
     * Scoped to this fragment through viewModels(), unlike the share view model, which is shared
     * with the hosting activity.
     */
    class ScourProtectionFanDetailViewModel : BaseCarbonViewModel() {
        val windDeviceMsg: MutableLiveData<WindDeviceBean> by lazy {
            MutableLiveData()
        }

        fun requestWindDeviceMsg(id: String) {
            request({
                Repository.getWindDeviceMsg(id)
            }) {
                onSuccess {
                    windDeviceMsg.value = it
                }
                onFailure {
                    // Posting null on failure lets the observer skip the update without building
                    // rows from stale data.
                    windDeviceMsg.value = null
                }
            }
        }
    }
}
