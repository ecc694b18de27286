/*
 * An abstract adapter that builds each row by data-binding inflation. It uses the viewType as the
 * layout resource id, so subclasses must make getItemViewType return a layout id.
 */
package com.lannenex.hydrometeorological.base.view.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDataBindingAdapter<T>(
    var data: List<T> = listOf()
) : RecyclerView.Adapter<BaseDataBindingViewHolder>() {

    /**
     * Inflates the layout without attaching it, since RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingViewHolder {
        val dataBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
            )
        return BaseDataBindingViewHolder(dataBinding)
    }

    override fun getItemCount(): Int {
        return data.count()
    }

    fun refreshData(newData: List<T>) {
        data = newData
        // Rebinds every visible row, because nothing is diffed against the old list.
        this.notifyDataSetChanged()
    }

}
