/*
 * Binds each LineViewBean into an item holding a line view. It passes the bean's points with their
 * unit and sets the line colour from the bean's colour string.
 */
package com.lannenex.hydrometeorological.ui.adapter

import android.graphics.Color
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingAdapter
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingViewHolder
import com.lannenex.hydrometeorological.databinding.ItemLineChartBinding
import com.lannenex.hydrometeorological.logic.model.LineViewBean

class LineChartAdapter : BaseDataBindingAdapter<LineViewBean>() {
    override fun onBindViewHolder(holder: BaseDataBindingViewHolder, position: Int) {
        val dataBinding = holder.dataBinding as ItemLineChartBinding
        val lineViewBean = data[position]
        dataBinding.setVariable(13, lineViewBean)
        // The unit is passed together with the points in the same call.
        dataBinding.lineViewItem.setPointList(lineViewBean.list, lineViewBean.unit)
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // a string it cannot parse. When that happens, the bind fails for this row.
        dataBinding.lineViewItem.linePaintColor = Color.parseColor(lineViewBean.colorString)
    }

    override fun getItemViewType(position: Int) = R.layout.item_line_chart
}
