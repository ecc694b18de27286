/*
 * Runs one form screen that either creates a project or edits an existing one, chosen by the
 * editType extra that startActivity packs into the Intent. initView reads the extras, wires
 * debounced buttons and, for marine-monitoring projects, a multi-select bottom menu of monitoring
 * elements; in edit mode it parses the project JSON and fills the form through setData. The
 * selection is held in three parallel states that must stay in step: nowSelectedNo (menu indices),
 * nowSelectedStr (Chinese labels shown to the user) and nowSelectedEnStr (enum names sent to the
 * server). uploadData validates the form, builds a GrainedProjectListBean and hands it to the
 * nested view model, whose LiveData results observeData turns into a toast and, on success,
 * finish().
 */
package com.lannenex.hydrometeorological.ui.activity.grained

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.lannenex.hydrometeorological.databinding.ActivityGrainedProjectEditBinding
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.GrainedProjectListBean
import com.lannenex.hydrometeorological.logic.model.SelectedMenuBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseTopBarActivity
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.ui.activity.map.GaoDeMapActivity
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.utils.GsonUtil
import com.lannenex.hydrometeorological.utils.RegexUtils
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.kongzue.dialogx.interfaces.OnMenuItemSelectListener

/**
 * 功    能:颗粒物编辑界面（包括新建和修改）
 */
class GrainedProjectEditActivity : BaseTopBarActivity() {

    private val binding by lazy { ActivityGrainedProjectEditBinding.inflate(layoutInflater) }
    override fun getLayoutView(): ConstraintLayout = binding.root
    /**
     * Scoped to this activity; its two LiveData fields are observed in observeData.
     */
    private val viewModel by viewModels<GrainedProjectEditViewModel>()
    /**
     * 120 means edit and 100 means create; the view model's requestKonoItem ignores any other
     * value, so nothing would be submitted.
     */
    private var editType = 0
    private var isMonitoring = false
    private var projectTypeStr = ""//项目的类型
    var grainedProjectListBean: GrainedProjectListBean? = null
    /**
     * Stays empty for a new project and is filled from the parsed bean in setData, so it is sent
     * as an empty id on create.
     */
    private var projectId = ""//项目id

    companion object {
        private const val PROJECT_TITLE = "projectTitle"
        private const val PROJECT_TYPE_STR = "projectTypeStr"
        private const val PROJECT_MSG = "projectMsg"
        private const val EDIT_TYPE = "editType"
        fun getProjectTitle(intent: Intent) = intent.getStringExtra(PROJECT_TITLE)

        fun getProjectTypeStr(intent: Intent) = intent.getStringExtra(PROJECT_TYPE_STR)

        fun getProjectMsg(intent: Intent) = intent.getStringExtra(PROJECT_MSG)

        fun getEditType(intent: Intent) = intent.getIntExtra(EDIT_TYPE, 0)

        /**
         * projectMsg should hold a GrainedProjectListBean serialized as JSON; it is only parsed
         * when editType is 120.
         */
        fun startActivity(
            act: Activity,
            projectTitle: String,
            projectTypeStr: String,
            editType: Int,
            projectMsg: String = ""
        ) {
            val intent = Intent(act, GrainedProjectEditActivity::class.java).apply {
                putExtra(PROJECT_TITLE, projectTitle)
                putExtra(PROJECT_TYPE_STR, projectTypeStr)
                putExtra(EDIT_TYPE, editType)
                putExtra(PROJECT_MSG, projectMsg)
            }
            act.startActivity(intent)
        }

    }

    /**可选的监测要素总选项*/
    private val selectMenu by lazy {
        // Each entry's position must equal its index in this list, because the dialog's selected
        // indices are mapped back through selectMenu[it] while setData stores menu.position.
        arrayListOf(
            SelectedMenuBean(0, name = "WIND_RESOURCE", zh_name = "风资源"),
            SelectedMenuBean(1, name = "GEOLOGICAL_EXPLORATION", zh_name = "地勘"),
            SelectedMenuBean(2, "SCOUR", zh_name = "冲刷"),
            SelectedMenuBean(3, "WAVE", zh_name = "波浪"),
            SelectedMenuBean(4, "SUSPENDED_SEDIMENT", zh_name = "悬沙"),
            SelectedMenuBean(5, "WATER_QUALITY", zh_name = "水质"),
            SelectedMenuBean(6, "MARINE_ORGANISM", zh_name = "海洋生物"),
            SelectedMenuBean(7, "FISHERY_RESOURCES", zh_name = "渔业资源"),
            SelectedMenuBean(8, "SEDIMENT", zh_name = "沉积物")
        )
    }
    /**
     * Labels shown in the bottom menu, filled from selectMenu in the same order so that menu index
     * and selectMenu index match.
     */
    val selectedMenuStr by lazy { arrayListOf<CharSequence>() }
    val nowSelectedStr by lazy { arrayListOf<String>() }
    val nowSelectedEnStr by lazy { arrayListOf<String>() }
    /**
     * Starts with every element selected, so the first opening of the menu shows all nine ticked.
     */
    var nowSelectedNo = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8)

    /**设置初始值数据*/
    override fun initView(savedInstanceState: Bundle?) {
        appTitleBar.setTitleName(getProjectTitle(intent) ?: "")
        editType = getEditType(intent)
        // A missing type falls back to "ASSESSMENT_OPTION"; only "MARINE_MONITORING" shows the
        // monitoring-element row.
        projectTypeStr = getProjectTypeStr(intent) ?: "ASSESSMENT_OPTION"
        isMonitoring = projectTypeStr == "MARINE_MONITORING"
        binding.run {
            //设置提交按钮，1秒内的重复点击不处理
            var lastConfirmClick = 0L
            tvGrainedProjectEditConfirm.setOnClickListener {
                // Every tap resets the timer, even an ignored one, so a run of taps each under a
                // second apart is dropped entirely; for example, taps at 0 ms, 800 ms and 1600 ms
                // let only the first one through.
                val elapsed = System.currentTimeMillis() - lastConfirmClick
                lastConfirmClick = System.currentTimeMillis()
                if (elapsed < 1000L) return@setOnClickListener
                uploadData()
            }
            var lastCancelClick = 0L
            tvGrainedProjectEditCancel.setOnClickListener {
                val elapsed = System.currentTimeMillis() - lastCancelClick
                lastCancelClick = System.currentTimeMillis()
                if (elapsed < 1000L) return@setOnClickListener
                finish()
            }
            etGrainedProjectEditTitle.addTextChangedListener(object : GaoDeMapActivity.MyTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // Mirrors the typed name into the header, e.g. typing "A1" shows " - A1".
                    tvGrainedProjectEditTitle2.text = " - $s"
                }
            })
            if (isMonitoring) {
                //设置监测要素布局
                llGrainedProjectEditMonitoringElement.visibility = View.VISIBLE
                selectMenu.forEach { selectedMenuStr.add(it.zh_name) }

                //设置监测要素下拉菜单
                var lastElementClick = 0L
                tvGrainedProjectEditMonitoringElement.setOnClickListener {
                    val elapsed = System.currentTimeMillis() - lastElementClick
                    lastElementClick = System.currentTimeMillis()
                    if (elapsed < 1000L) return@setOnClickListener
                    BottomMenu.show(selectedMenuStr)
                        .setBottomDialogMaxHeight(0.5f)
                        .setOnMenuItemClickListener(object :
                            OnMenuItemSelectListener<BottomMenu>() {
                            override fun onMultiItemSelect(
                                baseDialog: BottomMenu?,
                                text: Array<out CharSequence>,
                                index: IntArray
                            ) {
                                // Only records the ticked indices; the visible text and label list
                                // are rebuilt when the confirm button is pressed.
                                nowSelectedNo = index
                            }
                        }).setCancelButton("确定", object :
                            OnDialogButtonClickListener<BottomDialog> {
                            override fun onClick(
                                baseDialog: BottomDialog?,
                                v: View?
                            ): Boolean {
                                // Rebuilt from scratch so that unticked items disappear; the index
                                // order from the dialog decides the label order.
                                nowSelectedStr.clear()
                                nowSelectedNo.forEach {
                                    nowSelectedStr.add(selectMenu[it].zh_name)
                                }
                                setMonitoringElementText()
                                return false
                            }
                        }).setSelection(nowSelectedNo)
                }
            }
            if (editType == 120) {
                val projectMsg = getProjectMsg(intent) ?: ""
                // An empty message in edit mode clears the form instead of parsing.
                if (projectMsg.isNotEmpty()) {
                    grainedProjectListBean =
                        GsonUtil.gson.fromJson(projectMsg, GrainedProjectListBean::class.java)
                    KLog.d("requestData==================sharedViewModel.editType:$editType")
                    setData()
                } else {
                    resetData()
                }
                tvGrainedProjectEditTitle.text = "修改项目"
            } else {
                tvGrainedProjectEditTitle.text = "新建项目"
            }
        }
    }

    private fun setMonitoringElementText() {
        // ArrayList.toString gives "[风资源, 地勘]", so stripping the brackets leaves "风资源, 地勘"; an
        // empty list leaves "".
        binding.tvGrainedProjectEditMonitoringElement.text = nowSelectedStr.toString()
            .replace("[", "")
            .replace("]", "")
    }

    //接接口返回的值
    override fun observeData() {
        // The view model posts null only on failure, so any non-null value means the save went
        // through and the screen closes.
        viewModel.projectListPostLiveData.observe(this) {
            if (it == null) showToast("添加失败") else {
                showToast("添加成功")
                finish()
            }
        }
        viewModel.projectListPutLiveData.observe(this) {
            if (it == null) showToast("修改失败") else {
                showToast("修改成功")
                finish()
            }
        }
    }


    override fun requestData() { }


    /**
     * Any exception raised while building the request, such as a NumberFormatException from a
     * latitude like "abc", is caught and shown as "输入错误".
     */
    fun uploadData() {
        try {
            binding.run {
                // Cleared first so that a second submit after a failed one does not append the
                // element names twice.
                nowSelectedEnStr.clear()
                //填写数据，提交保存
                val projectName = etGrainedProjectEditTitle.text.toString()
                val locationLat = etGrainedProjectEditLocationLat.text.toString()
                val locationLng = etGrainedProjectEditLocationLng.text.toString()
                val desc = etGrainedProjectEditDesc.contentText
                val contactName = etGrainedProjectEditContactName.text.toString()
                val contactPhone = etGrainedProjectEditContactPhone.text.toString()
                if (projectName.isEmpty() || contactName.isEmpty() || contactPhone.isEmpty()) {
                    showToast("必填数据不能为空");return
                } else {
                    if (!RegexUtils.isPhone(contactPhone)) {
                        showToast("请输入正确的手机号码");return
                    }
                }
                if (isMonitoring) {
                    // With nothing chosen, or when the row reads "全部", every element's enum name
                    // is sent; for non-monitoring projects the list stays empty.
                    if (tvGrainedProjectEditMonitoringElement.text == "全部" || nowSelectedStr.isEmpty()) {
                        selectMenu.forEach { nowSelectedEnStr.add(it.name) }
                    } else {
                        nowSelectedStr.forEach {
                            // Translates a shown label back to its enum name, skipping any label
                            // that has no match.
                            val e = findSelectedMenu(it)
                            if (e.isNotEmpty()) {
                                nowSelectedEnStr.add(e)
                            }
                        }
                    }
                }
                // Blank coordinates are sent as 0.0 rather than rejected.
                val lat = locationLat.ifEmpty { "0.0" }.toDouble()
                val lng = locationLng.ifEmpty { "0.0" }.toDouble()
                viewModel.requestKonoItem(
                    GrainedProjectListBean(
                        projectId,
                        projectName,
                        projectTypeStr,
                        lat,
                        lng,
                        false,
                        desc,
                        contactName,
                        contactPhone,
                        nowSelectedEnStr,
                    ), editType
                )
            }
        } catch (e: Exception) {
            showToast("输入错误")
        }
    }

    private fun findSelectedMenu(str: String) = try {
        // first throws NoSuchElementException when no label matches; that is turned into "" for
        // the caller to skip.
        selectMenu.first { it.zh_name == str }.name
    } catch (e: Exception) {
        e.printStackTrace();""
    }


    fun setData() {
        if (grainedProjectListBean == null) {
            resetData()
            return
        }
        binding.run {
            val item = grainedProjectListBean
            // The null check above makes the !! hold; the id is kept so that the PUT targets the
            // same project.
            projectId = item!!.id
            etGrainedProjectEditTitle.setText(item.name)
            tvGrainedProjectEditTitle2.text = " - ${item.name}"
            etGrainedProjectEditLocationLat.setText(item.latitude.toString())
            etGrainedProjectEditLocationLng.setText(item.longitude.toString())
            etGrainedProjectEditDesc.setContentText(item.description)
            etGrainedProjectEditContactName.setText(item.linkman)
            etGrainedProjectEditContactPhone.setText(item.contactPhone)
            nowSelectedStr.clear()
            // When monitoringElement is null, the selection state is left as it was and the
            // element text is not rewritten.
            item.monitoringElement?.let { arr ->
                val selects = arrayListOf<Int>()
                arr.forEachIndexed { index, s ->
                    if (index <= selectMenu.size - 1) {
                        try {
                            val menu = selectMenu.first { it.name == s }
                            nowSelectedStr.add(menu.zh_name)
                            val intIndex = menu.position
                            if (intIndex >= 0) selects.add(intIndex)
                        } catch (e: NoSuchElementException) {
                        }
                    }
                }
                // Replaces the dialog's preselection with the saved elements, e.g. ["WAVE",
                // "SCOUR"] becomes [3, 2].
                nowSelectedNo = selects.toIntArray()
                setMonitoringElementText()
            }
        }
    }

    fun resetData() {
        binding.run {
            etGrainedProjectEditTitle.setText("")
            etGrainedProjectEditLocationLat.setText("")
            etGrainedProjectEditLocationLng.setText("")
            etGrainedProjectEditDesc.setContentText("")
            etGrainedProjectEditContactName.setText("")
            etGrainedProjectEditContactPhone.setText("")
            nowSelectedStr.clear()
            //全选
            nowSelectedNo = IntArray(nowSelectedNo.size)
            selectMenu.forEachIndexed { index, _ ->
                nowSelectedNo[index] = index
            }
            // nowSelectedStr is empty here, so the row becomes blank and uploadData will then send
            // all elements.
            setMonitoringElementText()
        }
    }

    /**
     * Turns each request outcome into a LiveData value: a non-null placeholder string for success
     * or an empty result, and null for failure.
     */
    class GrainedProjectEditViewModel : BaseCarbonViewModel() {
        val projectListPostLiveData by lazy { MutableLiveDataPro<String>() }
        val projectListPutLiveData by lazy { MutableLiveDataPro<String>() }

        fun requestKonoItem(bean: GrainedProjectListBean, type: Int) {
            when (type) {
                100 -> requestPostKonoItem(bean)
                120 -> requestPutKonoItem(bean)
            }
        }

        //颗粒物项目item修改
        fun requestPutKonoItem(bean: GrainedProjectListBean) {
            request({ Repository.putKonoItem(bean) }) {
                // The literal "it" only marks success; observers test for null and never read the
                // content.
                onSuccess { projectListPutLiveData.value = "it" }
                onFailure { projectListPutLiveData.value = null }
                onEmpty { projectListPutLiveData.value = "it" }
            }
        }

        //颗粒物项目item添加
        fun requestPostKonoItem(bean: GrainedProjectListBean) {
            request({ Repository.postKonoItem(bean) }) {
                onSuccess { projectListPostLiveData.value = "it" }
                onFailure { projectListPostLiveData.value = null }
                onEmpty { projectListPostLiveData.value = "it" }
            }
        }
    }
}
