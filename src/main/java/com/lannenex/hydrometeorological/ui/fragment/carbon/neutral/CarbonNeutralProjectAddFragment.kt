/*
 * Drives a form for adding, viewing and editing a carbon-neutral project, with the current mode
 * held in isChangeType. setData reads the arguments and picks the starting mode. requestData asks
 * the activity-scoped view model for project types, areas and, for an existing project, its stored
 * data; observeData fills the form and pickers as those replies arrive. The save button either
 * submits through saveProject or returns to edit mode, and the second button either requests a
 * reduction calculation or opens a verification dialog. Each reply moves the mode on through
 * showTip, which sets button texts, panel visibility and whether fields can be edited.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon.neutral

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.gson.reflect.TypeToken
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.model.NeutralProjectDetailBean
import com.lannenex.hydrometeorological.logic.model.ProjectTypeBean
import com.lannenex.hydrometeorological.logic.model.ProvinceInfo
import com.lannenex.hydrometeorological.ui.dialog.ShowMsgDialogFragment
import com.lannenex.hydrometeorological.ui.fragment.carbon.BaseCarbonNeutralViewModelFragment
import com.lannenex.hydrometeorological.ui.vm.CarbonNeutralViewModel
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.GsonUtil
import com.lannenex.hydrometeorological.utils.hideSoftInput
import com.lannenex.hydrometeorological.utils.showToast
import com.xuexiang.xui.utils.ResUtils
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder
import java.util.regex.Pattern

class CarbonNeutralProjectAddFragment : BaseCarbonNeutralViewModelFragment(R.layout.fragment_carbon_netural_project_add) {
    /**
     * Bound on first access from the fragment's view, so it can be read only once the view exists,
     * and it is dropped again when the view is destroyed.
     */
    private val binding by FragmentViewBindingLazy(this)
    /**
     * Shared with the activity, so a value set before this fragment starts observing is delivered
     * again on observe, and the handlers below can run straight away.
     */
    private val viewModel by activityViewModels<CarbonNeutralViewModel>()
    /**
     * Set only by initCityData; until then the place picker refuses to open.
     */
    private var mHasLoaded = false
    /**
     * Filled either from the typeBean argument in setData or from the typeList reply; once
     * typeList has arrived, its indexes line up with mTypeOption.
     */
    var mTabEntities: ArrayList<ProjectTypeBean> = arrayListOf()
    private var isAddMode = true
    /**
     * Stays -1 until setData supplies an id or a save reply returns one; it is sent in the saved
     * bean and used for the calculate and verify requests.
     */
    private var projectId = -1

    // isChangeType 1:不展示carbonTon和carbonTon,可以修改 2:不展示carbonTon和carbonTon,不可以修改 3:展示carbonTon和carbonTon,不可以修改
    var isChangeType = -1
    /**
     * Type value sent on save: getCustomStatus() of the picked entry, or the stored projectType
     * when a project loads.
     */
    var typeInt = 0
    /**
     * Row preselected in the type picker; updated on each pick and when a loaded project's type
     * matches an entry.
     */
    var typeOption = 0
    /**
     * Type names for the picker, rebuilt from typeList in the same order as mTabEntities, so one
     * picked index addresses both lists.
     */
    val mTypeOption: ArrayList<String> by lazy { arrayListOf() }
    /**
     * Answers to the production question; the handler below compares the picked text with "否" to
     * choose which group of fields to show.
     */
    val mConfirmOption: Array<String> by lazy { ResUtils.getStringArray(R.array.confirm_entry) }
    /**
     * Row preselected in the production picker, updated on each pick.
     */
    var confirmOption = 0

    /**
     * First column of the place picker; options2Items[i] holds the child names of
     * options1Items[i].
     */
    private var options1Items: List<ProvinceInfo> = arrayListOf()
    private var options2Items: List<List<String>> = arrayListOf()

    /**
     * Fields of an existing project start read-only, and the three pickers open only while
     * isChangeType is 1 or below, which includes the initial -1. The soft keyboard is hidden on
     * every click, even when the picker stays closed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            tbCarbonNeturalAddTopbar.setOnTopBarClickListener(object : AppTopBar.TopBarCallback {
                override fun onBack() {
                    this@CarbonNeutralProjectAddFragment.onBackPressed()
                }
            })
            if (!isAddMode) {
                tbCarbonNeturalAddTopbar.leftText = getString(R.string.project_desc)
                changeEditMode(false)
            }
            pivCarbonNeturalAddProductingIs.clickWithTrigger {
                if (isChangeType <= 1) {
                    showConfirmPopupView {
                        // "否" shows the group that observeData fills for a project whose
                        // isProduction is "no"; any other answer shows the producing group.
                        if (mConfirmOption[it] == "否") {
                            llCarbonNeturalProductingDis.visibility = View.VISIBLE
                            llCarbonNeturalProductingIs.visibility = View.GONE
                        } else {
                            llCarbonNeturalProductingDis.visibility = View.GONE
                            llCarbonNeturalProductingIs.visibility = View.VISIBLE
                        }
                        pivCarbonNeturalAddProductingIs.msgText = mConfirmOption[it]
                    }
                }
                hideSoftInput(pivCarbonNeturalAddProductingIs)
            }
            pivCarbonNeturalAddType.clickWithTrigger {
                if (isChangeType <= 1) {
                    showTypePopupView {
                        // The stored type value is getCustomStatus() of the entry, not the row
                        // index.
                        typeInt = mTabEntities[it].getCustomStatus()
                        pivCarbonNeturalAddType.msgText = mTabEntities[it].tabTitle
                    }
                }
                hideSoftInput(pivCarbonNeturalAddType)
            }
            pivCarbonNeturalAddPlace.clickWithTrigger {
                if (isChangeType <= 1) {
                    showCityPopupView {
                        // Receives "<parent> <child>" joined by one space; saveProject splits it
                        // back on whitespace.
                        pivCarbonNeturalAddPlace.msgText = it
                    }
                }
                hideSoftInput(pivCarbonNeturalAddPlace)

            }
            // Mode 1 submits the form, while modes 2 and 3 switch back to mode 1 and unlock the
            // fields instead of saving.
            btnCarbonNeturalSave.clickWithTrigger {
                when (isChangeType) {
                    1 -> {
                        saveProject()
                    }
                    3,2 -> {
                        showTip(1, 0, 0)
                    }
                }
            }
            // Mode 2 asks the server to calculate reductions; mode 3 already shows a result, so it
            // opens the verification dialog. Any other mode does nothing.
            btnCarbonNeturalAuth.clickWithTrigger {
                when (isChangeType) {
                    2 -> {
                        viewModel.requestCarbonProjectCalculateLiveData(projectId.toLong())
                    }
                    3 -> {
                        showDialog(1)
                    }
                }
            }
        }
    }

    override fun observeData() {
        viewModel.enterpriseProjectBean.observe(viewLifecycleOwner) {
            it ?: return@observe
            with(binding) {
                pivCarbonNeturalAddName.msgText = it.projectName
                // typeInt takes the raw projectType, while the label is found by matching it
                // against each entry's id, so mTabEntities must already be filled; if no id
                // matches, the label and typeOption keep their old values.
                typeInt = it.projectType
                mTabEntities.forEachIndexed { index, projectTypeBean ->
                    if (projectTypeBean.id==it.projectType){
                        typeOption=index
                        pivCarbonNeturalAddType.msgText = projectTypeBean.tabTitle
                    }
                }
                // Written as "<areaName> <province>" so saveProject can split it the same way as a
                // picked place.
                pivCarbonNeturalAddPlace.msgText = "${it.areaName} ${it.province}"
                if (it.isProduction == "no") {
                    pivCarbonNeturalAddProductingIs.msgText = "否"
                    llCarbonNeturalProductingDis.visibility = View.VISIBLE
                    llCarbonNeturalProductingIs.visibility = View.GONE
                    pivCarbonNeturalAddCapacity.msgText = it.installedPowerCapacity.toString()
                    pivCarbonNeturalAddOperating.msgText = it.yearOperatingTime.toString()
                    pivCarbonNeturalAddCertified.msgText = it.certifiedYears.toString()
                } else {
                    pivCarbonNeturalAddProductingIs.msgText = "是"
                    llCarbonNeturalProductingDis.visibility = View.GONE
                    llCarbonNeturalProductingIs.visibility = View.VISIBLE
                    // Both dates are shown as a year by timestamp2StringY, and saveProject appends
                    // "-01-01" to whatever these fields hold.
                    pivCarbonNeturalAddProductingDate.msgText = DateUtil.timestamp2StringY((it.nowProductionDate.toLong()))
                    pivCarbonNeturalAddProductingDate.msg1Text = DateUtil.timestamp2StringY((it.startProductionDate.toLong()))
                    pivCarbonNeturalAddDuration.msgText = it.businessDuration.toString()
                    pivCarbonNeturalAddEnergy.msgText = it.annualOnGridEnergy.toString()
                }
                // A project that has both a reduction and a price goes straight to mode 3;
                // otherwise it goes to mode 2 so it can be calculated.
                if (it.carbonReductions != null&&it.carbonTradingPrice!=null)
                    showTip(3, it.carbonReductions!!, it.carbonTradingPrice!!)
                else showTip(2,0,0)
            }
        }
        viewModel.enterpriseProjectSaveBean.observe(viewLifecycleOwner) {
            it ?: return@observe
            // The save reply is the project id; keeping it lets later saves and the calculate and
            // verify requests refer to this project.
            projectId = it.toInt()
            showToast("操作成功")
            // A saved project waits in mode 2 until the calculation is requested.
            showTip(2, 0, 0)

        }
        viewModel.enterpriseProjectCalculateBean.observe(viewLifecycleOwner) {
            it ?: return@observe
            // A calculation result moves to mode 3 and shows tons and price.
            showTip(3, it.carbonReductions, it.carbonTradingPrice)

        }
        viewModel.typeList.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Replaces the list rather than appending, so a repeated reply adds no duplicates;
            // this also discards types parsed from the typeBean argument.
            mTabEntities.clear()
            it.forEach {
                mTabEntities.add(it)
            }
            mTypeOption.clear()
            mTabEntities.forEach { mTypeOption.add(it.typeName) }

        }
        viewModel.enterpriseProjectVerifyBean.observe(viewLifecycleOwner) {
            it ?: return@observe
            showImgFragment(it)
        }
        viewModel.enterpriseProjectAreaBean.observe(viewLifecycleOwner) {
            // Once the areas are stored, the place picker may open.
            initCityData(it)
        }
    }

    /**
     * The type list is fetched only while no names are held, the stored project only when not in
     * add mode, and the areas on every call.
     */
    override fun requestData() {
        if (mTypeOption.isEmpty() || mTypeOption.size <= 0)
            viewModel.requestCarbonProjectTypeListLiveData()
        if (!isAddMode) viewModel.requestCarbonEnterpriseProjectBeanLiveData(projectId)
        viewModel.requestCarbonProjectAreaLiveData()
    }

    /**
     * Stores showType in isChangeType and adjusts the screen; ton and price are used only by mode
     * 3. Mode 1 unlocks fields and hides the result panel, mode 2 locks fields and offers
     * calculation, and mode 3 shows the result while leaving the fields' edit state as it was. Any
     * other value only updates isChangeType.
     */
    fun showTip(showType: Int, ton: Number, price: Number) {
        isChangeType = showType
        with(binding) {
            when (showType) {
                1 -> {
                    changeEditMode(true)
                    btnCarbonNeturalSave.text = "保存"
                    btnCarbonNeturalAuth.visibility = View.GONE
                    clCarbonNeturalProjectResult.visibility = View.GONE
                }

                2 -> {
                    changeEditMode(false)
                    btnCarbonNeturalSave.text = "修改"
                    btnCarbonNeturalAuth.text = "计算碳减排量"
                    btnCarbonNeturalAuth.visibility = View.VISIBLE
                    tbCarbonNeturalAddTopbar.leftText = "项目详情"
                }
                3 -> {
                    btnCarbonNeturalSave.text = "修改"
                    btnCarbonNeturalAuth.text = "立即核证"
                    btnCarbonNeturalAuth.visibility = View.VISIBLE
                    clCarbonNeturalProjectResult.visibility = View.VISIBLE
                    // For example, a ton of 12.5 and a price of 300 show "12.5吨" and "300元".
                    tvCarbonNeturalProjectTon.text = ton.toString() + "吨"
                    tvCarbonNeturalProjectPrice.text = price.toString() + "元"
                    tbCarbonNeturalAddTopbar.leftText = "项目详情"
                }
            }
        }
    }

    /**
     * Reads every field, checks the common ones, then checks only the group that matches the
     * production answer before sending the bean. Fields of the other group keep defaults: "0" for
     * numbers and the literal text "null" for dates.
     */
    fun saveProject() {
        val name = binding.pivCarbonNeturalAddName.getMsg()
        val type = binding.pivCarbonNeturalAddType.getMsg()
        val producting = binding.pivCarbonNeturalAddProductingIs.getMsg()
        val place = binding.pivCarbonNeturalAddPlace.getMsg()
        var producingDate = "null"
        var startProducingDate = "null"
        var duration = "0"
        var energy = "0"
        var capacity = "0"
        val producingDate2 = binding.pivCarbonNeturalAddProductingDate.getMsg()
        val startProducingDate2 = binding.pivCarbonNeturalAddProductingDate.getMsg1()
        val duration2 = binding.pivCarbonNeturalAddDuration.getMsg()
        val energy2 = binding.pivCarbonNeturalAddEnergy.getMsg()
        val capacity2 = binding.pivCarbonNeturalAddCapacity.getMsg()
        var operating = binding.pivCarbonNeturalAddOperating.getMsg()
        var certified = binding.pivCarbonNeturalAddCertified.getMsg()
        if (isEmpty(listOf(name, type, producting, place))) {
            showToast("部分参数为空，请检查")
            return
        }
        // Not producing: capacity, operating and certified are required and kept; duration and
        // energy stay "0" and both dates stay "null".
        if (producting == "否") {
            if (isEmpty(listOf(capacity2, operating, certified))) {
                showToast("未投产部分参数为空，请检查")
                return
            } else {
                capacity = capacity2
            }
        } else {
            // Producing: both dates, duration and energy are required, while certified and
            // operating are forced to "0" and capacity stays "0".
            if (isEmpty(listOf(producingDate2, startProducingDate2, duration2, energy2))) {
                showToast("已投产部分参数为空，请检查")
                return
            } else {
                // The fields hold a year, so "2020" is sent as "2020-01-01".
                startProducingDate = startProducingDate2 + "-01-01"
                producingDate = producingDate2 + "-01-01"
                duration = duration2
                energy = energy2
                certified = "0"
                operating = "0"
            }
        }
        var areaName = ""
        var province = ""
        // For "North East", areaName becomes "North" and province becomes "East"; with three or
        // more tokens the middle ones are dropped, and a single token leaves both empty.
        if (!TextUtils.isEmpty(place)) {
            val matchPlace = place.trim()
            val pp = Pattern.compile("\\s+")
            val matchString = matchPlace.split(pp)
            if (matchString.size > 1) {
                areaName = matchString[0]
                province = matchString[matchString.size - 1]
            }
        }

        // Runs after the defaults are applied, so only entries of the active group can fail. For
        // example, energy "1.5" passes, while duration "1.5" fails toIntOrNull.
        if (listOf(energy, capacity).any { it.toDoubleOrNull() == null } ||
            listOf(duration, certified, operating).any { it.toIntOrNull() == null }) {
            showToast("部分参数格式有误，请检查")
            return
        }
        // Arguments are positional in the order of NeutralProjectDetailBean's constructor; the
        // literal zeros are fixed values that are not taken from the form.
        viewModel.requestCarbonEnterpriseProjectSaveBeanLiveData(
            NeutralProjectDetailBean(
                energy.toDouble(),
                0,
                duration.toInt(),
                0.0,
                0.0,
                0,
                certified.toInt(),
                areaName,
                projectId,
                capacity.toDouble(),
                if (producting == "否") "no" else "yes",
                producingDate,
                name,
                typeInt,
                province,
                startProducingDate,
                operating.toInt()
            )
        )
    }

    /**
     * Opens a one-column picker over mTypeOption with typeOption preselected. The callback gets
     * the picked row index, which also becomes the next preselection.
     */
    fun showTypePopupView(callback: (Int) -> Unit) {
        if (mTypeOption.isEmpty()||mTypeOption.size<=0)
            showToast("加载失败")
        val optionPicker = OptionsPickerBuilder(context) { v, options1, option2, options3 ->
            callback(
                options1
            )
            typeOption=options1
            false
        }
            .setTitleText(getString(R.string.project_type_change_tip))
            .setSelectOptions(typeOption)
            .build<String>()
        optionPicker.setPicker(mTypeOption)
        optionPicker.show()
    }
    /**
     * Opens two linked columns only after initCityData has run, preselected at the row
     * getDefaultCity finds.
     */
    fun showCityPopupView(callback: (String) -> Unit) {
        if (!mHasLoaded) {
            showToast(R.string.list_failure)
            return
        }
        val options = getDefaultCity()
        val optionPicker = OptionsPickerBuilder(context) { v, options1, option2, options3 ->
            //返回的分别是三个级别的选中位置
            val text: String = options1Items[options1].pickerViewText.toString() + " " + options2Items[options1][option2]
            // The text is the parent's pickerViewText and the child name, joined by a space.
            callback(text)
            false
        }
            .setTitleText("请选择项目所在地")
            .setDividerColor(Color.BLACK)
            .isRestoreItem(true)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .isDialog(false)
            .setSelectOptions(options[0], options[1])
            .build<Any>()
        // The casts fit the picker's generic signature; both lists keep the same index order.
        optionPicker.setPicker(options1Items as List<Any?>?, options2Items as List<MutableList<Any>>)
        optionPicker.show()
    }

    /**
     * Same pattern as the type picker, over mConfirmOption, with confirmOption as the
     * preselection.
     */
    fun showConfirmPopupView(callback: (Int) -> Unit) {
        val optionPicker = OptionsPickerBuilder(context) { v, options1, option2, options3 -> callback(options1)
            confirmOption=options1
            false
        }.setTitleText(getString(R.string.production_ask))
            .setSelectOptions(confirmOption)
            .build<Any>()
        optionPicker.setPicker(mConfirmOption)
        optionPicker.show()
    }

    /**
     * Keeps the provinces as the first column and builds one list of child area names per province
     * in the same order. A child whose area is null appears as the text "null" through toString.
     */
    fun initCityData(provinceInfos: java.util.ArrayList<ProvinceInfo>) {
        options1Items = provinceInfos
        val cities = java.util.ArrayList<ArrayList<String>>()
        for (provinceInfo in provinceInfos) {
            val city = java.util.ArrayList<String>()
            for (children in provinceInfo.children) {
                city.add(children.area.toString())
            }
            cities.add(city)
        }
        options2Items = cities
        mHasLoaded = true
    }

    /**
     * Returns [parent, child]: the first parent whose area contains "南方区域电网", and inside it the
     * first child whose area contains "广东省". No matching parent gives [0, 0], and a matching
     * parent without such a child gives [i, 0].
     */
    private fun getDefaultCity(): IntArray {
        val derfaultCity = intArrayOf(0, 0)
        for (i in options1Items.indices) {
            val province = options1Items[i]
            if (null != province.area) {
                if (province.area!!.contains("南方区域电网")) {
                    derfaultCity[0] = i
                    val cities = province.children
                    for (ii in cities.indices) {
                        if (cities[ii].area?.contains("广东省") == true) {
                            derfaultCity[1] = ii
                            return derfaultCity
                        }
                    }
                    return derfaultCity
                }
            }
        }
        return derfaultCity
    }


    /**
     * True as soon as any entry is null or has length zero; text made only of spaces counts as
     * filled.
     */
    fun isEmpty(args: List<String?>): Boolean {
        for (s in args) {
            if (TextUtils.isEmpty(s)) {
                return true
            }
        }
        return false
    }

    /**
     * Acts only for index 1 and only while the fragment is attached to an activity. Confirming the
     * dialog requests verification for projectId, and the reply reaches the
     * enterpriseProjectVerifyBean observer.
     */
    fun showDialog(index: Int) {
        activity?.let {
            if (index == 1) {
                val dialogFragment = ShowMsgDialogFragment(it).apply {
                    title = it.resources.getString(R.string.dialog_fine_carbon_neutral_title)
                    content = it.resources.getString(R.string.dialog_fine_carbon_neutral_content)
                    buttonText = it.resources.getString(R.string.dialog_fine_carbon_neutral_button)
                    setOnClickListener(object : ShowMsgDialogFragment.OnClickListener {
                        override fun onClick() {
                            viewModel.requestCarbonProjectCalVerifyLiveData(projectId.toLong())
                        }
                    })
                }
                dialogFragment.show()
            }
        }
    }

    /**
     * initView and requestData read isAddMode and projectId, so these arguments apply only if they
     * are set before those run. Add mode starts in mode 1; an existing project starts in mode 3
     * until its loaded data picks mode 2 or 3.
     */
    override fun setData(bundle: Bundle) {
        isAddMode = bundle.getBoolean("isAddMode", true)
        // An optional JSON list of types; a non-empty string replaces mTabEntities.
        bundle.getString("typeBean", null)?.let {
            if (!TextUtils.isEmpty(it))
                mTabEntities = GsonUtil.gson
                    .fromJson(it, object : TypeToken<ArrayList<ProjectTypeBean>>() {}.type)
        }
        isChangeType = 1
        if (!isAddMode) {
            isChangeType = 3
            projectId = bundle.getInt("projectId", -1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Maps true to editMode 0 and false to 1 on the text fields only; the picker items are guarded
     * by isChangeType instead.
     */
    fun changeEditMode(isEdit: Boolean) {
        val editMode = if (isEdit) 0 else 1
        with(binding) {
            binding.pivCarbonNeturalAddName.editMode = editMode
            binding.pivCarbonNeturalAddProductingDate.editMode = editMode
            binding.pivCarbonNeturalAddDuration.editMode = editMode
            binding.pivCarbonNeturalAddEnergy.editMode = editMode
            binding.pivCarbonNeturalAddCapacity.editMode = editMode
            binding.pivCarbonNeturalAddOperating.editMode = editMode
            binding.pivCarbonNeturalAddCertified.editMode = editMode
        }
    }

    // Ignores a click that comes less than one second after the previous one
    private inline fun View.clickWithTrigger(crossinline action: () -> Unit) {
        // Each view's listener keeps its own timestamp, which starts at 0, so the first click
        // always passes. The timestamp is also updated on ignored clicks, so taps that keep coming
        // less than a second apart are all dropped.
        var lastClick = 0L
        setOnClickListener {
            val interval = System.currentTimeMillis() - lastClick
            lastClick = System.currentTimeMillis()
            if (interval < 1000L) return@setOnClickListener
            action()
        }
    }
}
