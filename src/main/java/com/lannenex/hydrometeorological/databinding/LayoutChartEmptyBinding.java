/*
 * Wraps the empty-chart layout, exposing only its root ConstraintLayout through getRoot. inflate
 * inflates the layout and passes the root to bind, which builds the instance without looking up
 * any children.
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

public final class LayoutChartEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutChartEmptyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChartEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value; attaching happens below
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_chart_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChartEmptyBinding bind(@NonNull View rootView) {
        // The check runs at runtime despite the annotation, so a null root fails with the message
        // rootView before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutChartEmptyBinding((ConstraintLayout) rootView);
    }
}
