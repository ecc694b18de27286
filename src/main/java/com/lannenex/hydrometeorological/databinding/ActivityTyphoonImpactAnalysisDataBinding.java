/*
 * Gives typed access to the analysis data screen, a ViewPager2 inside a ConstraintLayout root.
 * inflate builds R.layout.activity_typhoon_impact_analysis_data and passes the root to bind. bind
 * finds the pager and wraps it, or throws a NullPointerException naming its ID if it is absent.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lannenex.hydrometeorological.R;

@SuppressWarnings("all")
public final class ActivityTyphoonImpactAnalysisDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The pager is exposed as is; setting its adapter and pages is left to the holder of this
     * binding.
     */
    @NonNull
    public final ViewPager2 vp2ActivityAnalysisDataViewpage;

    private ActivityTyphoonImpactAnalysisDataBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 vp2ActivityAnalysisDataViewpage) {
        this.rootView = rootView;
        this.vp2ActivityAnalysisDataViewpage = vp2ActivityAnalysisDataViewpage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTyphoonImpactAnalysisDataBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTyphoonImpactAnalysisDataBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; the view is added to it just below, and only when
        // requested.
        View root = inflater.inflate(R.layout.activity_typhoon_impact_analysis_data, parent, false);
        // A true flag requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTyphoonImpactAnalysisDataBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before the lookup so the error path after this block can name the view.
        missingId: {
            id = R.id.vp2_activity__analysis_data_viewpage;
            // The found view is cast to ViewPager2; another class under this ID throws
            // ClassCastException.
            ViewPager2 vp2ActivityAnalysisDataViewpage = rootView.findViewById(id);
            if (vp2ActivityAnalysisDataViewpage == null) {
                break missingId;
            }

            // Succeeds only when the layout's root is a ConstraintLayout.
            return new ActivityTyphoonImpactAnalysisDataBinding(
                    (ConstraintLayout) rootView, vp2ActivityAnalysisDataViewpage);
        }
        // Resolves the integer ID to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
