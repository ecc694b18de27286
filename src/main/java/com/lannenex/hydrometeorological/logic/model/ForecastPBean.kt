/*
 * An ArrayList of ForecastPBeanItem whose overrides each call the matching ArrayList member, so it
 * behaves as a plain list.
 */
package com.lannenex.hydrometeorological.logic.model

class ForecastPBean : ArrayList<ForecastPBeanItem>(){
    override fun contains(element: ForecastPBeanItem): Boolean = super.contains(element)
    override fun indexOf(element: ForecastPBeanItem): Int = super.indexOf(element)
    override fun lastIndexOf(element: ForecastPBeanItem): Int = super.lastIndexOf(element)
    override fun remove(element: ForecastPBeanItem): Boolean = super.remove(element)
    override fun removeAt(index: Int): ForecastPBeanItem = super.removeAt(index)
    /**
     * Reads the backing list's count directly, so it matches the number of added items.
     */
    override val size: Int get() = super.size
}
