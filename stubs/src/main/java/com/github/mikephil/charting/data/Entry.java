// Stand-in for MPAndroidChart (com.github.mikephil.charting): one (x, y) point of a data set; Parcelable for intents.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

public class Entry extends BaseEntry implements Parcelable {
    private float x = 0f;

    public Entry() {
    }

    public Entry(float x, float y) {
        super(y);
        this.x = x;
    }

    public Entry(float x, float y, Object data) {
        super(y, data);
        this.x = x;
    }

    public Entry(float x, float y, Drawable icon) {
        super(y, icon);
        this.x = x;
    }

    public Entry(float x, float y, Drawable icon, Object data) {
        super(y, icon, data);
        this.x = x;
    }

    public float getX() { return x; }
    public void setX(float x) { this.x = x; }

    public Entry copy() {
        return new Entry(x, getY(), getIcon(), getData());
    }

    public boolean equalTo(Entry e) {
        if (e == null) return false;
        if (e.getData() != getData()) return false;
        return Math.abs(e.x - x) <= 0.00001f && Math.abs(e.getY() - getY()) <= 0.00001f;
    }

    /** Writes x, y and the data object when it is Parcelable (other data is not carried). */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Non-Parcelable data is dropped without error in this stub, while MPAndroidChart's Entry
        // throws a ParcelFormatException when its data is non-null and not Parcelable.
        dest.writeFloat(x);
        dest.writeFloat(getY());
        Object data = getData();
        dest.writeInt(data instanceof Parcelable ? 1 : 0);
        if (data instanceof Parcelable) dest.writeParcelable((Parcelable) data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Entry> CREATOR = new Parcelable.Creator<Entry>() {
        @Override
        public Entry createFromParcel(Parcel in) {
            Entry e = new Entry(in.readFloat(), in.readFloat());
            if (in.readInt() == 1) e.setData(in.readParcelable(Entry.class.getClassLoader()));
            return e;
        }

        @Override
        public Entry[] newArray(int size) {
            return new Entry[size];
        }
    };

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + getY();
    }
}
