/*
 * Holds the navigation arguments for the code screen: a required phone number and a UserType that
 * defaults to -1. toBundle and fromBundle convert them to and from a Bundle under the keys
 * "phoneNumber" and "UserType".
 */
package com.lannenex.hydrometeorological.ui.fragment.user

import android.os.Bundle

import androidx.navigation.NavArgs

data class EnterCodeFragmentArgs(
    val phoneNumber: String,
    val UserType: Int = -1
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("phoneNumber", phoneNumber)
        putInt("UserType", UserType)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnterCodeFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = EnterCodeFragmentArgs::class.java.classLoader
            return EnterCodeFragmentArgs(
                if (bundle.containsKey("phoneNumber")) {
                    // A missing phoneNumber key and a key present with a null value both throw
                    // IllegalArgumentException, while a missing UserType falls back to -1.
                    bundle.getString("phoneNumber") ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
                }, if (bundle.containsKey("UserType")) {
                    bundle.getInt("UserType")
                } else {
                    -1
                }
            )
        }
    }
}
