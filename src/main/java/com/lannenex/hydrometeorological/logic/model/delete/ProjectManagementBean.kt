/*
 * Data holder that carries a single name string and nothing else.
 */
package com.lannenex.hydrometeorological.logic.model.delete

data class ProjectManagementBean(val name: String)
