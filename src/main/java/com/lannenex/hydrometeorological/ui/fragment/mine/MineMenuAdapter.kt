/*
 * Binds MineMenuBean entries into data-bound rows that all use one item layout. Binding a row sets
 * its top margin by position and hands the bean to the layout. It then loads the bean's image
 * through the disk-caching Glide helper. Last, it installs a debounced click listener that passes
 * the bean's status and the bean to the inherited callback.
 */
package com.lannenex.hydrometeorological.ui.fragment.mine

import android.view.View
import android.view.ViewGroup
import com.lannenex.hydrometeorological.BR
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingViewHolder
import com.lannenex.hydrometeorological.databinding.ItemMineMenuBinding
import com.lannenex.hydrometeorological.ui.fragment.carbon.adapter.BaseCarbonRecyclerAdapter
import com.lannenex.hydrometeorological.utils.GlideUtils
import com.lannenex.hydrometeorological.utils.setMargins

class MineMenuAdapter : BaseCarbonRecyclerAdapter<MineMenuBean>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseDataBindingViewHolder, position: Int) {
        val itemBinding = holder.dataBinding as ItemMineMenuBinding
        // 2. position 大于 2 的 item 需要设置间隔
        if (position > 2) {
            itemBinding.root.setMargins(0f, 20f, 0f, 0f)
        } else {
            itemBinding.root.setMargins(0f, 0f, 0f, 0f)
        }
        // 3. bind 数据
        val bean = data[position]
        itemBinding.setVariable(BR.mineMenuBean, bean)
        // 4. 添加图片
        GlideUtils.loadWithDisk(itemBinding.root.context, bean.resId, itemBinding.ivItemMineBg)
        // 5. 设置点击事件
        itemBinding.root.setOnClickListener(object : View.OnClickListener {
            // Each bind creates a new listener, so this timestamp is per bind and starts at 0.
            var lastClick = 0L
            override fun onClick(it: View) {
                val temp = System.currentTimeMillis() - lastClick
                // The time is recorded even for ignored clicks. So taps every 0.5 s after the
                // first stay ignored, and only a pause of 1 s or more lets one through.
                lastClick = System.currentTimeMillis()
                // 1 秒内的重复点击忽略
                if (temp < 1000) return
                // 设置点击事件
                callback?.onClick(bean.status, bean)
            }
        })
    }

    /**
     * Every row shares one view type, the item layout id.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_mine_menu
    }
}
