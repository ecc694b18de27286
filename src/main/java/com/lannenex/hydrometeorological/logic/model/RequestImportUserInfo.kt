/*
 * Holds an employee number, a nickname and an Int below35YearsOld field, none nullable.
 */
package com.lannenex.hydrometeorological.logic.model

data class RequestImportUserInfo(
    val below35YearsOld: Int,
    val employeeNumber: String,
    val nickName: String
)
