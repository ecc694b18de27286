/*
 * Shows a paged project list that can be refreshed and loaded further, with three modes held as
 * integer codes: 130 for browse, 110 for delete and 120 for manage/edit. Mode changes are posted
 * to the shared view model's styleType, and its observer calls changeStyleType to switch visible
 * groups, refresh flags, dragging and the adapter's style. Paging goes through the view model:
 * requestReflashList or requestMoreList posts the page map, the activity's observer adds the
 * project type and calls requestGetKonoItem, and results come back through projectListGetLiveData
 * into BaseList. Deleting builds a comma-joined id string from selectedList and refreshes the list
 * on success.
 */
package com.lannenex.hydrometeorological.ui.activity.grained

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.custom.BaseList
import com.lannenex.hydrometeorological.databinding.ActivityGrainedProjectListBinding
import com.lannenex.hydrometeorological.databinding.ItemListGrainedProjectBinding
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.GrainedProjectListBean
import com.lannenex.hydrometeorological.logic.model.GrainedProjectListItemRespBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseTopBarActivity
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.ui.fragment.grained.GrainedProjectListAdapter
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.utils.GsonUtil
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 点击防抖：距上次点击不足 1 秒时忽略本次点击
 */
private inline fun View.setSafeListener(crossinline action: () -> Unit) {
    // Each view that calls this gets its own captured timestamp, so separate buttons do not block
    // each other.
    var lastClick = 0L
    setOnClickListener {
        val interval = System.currentTimeMillis() - lastClick
        // The timestamp moves even when a click is ignored. With clicks at 0, 600 and 1400 ms,
        // only the first runs: 600 is 600 ms after 0, and 1400 is 800 ms after 600.
        lastClick = System.currentTimeMillis()
        if (interval < 1000L) return@setOnClickListener
        action()
    }
}

/**
 * 工程列表页面
 */
class GrainedProjectListActivity : BaseTopBarActivity() {

    /**
     * The binding is inflated lazily, on first access, which is normally through getLayoutView.
     */
    private val binding: ActivityGrainedProjectListBinding by lazy { ActivityGrainedProjectListBinding.inflate(layoutInflater) }
    override fun getLayoutView(): ConstraintLayout {
        return binding.root
    }

    /**
     * The view model is scoped to this activity, so its paging state and mode survive
     * configuration changes.
     */
    val viewModel: GrainedProjectListSharedViewModel by viewModels()

    var projectTitle = ""

    override fun initView(savedInstanceState: Bundle?) {
        projectTitle = getProjectTitle(intent) ?: ""
        addRightImageAction()
        // A missing extra yields 0, which falls to the else branch below, so it gets the same
        // string as code 30.
        viewModel.projectType = getProjectType(intent)
        viewModel.projectTypeStr = when(viewModel.projectType) {
            20 ->  "MARINE_MONITORING"
            30 -> "SCOUR_PROTECTION"
            40 ->  "REFINED_FORECAST"
            50 ->  "ASSESSMENT_OPTION"
            60 ->  "WIND_POWER_FORECAST"
            else -> "SCOUR_PROTECTION"
        }
        appTitleBar.setTitleName(projectTitle)
        appTitleBar.setLeftClickListener {
            onBackPressed()
        }

        binding.apply {
            initRecyclerView(rvGrainedProjectList, srlGrainedProjectList)

            // This calls changeStyleType directly instead of posting to viewModel.styleType, so
            // the LiveData value is not changed by entering delete mode.
            vGrainedProjectListDeleteClick.setSafeListener {
                changeStyleType(110)
            }
            vGrainedProjectListAddClick.setSafeListener {
                // 100 marks "create" for the edit screen. The list is reloaded in onResume when
                // the user comes back.
                viewModel.editType = 100
                GrainedProjectEditActivity.startActivity(this@GrainedProjectListActivity, projectTitle, viewModel.projectTypeStr, viewModel.editType)
            }
            vGrainedProjectListSelectAllClick.setSafeListener {
                selectAll(true)
            }
            vGrainedProjectListSelectReverseClick.setSafeListener {
               selectReverse()
            }
            llGrainedProjectListDelete.setSafeListener {
                // The confirmation dialog only opens when at least one id is selected.
                if (selectedList.isNullOrEmpty()) "未选中".showToast()
                else deleteTipDialog()
            }
            tvGrainedProjectListCancel.setSafeListener {
                // Posting 130 lets the styleType observer restore browse mode and the title-bar
                // icon.
                viewModel.styleType.value = 130
            }
        }
    }
    private val baseList: BaseList<GrainedProjectListBean, ItemListGrainedProjectBinding> by lazy {
        // This wraps the RecyclerView, adapter and refresh layout, and pages results using the
        // refresh and load-more lambdas passed to initList.
        BaseList(this)
    }
    private fun initRecyclerView(recyclerView: RecyclerView, smartRefreshLayout: SmartRefreshLayout) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        smartRefreshLayout.setEnableRefresh(true)
        smartRefreshLayout.setEnableLoadMore(true)
        projectListAdapter.apply {
            // RecyclerView throws if stable ids are changed after observers are registered, so
            // this is guarded.
            if (!hasObservers()) setHasStableIds(true)
            // 默认关闭拖拽，编辑模式下开启
            draggableModule.isDragEnabled = false
            draggableModule.setOnItemDragListener(listener)
            // Swipe-move flags are set to horizontal directions on the drag module's touch-helper
            // callback.
            draggableModule.itemTouchHelperCallback.setSwipeMoveFlags(ItemTouchHelper.START or ItemTouchHelper.END)
        }
        // Pull-to-refresh resets to page 1, and load-more advances currentPage, both through the
        // view model.
        baseList.initList(recyclerView, projectListAdapter, smartRefreshLayout, false,
            { viewModel.requestReflashList() },
            { viewModel.requestMoreList() })
        projectListAdapter.setOnItemChildClickListener { adapter, view, i ->   KLog.d("setOnItemChildClickListener${i}")  }
        // Item clicks use their own debounce with the same 1-second rule as setSafeListener.
        var lastClick = 0L
        projectListAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, i ->
            // 1 秒内的重复点击不处理
            val interval = System.currentTimeMillis() - lastClick
            lastClick = System.currentTimeMillis()
            if (interval < 1000L) return@OnItemClickListener
            val item = projectListAdapter.getItem(i)
            if (projectListAdapter.styleType == 120) { // 编辑模式
                viewModel.grainedProjectListBean = item
                viewModel.editType = 120
                // The item is passed to the edit screen as a JSON string, and editType 120 marks
                // an edit rather than a create.
                GrainedProjectEditActivity.startActivity(this, projectTitle, viewModel.projectTypeStr, viewModel.editType, GsonUtil.gson.toJson(item))
            } else if (projectListAdapter.styleType == 110) { // 删除模式
                // In delete mode, a click toggles the item's flag and keeps selectedList in step
                // using the id as a string. For example, selecting id 7 adds "7", and clicking it
                // again removes it.
                item.isSelected = !item.isSelected
                if (item.isSelected) selectedList.add(item.id.toString())
                else selectedList.remove(item.id.toString())
                adapter.notifyItemChanged(i)
                setSelectedNumber()
            }
        })
    }

    private val projectListAdapter: GrainedProjectListAdapter by lazy { GrainedProjectListAdapter() }

    fun addRightImageAction() {
        // Existing right-side actions are cleared first, so calling this again does not stack
        // icons.
        appTitleBar.removeActions(null)
        appTitleBar.setRightImageDrawable(R.mipmap.ic_grained_project_manager) {
            // Tapping the manage icon enters mode 120 and removes the icon until mode 130 re-adds
            // it.
            viewModel.styleType.value = 120
            appTitleBar.removeActions(null)
        }
    }

    /**
     * This mirrors the mode last applied by changeStyleType and starts in browse mode.
     */
    var styleType = 130

    /**
     * Any code other than 110, 120 or 130, including the default 0, changes no views but is still
     * copied to the adapter.
     */
    fun changeStyleType(style: Int = 0) {
        this.styleType = style
        when(style) {
            110 -> {
                binding.srlGrainedProjectList.setEnableRefresh(true)
                binding.srlGrainedProjectList.setEnableLoadMore(true)
                projectListAdapter.draggableModule.isDragEnabled = false
                binding.gGrainedProjectListManager1.visibility = View.VISIBLE
                binding.gGrainedProjectListManager2.visibility = View.GONE
                binding.gGrainedProjectListManagerDelete3.visibility = View.VISIBLE
            }
            120 -> {
                // Refresh and load-more are turned off while dragging is enabled in manage mode.
                binding.srlGrainedProjectList.setEnableRefresh(false)
                binding.srlGrainedProjectList.setEnableLoadMore(false)
                projectListAdapter.draggableModule.isDragEnabled = true
                binding.gGrainedProjectListManager1.visibility = View.GONE
                binding.gGrainedProjectListManager2.visibility = View.VISIBLE
                binding.gGrainedProjectListManagerDelete3.visibility = View.GONE
            }
            130 -> {
                binding.srlGrainedProjectList.setEnableRefresh(true)
                binding.srlGrainedProjectList.setEnableLoadMore(true)
                projectListAdapter.draggableModule.isDragEnabled = false
                binding.gGrainedProjectListManager1.visibility = View.GONE
                binding.gGrainedProjectListManager2.visibility = View.GONE
                binding.gGrainedProjectListManagerDelete3.visibility = View.GONE
                // Returning to browse mode restores the manage icon that was removed on entering
                // mode 120.
                addRightImageAction()
            }
        }
        // The adapter reads styleType to decide how rows are drawn, so the whole list is rebound.
        projectListAdapter.styleType = styleType
        projectListAdapter.notifyDataSetChanged()
    }
    /**
     * This holds the ids of the selected rows as strings. The selection counter text and the
     * delete request both come from it.
     */
    val selectedList: ArrayList<String> by lazy { ArrayList<String>() }

    var listener: OnItemDragListener = object : OnItemDragListener {
        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
            KLog.d( "drag start")
            val holder = viewHolder as BaseViewHolder
            // 开始拖拽时，item 背景色渐变为浅灰
            val startColor = Color.WHITE
            // The row fades from white to light grey over 300 ms while it is held. onItemDragEnd
            // reverses this.
            val endColor = Color.rgb(245, 245, 245)
            // ValueAnimator.ofArgb exists only from API 21, so older devices skip the animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val v = ValueAnimator.ofArgb(startColor, endColor)
                v.addUpdateListener { animation -> holder.itemView.setBackgroundColor(animation.animatedValue as Int) }
                v.setDuration(300).start()
            }
        }

        override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {
            KLog.d( "move from: " + source.adapterPosition + " to: " + target.adapterPosition)
        }

        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
            KLog.d( "drag end")
            val holder = viewHolder as BaseViewHolder
            // 结束拖拽时，item 背景色渐变回白色
            val startColor = Color.rgb(245, 245, 245)
            val endColor = Color.WHITE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val v = ValueAnimator.ofArgb(startColor, endColor)
                v.addUpdateListener { animation -> holder.itemView.setBackgroundColor(animation.animatedValue as Int) }
                v.setDuration(300).start()
            }
        }
    }

    fun selectAll(isAll: Boolean = true) {
        // The list is rebuilt from scratch, so passing false deselects every row and leaves the
        // list empty.
        selectedList.clear()
        projectListAdapter.apply {
            data.onEach {
                it.isSelected = isAll
                if (it.isSelected) selectedList.add(it.id.toString())
            }
            notifyDataSetChanged()
        }
        setSelectedNumber()
    }

    fun setSelectedNumber() {
        binding.tvGrainedProjectListSelectedLlCount.text = "共选中 ${selectedList.size} 项"
    }

    fun selectReverse() {
        // The ids are rebuilt from the flipped flags, so the list matches the rows. For example,
        // if rows 1 and 2 of 3 were selected, only row 3 is selected afterward.
        selectedList.clear()
        projectListAdapter.apply {
            data.onEach {
                it.isSelected = !it.isSelected // 反选
                if (it.isSelected) selectedList.add(it.id.toString())
            }
            notifyDataSetChanged()
        }
        setSelectedNumber()
    }

    /**
     * 监听返回，自定义返回
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        KLog.d("onBackPressed============${supportFragmentManager.backStackEntryCount},styleType:${viewModel.styleType.value}" +
                ",editType:${viewModel.editType}")
        // In any mode other than browse, Back first returns to 130 and only leaves the screen when
        // already browsing or when no mode has been posted.
        if (viewModel.styleType.value != 130 && viewModel.styleType.value != null) {
            viewModel.styleType.value = 130
        } else { // 默认的返回键指向，弹出管理Fragment栈
            super.onBackPressed()
        }
    }

    override fun observeData() {
        viewModel.apply {
            styleType.observe(this@GrainedProjectListActivity) {
                // Null values are skipped, so only posted mode codes drive the UI.
                if (it != null) changeStyleType(it)
            }
            /**
             * 列表请求监听
             */
            grainedListRequest.observe(this@GrainedProjectListActivity) {
                if (it != null) {
                    // The type is written into the view model's shared page map itself, so it
                    // stays there for later load-more requests.
                    it["type"] = projectTypeStr
                    requestGetKonoItem(it)
                }
            }
            /**
             * 监听列表请求
             */
            projectListGetLiveData.observe(this@GrainedProjectListActivity) {
                // A null result, from failure or empty data, is passed to BaseList with page 0.
                if (it == null) baseList.baseListResponse(null, 0)
                else {
                    // On a first-page load, earlier selections are cleared because the rows they
                    // pointed to are replaced.
                    if (viewModel.currentPage == 1) {
                        selectedList.clear()
                        setSelectedNumber()
                    }
                    baseList.baseListResponse(it.records, viewModel.currentPage)
                }
            }
            /**
             * 监听删除
             */
            projectListDeleteLiveData.observe(this@GrainedProjectListActivity) {
                if (it == null) "删除失败".showToast()
                else {
                    "删除成功".showToast()
                    selectedList.clear()
                    setSelectedNumber() // 更新选择数量
                    // After a delete succeeds, the list reloads from page 1 so removed rows
                    // disappear.
                    viewModel.requestReflashList()
                }
            }
        }
    }

    override fun requestData() {

    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the screen, including after the edit activity closes, so
        // the list is always reloaded from page 1.
        viewModel.requestReflashList()
    }

    /**
     * This holds mode, paging and request state for the screen and turns page requests into
     * repository calls.
     */
    class GrainedProjectListSharedViewModel: BaseCarbonViewModel() {
        var grainedProjectListBean: GrainedProjectListBean? = null
        var projectType = 0
        var projectId = ""
        var projectTypeStr = ""
        /**
         * The edit codes follow the same scheme as the mode codes: 100 means create and 120 means
         * edit.
         */
        var editType = 130

        val styleType: MutableLiveDataPro<Int> by lazy { MutableLiveDataPro() }
        val changePosition: MutableLiveDataPro<Int> by lazy { MutableLiveDataPro() }
        /**
         * 工程列表请求参数
         */
        val grainedListRequest: MutableLiveData<MutableMap<String, String>> by lazy { MutableLiveData() }
        /**
         * 分页参数
         */
        val pageSize: Int by lazy { 20 }
        var currentPage = 1 // 分页参数
        /**
         * One map instance is reused and re-posted for every page request, so keys added by
         * observers persist.
         */
        private val pageMap: MutableMap<String, String> by lazy { mutableMapOf() }
        /**
         * 重置页码和清空数据
         */
        fun resetPageMap() {
            currentPage = 1
            pageMap.clear()
            // After a reset, the map holds pageSize "20" and pageNumber "1". The type is added
            // later by the activity's observer.
            pageMap["pageSize"] = pageSize.toString()
            pageMap["pageNumber"] = currentPage.toString()
        }
        /** 刷新列表数据 */
        fun requestReflashList() {
            resetPageMap()
            grainedListRequest.value = pageMap
        }
        /** 加载列表数据 */
        fun requestMoreList() {
            // The page number goes up before the request. Going from 1 to 2 posts pageNumber "2".
            currentPage++
            pageMap["pageNumber"] = currentPage.toString()
            grainedListRequest.value = pageMap
        }
        /**
         * 工程列表数据
         */
        val projectListGetLiveData: MutableLiveDataPro<GrainedProjectListItemRespBean> by lazy { MutableLiveDataPro() }
        fun requestGetKonoItem(map: MutableMap<String, String>) {
            request({ Repository.getKonoItem(map) }) {
                onSuccess {
                    projectListGetLiveData.value = it
                }
                onFailure {
                    // A failed load-more rolls the page back, so the next attempt asks for the
                    // same page again. For example, if page 3 fails, currentPage returns to 2 and
                    // the next load-more requests 3.
                    if (currentPage > 1) currentPage--
                    projectListGetLiveData.value = null
                }
                onEmpty {
                    // An empty response is reported the same way as a failure, as null, but
                    // currentPage is not rolled back.
                    projectListGetLiveData.value = null
                }
            }
        }
        /**
         * 删除工程
         */
        val projectListDeleteLiveData: MutableLiveDataPro<String> by lazy { MutableLiveDataPro() }
        fun requestDeleteKonoItem(projectId: String) {
            request({ Repository.deleteItemBatchDelete(projectId) }) {
                onSuccess {
                    // On success, the literal string "it" is posted; the observer only checks it
                    // against null.
                    projectListDeleteLiveData.value = "it"
                }
                onFailure {
                    projectListDeleteLiveData.value = null
                }
                onEmpty {
                    // An empty response body is also treated as success.
                    projectListDeleteLiveData.value = "it"
                }
            }
        }
    }

    fun deleteTipDialog() {
        // The title and message are empty because the content comes from the custom layout bound
        // below.
        BottomDialog("", "", object: OnBindView<BottomDialog>(R.layout.layout_dialogx_grained_project_delete){
            override fun onBind(dialog: BottomDialog, v: View) {
                // 移除顶部指示条
                if (dialog.dialogImpl.imgTab != null) {
                    val parent = dialog.dialogImpl.imgTab.parent
                    (parent as ViewGroup).removeView(dialog.dialogImpl.imgTab)
                }
                val tv_dialogx_project_content = v.findViewById<AppCompatTextView>(R.id.tv_dialogx_project_content)
                val tv_dialogx_project_cancel = v.findViewById<AppCompatTextView>(R.id.tv_dialogx_project_cancel)
                val tv_dialogx_project_delete = v.findViewById<AppCompatTextView>(R.id.tv_dialogx_project_delete)
                tv_dialogx_project_content.text = "确认删除${selectedList.size}项工程？"
                tv_dialogx_project_cancel.setSafeListener { dialog.dismiss() }
                tv_dialogx_project_delete.setSafeListener {
                    val builder = StringBuilder()
                    // The ids are joined with commas, so ["7", "12"] becomes "7,12", and one id
                    // has no comma.
                    for ((i, item) in selectedList.withIndex()) {
                        if (i == 0) builder.append(item)
                        else builder.append(",").append(item)
                    }
                    viewModel.requestDeleteKonoItem(builder.toString())
                    // The dialog closes at once, and the result arrives later through
                    // projectListDeleteLiveData.
                    dialog.dismiss()
                }
            }
        }).show()
    }

    companion object {

        /**
         * Callers should open this screen through startActivity so that both extras are written
         * under these keys.
         */
        private const val PROJECT_TITLE = "projectTitle"
        private const val PROJECT_TYPE = "projectType"
        fun getProjectTitle(intent: Intent) = intent.getStringExtra(PROJECT_TITLE)
        /**
         * A missing type extra returns 0, which initView maps to "SCOUR_PROTECTION".
         */
        fun getProjectType(intent: Intent) = intent.getIntExtra(PROJECT_TYPE, 0)
        fun startActivity(act: Activity, projectTitle: String, projectType: Int) {
            val intent = Intent(act, GrainedProjectListActivity::class.java)
            intent.putExtra(PROJECT_TITLE, projectTitle)
            intent.putExtra(PROJECT_TYPE, projectType)
            act.startActivity(intent)
        }
    }
}
