/*
 * Builds the navigation actions that leave the enter-code screen. One action carries the phone
 * number, the phone code and a user type to the enter-password destination. The other is a bare
 * action to the login-by-password destination. Callers hand the returned NavDirections to a
 * NavController, which reads its actionId and arguments.
 */
package com.lannenex.hydrometeorological.ui.fragment.user

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lannenex.hydrometeorological.R

class EnterCodeFragmentDirections private constructor() {
  private data class ActionEnterCodeFragmentToEnterPasswordFragment(
    val phoneNumber: String,
    val phoneCode: String,
    val UserType: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_enterCodeFragment_to_enterPasswordFragment

    /**
     * A new Bundle is built on each read. Its keys must match those read by
     * EnterPasswordFragmentArgs.fromBundle. UserType is written every time, so -1 arrives when the
     * caller left it out.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("phoneCode", this.phoneCode)
        result.putInt("UserType", this.UserType)
        return result
      }
  }

  companion object {
    fun actionEnterCodeFragmentToEnterPasswordFragment(
      phoneNumber: String,
      phoneCode: String,
      UserType: Int = -1
    ): NavDirections = ActionEnterCodeFragmentToEnterPasswordFragment(phoneNumber, phoneCode,
        UserType)

    fun actionEnterCodeFragmentToLoginByPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterCodeFragment_to_loginByPasswordFragment)
  }
}
