/*
 * Carries a user's profile and system status and makes it Parcelable. Two helpers turn sysDesc and
 * the status codes into display text and a maintenance flag. writeToParcel and
 * CREATOR.createFromParcel are a matched pair: every field is written and read in constructor
 * order, so any added, removed or reordered field needs the same change in both.
 */
package com.lannenex.hydrometeorological.logic.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class UserInfoData(
    val deptName: String? = null,
    var nickName: String? = null,
    /**
     * isMaintenanceRequired = 2 表示需要维护
     */
    val isMaintenanceRequired: Int?,
    val systemStatus: Int?,
    val sysDesc: String?,
    val isShared: Int?,
    val roleName: List<String>?,
    //员工号
    var employeeNumber: String? = null,
    var below35YearsOld: Int?,
    var icon: String? = null,
    var isExternal: Boolean? = null
) : Parcelable {

    /**
     * 获取系统说明
     */
    fun getSystemDesc(): String {
        // A null and an empty description both fall back to the fixed maintenance notice.
        val desc = sysDesc ?: ""
        return if (TextUtils.isEmpty(desc))
            "数据正在升级维护中..."
        else desc
    }

    /***
     * 是否处于维护中
     */
    fun getMaintenanceRequired(isDebug: Boolean = false): Boolean {
        // Debug mode always reports no maintenance. Otherwise either code equal to 2 means
        // maintenance: a null isMaintenanceRequired with systemStatus 2 gives true, and both null
        // gives false.
        if (isDebug) return false
        return if (isMaintenanceRequired ?: 0 == 2) true else {
            (systemStatus ?: 0) == 2
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(deptName)
            writeString(nickName)
            // A nullable Int is written as a presence flag: 0 for null, or 1 followed by the
            // value.
            if (isMaintenanceRequired == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isMaintenanceRequired)
            }
            if (systemStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(systemStatus)
            }
            writeString(sysDesc)
            if (isShared == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isShared)
            }
            // A null list is written as length -1, which createStringArrayList reads back as null.
            writeStringList(roleName)

            writeString(employeeNumber)
            // Copying the var into a local val lets the null check smart-cast it for writeInt.
            val below35YearsOld = this@UserInfoData.below35YearsOld
            if (below35YearsOld == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(below35YearsOld)
            }
            writeString(icon)
            if (isExternal == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The Boolean is stored as a flag, then 1 or 0, and the reader maps any non-zero
                // value to true.
                writeInt(if (isExternal == true) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfoData> {
        override fun createFromParcel(parcel: Parcel): UserInfoData {
            with(parcel) {
                // Arguments are evaluated left to right, so these reads consume the parcel in the
                // order writeToParcel wrote it.
                return UserInfoData(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<UserInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
