/*
 * Carries the old and new password together for one password change.
 */
package com.lannenex.hydrometeorological.logic.model

data class ChangePwdBean(
    val oldPassword: String,
    val newPassword: String
)
