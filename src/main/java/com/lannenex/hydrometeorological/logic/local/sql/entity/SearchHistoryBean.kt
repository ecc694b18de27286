package com.lannenex.hydrometeorological.logic.local.sql.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SearchHistoryBean(
    var addressName: String
) {
    /**
     * 0 means unset: the database assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
