/*
 * Paging adapter for WanListBean items; a single view type equal to the item_article layout id is
 * returned for every position, and each row's binding receives the item at its position.
 */
package com.lannenex.hydrometeorological.test

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingViewHolder
import com.lannenex.hydrometeorological.base.view.recycler.BasePagingBindingAdapter

class ArticleAdapter : BasePagingBindingAdapter<WanListBean>(WanListBean.DIFF_CALLBACK) {
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_article
    }


    override fun onBindViewHolder(holder: BaseDataBindingViewHolder, position: Int) {
        // 1 is the data-binding variable id of the list item
        holder.dataBinding.setVariable(1, getItem(position))
    }


}
