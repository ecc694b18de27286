/*
 * Binds the activity_benefit layout, a ConstraintLayout holding a RecyclerView and a
 * SmartRefreshLayout, to typed fields. inflate creates the tree without attaching, optionally adds
 * it to a parent, and calls bind, which finds both IDs in order and throws on the first missing
 * one.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBenefitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvBenefit;

    @NonNull
    public final SmartRefreshLayout srlBenefit;
    /**
     * Called only from bind, once both lookups have returned views.
     */
    private ActivityBenefitBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvBenefit, @NonNull SmartRefreshLayout srlBenefit) {
        this.rootView = rootView;
        this.rvBenefit = rvBenefit;
        this.srlBenefit = srlBenefit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBenefitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent with a null parent makes the addView below throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_benefit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBenefitBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Checked first: if rv_benefit is absent, the exception names it even when srl_benefit
            // is missing too.
            id = R.id.rv_benefit;
            RecyclerView rvBenefit = rootView.findViewById(id);
            if (rvBenefit == null) {
                break missingId;
            }

            id = R.id.srl_benefit;
            SmartRefreshLayout srlBenefit = rootView.findViewById(id);
            if (srlBenefit == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityBenefitBinding((ConstraintLayout) rootView, rvBenefit, srlBenefit);
        }
        // The message names the resource, for example com.lannenex.hydrometeorological:id/srl_benefit.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing-view path ends here, so a returned binding always has both views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
