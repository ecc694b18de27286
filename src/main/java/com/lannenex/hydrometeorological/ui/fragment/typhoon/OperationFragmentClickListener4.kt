/*
 * Debounced click handler that selects map type 1. It sets fragment.mapType, gives layer option 1
 * the bg_white_178efe_4 background and option 2 bg_white_4, then pushes the new type to
 * shareViewModel.changeMapType.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import android.view.View
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentTyphoonImpactAnalysisOperationBinding
import kotlin.jvm.internal.Ref

class OperationFragmentClickListener4(
    private val lastClick: Ref.LongRef,
    private val fragment: OperationFragment,
    private val binding: FragmentTyphoonImpactAnalysisOperationBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        val curTime = System.currentTimeMillis() - lastClick.element
        //每次点击间隔
        lastClick.element = System.currentTimeMillis()

        if (curTime < 1000) {
            //重复点击
            return
        }

        //切换地图类型
        if (fragment.mapType != 1) {
            // Because of the guard, a click on the type already active neither redraws the
            // backgrounds nor re-posts the LiveData value, so observers see only real changes.
            fragment.mapType = 1
            binding.lAnalysisOperationLayer.ivLayoutScourProtectionLayer1.setBackgroundResource(
                R.drawable.bg_white_178efe_4
            )
            binding.lAnalysisOperationLayer.ivLayoutScourProtectionLayer2.setBackgroundResource(R.drawable.bg_white_4)
            fragment.shareViewModel.changeMapType.value = fragment.mapType
        }
    }
}
