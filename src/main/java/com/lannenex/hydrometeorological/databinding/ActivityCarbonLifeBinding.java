/*
 * Binds the activity_carbon_life layout, a ConstraintLayout whose one required child is a
 * FragmentContainerView. inflate builds the tree and passes its root to bind, which either wraps
 * root and container or throws naming the missing ID.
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

public final class ActivityCarbonLifeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView flCarbonLife;
    /**
     * Only bind constructs instances, after the container lookup succeeded.
     */
    private ActivityCarbonLifeBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView flCarbonLife) {
        this.rootView = rootView;
        this.flCarbonLife = flCarbonLife;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarbonLifeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarbonLifeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps bind working on the layout root; a true attach flag needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_carbon_life, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarbonLifeBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // The one required view, so a null here is the only way to reach the exception below.
            id = R.id.fl_carbon_life;
            FragmentContainerView flCarbonLife = rootView.findViewById(id);
            if (flCarbonLife == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityCarbonLifeBinding((ConstraintLayout) rootView, flCarbonLife);
        }
        // The message gives the resource name, for example
        // com.lannenex.hydrometeorological:id/fl_carbon_life.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
