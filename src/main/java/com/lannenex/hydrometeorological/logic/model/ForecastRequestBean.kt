/*
 * Carries forecast request parameters between Android components as a Parcelable. Every field has
 * a default, so an empty constructor call yields a complete request. writeToParcel and
 * createFromParcel must handle the same fields in the same order.
 */
package com.lannenex.hydrometeorological.logic.model

import android.os.Parcel
import android.os.Parcelable

data class ForecastRequestBean(
     var date: String = "",
     val latitude: Double = 22.119,
     val longitude: Double = 113.731,
     val cycle: Double = 80.0,
     val waveHeight: Double =15.0,
     val wind: Double = 108.0
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, because Parcel values
        // carry no field names.
        parcel.writeString(date)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeDouble(cycle)
        parcel.writeDouble(waveHeight)
        parcel.writeDouble(wind)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, which exposes the static field that Android looks up when
     * rebuilding this type.
     */
    companion object CREATOR : Parcelable.Creator<ForecastRequestBean> {
        override fun createFromParcel(parcel: Parcel): ForecastRequestBean {
            return ForecastRequestBean(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<ForecastRequestBean?> {
            return arrayOfNulls(size)
        }
    }

}
