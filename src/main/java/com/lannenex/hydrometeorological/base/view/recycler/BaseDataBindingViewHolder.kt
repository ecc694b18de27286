/*
 * Uses the binding's root view as the item view and exposes the binding for variable setting.
 */
package com.lannenex.hydrometeorological.base.view.recycler

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseDataBindingViewHolder(val dataBinding: ViewDataBinding) :
    RecyclerView.ViewHolder(dataBinding.root )
