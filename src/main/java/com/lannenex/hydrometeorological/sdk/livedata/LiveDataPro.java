package com.lannenex.hydrometeorological.sdk.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * A LiveData that drops null values unless it was built to allow them, and hands an observer only
 * the values set after it subscribed: a result (a submit, an audit, a loading message) reaches the
 * screens watching when it comes, never a screen opened later. getValue() still reads the last one.
 */
public class LiveDataPro<T> extends LiveData<T> {

    protected boolean isAllowNullValue;

    /** How many values have been set. */
    private int version;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new FromNow(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(new FromNow(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        super.removeObserver(observer instanceof LiveDataPro.FromNow ? observer : new FromNow(observer));
    }

    @Override
    protected void setValue(T value) {
        if (value != null || isAllowNullValue) {
            version++;
            super.setValue(value);
        }
    }

    /** Passes on the values set after it was made; equal to any other wrapper of the same observer. */
    private class FromNow implements Observer<T> {
        private final Observer<? super T> observer;
        private final int since = version;

        FromNow(Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(T value) {
            if (version > since) observer.onChanged(value);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof LiveDataPro.FromNow && ((LiveDataPro<?>.FromNow) o).observer.equals(observer);
        }

        @Override
        public int hashCode() {
            return observer.hashCode();
        }
    }
}
