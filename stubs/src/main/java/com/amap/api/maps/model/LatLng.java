// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): geographic coordinate value.
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLng implements Parcelable, Cloneable {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) { this(latitude, longitude, true); }

    public LatLng(double latitude, double longitude, boolean isCheck) {
        if (isCheck) {
            longitude = (-180.0 <= longitude && longitude < 180.0) ? longitude : ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
            latitude = Math.max(-90.0, Math.min(90.0, latitude));
        }
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override public LatLng clone() { return new LatLng(latitude, longitude, false); }
    @Override public boolean equals(Object o) {
        if (!(o instanceof LatLng)) return false;
        LatLng l = (LatLng) o;
        return Double.compare(latitude, l.latitude) == 0 && Double.compare(longitude, l.longitude) == 0;
    }
    @Override public int hashCode() { return Double.hashCode(latitude) * 31 + Double.hashCode(longitude); }
    @Override public String toString() { return "lat/lng: (" + latitude + "," + longitude + ")"; }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeDouble(latitude); dest.writeDouble(longitude); }
    public static final Creator<LatLng> CREATOR = new Creator<LatLng>() {
        @Override public LatLng createFromParcel(Parcel in) { return new LatLng(in.readDouble(), in.readDouble(), false); }
        @Override public LatLng[] newArray(int size) { return new LatLng[size]; }
    };
}
