/*
 * Adapts a title and two icon ids to the tab layout's entity interface; both icon ids default to 0
 * when only a title is given.
 */
package com.lannenex.hydrometeorological.ui.activity.grained

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * TabLayout 的实体类
 */
@Suppress("unused")
class TabEntity(
    var title: String,
    var selectedIcon: Int = 0,
    var unSelectedIcon: Int = 0
) : CustomTabEntity {
    override fun getTabTitle() = title

    override fun getTabSelectedIcon() = selectedIcon

    override fun getTabUnselectedIcon() = unSelectedIcon
}
