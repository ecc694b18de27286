/*
 * Holds a ViewBinding whose root view serves as the RecyclerView item view.
 */
package com.lannenex.hydrometeorological.utils.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflates with attachToParent false, because RecyclerView attaches item views itself.
     */
    constructor(
        parent: ViewGroup,
        inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
    ) : this(inflate(LayoutInflater.from(parent.context), parent, false))
}
