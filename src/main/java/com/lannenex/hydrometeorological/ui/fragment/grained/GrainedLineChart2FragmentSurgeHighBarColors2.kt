/*
 * Gives a new two-entry list of packed RGB color ints on every read.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import android.graphics.Color

internal val GrainedLineChart2Fragment.surgeHighBarColors: ArrayList<Int>
    get() = arrayListOf(
        Color.rgb(179, 214, 254),
        Color.rgb(43, 138, 244)
    )
