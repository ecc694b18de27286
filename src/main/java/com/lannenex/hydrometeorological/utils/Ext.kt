package com.lannenex.hydrometeorological.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lannenex.hydrometeorological.DApplication
import com.lannenex.hydrometeorological.utils.viewbinding.FragmentBindingDelegate
import kotlin.properties.ReadOnlyProperty

/**
 * Has no members or constructor parameters, so instances carry no state.
 */
class Ext

/** A toast (short unless told) with the application context; callable from any thread. */
fun showToast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
    val show = Runnable { Toast.makeText(DApplication.context, msg, duration).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
}

fun showToast(@StringRes resId: Int) = showToast(DApplication.context.getString(resId))

/** Toasts this string; a null string shows nothing. */
@JvmName("showToastOf")
fun String?.showToast() {
    if (this != null) showToast(this)
}

/** Closes the soft keyboard of the window this view is in. */
fun View.hideSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("hideSoftInputOf")
fun hideSoftInput(view: View) = view.hideSoftInput()

/** Sets the view's margins, given in dp, when its layout params have margins. */
fun View.setMargins(left: Float, top: Float, right: Float, bottom: Float) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        DipUtil.dip2px(context, left), DipUtil.dip2px(context, top),
        DipUtil.dip2px(context, right), DipUtil.dip2px(context, bottom)
    )
    layoutParams = params
}

/** Sets the string as the text of this view when it is a TextView. */
fun View.text(@StringRes resId: Int) {
    (this as? TextView)?.setText(resId)
}

/** The fragment's view binding, made by bind on first use and dropped with the view. */
fun <VB : ViewBinding> Fragment.viewBindings(bind: () -> VB): ReadOnlyProperty<Fragment, VB> =
    FragmentBindingDelegate { bind() }
