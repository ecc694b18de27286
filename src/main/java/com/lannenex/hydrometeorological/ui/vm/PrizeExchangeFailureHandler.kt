package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.utils.showToast

/**
 * Handles prize exchange request failures.
 */
private val PrizeExchangeFailureHandler = { err: Exception -> showToast(R.string.exchange_failure) }
