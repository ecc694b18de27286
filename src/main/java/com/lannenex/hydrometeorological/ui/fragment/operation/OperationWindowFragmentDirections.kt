/*
 * Provides the navigation action from the operation window screen to the search screen, as
 * argument-free NavDirections for a NavController.
 */
package com.lannenex.hydrometeorological.ui.fragment.operation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lannenex.hydrometeorological.R

class OperationWindowFragmentDirections private constructor() {
    companion object {
        fun actionOperationWindowFragmentToSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_operationWindowFragment_to_searchFragment)
    }
}
