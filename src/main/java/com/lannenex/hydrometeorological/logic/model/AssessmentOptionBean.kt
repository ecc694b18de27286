/*
 * Pairs a title and a description with an Int iconRes value.
 */
package com.lannenex.hydrometeorological.logic.model

data class AssessmentOptionBean(val title: String, val desc: String, val iconRes: Int)
