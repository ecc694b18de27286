/*
 * Shows EquipmentHealthBoxBean items as numbered rows with up to two images each. The showType
 * field controls both the image height and whether a second image may appear. initImageView reads
 * showType only when a holder is created, so it must be set before rows are built. convert writes
 * the title, resets both images and reveals them from the item's list. onItemViewHolderCreated
 * adds click listeners that drop rapid repeat taps and pass the rest to the adapter's
 * item-child-click listener.
 */
package com.lannenex.hydrometeorological.ui.fragment.assessment.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ItemTemperatureBoxBinding
import com.lannenex.hydrometeorological.logic.model.EquipmentHealthBoxBean
import com.lannenex.hydrometeorological.utils.GlideUtils
import com.lannenex.hydrometeorological.utils.log.KLog

class TemperatureBoxAdapter : BaseQuickAdapter<EquipmentHealthBoxBean, BaseDataBindingHolder<ItemTemperatureBoxBinding>>(
    layoutResId = R.layout.item_temperature_box
) {

    /**
     * Overwritten by every create and bind call, so it refers to the last holder touched.
     */
    var binding : ItemTemperatureBoxBinding? = null

    /**
     * A value of 4 blocks the second image, and a value of 5 selects a different height divisor in
     * initImageView.
     */
    var showType = 4

    override fun convert(holder: BaseDataBindingHolder<ItemTemperatureBoxBinding>, item: EquipmentHealthBoxBean) {

        //onBindViewHolder
        binding = holder.dataBinding ?: return

        binding?.let {

            // The position comes from the item's place in the data, so the third item gets 2 and
            // the title "3) " followed by its title.
            val adapterPosition = getItemPosition(item)

            it.tvTemperatureBoxTitle.text = "${adapterPosition+1}) ${item.title}"

            // Holders are recycled, so both images are hidden first. Otherwise a row with no
            // images could still show the previous row's picture.
            it.ivTemperatureBoxImg1.visibility = View.GONE
            it.ivTemperatureBoxImg2.visibility = View.GONE

            val imgList = item.img
            if (imgList.isNotEmpty()) {
                it.ivTemperatureBoxImg1.visibility = View.VISIBLE
                GlideUtils.loadWithDisk(it.root.context, imgList[0], it.ivTemperatureBoxImg1)
            }

            it.temperatureBoxListBean = item

            it.executePendingBindings()

            // For example, with showType 5, row 0 and two URLs, both images are shown. Row index 2
            // never gets a second image.
            if (showType != 4 &&
                adapterPosition != 2 &&
                imgList.size >= 2) {
                it.ivTemperatureBoxImg2.visibility = View.VISIBLE
                GlideUtils.loadWithDisk(it.root.context, imgList[1], it.ivTemperatureBoxImg2)
            }

        }

    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<ItemTemperatureBoxBinding>,
        viewType: Int
    ) {

        //onCreateViewHolder
        binding = viewHolder.dataBinding ?: return

        binding?.let {

            // Ignore clicks that come within one second of the previous one
            var lastClick1 = 0L
            it.ivTemperatureBoxImg1.setOnClickListener { _ ->
                val elapsed = System.currentTimeMillis() - lastClick1
                // The timestamp is updated even on dropped taps, so repeated taps less than a
                // second apart keep being ignored. The first tap always passes because the
                // timestamp starts at 0.
                lastClick1 = System.currentTimeMillis()
                if (elapsed < 1000L) return@setOnClickListener
                KLog.d("ivTemperatureBoxImg2.setSafeListener===")
                // bindingAdapterPosition is read at click time, so it reflects the row's current
                // position.
                getOnItemChildClickListener()?.onItemChildClick(this, it.ivTemperatureBoxImg1, viewHolder.bindingAdapterPosition)
            }
            var lastClick2 = 0L
            it.ivTemperatureBoxImg2.setOnClickListener { _ ->
                val elapsed = System.currentTimeMillis() - lastClick2
                lastClick2 = System.currentTimeMillis()
                if (elapsed < 1000L) return@setOnClickListener
                KLog.d("ivTemperatureBoxImg2.setSafeListener===")
                getOnItemChildClickListener()?.onItemChildClick(this, it.ivTemperatureBoxImg2, viewHolder.bindingAdapterPosition)
            }

            initImageView(it.ivTemperatureBoxImg1)
            initImageView(it.ivTemperatureBoxImg2)


        }

    }

    private fun initImageView(imageView: AppCompatImageView) {

        val metrics = context.resources.displayMetrics
        val screenHeight = metrics.heightPixels

        val imgLayoutParams = imageView.layoutParams
        if (showType == 5) {
            // For a screen 2000px high, showType 5 gives 2000/5.35, about 373px, and showType 4
            // gives 2000/3.5, about 571px.
            imgLayoutParams.height = (screenHeight / (showType + 0.35)).toInt()
        } else {
            imgLayoutParams.height = (screenHeight / (showType - 0.5)).toInt()
        }
        // Setting the params again and requesting layout makes the new height take effect.
        imageView.layoutParams = imgLayoutParams
        imageView.requestLayout()
    }

}
