package com.lannenex.hydrometeorological.base.livedata;

import androidx.lifecycle.LiveData;

/**
 * A LiveData that drops null values unless it was built to allow them.
 */
public class LiveDataPro<T> extends LiveData<T> {

    protected boolean isAllowNullValue;

    @Override
    protected void setValue(T value) {
        if (value != null || isAllowNullValue) {
            super.setValue(value);
        }
    }
}
