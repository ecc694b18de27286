/*
 * Pages a list of prebuilt views in a ViewPager. Each position maps to a view by position modulo
 * the cached size; for example, with 3 views, position 4 uses index 1. instantiateItem adds that
 * view to the container and destroyItem removes it. setListView replaces the list and size and
 * notifies the pager, and because getItemPosition always returns POSITION_NONE, every page is
 * rebuilt after that notification.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon.photo

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

class PhotoViewPagerAdapter(viewList: List<View>?) : PagerAdapter() {
    var mViews: List<View>?
    var size: Int?
    override fun getCount(): Int {
        return size ?:0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    fun setListView(viewList: List<View>?) {
        mViews = viewList
        size = mViews?.size
        notifyDataSetChanged()
    }

    init {
        mViews = viewList
        size = mViews?.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        try {
            // Any exception from addView, such as when the view already has a parent, is
            // swallowed, and the same view is still returned below.
            container.addView(mViews?.get(position % size!!), 0)
        } catch (_: java.lang.Exception) {

        }
        return mViews?.get(position % size!!)!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(mViews?.get(position % size!!))
    }

    override fun getItemPosition(obj: Any): Int {
        // 返回 POSITION_NONE 表示需要重新加载视图
        return PagerAdapter.POSITION_NONE
    }
}
