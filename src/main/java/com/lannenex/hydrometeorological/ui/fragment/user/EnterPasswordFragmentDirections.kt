/*
 * Exposes the single action from the enter-password screen to the login-or-register-by-code
 * destination. It carries no arguments, and the private constructor leaves the companion as the
 * only entry point.
 */
package com.lannenex.hydrometeorological.ui.fragment.user

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lannenex.hydrometeorological.R

class EnterPasswordFragmentDirections private constructor() {
  companion object {
    fun actionEnterPasswordFragmentToLoginOrRegisterByCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterPasswordFragment_to_loginOrRegisterByCodeFragment)
  }
}
