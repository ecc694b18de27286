package com.lannenex.hydrometeorological.logic.model

/**
 * A grid region with the provinces (children, same shape) it covers. Pickers show the area name.
 */
data class ProvinceInfo(
    val id: Int,
    val area: String?,
    val children: List<ProvinceInfo>
) {
    val pickerViewText: String?
        get() = area

    override fun toString(): String = area ?: ""
}
