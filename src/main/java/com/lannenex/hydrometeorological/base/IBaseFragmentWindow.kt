/*
 * Fragment contract that supplies a layout id and a view setup step.
 */
package com.lannenex.hydrometeorological.base

import android.os.Bundle

/**
 * 创建fragment框架，设置layout和初始化view
 */
interface IBaseFragmentWindow {
    fun setContentView(): Int
    fun initView(savedInstanceState: Bundle?)
}
