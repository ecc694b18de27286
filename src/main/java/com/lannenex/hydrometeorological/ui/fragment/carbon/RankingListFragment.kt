/*
 * Shows a paged carbon ranking with a weekly tab and a total tab, the user's own score card, a
 * marquee of past first places, and a rank dialog that leads to a shareable rank card. Tab
 * switches, refresh, load-more and the initial requestData call all set status before
 * requestRankList runs. requestRankList clears ownRank and asks the activity-scoped view model for
 * the list of the current tab (nowStatus). The rankMsgBean observer fills the header, then
 * replaces or appends the list according to status, and may call showRankingDialog. The showFirst
 * flag decides whether that dialog or a "no ranking" toast appears.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentRankingListBinding
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.model.RankBean
import com.lannenex.hydrometeorological.logic.model.TabRankingTypeListBean
import com.lannenex.hydrometeorological.ui.fragment.carbon.adapter.CarbonRankingListAdapter
import com.lannenex.hydrometeorological.ui.vm.CarbonLifeViewModel
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.FileUtil
import com.lannenex.hydrometeorological.utils.GlideUtils
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.sdklibrary.umsdk.CustomShareListener
import com.lannenex.sdklibrary.umsdk.UMShareAction
import com.lannenex.sdklibrary.umsdk.UMUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xuexiang.xui.utils.DensityUtils
import com.xuexiang.xui.utils.ViewUtils
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView

class RankingListFragment : BaseCarbonViewModelFragment(R.layout.fragment_ranking_list) {

    /**
     * Every access goes through RankingListBindingLazy, so after the view is recreated the binding
     * is made again for the new view.
     */
    private val binding: FragmentRankingListBinding by RankingListBindingLazy(this)
    /**
     * Scoped to the activity, so the LiveData hands its latest value to this observer as soon as
     * it subscribes.
     */
    private val viewModel: CarbonLifeViewModel by activityViewModels()

    /**
     * -1 until the first request. 1 means replace the list and 2 means append a page. The
     * observer's when ignores any other value, so with -1 the list is left untouched.
     */
    private var status = -1

    private val carbonRankingListAdapter: CarbonRankingListAdapter by lazy { CarbonRankingListAdapter() }

    /**
     * Filled by setData. It is shown as the update time only when the activity is finished, and a
     * value of 0 or less hides that line.
     */
    var finishTime: Long = 0

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvRankingList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvRankingList.adapter = carbonRankingListAdapter

        ViewUtils.setViewsFont(binding.refreshLayout)
        // Pull-to-refresh is switched off, but the listener still resets to page 1 in case refresh
        // is turned on again.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshListener {
            pageNumber = 1
            status = 1
            requestRankList()
        }

        // Requests a page only while pageNumber <= pages, with status 2 so the observer appends.
        // finishLoadMore runs here straight away and runs again in the observer.
        binding.refreshLayout.setOnLoadMoreListener {
            if (pageNumber <= pages) {
                status = 2
                requestRankList()
                binding.refreshLayout.finishLoadMore()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Each entry's status must equal its tab position, because nowStatus.toInt() is used as an
        // index into this list: weekly is 0 and total is 1.
        mTabEntities.add(TabRankingTypeListBean("周榜", "0", "周排名"))
        mTabEntities.add(TabRankingTypeListBean("总榜", "1", "总排名"))
        binding.tlRankingSelect.setTabData(arrayOf("周榜", "总榜"))

        binding.tlRankingSelect.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                pageNumber = 1
                status = 1
                binding.tvRankingListTitle1.text = mTabEntities[position].getCustomDesc()
                nowStatus = mTabEntities[position].getCustomStatus()
                // While the activity is still running, opening the total tab turns showFirst off,
                // so its response does not pop the rank dialog.
                if (!finished && nowStatus == "1") {
                    showFirst = false
                }
                requestRankList()
            }

            override fun onTabReselect(position: Int) {}
        })
        // The lambda captures lastClick. Taps at 5000 ms and 5600 ms give a duration of 600, so
        // the second tap is dropped. lastClick is updated even for dropped taps, so rapid tapping
        // stays blocked.
        var lastClick = 0L
        view!!.findViewById<View>(R.id.layout_ranking_list_my).setOnClickListener {
            val duration = System.currentTimeMillis() - lastClick
            lastClick = System.currentTimeMillis()
            if (duration < 1000) {//防止重複點擊
                return@setOnClickListener
            }
            // Forces showFirst on so a manual tap always gives either the dialog or the toast.
            // Resetting it afterwards keeps the observer's automatic call from showing the dialog
            // again.
            showFirst = true
            showRankingDialog(ownRank)
            showFirst = false
        }
        binding.tbRankingListTopbar.setOnTopBarClickListener(object : AppTopBar.TopBarCallback {
            override fun onBack() {
                onBackPressed()
            }
        })
    }

    override fun observeData() {
        viewModel.rankMsgBean.observe(viewLifecycleOwner) {
            KLog.d("viewModel.getRankMsgBean().observe(viewLifecycleOwner):$it")
            // A null value means no ranking data. The own card and column titles are hidden, the
            // empty image is shown, the list is cleared and load-more is disabled.
            if (it == null) {
                binding.tvRankingRefreshTime.visibility = View.GONE
                view!!.findViewById<View>(R.id.layout_ranking_list_my).visibility = View.INVISIBLE
                binding.clRankingListTitle.visibility = View.INVISIBLE
                binding.ivNeutralListEmpty.visibility = View.VISIBLE
                carbonRankingListAdapter.clear()
                binding.refreshLayout.setEnableLoadMore(false)
                return@observe
            }

            // toInt truncates the score, so 12.9 is shown as 12.
            view!!.findViewById<AppCompatTextView>(R.id.tv_ranking_my_credit).text = it.score.toInt().toString()
            view!!.findViewById<AppCompatTextView>(R.id.tv_ranking_my_reductions).text = "${it.carbon}"

            val datas = mutableListOf<String>()
            // Each past first-place week becomes one marquee line, named with the title of the tab
            // that is currently selected.
            it.historyRankFirst?.forEach { week ->
                datas.add("恭喜${week}获得" + mTabEntities[nowStatus.toInt()].title + "第一奖励")
            }
            initMarquee(datas)

            if (!it.icon.isNullOrEmpty()) {
                context?.let { c ->
                    GlideUtils.loadWithDiskHeaderThumbnail(
                        c,
                        it.icon.toString(),
                        view!!.findViewById<ImageView>(R.id.iv_ranking_my_avatars)
                    )
                }
            }

            // Replaces the plain carbon text set above with the same value plus a "kg" suffix at
            // 15dp.
            SpanUtils.with(view?.findViewById<TextView>(R.id.tv_ranking_my_reductions)).append("${it.carbon}")
                .append("kg").setFontSize(DensityUtils.dp2px(15f)).create()

            view!!.findViewById<AppCompatTextView>(R.id.tv_ranking_my_week).text = "NO." + it.position

            binding.tvRankingRefreshTime.visibility = View.VISIBLE
            val span = SpanUtils.with(binding.tvRankingRefreshTime)
                .append("榜单更新于")
            // A finished activity shows finishTime, or hides the line when that is 0. A running
            // activity shows the current time.
            if (finished) {
                if (finishTime <= 0) {
                    binding.tvRankingRefreshTime.visibility = View.GONE
                } else {
                    span.append(DateUtil.timestamp2String(finishTime))
                }
            } else {
                span.append(DateUtil.getCurrentString())
            }
            span.create()

            when (status) {
                1 -> {
                    carbonRankingListAdapter.refresh(it.rankList)
                    if (it.rankList.isEmpty()) {
                        view!!.findViewById<View>(R.id.layout_ranking_list_my).visibility = View.INVISIBLE
                        binding.clRankingListTitle.visibility = View.INVISIBLE
                        binding.ivNeutralListEmpty.visibility = View.VISIBLE
                        binding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        // Scans the whole page. If the user's id appears more than once, the last
                        // match wins. If it is absent, ownRank stays null and the dialog falls
                        // back to the toast.
                        for (rankBean in it.rankList) {
                            if (rankBean.userId == it.userId) {
                                ownRank = rankBean
                            }
                        }
                        binding.ivNeutralListEmpty.visibility = View.GONE
                        view!!.findViewById<View>(R.id.layout_ranking_list_my).visibility = View.VISIBLE
                        binding.clRankingListTitle.visibility = View.VISIBLE
                        binding.refreshLayout.resetNoMoreData()
                        binding.refreshLayout.setEnableLoadMore(true)
                    }
                    binding.refreshLayout.finishRefresh()
                }
                2 -> {
                    carbonRankingListAdapter.loadMore(it.rankList)
                    binding.refreshLayout.finishLoadMore()
                }
            }
            // ownRank is cleared before every request and set only for status 1, so after an
            // appended page it is null here and the dialog is skipped.
            if (status != 2) {
                showRankingDialog(ownRank)
            }
        }
    }

    /**
     * Initial load: first page of the current tab, replacing the list.
     */
    override fun requestData() {
        pageNumber = 1
        status = 1
        requestRankList()
    }

    var ownRank: RankBean? = null
    private fun requestRankList() {
        // Cleared before each request so an entry from the previous tab or page cannot be shown
        // for the new response.
        ownRank = null
        viewModel.requestCarbonRankListLiveData(nowStatus)
    }

    fun initMarquee(datas: MutableList<String>) {
        // The marquee is hidden for the total tab when the activity type is 1, and shown in every
        // other case.
        if (nowStatus == "1") {
            if (SPData.getActivityType() == 1) {
                view!!.findViewById<MarqueeView>(R.id.mv_ranking_refresh_record).visibility = View.GONE
                return
            }
        }
        view!!.findViewById<MarqueeView>(R.id.mv_ranking_refresh_record).visibility = View.VISIBLE
        val marqueeFactory = CarbonSimpleNoticeMF(requireContext())
        view!!.findViewById<MarqueeView>(R.id.mv_ranking_refresh_record).setMarqueeFactory(marqueeFactory)
        // Flipping starts only when there are at least two lines, with a 100 ms animation and an
        // 8500 ms interval. A single line stays static.
        if (datas.isNotEmpty() && datas.size > 1) {
            view!!.findViewById<MarqueeView>(R.id.mv_ranking_refresh_record).setAnimDuration(100)
            view!!.findViewById<MarqueeView>(R.id.mv_ranking_refresh_record).setInterval(8500)
            view!!.findViewById<MarqueeView>(R.id.mv_ranking_refresh_record).startFlipping()
        }
        marqueeFactory.setOnItemClickListener { _, _ ->

        }
        marqueeFactory.setData(datas)
    }

    /**
     * Read once when the fragment is constructed. Activity type 0 counts as finished.
     */
    val finished: Boolean = SPData.getActivityType() == 0
    var nowStatus: String = "0"//list的唯一标识 0周 1总
    var showFirst = true//是否弹出排名弹窗

    /**
     * Filled in initView. Tab positions index into it through nowStatus.
     */
    private val mTabEntities: ArrayList<TabRankingTypeListBean> by lazy { ArrayList<TabRankingTypeListBean>() }

    fun showRankingDialog(rankMsgBean: RankBean?) {
        // With showFirst on and no own entry, only the toast is shown.
        if (showFirst && rankMsgBean == null) {
            showToast("暂无排名，加油")
            if (nowStatus == "1") {
                showFirst = false
            }
            return
        }
        if (rankMsgBean != null) {
            // The dialog needs a non-empty nickname. On the weekly tab showFirst stays on, so each
            // replacing response can show it again. On the total tab it is shown once, because of
            // the reset below.
            if (showFirst && !TextUtils.isEmpty(rankMsgBean.nickName)) {
                context?.let {
                    val desc = mTabEntities[nowStatus.toInt()].title
                    WPopup.showRankingDialog(it, rankMsgBean.nickName, desc, rankMsgBean.position) { _ ->
                        mShareListener = CustomShareListener(requireActivity())
                        // The card callback dismisses this same dialog. The field is assigned from
                        // the return value before a user action can trigger that callback.
                        rankCardDialog =
                            WPopup.showRankCardDialog(it, rankMsgBean, desc) { shareType, path ->
                                activity?.run {
                                    // 1 shares to DingTalk, 2 to WeChat and 3 to WeChat Moments. 4
                                    // saves the image at path to the gallery. Any other value does
                                    // nothing, and in every case the card is dismissed afterwards.
                                    when (shareType) {
                                        1 -> {
                                            UMUtil.share(
                                                this,
                                                SHARE_MEDIA.DINGTALK,
                                                path,
                                                mShareListener
                                            )
                                        }

                                        2 -> {
                                            UMUtil.share(
                                                this,
                                                SHARE_MEDIA.WEIXIN,
                                                path,
                                                mShareListener
                                            )
                                        }

                                        3 -> {
                                            UMUtil.share(
                                                this,
                                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                                path,
                                                mShareListener
                                            )
                                        }

                                        4 -> {
                                            FileUtil.save2DICM(this, path)
                                            showToast("保存成功")
                                        }
                                    }
                                }
                                rankCardDialog?.run { dismiss() }
                            }
                    }
                }
            }
        }
        // On the total tab, any call turns showFirst off, so later total-tab responses stay silent
        // until a manual tap.
        if (nowStatus == "1") {
            showFirst = false
        }
    }

    var mShareAction: UMShareAction? = null
    private lateinit var mShareListener: CustomShareListener
    var rankCardDialog: CustomDialog? = null
    override fun onDestroy() {
        super.onDestroy()
        // Releases UMUtil with the fragment's context, but only if it is still attached.
        context?.run { UMUtil.release(this) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Closes the share action on a configuration change, if one has been set.
        mShareAction?.close()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every activity result on to UMUtil with the fragment's context.
        context?.run { UMUtil.onActivityResult(this, requestCode, resultCode, data) }
    }

    override fun setData(bundle: Bundle) {
        // A missing finishTime becomes 0, which hides the update time once the activity is
        // finished.
        finishTime = bundle.getLong("finishTime", 0)
    }
}
