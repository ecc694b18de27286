package com.lannenex.hydrometeorological.logic.model

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A text-only tab: title is shown, code is the status the tab filters by.
 */
class TabListBean(val title: String, val code: String) : CustomTabEntity {

    val customStatus: String
        get() = code

    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
