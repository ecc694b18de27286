/*
 * Overrides setValue and postValue as public methods that defer to LiveDataPro, and provides a
 * Builder that copies a null-allowance flag into each new instance it creates.
 */
package com.lannenex.hydrometeorological.sdk.livedata;

public class MutableLiveDataPro<T> extends LiveDataPro<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    public static class Builder<T> {
        private boolean isAllowNullValue;

        public Builder<T> setAllowNullValue(boolean allowNullValue) {
            this.isAllowNullValue = allowNullValue;
            return this;
        }

        public MutableLiveDataPro<T> create() {
            MutableLiveDataPro<T> mutableLiveDataPro = new MutableLiveDataPro<>();
            // The flag stays false unless setAllowNullValue(true) was called before create.
            mutableLiveDataPro.isAllowNullValue = isAllowNullValue;
            return mutableLiveDataPro;
        }
    }
}
