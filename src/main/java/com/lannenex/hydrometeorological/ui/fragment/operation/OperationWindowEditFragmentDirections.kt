/*
 * Builds navigation directions from the operation window edit screen to the show screen, carrying
 * wave height, wind and cycle as strings.
 */
package com.lannenex.hydrometeorological.ui.fragment.operation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lannenex.hydrometeorological.R

/**
 * The private constructor means this is never instantiated; only the companion factory is used.
 */
class OperationWindowEditFragmentDirections private constructor() {
  private data class ActionOperationWindowEditFragmentToOperationWindowShowFragment(
    public val waveHeight: String,
    public val wind: String,
    public val cycle: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_operationWindowEditFragment_to_operationWindowShowFragment

    /**
     * A fresh Bundle is built on every read, keyed "waveHeight", "wind" and "cycle"; a destination
     * must read these exact keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("waveHeight", this.waveHeight)
        result.putString("wind", this.wind)
        result.putString("cycle", this.cycle)
        return result
      }
  }

  public companion object {
    /**
     * Returns the private data class as NavDirections, so callers see only actionId and arguments;
     * two directions holding equal strings compare equal.
     */
    public fun actionOperationWindowEditFragmentToOperationWindowShowFragment(
      waveHeight: String,
      wind: String,
      cycle: String,
    ): NavDirections =
        ActionOperationWindowEditFragmentToOperationWindowShowFragment(waveHeight, wind, cycle)
  }
}
