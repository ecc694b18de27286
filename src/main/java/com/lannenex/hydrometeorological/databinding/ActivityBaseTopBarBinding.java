/*
 * Binds the activity_base_top_bar layout, whose root LinearLayoutCompat is also exposed as
 * rootLayout, alongside a FrameLayout container and a TitleBar. inflate passes the inflated root
 * to bind, which looks up the two child IDs in order and throws naming the first missing one.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityBaseTopBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final FrameLayout frameLayoutContainer;

    /**
     * Always the same object as rootView; bind fills both from the one cast.
     */
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final TitleBar titleBarView;
    private ActivityBaseTopBarBinding(@NonNull LinearLayoutCompat rootView,
             @NonNull FrameLayout frameLayoutContainer,
             @NonNull LinearLayoutCompat rootLayout, @NonNull TitleBar titleBarView) {
        this.rootView = rootView;
        this.frameLayoutContainer = frameLayoutContainer;
        this.rootLayout = rootLayout;
        this.titleBarView = titleBarView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseTopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout's own root even when a parent is supplied.
        View root = inflater.inflate(R.layout.activity_base_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseTopBarBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.frameLayoutContainer;
            FrameLayout frameLayoutContainer = rootView.findViewById(id);
            if (frameLayoutContainer == null) {
                break missingId;
            }

            // No lookup is needed for rootLayout because it is the root itself, so this step never
            // breaks out of the block; a root that is not a LinearLayoutCompat throws
            // ClassCastException here before titleBarView is searched.
            LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

            // If frameLayoutContainer was found but the title bar is absent, id holds
            // R.id.titleBarView at the break.
            id = R.id.titleBarView;
            TitleBar titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                break missingId;
            }

            return new ActivityBaseTopBarBinding((LinearLayoutCompat) rootView,
                    frameLayoutContainer, rootLayout, titleBarView);
        }
        // Resolves id to its full resource name, such as
        // com.lannenex.hydrometeorological:id/titleBarView, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
