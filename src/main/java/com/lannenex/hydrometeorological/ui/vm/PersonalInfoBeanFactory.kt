/*
 * Each call of this private lambda creates a new, empty personal-info MutableLiveData.
 */
package com.lannenex.hydrometeorological.ui.vm

import androidx.lifecycle.MutableLiveData

import com.lannenex.hydrometeorological.logic.model.PersonalInfoBean

private val PersonalInfoBeanFactory = {
    MutableLiveData<PersonalInfoBean>()
}
