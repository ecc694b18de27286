/*
 * A no-argument predicate whose invoke returns false on every call.
 */
package com.lannenex.hydrometeorological.ui.activity.ship.ship2

private object GroupListAlwaysFalse : () -> Boolean {

    override fun invoke(): Boolean {
        return false
    }
}
