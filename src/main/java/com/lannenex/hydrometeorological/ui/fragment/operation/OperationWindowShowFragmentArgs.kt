/*
 * Carries the three navigation arguments of OperationWindowShowFragment as non-null strings and
 * converts them to and from a Bundle under the keys waveHeight, wind and cycle. Because both
 * directions use the same keys, output from toBundle is accepted by fromBundle.
 */
package com.lannenex.hydrometeorological.ui.fragment.operation

import android.os.Bundle
import androidx.navigation.NavArgs

data class OperationWindowShowFragmentArgs(
  val waveHeight: String,
  val wind: String,
  val cycle: String
) : NavArgs {
  /**
   * Writes each field under its own property name, the same keys fromBundle reads back.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("waveHeight", this.waveHeight)
    result.putString("wind", this.wind)
    result.putString("cycle", this.cycle)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OperationWindowShowFragmentArgs {
      // Sets the bundle's class loader before any value is read from it.
      bundle.classLoader = OperationWindowShowFragmentArgs::class.java.classLoader
      // Each argument follows the same rule: a missing key or a null value throws
      // IllegalArgumentException, so the returned object never holds null.
      val __waveHeight : String?
      if (bundle.containsKey("waveHeight")) {
        __waveHeight = bundle.getString("waveHeight")
        if (__waveHeight == null) {
          throw IllegalArgumentException("Argument \"waveHeight\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"waveHeight\" is missing and does not have an android:defaultValue")
      }
      val __wind : String?
      if (bundle.containsKey("wind")) {
        __wind = bundle.getString("wind")
        if (__wind == null) {
          throw IllegalArgumentException("Argument \"wind\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wind\" is missing and does not have an android:defaultValue")
      }
      val __cycle : String?
      if (bundle.containsKey("cycle")) {
        __cycle = bundle.getString("cycle")
        if (__cycle == null) {
          throw IllegalArgumentException("Argument \"cycle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cycle\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three values are present and non-null.
      return OperationWindowShowFragmentArgs(__waveHeight, __wind, __cycle)
    }
  }
}
