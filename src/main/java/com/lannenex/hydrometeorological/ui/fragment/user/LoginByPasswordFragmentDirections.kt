/*
 * Builds the navigation directions for leaving the password login screen. One action has no
 * arguments; the other packs a phone number and a user type for the enter-code screen. Both are
 * created only through the companion factories.
 */
package com.lannenex.hydrometeorological.ui.fragment.user

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lannenex.hydrometeorological.R

class LoginByPasswordFragmentDirections private constructor() {
  private data class ActionLoginByPasswordFragmentToEnterCodeFragment(
    val phoneNumber: String,
    val UserType: Int = -1,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_loginByPasswordFragment_to_enterCodeFragment

    /**
     * Builds a new Bundle on each read. The keys must match the argument names the destination
     * reads, and UserType is written even when it is left at -1.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putInt("UserType", this.UserType)
        return result
      }
  }

  companion object {
    public fun actionLoginByPasswordFragmentToLoginOrRegisterByCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginByPasswordFragment_to_loginOrRegisterByCodeFragment)

    public fun actionLoginByPasswordFragmentToEnterCodeFragment(phoneNumber: String,
        UserType: Int = -1): NavDirections = ActionLoginByPasswordFragmentToEnterCodeFragment(phoneNumber,
        UserType)
  }
}
