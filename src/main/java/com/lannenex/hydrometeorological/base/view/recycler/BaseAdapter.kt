/*
 * Base RecyclerView adapter that holds a list of items. Every row is inflated from the one layout
 * id that subclasses supply, and the item count always equals the size of the current list.
 */
package com.lannenex.hydrometeorological.base.view.recycler

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T>(var data:List<T> = emptyList()) : RecyclerView.Adapter<BaseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(setLayoutId(), parent, false)
        return BaseViewHolder(inflater)
    }

    abstract fun setLayoutId(): Int

    override fun getItemCount(): Int {
        return data.size
    }

    fun refreshData(newData:List<T>) {
        this.data = newData
        // Swapping the list gives RecyclerView no per-item changes, so a full rebind of all rows
        // is requested.
        notifyDataSetChanged()
    }
}
