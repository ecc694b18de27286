package com.lannenex.hydrometeorological.ui.vm

/**
 * A single shared instance. Invoking it with any value has no effect.
 */
internal object ReportingLocationIgnoredCallback : (Any) -> Unit {

    // The reporting result is not used.
    override fun invoke(it: Any) {
    }
}
