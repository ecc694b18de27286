/*
 * Callback that gets an item, which may be null, and its adapter position.
 */
package com.lannenex.hydrometeorological.utils.viewbinding

interface OnItemClickListener<T> {
    fun onItemClick(item: T?, position: Int)
}
