package com.lannenex.hydrometeorological.test

import androidx.recyclerview.widget.DiffUtil

/**
 * One article row of the demo list; rows are the same item when their ids match.
 */
data class WanListBean(
    val id: Int,
    val title: String
) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WanListBean>() {
            override fun areItemsTheSame(oldItem: WanListBean, newItem: WanListBean) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: WanListBean, newItem: WanListBean) = oldItem == newItem
        }
    }
}
