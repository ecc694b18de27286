/*
 * Binds WindDirectionAdapterBean rows into a RecyclerView. Rows flagged isHeader use a title
 * layout, and all other rows use a data layout with columns tv_item_wind_speed_0 to _3.
 * getItemViewType reads isHeader to pick the view type, getItemLayoutId maps that type to a
 * layout, and bindData fills the views. The status field selects which bean fields go into the
 * data columns, so one adapter can show wind, wave, swell, flow or tide values. The header type is
 * also handed to FullSpanUtils when the adapter and each holder are attached.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.annotations.FineGrainedForecastStatus
import com.lannenex.hydrometeorological.logic.model.WindDirectionAdapterBean
import com.lannenex.hydrometeorological.utils.MathUtil
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder
import com.xuexiang.xui.adapter.recyclerview.sticky.FullSpanUtils

/**
 * 风速列表adapter
 */
class WindSpeedDirectionListAdapter :
    BaseRecyclerAdapter<WindDirectionAdapterBean>() {
    /**
     * View type for header rows; it is also the type registered with FullSpanUtils.
     */
    val TYPE_HEAD_STICKY = 1
    private val TYPE_NEW_INFO = 2
    /**
     * Chooses the branch in bindData. Changing it affects rows bound afterwards, not rows already
     * on screen until they are rebound.
     */
    var status=0
    override fun getItemLayoutId(viewType: Int): Int {
        if (viewType == TYPE_HEAD_STICKY) {
            return R.layout.item_title
        }
        return R.layout.item_list_wind_speed_direction
    }

    /**
     * An item whose isHeader is true gets TYPE_HEAD_STICKY; every other item gets TYPE_NEW_INFO,
     * which getItemLayoutId turns into the data layout.
     */
    override fun getItemViewType(position: Int): Int {
        if (getItem(position).isHeader) {
            return TYPE_HEAD_STICKY
        }
        return TYPE_NEW_INFO
    }

    /**
     * Registers the header view type with FullSpanUtils for the whole RecyclerView; the per-holder
     * call below repeats this as each view is attached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        FullSpanUtils.onAttachedToRecyclerView(recyclerView, this, TYPE_HEAD_STICKY)
    }

    override fun onViewAttachedToWindow(holder: RecyclerViewHolder) {
        FullSpanUtils.onViewAttachedToWindow(holder, this, TYPE_HEAD_STICKY)
    }

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: WindDirectionAdapterBean?
    ) {
        //替换界面上的数据
        if (item == null) return
        // Header rows show only item.time in the title view, and the status columns are skipped.
        if (item.isHeader) {
            (holder.findView(R.id.tv_title_title) as AppCompatTextView).text = item.time
        } else {
            // Column 0 always holds the time. A status matching none of the branches below leaves
            // the other columns as the layout or a recycled row left them.
            holder.text(
                R.id.tv_item_wind_speed_0,
                item.time
            )
            when(status){
                // Wind direction and gust are shown with plain toString, while speed goes through
                // MathUtil.decimalKeepTwo for two decimals.
                FineGrainedForecastStatus.WIND_SPEED_DIRECTION->{

                    holder.text(R.id.tv_item_wind_speed_1, item.windDirection.toString())
                    holder.text(
                        R.id.tv_item_wind_speed_2,
                        MathUtil.decimalKeepTwo(item.windSpeed)
                    )
                    holder.text(R.id.tv_item_wind_speed_3, item.gust.toString())
                    holder.findView<View>(R.id.tv_item_wind_speed_1).visibility = View.VISIBLE
                    holder.findView<View>(R.id.tv_item_wind_speed_2).visibility = View.VISIBLE
                    holder.findView<View>(R.id.tv_item_wind_speed_3).visibility = View.VISIBLE
                }
                FineGrainedForecastStatus.TOTAL_WAVES_WIND_WAVES->{
                    // Wave direction passes through toInt() so the column shows a whole number;
                    // height and period use one decimal through decimalKeepOne.
                    holder.text(R.id.tv_item_wind_speed_1, item.waveDirection.toInt().toString())
                    holder.text(
                        R.id.tv_item_wind_speed_2,
                        MathUtil.decimalKeepOne(item.waveHeight)
                    )
                    holder.text(R.id.tv_item_wind_speed_3, MathUtil.decimalKeepOne(item.cycle))
                    holder.findView<View>(R.id.tv_item_wind_speed_1).visibility = View.VISIBLE
                    holder.findView<View>(R.id.tv_item_wind_speed_2).visibility = View.VISIBLE
                    holder.findView<View>(R.id.tv_item_wind_speed_3).visibility = View.VISIBLE
                }
                FineGrainedForecastStatus.SWELL->{
                    // The swell branch fills columns 2 and 3 from windWaveHeight and windCycle,
                    // with its direction shown as a whole number.
                    holder.text(R.id.tv_item_wind_speed_1, item.swellDirection.toInt().toString())
                    holder.text(
                        R.id.tv_item_wind_speed_2,
                        MathUtil.decimalKeepOne(item.windWaveHeight)
                    )
                    holder.text(R.id.tv_item_wind_speed_3, MathUtil.decimalKeepOne(item.windCycle))
                    holder.findView<View>(R.id.tv_item_wind_speed_1).visibility = View.VISIBLE
                    holder.findView<View>(R.id.tv_item_wind_speed_2).visibility = View.VISIBLE
                    holder.findView<View>(R.id.tv_item_wind_speed_3).visibility = View.VISIBLE

                }
                // Flow fills only columns 1 and 2; column 3 is neither set nor made visible here.
                FineGrainedForecastStatus.FLOW->{
                    holder.text(R.id.tv_item_wind_speed_1, item.currentDirection.toString())
                    holder.text(
                        R.id.tv_item_wind_speed_2,
                        MathUtil.decimalKeepTwo(item.currentSpeed)
                    )
                    holder.findView<View>(R.id.tv_item_wind_speed_1).visibility = View.VISIBLE
                    holder.findView<View>(R.id.tv_item_wind_speed_2).visibility = View.VISIBLE
                }
                // Tides fill only column 1, with tidalLevel.
                FineGrainedForecastStatus.TIDES->{
                    holder.text(R.id.tv_item_wind_speed_1, item.tidalLevel.toString())
                    holder.findView<View>(R.id.tv_item_wind_speed_1).visibility = View.VISIBLE

                }
            }
        }
    }

    /**
     * Math.round rounds half up to a Long, so 2.5 gives "3", -2.5 gives "-2" and 2.4 gives "2".
     */
    fun mathRound(d: Double): String {
        return Math.round(d).toString()
    }

}
