/*
 * Binds a DialogX dialog that collects a nickname, an employee number and a yes/no choice,
 * prefilled when a RequestImportUserInfo is given. The yes/no value lives in an IntRef that the
 * radio listener writes and the confirm listener reads at click time. The exit button reports code
 * 12 with no info through the same callback.
 */
package com.lannenex.hydrometeorological.utils

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.model.RequestImportUserInfo
import com.lannenex.hydrometeorological.ui.widget.ProjectItemView
import com.lannenex.hydrometeorological.utils.log.KLog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlin.jvm.internal.Ref

class AddInformationDialogOnBind(
    private val showClose: Boolean,
    private val userInfo: RequestImportUserInfo?,
    private val callback: (Int, RequestImportUserInfo?) -> Unit
) : OnBindView<CustomDialog>(R.layout.layout_dialogx_information) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val etNickName = v.findViewById<ProjectItemView>(R.id.piv_dialogx_information_nickname)
        val etNumberName = v.findViewById<ProjectItemView>(R.id.piv_dialogx_information_number)
        val btConfirm = v.findViewById<AppCompatButton>(R.id.piv_dialogx_information_confirm)
        val btExit = v.findViewById<AppCompatButton>(R.id.piv_dialogx_information_exit)
        val yearGroup = v.findViewById<RadioGroup>(R.id.rg_dialogx_information_year_group)
        val rbYes = v.findViewById<RadioButton>(R.id.rb_year_group_yes)
        val rbNo = v.findViewById<RadioButton>(R.id.rb_year_group_no)
        // With showClose, the confirm button gets a new background and side margins and the exit
        // button is shown; otherwise these views keep what the layout gives them.
        if (showClose) {
            btConfirm.setBackgroundResource(R.drawable.bg_2a8fff_20)
            btConfirm.setMargins(14F, 0F, 14F, 0F)
            btExit.visibility = View.VISIBLE
        }

        // 1 = yes, 0 = no; shared with the confirm listener so it sees later changes
        val selectYearGroup = Ref.IntRef()

        // Assigning the array replaces any filters the edit text already had, so these two are the
        // only ones applied.
        etNumberName.getMsgEditText().filters =
            arrayOf(InputFilterUtil.getEmployeeInputFilter(), InputFilterUtil.getLengthFilter(8))

        // Prefill runs before the radio listener is attached, so checking buttons here does not
        // trigger it. Any below35YearsOld other than 1, such as 0 or 2, checks the no button.
        // Without userInfo the value stays at the IntRef default of 0.
        if (userInfo != null) {
            etNickName.msgText = userInfo.nickName
            etNumberName.msgText = userInfo.employeeNumber
            selectYearGroup.element = userInfo.below35YearsOld
            if (selectYearGroup.element == 1) {
                rbYes.isChecked = true
                rbNo.isChecked = false
            } else {
                rbYes.isChecked = false
                rbNo.isChecked = true
            }
        }

        // Checked ids other than the two buttons, such as -1 when the group is cleared, leave the
        // stored value unchanged.
        yearGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_year_group_no -> selectYearGroup.element = 0
                R.id.rb_year_group_yes -> selectYearGroup.element = 1
            }
            KLog.d("InformationDialog,setOnCheckedChangeListener:${selectYearGroup.element}")
        }

        // Receives a fresh LongRef starting at 0 and the same IntRef, so it sees the choice as it
        // stands when tapped.
        btConfirm.setOnClickListener(
            AddInformationClickListener(
                Ref.LongRef(),
                etNickName,
                etNumberName,
                callback,
                selectYearGroup
            )
        )

        var exitLastClick = 0L
        btExit.setOnClickListener {
            // ignore clicks within 1s of the previous one
            val interval = System.currentTimeMillis() - exitLastClick
            exitLastClick = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            // The exit button does not dismiss the dialog here; it only reports code 12 with null
            // info.
            callback.invoke(12, null)
        }
    }
}
