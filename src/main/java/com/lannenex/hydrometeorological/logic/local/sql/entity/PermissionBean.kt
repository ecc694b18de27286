package com.lannenex.hydrometeorological.logic.local.sql.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PermissionBean(
    var permissionName: String,
    var latestTime: Long=0L,
    var isControl: Int=1
) {
    /**
     * Outside the constructor, so equals and copy ignore it; 0 means unset, and the database
     * assigns one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
