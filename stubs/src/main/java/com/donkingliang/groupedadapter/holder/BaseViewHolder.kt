// Stand-in for GroupedRecyclerViewAdapter (com.github.donkingliang): view holder carrying the row's data binding.
package com.donkingliang.groupedadapter.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder @JvmOverloads constructor(
    itemView: View,
    binding: ViewDataBinding? = null
) : RecyclerView.ViewHolder(itemView) {

    /** The binding of a row inflated in data binding mode, else null. */
    val binding: ViewDataBinding? = binding ?: DataBindingUtil.getBinding(itemView)

    @Suppress("UNCHECKED_CAST")
    @JvmName("getBindingAs")
    fun <T : ViewDataBinding> getBinding(): T? = binding as T?
}
