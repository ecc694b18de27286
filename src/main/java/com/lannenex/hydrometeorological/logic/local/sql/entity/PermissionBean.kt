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
     * Outside the constructor, so equals and copy ignore it; never generated, so ids must be set.
     */
    @PrimaryKey(autoGenerate = false)
    var id: Long = 0
}
