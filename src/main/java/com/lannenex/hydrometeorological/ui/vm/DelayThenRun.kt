/*
 * Suspends for the given milliseconds, then invokes the callback once.
 */
package com.lannenex.hydrometeorological.ui.vm

import kotlinx.coroutines.delay

suspend fun delayThenRun(timeMillis: Long, method: () -> Unit) {
    delay(timeMillis)
    method.invoke()
}
