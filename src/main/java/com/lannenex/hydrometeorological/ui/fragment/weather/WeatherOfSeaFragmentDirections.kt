/*
 * Provides the navigation action from the sea weather screen to the search screen, as
 * argument-free NavDirections for a NavController.
 */
package com.lannenex.hydrometeorological.ui.fragment.weather

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lannenex.hydrometeorological.R

class WeatherOfSeaFragmentDirections private constructor() {
    companion object {
        fun actionWeatherOfSeaFragmentToSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_weatherOfSeaFragment_to_searchFragment)
    }
}
