/*
 * A LiveDataPro whose setValue and postValue are public overrides that only forward to the parent;
 * its Builder copies a null-allowing flag onto each instance it creates.
 */
package com.lannenex.hydrometeorological.base.livedata;

public class MutableLiveDataPro<T> extends LiveDataPro<T> {

    public static class Builder<T> {

        private boolean isAllowNullValue;

        public Builder<T> setAllowNullValue(boolean value){
            this.isAllowNullValue = value;
            return this;
        }

        public MutableLiveDataPro<T> create(){
            MutableLiveDataPro<T> liveData = new MutableLiveDataPro<>();
            // Sets the inherited flag on the new object; each create call yields a fresh, separate
            // instance.
            liveData.isAllowNullValue = isAllowNullValue;
            return liveData;
        }
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
