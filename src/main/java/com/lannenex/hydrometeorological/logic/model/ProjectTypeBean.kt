/*
 * Project type that also serves as a tab entry, titled by its type name.
 */
package com.lannenex.hydrometeorological.logic.model

import com.flyco.tablayout.listener.CustomTabEntity

data class ProjectTypeBean(
    val id: Int,
    val typeName: String
) : CustomTabEntity{
    override fun getTabTitle(): String {
        return typeName
    }

    override fun getTabSelectedIcon(): Int {
        return 0
    }

    override fun getTabUnselectedIcon(): Int {
        return 0
    }

    /**
     * Returns the type id as the status value.
     */
    fun getCustomStatus():Int{
        return id
    }
}
