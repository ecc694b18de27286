/*
 * Switch-map function that ignores its input and returns the LiveData from
 * Repository.windFarmPointGetWindFarmInit, so every apply call makes a new repository call.
 */
package com.lannenex.hydrometeorological.ui.activity.ship.ship2

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData

import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.WindFarmInitBean

import kotlin.Result

class WindFarmInitSwitchMap<I, O> : Function<Any?, LiveData<Result<List<List<WindFarmInitBean>>>>> {

    override fun apply(input: Any?): LiveData<Result<List<List<WindFarmInitBean>>>> {
        return Repository.windFarmPointGetWindFarmInit()
    }


}
