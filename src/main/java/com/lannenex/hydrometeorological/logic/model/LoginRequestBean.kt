/*
 * Mutable login request where only username must be supplied; code, password, type, uuid and zone
 * have preset defaults.
 */
package com.lannenex.hydrometeorological.logic.model

data class LoginRequestBean(var code: String = "",
                            var password: String = "",
                            var type: Int = 2,
                            var username: String,
                            var uuid: String = "12345",
                            var zone: String = "86") {


}
