/*
 * Shows search-history entries in item_history_address rows and reports taps to one
 * OnItemClickListener. A tap on the row goes to onItemClick, and a tap on ivDeleteAddress goes to
 * onDeleteClick. Listeners are attached once per holder in onCreateViewHolder and look up the bean
 * only when a click happens. Because of that, onBindViewHolder only has to set the binding
 * variable. Clicks made before a listener is set are ignored.
 */
package com.lannenex.hydrometeorological.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingAdapter
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingViewHolder
import com.lannenex.hydrometeorological.databinding.ItemHistoryAddressBinding
import com.lannenex.hydrometeorological.logic.local.sql.entity.SearchHistoryBean

class SearchHistoryAdapterOld :
    BaseDataBindingAdapter<SearchHistoryBean>() {
    /**
     * Stays null until setOnItemClickListener is called. Both click handlers check it and do
     * nothing while it is null.
     */
    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The cast throws ClassCastException if the holder's binding is not an
        // ItemHistoryAddressBinding.
        val binding = holder.dataBinding as ItemHistoryAddressBinding
        binding.root.setOnClickListener { v: View? ->
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val bean = data[position]
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(bean)
            }
        }
        // The delete icon resolves its bean in the same way and routes it to onDeleteClick.
        binding.ivDeleteAddress.setOnClickListener { v: View? ->
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val bean = data[position]
            if (onItemClickListener != null) {
                onItemClickListener!!.onDeleteClick(bean)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseDataBindingViewHolder, position: Int) {
        val bean = data[position]
        val binding = holder.dataBinding
        binding.setVariable(24, bean)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_history_address
    }

    /**
     * Both callbacks receive the bean of the clicked row; onDeleteClick does nothing unless
     * overridden.
     */
    interface OnItemClickListener {
        fun onItemClick(bean: SearchHistoryBean?)
        fun onDeleteClick(bean: SearchHistoryBean?) {}
    }
}
