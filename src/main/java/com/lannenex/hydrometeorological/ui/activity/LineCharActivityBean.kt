/*
 * Carries chart entries, a float-to-label map and a property string between activities as a
 * hand-written Parcelable. writeToParcel and CREATOR must use the same field order: the entry
 * count and then the entries, the map size and then the key/value pairs, and finally
 * propertyValue.
 */
package com.lannenex.hydrometeorological.ui.activity

import android.os.Parcel
import android.os.Parcelable
import com.github.mikephil.charting.data.Entry
import java.util.ArrayList
import java.util.HashMap

data class LineCharActivityBean(
    val charList: ArrayList<Entry>,
    val map: HashMap<Float, String>,
    val propertyValue: String
): Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LineCharActivityBean> {
            override fun createFromParcel(parcel: Parcel): LineCharActivityBean {
                val charListSize = parcel.readInt()
                val charList = ArrayList<Entry>(charListSize)
                repeat(charListSize) {
                    // Entry is loaded with this bean's class loader. The !! throws if a null entry
                    // was written.
                    charList.add(parcel.readParcelable(LineCharActivityBean::class.java.classLoader)!!)
                }
                val mapSize = parcel.readInt()
                val map = HashMap<Float, String>(mapSize)
                repeat(mapSize) {
                    val key = parcel.readFloat()
                    val value = parcel.readString()
                    // A null value read back throws here. The map is rebuilt as a HashMap, so the
                    // original pair order does not matter.
                    map[key] = value!!
                }
                val propertyValue = parcel.readString()
                return LineCharActivityBean(charList, map, propertyValue!!)
            }

            override fun newArray(size: Int): Array<LineCharActivityBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(charList.size)
        charList.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(map.size)
        // Each pair is written as a float and then a string, so a two-entry map writes 2, key1,
        // value1, key2, value2.
        map.forEach { (key, value) ->
            parcel.writeFloat(key)
            parcel.writeString(value)
        }
        parcel.writeString(propertyValue)
    }

}
