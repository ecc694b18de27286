/*
 * Failure handler that takes an exception and does nothing with it.
 */
package com.lannenex.hydrometeorological.ui.vm

val PersonalInfoFailureIgnorer: (Exception) -> Unit = {
}
