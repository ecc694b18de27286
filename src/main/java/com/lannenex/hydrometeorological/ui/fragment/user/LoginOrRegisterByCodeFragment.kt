/*
 * Login-or-register screen: its layout comes from setContentView, and initView wires two clicks
 * that navigate, through the generated directions, either to the password login screen or to the
 * enter-code screen.
 */
package com.lannenex.hydrometeorological.ui.fragment.user

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.BaseFragment

/**登录或注册画面*/
class LoginOrRegisterByCodeFragment :BaseFragment() {
    override fun setContentView(): Int  = R.layout.fragment_login_or_register_by_code
    /**
     * requireView throws unless the view already exists, so this must run only after the layout
     * has been inflated.
     */
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tv_login_by_password_click).setOnClickListener {
            val to =
                LoginOrRegisterByCodeFragmentDirections.actionLoginOrRegisterByCodeFragmentToLoginByPasswordFragment()
            findNavController().navigate(to)
        }
        requireView().findViewById<Button>(R.id.btn_login_get_code).setOnClickListener {
            // UserType is left out, so the destination receives the default of -1.
            val to =
                LoginOrRegisterByCodeFragmentDirections.actionLoginOrRegisterByCodeFragmentToEnterCodeFragment("")
            findNavController().navigate(to)
        }
    }
}
