/*
 * Wraps the test screen layout, whose root is a CoordinatorLayout, without exposing any child
 * views. inflate builds R.layout.activity_test and passes the root to bind. bind checks only that
 * the root is non-null and of the right class.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

import java.util.Objects;

@SuppressWarnings("all")
public final class ActivityTestBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityTestBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching happens only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestBinding bind(@NonNull View rootView) {
        // No child IDs are looked up, so a null root is the only missing-view case; it throws a
        // NullPointerException with the message rootView.
        Objects.requireNonNull(rootView, "rootView");
        // A root of another class throws ClassCastException here.
        CoordinatorLayout view = (CoordinatorLayout) rootView;
        return new ActivityTestBinding(view);
    }
}
