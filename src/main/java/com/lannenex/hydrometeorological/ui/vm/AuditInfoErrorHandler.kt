package com.lannenex.hydrometeorological.ui.vm

/**
 * Ignores audit info request failures.
 */
private val AuditInfoErrorHandler = { err: Exception ->

}
