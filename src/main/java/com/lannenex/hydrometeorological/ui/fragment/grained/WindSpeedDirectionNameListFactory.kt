/*
 * Produces a new empty ArrayList of String on every invocation.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

internal object WindSpeedDirectionNameListFactory : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> {
        // 初始化
        return ArrayList()
    }

}
