// Stand-in for BaseRecyclerViewAdapterHelper's BaseListenerImp (removed from 3.0.14): the item-click setter an adapter exposes.
// BaseQuickAdapter already has this member, so an adapter class only needs to declare the interface.
package com.chad.library.adapter.base.listener

interface BaseListenerImp {
    fun setOnItemClickListener(listener: OnItemClickListener?)
}
