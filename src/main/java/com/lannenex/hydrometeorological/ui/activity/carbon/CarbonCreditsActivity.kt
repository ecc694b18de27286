/*
 * Hosts the carbon-life screens by swapping one container between six fragments chosen by list
 * position, and checks that the signed-in user has a nickname and an employee number. On create it
 * shows fragment startPage and reads the stored user. If either field is empty, it opens a
 * non-cancelable dialog to fill them in. Submitting the dialog hands the data to UserViewModel,
 * and the observer started in onCreate writes the accepted values back into AppState, closes the
 * dialog and runs the check again. Leaving the dialog any other way goes back.
 */
package com.lannenex.hydrometeorological.ui.activity.carbon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.FragmentTransaction
import androidx.activity.viewModels

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ActivityCarbonLifeBinding
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.model.RequestImportUserInfo
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonReactiveActivity
import com.lannenex.hydrometeorological.ui.fragment.carbon.CarbonLifeConvertFragment
import com.lannenex.hydrometeorological.ui.fragment.carbon.CarbonLifeDetailFragment
import com.lannenex.hydrometeorological.ui.fragment.carbon.CarbonLifeMainFragment
import com.lannenex.hydrometeorological.ui.fragment.carbon.ConvertRecordListFragment
import com.lannenex.hydrometeorological.ui.fragment.carbon.RankingListFragment
import com.lannenex.hydrometeorological.ui.fragment.carbon.WebFileReaderFragment
import com.lannenex.hydrometeorological.ui.vm.UserViewModel
import com.lannenex.hydrometeorological.utils.WPopup
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

class CarbonCreditsActivity : BaseDemonReactiveActivity() {
    private val binding by lazy {
        ActivityCarbonLifeBinding.inflate(layoutInflater)
    }
    /**
     * Begun anew by each changeFragment call.
     */
    lateinit var transaction: FragmentTransaction
    private val userViewModel by viewModels<UserViewModel>()
    var informationDialog: CustomDialog? = null
    private var employeeNumber: String = ""

    companion object {
        fun startActivity(act: Activity) {
            act.startActivity(Intent(act, CarbonCreditsActivity::class.java))
        }
    }

    /**
     * Positions in this list are the indexes changeFragment takes, from 0 for
     * CarbonLifeMainFragment to 5 for RankingListFragment; any other index throws
     * IndexOutOfBoundsException. The instances are built once and reused on every switch.
     */
    private val mFragments = listOf(
        CarbonLifeMainFragment(), CarbonLifeConvertFragment(), CarbonLifeDetailFragment(), WebFileReaderFragment(),ConvertRecordListFragment(),RankingListFragment()
    )
    var startPage = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        getUserInfo()
        observerData()
    }

    private fun initView() {
        changeFragment(startPage)
    }

    /**
     * A fresh transaction is begun on each call and replaces whatever occupies fl_carbon_life.
     * commitAllowingStateLoss lets the commit run even after state has been saved, but then the
     * change is not kept in that saved state.
     */
    fun changeFragment(position: Int) {
        this.transaction = supportFragmentManager.beginTransaction()
        this.transaction.replace(R.id.fl_carbon_life, mFragments[position])
        this.transaction.commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        com.lannenex.sdklibrary.umsdk.UMUtil.onActivityResult(
            this, requestCode, resultCode, data
        )

    }

    private var isInfoEmpty = false

    /**
     * If AppState has no user, isInfoEmpty keeps its previous value, so on the first call no
     * dialog appears.
     */
    private fun getUserInfo() {
        AppState.getUser()?.let {
            isInfoEmpty = (TextUtils.isEmpty(it.nickName) || TextUtils.isEmpty(it.employeeNumber))
            employeeNumber = it.employeeNumber.toString()
        }

        showAddInformationDialog()
    }


    private fun showAddInformationDialog() {
        if (!this.isInfoEmpty) {
            return
        }
        // Type 11 with non-null info stores that info, so a later dialog is shown with it, and
        // submits it. Type 11 with null info does nothing, and every other type goes back.
        informationDialog =
            WPopup.showAddInformationDialog(this, tmpRequestImportUserInfo) { type, info ->
                when (type) {
                    11 -> {
                        if (info != null) {
                            tmpRequestImportUserInfo = info
                            userViewModel.getImproveUserInfo(info)
                        }
                    }

                    else -> {
                        this.onBackPressed()
                    }
                }
            }.setCancelable(false)
    }

    private var tmpRequestImportUserInfo: RequestImportUserInfo? = null
    private fun observerData() {
        userViewModel.getImproveUserInfo.observe(this) {
            if (it.isSuccess) {
                TipDialog.show("操作成功", WaitDialog.TYPE.SUCCESS)
                // The values that were sent, not anything from the response, are copied into the
                // stored user. getUserInfo then re-reads that user, and isInfoEmpty turns false
                // once both fields are filled.
                AppState.getUser()?.let { user ->
                    user.employeeNumber = tmpRequestImportUserInfo?.employeeNumber
                    user.nickName = tmpRequestImportUserInfo?.nickName
                    employeeNumber = user.employeeNumber.toString()
                    AppState.setUser(user)
                }
                informationDialog?.dismiss()

                getUserInfo()
            } else {
                TipDialog.show("操作失败", WaitDialog.TYPE.ERROR)
            }
        }
    }

    /**
     * While the info is incomplete, finish also runs after the default back handling, so the
     * dialog's non-submit path closes this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!isInfoEmpty) {
            return
        }
        finish()
    }

}
