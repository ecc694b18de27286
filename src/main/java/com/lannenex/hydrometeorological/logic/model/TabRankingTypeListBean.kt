/*
 * Wraps a title, status and desc as a CustomTabEntity for the flyco tab layout; only the title
 * reaches the tab through the interface, and both icon getters return 0.
 */
package com.lannenex.hydrometeorological.logic.model

import com.flyco.tablayout.listener.CustomTabEntity

class TabRankingTypeListBean(title: String, status: String, desc: String) : CustomTabEntity {
    val title: String
    val status: String
    val desc: String

    init {
        this.title = title
        this.desc = desc
        this.status = status
    }

    override fun getTabTitle(): String {
        return title
    }

    /**
     * Extra accessors, reachable only through this concrete type, not CustomTabEntity.
     */
    fun getCustomStatus(): String {
        return status
    }
    fun getCustomDesc(): String {
        return desc
    }

    override fun getTabSelectedIcon(): Int {
        return 0
    }

    override fun getTabUnselectedIcon(): Int {
        return 0
    }
}
