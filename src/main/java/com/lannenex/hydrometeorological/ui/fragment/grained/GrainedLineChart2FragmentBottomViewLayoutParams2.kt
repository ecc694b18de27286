/*
 * Supplies LinearLayout params that match the parent's width and wrap the content's height.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import android.widget.LinearLayout

internal val GrainedLineChart2Fragment.bottomViewLayoutParams: LinearLayout.LayoutParams
    get() = LinearLayout.LayoutParams(-1, -2)
