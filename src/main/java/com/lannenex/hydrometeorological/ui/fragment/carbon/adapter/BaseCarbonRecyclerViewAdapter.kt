/*
 * Base for XRecyclerAdapter lists whose rows are data-binding layouts. Every view holder inflates
 * the single layout from getItemLayoutId. Subclasses also get a click callback and a checker flag.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingViewHolder
import com.xuexiang.xui.adapter.recyclerview.XRecyclerAdapter

abstract class BaseCarbonRecyclerViewAdapter<T> :
    XRecyclerAdapter<T, BaseDataBindingViewHolder>() {

    protected var callback: RecyclerViewOnClickListener? = null

    var checker: Boolean = false

    override fun getItemCount() = data.size

    fun setOnRecyclerViewOnClickListener(c: RecyclerViewOnClickListener) {
        callback = c
    }

    /**
     * Inflates without attaching to parent, because RecyclerView attaches rows itself; the !!
     * throws if inflate yields no binding for the layout.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingViewHolder =
        BaseDataBindingViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                getItemLayoutId(),
                parent,
                false
            )!!
        )

    @LayoutRes
    abstract fun getItemLayoutId(): Int

    interface RecyclerViewOnClickListener {

        /**
         * The empty default body lets implementers skip overriding onClick.
         */
        fun onClick(state: Int, any: Any?) {}

    }
}
