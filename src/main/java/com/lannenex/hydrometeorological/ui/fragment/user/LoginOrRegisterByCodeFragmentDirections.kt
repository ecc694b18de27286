/*
 * Supplies the navigation directions out of the login-or-register screen. The enter-code action
 * carries a phone number and a user type in a Bundle, and the password-login action carries no
 * arguments. Callers use the companion factories because both constructors are private.
 */
package com.lannenex.hydrometeorological.ui.fragment.user

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lannenex.hydrometeorological.R

class LoginOrRegisterByCodeFragmentDirections private constructor() {
  private data class ActionLoginOrRegisterByCodeFragmentToEnterCodeFragment(
    val phoneNumber: String,
    val UserType: Int = -1,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_loginOrRegisterByCodeFragment_to_enterCodeFragment

    /**
     * Each read builds a new Bundle. Its keys must match the destination's argument names, so
     * renaming a property without renaming its key breaks the hand-off.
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
    /**
     * UserType defaults to -1 when the caller leaves it out.
     */
    public fun actionLoginOrRegisterByCodeFragmentToEnterCodeFragment(phoneNumber: String,
        UserType: Int = -1): NavDirections =
        ActionLoginOrRegisterByCodeFragmentToEnterCodeFragment(phoneNumber, UserType)

    public fun actionLoginOrRegisterByCodeFragmentToLoginByPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginOrRegisterByCodeFragment_to_loginByPasswordFragment)
  }
}
