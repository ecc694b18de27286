/*
 * Does nothing when invoked; it fits wherever a () -> Unit is expected.
 */
package com.lannenex.hydrometeorological.ui.activity.ship.ship2

private object GroupListNoOp : () -> Unit {

    override fun invoke() {
    }
}
