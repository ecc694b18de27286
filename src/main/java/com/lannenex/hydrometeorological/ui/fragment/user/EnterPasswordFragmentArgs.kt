/*
 * Typed holder for the enter-password destination's arguments. It converts to and from a Bundle
 * under the keys phoneNumber, phoneCode and UserType. fromBundle requires both strings to be
 * present and non-null, and it defaults UserType to -1, matching the constructor default.
 */
package com.lannenex.hydrometeorological.ui.fragment.user

import android.os.Bundle
import androidx.navigation.NavArgs

data class EnterPasswordFragmentArgs(
  val phoneNumber: String,
  val phoneCode: String,
  val UserType: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phoneNumber", this.phoneNumber)
    result.putString("phoneCode", this.phoneCode)
    result.putInt("UserType", this.UserType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnterPasswordFragmentArgs {
      bundle.setClassLoader(EnterPasswordFragmentArgs::class.java.classLoader)
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __phoneCode : String?
      if (bundle.containsKey("phoneCode")) {
        __phoneCode = bundle.getString("phoneCode")
        if (__phoneCode == null) {
          throw IllegalArgumentException("Argument \"phoneCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneCode\" is missing and does not have an android:defaultValue")
      }
      val __UserType : Int
      // Only UserType is optional. An absent key yields -1, so a bundle holding just the two
      // strings still parses.
      if (bundle.containsKey("UserType")) {
        __UserType = bundle.getInt("UserType")
      } else {
        __UserType = -1
      }
      return EnterPasswordFragmentArgs(__phoneNumber, __phoneCode, __UserType)
    }
  }
}
