/*
 * Carries a qrcode string, two integer counts, a shareCode and friendsName.
 */
package com.lannenex.hydrometeorological.logic.model

data class QRCodeResponse(
        val qrcode: String,
        val downcount: Int,
        val sharecount: Int,
        val shareCode: String,
        val friendsName: String
)
