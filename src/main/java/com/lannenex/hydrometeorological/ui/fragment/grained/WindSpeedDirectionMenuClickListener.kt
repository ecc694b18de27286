/*
 * Handles a day picked from the PopMenu. It shows the picked text in the selector and asks
 * baseGrainedRender to load data for the project, passing the menu index as a string from 0 to 6.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener

internal class WindSpeedDirectionMenuClickListener(private val fragment: WindSpeedDirectionFragment) :
    OnMenuItemClickListener<PopMenu> {
    override fun onClick(dialog: PopMenu, text: CharSequence, index: Int): Boolean {
        fragment.binding.tvWindSpeedDirectionSelectMenu.text = text
        fragment.baseGrainedRender.requestData(
            fragment.viewModel,
            fragment.shareViewModel.projectId,
            index.toString()
        )
        return false
    }
}
