/*
 * Gives typed access to the typhoon impact analysis screen, which has one FragmentContainerView
 * inside a ConstraintLayout root. inflate builds R.layout.activity_typhoon_impact_analysis and
 * passes the root to bind. bind looks up the container and either wraps it with the root or throws
 * a NullPointerException naming the missing ID.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

@SuppressWarnings("all")
public final class ActivityTyphoonImpactAnalysisBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the container is exposed; which fragment it shows is decided outside this class.
     */
    @NonNull
    public final FragmentContainerView fragmentMainToMap;

    private ActivityTyphoonImpactAnalysisBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView fragmentMainToMap) {
        this.rootView = rootView;
        this.fragmentMainToMap = fragmentMainToMap;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTyphoonImpactAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTyphoonImpactAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only; attaching waits for the flag check below,
        // which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.activity_typhoon_impact_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTyphoonImpactAnalysisBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, breaking out of this block always reports fragment_main_to_map.
        missingId: {
            id = R.id.fragment_main_to_map;
            FragmentContainerView fragmentMainToMap = rootView.findViewById(id);
            if (fragmentMainToMap == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivityTyphoonImpactAnalysisBinding((ConstraintLayout) rootView,
                    fragmentMainToMap);
        }
        // The exception carries the resource name, not the raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
