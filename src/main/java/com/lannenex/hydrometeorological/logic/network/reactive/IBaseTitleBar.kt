/*
 * Declares the title bar controls a screen can expose: title text, left and right buttons with
 * their click handlers, visibility, background, and actions on the XUI TitleBar widget.
 */
package com.lannenex.hydrometeorological.logic.network.reactive

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import com.xuexiang.xui.widget.actionbar.TitleBar

/**
 * 标题栏控制相关功能的接口
 */
interface IBaseTitleBar {

    /**
     * 设置标题栏的标题名称
     */
    fun setTitleName(title: CharSequence)

    /**
     * 设置右侧布局按钮
     */
    fun setRightTextView(text: String, click: () -> Unit)

    /**
     * 设置左侧图标点击事件
     */
    fun setLeftClickListener(l: View.OnClickListener)

    fun disableLeftView()

    /**
     * 设置右侧图标和点击事件
     */
    fun setRightImageDrawable(@DrawableRes drawableId: Int, click: View.OnClickListener)

    /**
     * 设置左侧图片
     */
    fun setLeftImageDrawable(leftImageDrawable: Drawable)

    fun setTitleBarVisible(visible: Boolean)

    fun setActions(actions: TitleBar.ActionList)

    /**
     * Takes one Action, while setActions takes a whole ActionList; null removes them all.
     */
    fun removeActions(action: TitleBar.Action?)

    /**
     * resId is a plain Int with no resource annotation, unlike the drawable id in
     * setRightImageDrawable.
     */
    fun setTitleBarBackGround(resId: Int)
}
