package com.lannenex.hydrometeorological.ui.fragment.grained

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.lannenex.hydrometeorological.databinding.FragmentWindSpeedDirectionBinding

/**
 * Fragment 的视图绑定委托类。
 * 该类用于懒加载视图绑定对象，并在 Fragment 视图销毁时进行清理。
 *
 * @property viewBindings 当前的 Fragment 实例
 */
class FragmentBindingDelegate(private val viewBindings: Fragment) : Lazy<FragmentWindSpeedDirectionBinding> {

    // 缓存的视图绑定对象，初始为 null（未初始化时）
    private var cached: FragmentWindSpeedDirectionBinding? = null

    override fun isInitialized(): Boolean {
        // 返回当前视图绑定对象是否已经初始化
        return this.cached != null
    }

    /**
     * 生命周期观察器，用于监听 Fragment 视图的生命周期事件。
     * 当 Fragment 的视图销毁时（即 ON_DESTROY 事件），清理缓存的视图绑定对象。
     */
    private val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            // 在视图销毁时，清除缓存的视图绑定对象
            this.cached = null
        }
    }

    /**
     * Access only while the fragment view exists, since requireView and viewLifecycleOwner throw
     * otherwise.
     */
    override val value: FragmentWindSpeedDirectionBinding
        get() {
            // 如果当前没有缓存视图绑定对象，则进行初始化
            if (this.cached == null) {
                // 使用 Fragment 的根视图对象绑定视图（确保视图已经创建）
                this.cached =
                    FragmentWindSpeedDirectionBinding
                        .bind(this.viewBindings
                            .requireView()
                        )
                // 为 Fragment 的视图生命周期添加观察器
                val lifecycle = this.viewBindings
                    .viewLifecycleOwner
                    .lifecycle
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    return this.cached!!.also { this.cached = null }
                }
                lifecycle.addObserver(observer)
            }
            // 返回已初始化的视图绑定对象
            return this.cached!!
        }
}
