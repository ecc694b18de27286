/*
 * Wraps a list of GrainedListBean rows under the records property.
 */
package com.lannenex.hydrometeorological.logic.model

data class GrainedListDataBean(val records: List<GrainedListBean>)
