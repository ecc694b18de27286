package com.lannenex.hydrometeorological.logic.network.reactive

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes

/**
 * 基础视图配置接口
 *
 */
interface IBaseInit {

    /**
     * 初始化视图
     */
    fun initView(savedInstanceState: Bundle?)

    /**
     * 设置布局 layout 的 id
     */
    @LayoutRes
    fun getLayoutId():Int{
        // 0 means no layout id; override this or getLayoutView.
        return 0
    }

    /**
     * 与 setContentView(View) 方法对应
     */
    fun getLayoutView(): View?{
        // Returns null unless overridden to supply a view.
        return null
    }

    /**
     * 设置数据观察
     */
    fun observeData()

    /**
     * 请求网络数据
     */
    fun requestData()

}
