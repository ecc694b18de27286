/*
 * Base paging adapter whose rows are data-binding views, diffed with the supplied item callback;
 * binding items to rows is left to subclasses.
 */
package com.lannenex.hydrometeorological.base.view.recycler

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

abstract class BasePagingBindingAdapter<T: Any>(diffCallback: DiffUtil.ItemCallback<T>) : PagingDataAdapter<T, BaseDataBindingViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingViewHolder {
        // The view type is passed to inflate as the layout resource, so getItemViewType must
        // return a layout id.
        val inflater: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return BaseDataBindingViewHolder(inflater)
    }
}
