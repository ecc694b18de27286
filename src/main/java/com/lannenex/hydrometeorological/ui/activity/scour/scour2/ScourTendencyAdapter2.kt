/*
 * Renders scour tendency rows from an item_scour_tendency_2 data-binding layout, and lets users
 * pick a date and tap the row's images. The adapter-wide projectType decides how convert fills a
 * row. Mode 0 writes fixed text and bundled images and ignores the item's fields. Mode 1 relabels
 * the row and takes the time and main image from the item. onItemViewHolderCreated runs once per
 * new holder: it attaches photo-tap listeners that forward to the item child click listener, sizes
 * the four images, and wires a date popup menu that rewrites the row's views in place. Each
 * convert then overwrites whatever that menu changed.
 */
package com.lannenex.hydrometeorological.ui.activity.scour.scour2

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ItemScourTendency2Binding
import com.lannenex.hydrometeorological.logic.model.ScourTendencyListBean
import com.lannenex.hydrometeorological.utils.GlideUtils
import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.util.TextInfo
import com.xuexiang.xui.widget.imageview.photoview.PhotoViewAttacher

/**
 * Built with no initial data, so the list stays empty until data is supplied through the base
 * adapter.
 */
class ScourTendencyAdapter2: BaseQuickAdapter<ScourTendencyListBean, BaseDataBindingHolder<ItemScourTendency2Binding>>(R.layout.item_scour_tendency_2,null) {

    /**
     * The three date labels serve as the popup menu entries and as the values the main image's tap
     * handlers compare against. The menu's index 0, 1 and 2 map to these positions, so reordering
     * the array changes both behaviours.
     */
    private val selectedItem: Array<String> by lazy {
        arrayOf("2020.11.02", "2020.09.27", "2020.08.08")
    }

    /**
     * Holds the binding of whichever holder was created or converted most recently, not of a
     * particular row. The listeners below use their own captured binding, not this field.
     */
    var binding: ItemScourTendency2Binding? = null
    /**
     * Read at bind time by convert and at tap time by the main image's listeners. A value other
     * than 0 or 1 matches neither branch in convert, so only the header, main image visibility and
     * data binding variable are applied.
     */
    var projectType = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemScourTendency2Binding>,
        item: ScourTendencyListBean
    ) {
        // A holder without a data binding is left untouched, and binding keeps its previous value.
        binding = holder.dataBinding ?: return
        binding?.let {
            when (projectType) {
                // Mode 0 always resets the row to the state of the first date entry, so a date
                // picked earlier from the menu is lost when the row is rebound or recycled.
                0 -> {
                    it.tvItemScourTendencyR21.text = selectedItem[0]
                    it.tvItemScourTendencyR3.text = "2020年09月、2020年11月"
                    it.tvItemScourTendencyR6.text = "2020年09月27日、2020年11月02日"
                    it.tvItemScourTendencyR7.text = "3.80m、4.00m"
                    it.tvItemScourTendencyR8.text = "15、15"

                    it.gItemScourTendencyCheck.visibility = View.VISIBLE
                    it.gItemScourTendencyCheck1.visibility = View.GONE
                    it.gItemScourTendencyCheck2.visibility = View.VISIBLE
                    it.gItemScourTendencyCheck3.visibility = View.VISIBLE

                    it.gItemScourTendencyImage.visibility = View.VISIBLE
                    it.gItemScourTendencyTime.visibility = View.VISIBLE
                    it.gItemScourTendencyResult.visibility = View.VISIBLE

                    // The main image and the three smaller map images come from bundled resources,
                    // not from the item.
                    GlideUtils.loadWithDisk(
                        it.ivItemScourTendency.context,
                        R.mipmap.ic_scour_tendency_11,
                        it.ivItemScourTendency
                    )

                    GlideUtils.loadWithDisk(
                        it.root.context,
                        R.mipmap.zhuangjidixingtu_shili_a_202008_r9_0911,
                        it.ivItemScourTendencyR9
                    )
                    GlideUtils.loadWithDisk(
                        it.root.context,
                        R.mipmap.zhuangjidixingtu_shili_a_202009_r10_0911,
                        it.ivItemScourTendencyR10
                    )
                    GlideUtils.loadWithDisk(
                        it.root.context,
                        R.mipmap.zhuangjidixingtu_shili_a_202011_r11_0911,
                        it.ivItemScourTendencyR11
                    )
                }
                // The time group's visibility is not set here, so it keeps whatever the layout or
                // an earlier bind gave it. R3 takes the item's time, and the main image loads from
                // the item's imageUrl.
                1 -> {
                    it.gItemScourTendencyResult.visibility = View.VISIBLE
                    it.gItemScourTendencyImage.visibility = View.VISIBLE

                    it.gItemScourTendencyCheck.visibility = View.GONE
                    it.gItemScourTendencyCheck1.visibility = View.GONE
                    it.gItemScourTendencyCheck2.visibility = View.GONE
                    it.gItemScourTendencyCheck3.visibility = View.GONE

                    it.gItemScourTendencyDataSelect.visibility = View.GONE

                    it.tvItemScourTendencyL1.text = "风机编号："
                    it.tvItemScourTendencyL2.text = "监测时间："
                    it.tvItemScourTendencyL3.text = "最大冲刷深度："
                    it.tvItemScourTendencyL4.text = "冲刷范围数据："
                    it.tvItemScourTendencyL5.text = "桩基地形图："

                    it.tvItemScourTendencyR3.text = item.time

                    GlideUtils.loadWithDisk(
                        it.root.context,
                        item.imageUrl,
                        it.ivItemScourTendency
                    )
                }
            }

            // Only the row whose item is found at position 0 shows the title and number groups.
            // Both branches set visibility so that a recycled view never carries the header over
            // to another row.
            when (getItemPosition(item)) {
                0 -> {
                    it.gItemScourTendencyTitle.visibility = View.VISIBLE
                    it.gItemScourTendencyNumber.visibility = View.VISIBLE
                }
                else -> {
                    it.gItemScourTendencyTitle.visibility = View.GONE
                    it.gItemScourTendencyNumber.visibility = View.GONE
                }
            }

            // Menu entry 2 hides this image, so every bind makes it visible again.
            it.ivItemScourTendency.visibility = View.VISIBLE

            // executePendingBindings applies the layout's binding expressions now, so they are in
            // place before the row is drawn rather than on the next frame.
            it.scourTendencyListBean = item
            it.executePendingBindings()
        }

    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<ItemScourTendency2Binding>,
        viewType: Int
    ) {
        // Listeners are attached once per created view and reused across binds. They therefore
        // read the position, projectType and label text when the tap happens instead of capturing
        // an item.
        val dataBinding = viewHolder.dataBinding ?: return
        binding = dataBinding
        binding?.let {
            it.ivItemScourTendency.setOnPhotoTapListener(object:
                PhotoViewAttacher.OnPhotoTapListener {
                override fun onPhotoTap(view: View?, x: Float, y: Float) {
                    // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) if the holder is
                    // no longer bound, and in mode 1 that value is passed on unchanged.
                    var position = viewHolder.bindingAdapterPosition
                    // The listener is looked up on every tap, so one registered after the holders
                    // were created still receives events. With none set, the tap does nothing.
                    getOnItemChildClickListener()?.let { iccl ->
                        val dateString = it.tvItemScourTendencyR21.text.toString()
                        // For projectType 0 the listener gets a fixed code chosen from this row's
                        // date label instead of the adapter position. The first date gives 1102,
                        // the second gives 927, and any other text gives 808.
                        if (projectType == 0) {
                            position = when (dateString) {
                                selectedItem[0] -> 1102
                                selectedItem[1] -> 927
                                else -> 808
                            }
                        }
                        iccl.onItemChildClick(
                            this@ScourTendencyAdapter2, it.ivItemScourTendency,
                            position
                        )
                    }
                }

                // A tap outside the drawn image is forwarded exactly like a tap on it, including
                // the mode 0 code replacing the position.
                override fun onOutsidePhotoTap() {
                    var position = viewHolder.bindingAdapterPosition
                    getOnItemChildClickListener()?.let { iccl ->
                        val dateString = it.tvItemScourTendencyR21.text.toString()
                        if (projectType == 0) {

                            position = when (dateString) {
                                selectedItem[0] -> 1102
                                selectedItem[1] -> 927
                                else -> 808
                            }
                        }
                        iccl.onItemChildClick(
                            this@ScourTendencyAdapter2, it.ivItemScourTendency,
                            position
                        )
                    }
                }
            })
            // The cast requires the bound view to be an AppCompatImageView or a subclass;
            // otherwise it throws ClassCastException.
            initImageView(it.ivItemScourTendency as AppCompatImageView)

            // The three map images forward their own view and the plain row position in every
            // mode, with no date-based code.
            it.ivItemScourTendencyR9.setOnPhotoTapListener(object:
                PhotoViewAttacher.OnPhotoTapListener {
                override fun onPhotoTap(view: View?, x: Float, y: Float) {
                    val position = viewHolder.bindingAdapterPosition
                    getOnItemChildClickListener()?.onItemChildClick(
                        this@ScourTendencyAdapter2, it.ivItemScourTendencyR9,
                        position
                    )
                }

                override fun onOutsidePhotoTap() {
                    val position = viewHolder.bindingAdapterPosition
                    getOnItemChildClickListener()?.onItemChildClick(
                        this@ScourTendencyAdapter2, it.ivItemScourTendencyR9,
                        position
                    )
                }
            })
            // Each map image gets the same one-third-of-screen height as the main image.
            initImageView(it.ivItemScourTendencyR9 as AppCompatImageView)

            it.ivItemScourTendencyR10.setOnPhotoTapListener(object:
                PhotoViewAttacher.OnPhotoTapListener {
                override fun onPhotoTap(view: View?, x: Float, y: Float) {
                    val position = viewHolder.bindingAdapterPosition
                    getOnItemChildClickListener()?.onItemChildClick(
                        this@ScourTendencyAdapter2, it.ivItemScourTendencyR10,
                        position
                    )
                }

                override fun onOutsidePhotoTap() {
                    val position = viewHolder.bindingAdapterPosition
                    getOnItemChildClickListener()?.onItemChildClick(
                        this@ScourTendencyAdapter2, it.ivItemScourTendencyR10,
                        position
                    )
                }
            })
            initImageView(it.ivItemScourTendencyR10 as AppCompatImageView)

            it.ivItemScourTendencyR11.setOnPhotoTapListener(object:
                PhotoViewAttacher.OnPhotoTapListener {
                override fun onPhotoTap(view: View?, x: Float, y: Float) {
                    val position = viewHolder.bindingAdapterPosition
                    getOnItemChildClickListener()?.onItemChildClick(
                        this@ScourTendencyAdapter2, it.ivItemScourTendencyR11,
                        position
                    )
                }

                override fun onOutsidePhotoTap() {
                    val position = viewHolder.bindingAdapterPosition
                    getOnItemChildClickListener()?.onItemChildClick(
                        this@ScourTendencyAdapter2, it.ivItemScourTendencyR11,
                        position
                    )
                }
            })
            initImageView(it.ivItemScourTendencyR11 as AppCompatImageView)

            // The chosen date lives only in this row's views. It is not written to the item, so a
            // later convert for the row sets the label, text and images again from projectType.
            it.tvItemScourTendencyR21.setOnClickListener { view ->

                PopMenu.show(view, selectedItem.toList())
                    // 设置 Item 文字信息
                    .setMenuTextInfo(TextInfo().apply {
                        // The size is given as 10, and the SP unit set below makes it scale with
                        // the user's font setting.
                        setFontSize(10)
                        setFontColor(ContextCompat.getColor(context, R.color.blue_17))
                        setFontSizeUnit(TextInfo.FONT_SIZE_UNIT.SP)
                    })
                    .setOnMenuItemClickListener { _, text, index ->

                        it.tvItemScourTendencyR21.text = text.toString()
                        // The menu index follows selectedItem's order. For example, picking the
                        // second date (index 1) loads ic_scour_tendency_09, writes the
                        // August–September texts, shows Check1 and hides Check3.
                        when(index) {
                            0 -> {
                                GlideUtils.loadWithDisk(
                                    it.ivItemScourTendency.context,
                                    R.mipmap.ic_scour_tendency_11,
                                    it.ivItemScourTendency
                                )
                                it.tvItemScourTendencyR3.text = "2020年09月、2020年11月"
                                it.tvItemScourTendencyR6.text = "2020年09月27日、2020年11月02日"
                                it.tvItemScourTendencyR7.text = "3.80m、4.00m"
                                it.tvItemScourTendencyR8.text = "15、15"

                                it.gItemScourTendencyCheck.visibility = View.VISIBLE
                                it.gItemScourTendencyCheck1.visibility = View.GONE
                                it.gItemScourTendencyCheck2.visibility = View.VISIBLE
                                it.gItemScourTendencyCheck3.visibility = View.VISIBLE

                                it.gItemScourTendencyImage.visibility = View.VISIBLE
                                it.gItemScourTendencyTime.visibility = View.VISIBLE
                                it.gItemScourTendencyResult.visibility = View.VISIBLE
                            }

                            1 -> {
                                GlideUtils.loadWithDisk(
                                    it.ivItemScourTendency.context,
                                    R.mipmap.ic_scour_tendency_09,
                                    it.ivItemScourTendency
                                )
                                it.tvItemScourTendencyR3.text = "2020年08月、2020年09月"
                                it.tvItemScourTendencyR6.text = "2020年08月08日、2020年09月27日"
                                it.tvItemScourTendencyR7.text = "3.60m、3.80m"
                                it.tvItemScourTendencyR8.text = "15、15"

                                it.gItemScourTendencyCheck.visibility = View.VISIBLE
                                it.gItemScourTendencyCheck1.visibility = View.VISIBLE
                                it.gItemScourTendencyCheck2.visibility = View.VISIBLE
                                it.gItemScourTendencyCheck3.visibility = View.GONE

                                it.gItemScourTendencyImage.visibility = View.VISIBLE
                                it.gItemScourTendencyTime.visibility = View.VISIBLE
                                it.gItemScourTendencyResult.visibility = View.VISIBLE
                            }

                            // The last entry hides the main image and the image, time and result
                            // groups. R3 is not rewritten, so it keeps the text from the previous
                            // state.
                            2 -> {
                                it.ivItemScourTendency.visibility = View.GONE

                                it.tvItemScourTendencyR6.text = "2020年08月08日"
                                it.tvItemScourTendencyR7.text = "3.60m"
                                it.tvItemScourTendencyR8.text = "15"

                                it.gItemScourTendencyCheck.visibility = View.VISIBLE
                                it.gItemScourTendencyCheck1.visibility = View.VISIBLE
                                it.gItemScourTendencyCheck2.visibility = View.GONE
                                it.gItemScourTendencyCheck3.visibility = View.GONE

                                it.gItemScourTendencyImage.visibility = View.GONE
                                it.gItemScourTendencyTime.visibility = View.GONE
                                it.gItemScourTendencyResult.visibility = View.GONE
                            }
                        }
                        return@setOnMenuItemClickListener false
                    }
            }



        }
    }

    /**
     * Sets the view's height to a third of the screen height in pixels, using integer division. A
     * 2400 px display, for instance, gives 800 px. Width and other layout parameters stay as
     * inflated, and requestLayout makes the new height take effect.
     */
    private fun initImageView(imageView: AppCompatImageView) {
        val height = context.resources.displayMetrics.heightPixels
        val para = imageView.layoutParams
        para.height = height / 3
        imageView.layoutParams = para
        imageView.requestLayout()
    }
}
