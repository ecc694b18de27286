/*
 * Gives typed access to the typhoon legend screen, a RecyclerView inside a ConstraintLayout root.
 * inflate builds R.layout.activity_typhoon_legend and hands the root to bind. bind finds the list
 * and wraps it with the root, or throws a NullPointerException naming the list's ID when it is
 * missing.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

@SuppressWarnings("all")
public final class ActivityTyphoonLegendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filling the legend list with an adapter is up to the code that holds this binding.
     */
    @NonNull
    public final RecyclerView rvTyphoonLegendList;

    private ActivityTyphoonLegendBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvTyphoonLegendList) {
        this.rootView = rootView;
        this.rvTyphoonLegendList = rvTyphoonLegendList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTyphoonLegendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTyphoonLegendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater make matching layout params, while the view is
        // attached only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_typhoon_legend, parent, false);
        // parent must be non-null when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTyphoonLegendBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and reaches the error path with id still set
        // to rv_typhoon_legend_list.
        missingId: {
            id = R.id.rv_typhoon_legend_list;
            // The result is cast to RecyclerView, so a view of another class under this ID throws
            // ClassCastException.
            RecyclerView rvTyphoonLegendList = rootView.findViewById(id);
            if (rvTyphoonLegendList == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast.
            return new ActivityTyphoonLegendBinding((ConstraintLayout) rootView,
                    rvTyphoonLegendList);
        }
        // Turns the integer into a readable resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
