/*
 * Function object that builds a new empty ArrayList of WindDirectionAdapterBean on each call, so
 * every caller gets its own list.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import com.lannenex.hydrometeorological.logic.model.WindDirectionAdapterBean

internal object WindDirectionAdapterBeanListFactory : () -> ArrayList<WindDirectionAdapterBean> {
    override fun invoke(): ArrayList<WindDirectionAdapterBean> {
        // 初始化
        return ArrayList()
    }

}
