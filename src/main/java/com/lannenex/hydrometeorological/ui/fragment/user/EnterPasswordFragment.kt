/*
 * Final step of setting a password. It reads a phone identifier and an optional code from its
 * arguments, checks two password entries, and sends the password to UserViewModel through one of
 * two requests. A non-empty code selects the forgot-password request; otherwise the plain reset is
 * used. The matching LiveData observer, registered in onCreate with the fragment as owner, shows a
 * toast and finishes the hosting activity on success.
 */
package com.lannenex.hydrometeorological.ui.fragment.user

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.model.ForgetPswRequestBean
import com.lannenex.hydrometeorological.ui.vm.UserViewModel
import com.lannenex.hydrometeorological.utils.showToast

private const val PHONE_NAME = "phone_name"
private const val PHONE_CODE = "phone_code"

class EnterPasswordFragment : Fragment() {
  private var phoneName: String? = null
  private val viewModel by viewModels<UserViewModel>()
  /**
   * An empty string means no code was passed, and isRetrievePassword relies on that to pick the
   * request.
   */
  private var phoneCode: String = ""
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      phoneName = it.getString(PHONE_NAME)
      phoneCode = it.getString(PHONE_CODE, "")
    }

    // Success here is only the value 1. Any other value, including null from getOrNull, shows the
    // failure toast.
    viewModel.resetData.observe(this) {
      val result = it.getOrNull()
      if (result == 1) {
        showToast("密码重制成功")
        activity?.finish()
      } else showToast("重制失败")
    }

    // Unlike resetData, any non-null result counts as success, and a null result is ignored
    // without a toast.
    viewModel.requestForgetData.observe(this) {
      val result = it.getOrNull()
      if (result != null) {
        showToast("密码重制成功")
        activity?.finish()
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_enter_password, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireView().findViewById<Button>(R.id.btn_get_password_ok_click).setOnClickListener {
      val et1 = requireView().findViewById<EditText>(R.id.edt_get_psw1).text.toString()
      val et2 = requireView().findViewById<EditText>(R.id.edt_get_psw2).text.toString()
      // Both fields must be non-empty and equal. For example, "abc" and "abd" stop here with the
      // mismatch toast.
      if (TextUtils.isEmpty(et1) || TextUtils.isEmpty(et2) || et1 != et2) {
        showToast("输入密码不一致")
      } else {

        // phoneName must be present in this branch, otherwise the !! throws a
        // NullPointerException.
        if (isRetrievePassword()) {
          //通过找回密码来重制密码
          val bean = ForgetPswRequestBean(
            phoneCode,
            et1,
            phoneName!!,
            "86"
          )
          viewModel.requestForgetPsw(bean)
        } else {
          //通过 输入新密码来重制的
          viewModel.resetPwd(et1)
        }

      }
    }

    requireView().findViewById<ImageView>(R.id.tv_get_password_back_click)
      .setOnClickListener {
        activity?.finish()
      }
  }

  companion object {
    @JvmStatic
    fun newInstance(bundle: Bundle) =
      EnterPasswordFragment().apply {
        arguments = bundle
      }

    /**
     * This bundle has no code, so isRetrievePassword is false and the click takes the plain reset
     * path. The two-argument overload leads to the forgot-password path instead.
     */
    fun bundle(phoneName: String) = Bundle().apply {
      putString(PHONE_NAME, phoneName)
    }

    fun bundle(phoneName: String, phoneCode: String) = Bundle().apply {
      putString(PHONE_NAME, phoneName)
      putString(PHONE_CODE, phoneCode)
    }
  }

  private fun isRetrievePassword(): Boolean = !TextUtils.isEmpty(phoneCode)

}
