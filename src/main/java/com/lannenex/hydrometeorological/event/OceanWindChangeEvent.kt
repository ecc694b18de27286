/*
 * Carries an integer type; the WIND and OCEAN constants are never checked.
 */
package com.lannenex.hydrometeorological.event

class OceanWindChangeEvent(val type: Int) {

    companion object {

        const val WIND = 1

        const val OCEAN = 2
    }

}
