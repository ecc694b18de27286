/*
 * Wraps the user management screen layout, whose root is a ConstraintLayout, without exposing any
 * child views. inflate builds R.layout.activity_user_manage and passes the root to bind. bind
 * checks only that the root is non-null and is a ConstraintLayout.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

import java.util.Objects;

@SuppressWarnings("all")
public final class ActivityUserManageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityUserManageBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attaching is controlled by the flag below.
        View root = inflater.inflate(R.layout.activity_user_manage, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserManageBinding bind(@NonNull View rootView) {
        // With no child lookups, the only failure modes are a null root, reported with the message
        // rootView, and the cast below.
        Objects.requireNonNull(rootView, "rootView");
        // A root of any class other than ConstraintLayout throws ClassCastException.
        ConstraintLayout view = (ConstraintLayout) rootView;
        return new ActivityUserManageBinding(view);
    }
}
