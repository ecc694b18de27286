/*
 * Adds to BaseDataBindingAdapter a click callback, which subclasses call with an int state code
 * and a payload, plus a checker flag and page appending.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon.adapter

import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingAdapter

abstract class BaseCarbonRecyclerAdapter<T> : BaseDataBindingAdapter<T>() {

    var callback: RecyclerViewOnClickListener? = null
        protected set
    var checker: Boolean = false

    fun setOnRecyclerViewOnClickListener(c: RecyclerViewOnClickListener) {
        callback = c
    }

    /**
     * An empty page is ignored; otherwise data becomes a new concatenated list and every row is
     * redrawn.
     */
    fun loadMoreData(newData: MutableList<out T>) {
        if (newData.isNotEmpty()) {
            data = data + newData
            notifyDataSetChanged()
        }
    }

    interface RecyclerViewOnClickListener {

        fun onClick(state: Int, any: Any?) {}

    }
}
