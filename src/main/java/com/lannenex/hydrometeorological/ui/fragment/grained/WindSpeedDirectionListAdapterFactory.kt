/*
 * Creates a fresh WindSpeedDirectionListAdapter each time it is invoked.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

internal object WindSpeedDirectionListAdapterFactory : () -> WindSpeedDirectionListAdapter {
    override fun invoke(): WindSpeedDirectionListAdapter {
        // 初始化
        return WindSpeedDirectionListAdapter()
    }

}
