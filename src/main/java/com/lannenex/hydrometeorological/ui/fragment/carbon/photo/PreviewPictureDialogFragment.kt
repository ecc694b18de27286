/*
 * Shows a full-screen, title-less dialog that pages through images in zoomable photo views, with
 * an "n/total" counter. Image sources, either URL strings or other values, come in through a
 * constructor, and toCurrentItem can pick the start page before the view exists. onViewCreated
 * then builds one view per source, gives them to the pager adapter, sets the start page and
 * updates the counter as pages change. Tapping on or outside a photo dismisses the dialog.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon.photo

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.utils.showToast
import com.xuexiang.xui.widget.imageview.photoview.PhotoViewAttacher.OnPhotoTapListener

class PreviewPictureDialogFragment() :
    DialogFragment(R.layout.fragment_picture_preview_dialog) {

    /**
     * Raw image sources from the constructors; initView turns them into views, and toCurrentItem
     * range-checks against them.
     */
    private var viewAny: List<Any> = emptyList()

    var viewList = ArrayList<View>()
    /**
     * First read in initView after reflashImgList has filled viewList, so the adapter's cached
     * size matches the views built at that time.
     */
    private val pagerAdapter: PhotoViewPagerAdapter by lazy {
        PhotoViewPagerAdapter(
            viewList
        )
    }

    /**
     * Zero-based start page; the counter shows it as currentItem + 1.
     */
    private var currentItem = 0

    constructor(imageList: ArrayList<String>) : this() {
        viewAny = imageList
    }

    constructor(imageList: ArrayList<Any>, type: Int) : this() {
        viewAny = imageList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place when the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen)
    }

    override fun onStart() {
        super.onStart()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        reflashImgList(viewAny)
        requireView().findViewById<ViewPager>(R.id.vp2_preview_picture)
            .adapter = pagerAdapter
        // The counter shows only for two or more pages; for example, page index 2 of 5 reads
        // "3/5".
        if (viewList.size > 1) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_preview_picture_number)
                .visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tv_preview_picture_number)
                .text = "${currentItem + 1}/${viewList.size}"
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_preview_picture_number)
                .visibility = View.GONE
        }
        requireView().findViewById<ViewPager>(R.id.vp2_preview_picture).currentItem = currentItem
        requireView().findViewById<ViewPager>(R.id.vp2_preview_picture).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_preview_picture_number).text =
                    "${position + 1}/${viewList.size}"
            }

            override fun onPageScrollStateChanged(position: Int) {}
        })
    }

    /**
     * Builds one PhotoView per source, loads the image and adds a dismiss-on-tap listener. The
     * return inside the inline run leaves this whole method at the first empty string, so earlier
     * sources keep their views and later ones get none. A null context adds nothing. Any exception
     * shows a toast and dismisses the dialog.
     */
    private fun reflashImgList(list: List<Any>) {
        try {
            context?.run {
                for ( item in list){
                    if(item is String){
                        if (TextUtils.isEmpty(item)) {
                            return
                        }
                    }

                    val photoView = PhotoView(this)
                    photoView.setImageUrl(item)
                    photoView.isZoomable = true
                    viewList.add(photoView)
                    photoView.setOnPhotoTapListener(object : OnPhotoTapListener {
                        override fun onPhotoTap(view: View?, x: Float, y: Float) {
                            dismiss()
                        }

                        override fun onOutsidePhotoTap() {
                            dismiss()
                        }
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "图片为空".showToast()
            dismiss()
        }
    }

    /**
     * Takes only indexes inside viewAny; with four sources, 0..3 are accepted and other values
     * keep the previous page. It affects the pager only when called before initView reads
     * currentItem.
     */
    fun toCurrentItem(currentItem: Int) {
        if (currentItem >= 0 && viewAny.size > currentItem) {
            this.currentItem = currentItem
        }
    }


}
