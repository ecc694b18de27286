/*
 * Factory lambda that builds a new, unset MutableLiveData for the wind-rose list filled by the
 * rose request.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import androidx.lifecycle.MutableLiveData

import com.lannenex.hydrometeorological.logic.model.WindSpeedAndDirectionForRoseBean

val windSpeedAndDirectionForRoseInitializer = {
    MutableLiveData<List<WindSpeedAndDirectionForRoseBean>>()
}
