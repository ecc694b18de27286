/*
 * Carries feedback text with a phone and email, all three non-null strings.
 */
package com.lannenex.hydrometeorological.logic.model

data class FeedBackRequestBean(
    val feedContent: String,
    val phone: String, val email: String
)
