/*
 * Extension helpers set click listeners on a BindingViewHolder's views and return the holder, so
 * calls can be chained. The ListAdapter function builds a list adapter from a diff callback, an
 * inflate function and a bind lambda.
 */
@file:JvmName("BindingViewHolderKt")

package com.lannenex.hydrometeorological.utils.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

/**
 * adapterPosition is read when the click happens, not when the listener is set, so it follows
 * moved rows; it is -1 if the holder has no adapter position at that moment.
 */
fun <VB : ViewBinding> BindingViewHolder<VB>.onClick(
    view: View, action: (VB, adapterPosition: Int) -> Unit
) = apply { view.setOnClickListener { action(binding, adapterPosition) } }

/**
 * block turns the binding and position into the item that is handed to listener.
 */
fun <VB : ViewBinding, T> BindingViewHolder<VB>.onClick(
    view: View,
    listener: OnItemClickListener<T>,
    block: (VB, Int) -> T
) = apply { view.setOnClickListener { listener.onItemClick(block(binding,adapterPosition),adapterPosition) } }

fun <VB : ViewBinding, T> BindingViewHolder<VB>.onItemClick(
    listener: OnItemClickListener<T>,
    block: (VB, Int) -> T
) = apply { itemView.setOnClickListener { listener.onItemClick(block(binding, adapterPosition), adapterPosition) } }


fun <VB : ViewBinding> BindingViewHolder<VB>.onItemClick(
    action: (VB, adapterPosition: Int) -> Unit
) = apply { this.itemView.setOnClickListener { action(binding, adapterPosition) } }

/**
 * Shares the class's name, so call sites look like a constructor call.
 */
fun <T, VB : ViewBinding> ListAdapter(
    diffCallback: DiffUtil.ItemCallback<T>,
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    onBindViewHolder: (BindingViewHolder<VB>, T) -> Unit
): ListAdapter<T, BindingViewHolder<VB>> {
    return object : ListAdapter<T, BindingViewHolder<VB>>(diffCallback) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BindingViewHolder(parent, inflate)

        /**
         * Binds each row with the item at that position in currentList.
         */
        override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) =
            onBindViewHolder(holder, this.currentList[position])
    }
}
