/*
 * BaseActivity calls these three hooks in order from onCreate.
 */
package com.lannenex.hydrometeorological.base

import android.os.Bundle

/**
 * 建立框架：初始化view，观察数据刷新，请求数据刷新进行同步
 */
interface IBaseWindow {

    fun initView(savedInstanceState: Bundle?)
    fun observeData()
    fun requestData()
}
