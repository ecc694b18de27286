/*
 * Property delegate that binds a fragment's view on first read and caches the binding until that
 * view is destroyed. On destroy it passes the binding to a fragment that is a
 * BindingLifecycleOwner, then clears the cache so the next view gets a fresh binding. Read it only
 * while the view exists, because requireView throws otherwise.
 */
package com.lannenex.hydrometeorological.utils.viewbinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentBindingDelegate<VB : ViewBinding>(
    private val bind: (View) -> VB
) : ReadOnlyProperty<Fragment, VB> {
    private var binding: VB? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        if (binding == null) {
            // 未初始化
            val view = thisRef.requireView()
            binding = bind(view)

            //如果ViewBinding是ViewDataBinding类型，则设置其生命周期感知为Fragment的viewLifecycleOwner
            binding?.let {
                if (it is ViewDataBinding) {
                    // Lets data-bound LiveData in the layout update only while the fragment's view
                    // is alive.
                    it.lifecycleOwner = thisRef.viewLifecycleOwner
                }
            }
            // 使用此属性委托之后，还需要手动释放binding ，故添加个生命周期监听做处理
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroyView() {
                    (thisRef as? BindingLifecycleOwner)?.onDestroyViewBinding(binding!!)
                    binding = null
                }
            })
        }

        return binding!!
    }
}
