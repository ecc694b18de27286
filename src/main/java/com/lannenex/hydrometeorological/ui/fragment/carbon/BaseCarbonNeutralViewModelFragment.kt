/*
 * Gives the carbon-neutral MVVM fragments shared paging state, theme setup, navigation inside one
 * container and picture preview dialogs. Subclasses pass their layout id up. onCreateView applies
 * the XUI theme before the parent inflates the layout. jumpFragment pushes fragments onto the
 * activity back stack, and onBackPressed unwinds them.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonViewModelFragment
import com.lannenex.hydrometeorological.ui.fragment.carbon.photo.PreviewPictureDialogFragment
import com.xuexiang.xui.XUI

/**
 * 这是一个MVVM模式的碳中和Fragment基类
 */
abstract class BaseCarbonNeutralViewModelFragment : BaseDemonViewModelFragment {


    /**
     * Page size is fixed at 20. Subclasses pair it with pageNumber, which starts at 1, and with
     * pages, which stays 0 until set.
     */
    protected val pageSize by lazy { 20 }
    protected var pageNumber = 1
    protected var pages = 0

    var isChecker = false


    constructor(contentLayoutId: Int) : super(contentLayoutId) {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // This runs before super so the theme is in place at inflation. The cast throws if the
        // context is not an Activity.
        XUI.initTheme(context as Activity)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * 跳转fragment
     */
    @SuppressLint("CommitTransaction")
    protected fun jumpFragment(fragment: Fragment) {
        // Nothing happens when the fragment is detached. commitAllowingStateLoss avoids throwing
        // after state is saved, but the change can be lost.
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.fl_carbon_neutral, fragment)
            ?.addToBackStack(fragment.tag)
            ?.commitAllowingStateLoss()
    }

    /**
     * 返回到上一级
     */
    fun onBackPressed() {
        activity?.onBackPressed()
    }

    /**
     * 显示一个图片
     */
    fun showImgFragment(list: ArrayList<String>, currentItem: Int) {
        activity?.supportFragmentManager?.let { fm ->
            PreviewPictureDialogFragment(list).apply {
                show(fm, this.tag)
                toCurrentItem(currentItem)
            }
        }
    }

    /**
     * 显示一个图片
     */
    fun showImgFragment(list: ArrayList<Any>, currentItem: Int, type: Int) {
        activity?.supportFragmentManager?.let { fm ->
            PreviewPictureDialogFragment(list, 1).apply {
                show(fm, this.tag)
                toCurrentItem(currentItem)
            }
        }
    }

    /**
     * 显示一个图片
     */
    fun showImgFragment(string: String) {
        // Wraps the single path in a one-item list and opens it at index 0.
        showImgFragment(arrayListOf(string), 0)
    }

    /**
     *  主要用来初始化，一些当前Fragment需要用到的静态参数
     */
    open fun setData(bundle: Bundle) {
    }


}
