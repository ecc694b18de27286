/*
 * Data holder that groups a list of Forecast items as its children.
 */
package com.lannenex.hydrometeorological.logic.model

data class GroupEntity (var children: List<Forecast>)
