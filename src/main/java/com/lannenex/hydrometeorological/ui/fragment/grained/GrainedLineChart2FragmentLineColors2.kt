/*
 * Gives three hex color strings, built as a new array on each read.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

internal val GrainedLineChart2Fragment.lineColors: Array<String>
    get() = arrayOf(
        "#178EFE",
        "#F7869A",
        "#96E6ED"
    )
