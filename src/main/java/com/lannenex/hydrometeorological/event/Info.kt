/*
 * Declares an empty class that has no fields and no behaviour.
 */
package com.lannenex.hydrometeorological.event

class Info
