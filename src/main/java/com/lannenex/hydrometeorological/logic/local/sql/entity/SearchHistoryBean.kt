package com.lannenex.hydrometeorological.logic.local.sql.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SearchHistoryBean(
    var addressName: String
) {
    /**
     * Never generated: rows left at the default 0 share one primary key.
     */
    @PrimaryKey(autoGenerate = false)
    var id: Long = 0
}
