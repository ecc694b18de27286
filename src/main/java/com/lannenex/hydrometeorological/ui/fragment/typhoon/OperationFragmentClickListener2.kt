/*
 * Debounced click handler that hides the search icon and shuts the map layer and legend overlays
 * if they are shown. It calls showLocation while operationShow is set, turns off showLocationEdit,
 * and opens searchView.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import android.view.View
import com.lannenex.hydrometeorological.databinding.FragmentTyphoonImpactAnalysisOperationBinding
import kotlin.jvm.internal.Ref

class OperationFragmentClickListener2(
    private val lastClick: Ref.LongRef,
    private val binding: FragmentTyphoonImpactAnalysisOperationBinding,
    private val fragment: OperationFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val curTime = System.currentTimeMillis() - lastClick.element
        //每次点击间隔
        lastClick.element = System.currentTimeMillis()

        if (curTime < 1000) {
            //重复点击
            return
        }

        // INVISIBLE keeps the icon's layout space, unlike GONE, so the surrounding views don't
        // shift.
        binding.ivAnalysisOperationSearch.visibility = View.INVISIBLE

        //先关闭图层等操作悬浮窗
        if (fragment.isShowMapChangeLayer) {
            fragment.showMapChangeLayer(false)
        }
        if (fragment.operationShow) {
            fragment.showLocation()
        }
        if (fragment.legendShow) {
            fragment.showLegendInclude(false)
        }
        fragment.shareViewModel.showLocationEdit.value = false

        fragment.searchView?.showSearch()

        // With at least one typhoon selected, message 4546 is sent through sendHandlerMsgDelayed
        // with no payload; with none selected, nothing is queued.
        if (fragment.viewModel.typhoonSelectedArray.size > 0) {
            fragment.sendHandlerMsgDelayed(
                4546,
                null
            )
        }
    }
}
