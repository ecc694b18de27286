/*
 * Binds the activity_assessment_option layout, whose one required child is a RecyclerView. inflate
 * builds the tree and hands its root to bind, which looks up that single ID and either wraps root
 * and list or throws.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class ActivityAssessmentOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvAssessmentOptionMain;
    /**
     * Only bind calls this, after the list lookup returned non-null.
     */
    private ActivityAssessmentOptionBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvAssessmentOptionMain) {
        this.rootView = rootView;
        this.rvAssessmentOptionMain = rvAssessmentOptionMain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAssessmentOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false only lends it to layout params; passing true with
     * a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ActivityAssessmentOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_assessment_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAssessmentOptionBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // This is the only required view, so the block can exit early only from this check;
            // the layout ID uses underscores while the field uses camel case.
            id = R.id.rv_assessment_option_main;
            RecyclerView rvAssessmentOptionMain = rootView.findViewById(id);
            if (rvAssessmentOptionMain == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a layout with a different root type throws
            // ClassCastException here.
            return new ActivityAssessmentOptionBinding((LinearLayout) rootView,
                    rvAssessmentOptionMain);
        }
        // For this view the message reads
        // com.lannenex.hydrometeorological:id/rv_assessment_option_main.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
