/*
 * Defines a private callback that takes nothing and does nothing.
 */
package com.lannenex.hydrometeorological.ui.activity.ship.ship2

private val shipListEmptyAction: () -> Unit = {

}
