/*
 * Binds the analysis main guide layout: a check box, eight image views and one text view under a
 * ConstraintLayout root. Both inflate overloads funnel into bind. bind looks up the ten children
 * in declaration order and either returns a fully populated instance or throws naming the first id
 * it could not find. Fields are public and final, so callers read the views directly and cannot
 * replace them.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class LayoutCustomGuideViewAnalysisMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.cb_custom_guide_view_analysis_main_left_tip. Its AppCompatCheckBox type lets
     * callers use the checked state without a cast.
     */
    @NonNull
    public final AppCompatCheckBox cbCustomGuideViewAnalysisMainLeftTip;

    @NonNull
    public final AppCompatImageView ivCustomGuideViewAnalysisMainAddProject;

    /**
     * The four arrow fields map ids ending in arrow_1 to arrow_4 onto the names Arrow1 to Arrow4,
     * dropping the underscore before the digit.
     */
    @NonNull
    public final AppCompatImageView ivCustomGuideViewAnalysisMainArrow1;

    @NonNull
    public final AppCompatImageView ivCustomGuideViewAnalysisMainArrow2;

    @NonNull
    public final AppCompatImageView ivCustomGuideViewAnalysisMainArrow3;

    @NonNull
    public final AppCompatImageView ivCustomGuideViewAnalysisMainArrow4;

    @NonNull
    public final AppCompatImageView ivCustomGuideViewAnalysisMainLayer;

    @NonNull
    public final AppCompatImageView ivCustomGuideViewAnalysisMainLegend;

    @NonNull
    public final AppCompatImageView ivCustomGuideViewAnalysisMainSearch;

    /**
     * The only text view in this binding, bound from
     * R.id.tv_custom_guide_view_analysis_main_left_btn.
     */
    @NonNull
    public final AppCompatTextView tvCustomGuideViewAnalysisMainLeftBtn;

    /**
     * Private, so a binding exists only after bind has found all ten views. The argument order
     * matches the field order and the lookup order in bind.
     */
    private LayoutCustomGuideViewAnalysisMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox cbCustomGuideViewAnalysisMainLeftTip,
            @NonNull AppCompatImageView ivCustomGuideViewAnalysisMainAddProject,
            @NonNull AppCompatImageView ivCustomGuideViewAnalysisMainArrow1,
            @NonNull AppCompatImageView ivCustomGuideViewAnalysisMainArrow2,
            @NonNull AppCompatImageView ivCustomGuideViewAnalysisMainArrow3,
            @NonNull AppCompatImageView ivCustomGuideViewAnalysisMainArrow4,
            @NonNull AppCompatImageView ivCustomGuideViewAnalysisMainLayer,
            @NonNull AppCompatImageView ivCustomGuideViewAnalysisMainLegend,
            @NonNull AppCompatImageView ivCustomGuideViewAnalysisMainSearch,
            @NonNull AppCompatTextView tvCustomGuideViewAnalysisMainLeftBtn) {
        this.rootView = rootView;
        this.cbCustomGuideViewAnalysisMainLeftTip = cbCustomGuideViewAnalysisMainLeftTip;
        this.ivCustomGuideViewAnalysisMainAddProject = ivCustomGuideViewAnalysisMainAddProject;
        this.ivCustomGuideViewAnalysisMainArrow1 = ivCustomGuideViewAnalysisMainArrow1;
        this.ivCustomGuideViewAnalysisMainArrow2 = ivCustomGuideViewAnalysisMainArrow2;
        this.ivCustomGuideViewAnalysisMainArrow3 = ivCustomGuideViewAnalysisMainArrow3;
        this.ivCustomGuideViewAnalysisMainArrow4 = ivCustomGuideViewAnalysisMainArrow4;
        this.ivCustomGuideViewAnalysisMainLayer = ivCustomGuideViewAnalysisMainLayer;
        this.ivCustomGuideViewAnalysisMainLegend = ivCustomGuideViewAnalysisMainLegend;
        this.ivCustomGuideViewAnalysisMainSearch = ivCustomGuideViewAnalysisMainSearch;
        this.tvCustomGuideViewAnalysisMainLeftBtn = tvCustomGuideViewAnalysisMainLeftBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomGuideViewAnalysisMainBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passing a null parent skips layout params from any container, and the returned root is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomGuideViewAnalysisMainBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's own root rather than the
        // parent. Attachment is done separately below.
        View root = inflater.inflate(R.layout.layout_custom_guide_view_analysis_main, parent,
                false);
        if (attachToParent) {
            // Runs only when attachToParent is true and dereferences parent, so a null parent with
            // attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomGuideViewAnalysisMainBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The check box is looked up first and the text view last. If both the check box and the
        // search image are missing, the message names cb_custom_guide_view_analysis_main_left_tip.
        missingId: {
            id = R.id.cb_custom_guide_view_analysis_main_left_tip;
            // The assignment casts findViewById's result to AppCompatCheckBox. A view with this id
            // of another class throws ClassCastException rather than reaching the null check.
            AppCompatCheckBox cbCustomGuideViewAnalysisMainLeftTip = rootView.findViewById(id);
            if (cbCustomGuideViewAnalysisMainLeftTip == null) {
                break missingId;
            }

            id = R.id.iv_custom_guide_view_analysis_main_add_project;
            AppCompatImageView ivCustomGuideViewAnalysisMainAddProject = rootView.findViewById(id);
            if (ivCustomGuideViewAnalysisMainAddProject == null) {
                break missingId;
            }

            id = R.id.iv_custom_guide_view_analysis_main_arrow_1;
            AppCompatImageView ivCustomGuideViewAnalysisMainArrow1 = rootView.findViewById(id);
            if (ivCustomGuideViewAnalysisMainArrow1 == null) {
                break missingId;
            }

            id = R.id.iv_custom_guide_view_analysis_main_arrow_2;
            AppCompatImageView ivCustomGuideViewAnalysisMainArrow2 = rootView.findViewById(id);
            if (ivCustomGuideViewAnalysisMainArrow2 == null) {
                break missingId;
            }

            id = R.id.iv_custom_guide_view_analysis_main_arrow_3;
            AppCompatImageView ivCustomGuideViewAnalysisMainArrow3 = rootView.findViewById(id);
            if (ivCustomGuideViewAnalysisMainArrow3 == null) {
                break missingId;
            }

            id = R.id.iv_custom_guide_view_analysis_main_arrow_4;
            AppCompatImageView ivCustomGuideViewAnalysisMainArrow4 = rootView.findViewById(id);
            if (ivCustomGuideViewAnalysisMainArrow4 == null) {
                break missingId;
            }

            id = R.id.iv_custom_guide_view_analysis_main_layer;
            AppCompatImageView ivCustomGuideViewAnalysisMainLayer = rootView.findViewById(id);
            if (ivCustomGuideViewAnalysisMainLayer == null) {
                break missingId;
            }

            id = R.id.iv_custom_guide_view_analysis_main_legend;
            AppCompatImageView ivCustomGuideViewAnalysisMainLegend = rootView.findViewById(id);
            if (ivCustomGuideViewAnalysisMainLegend == null) {
                break missingId;
            }

            id = R.id.iv_custom_guide_view_analysis_main_search;
            AppCompatImageView ivCustomGuideViewAnalysisMainSearch = rootView.findViewById(id);
            if (ivCustomGuideViewAnalysisMainSearch == null) {
                break missingId;
            }

            id = R.id.tv_custom_guide_view_analysis_main_left_btn;
            AppCompatTextView tvCustomGuideViewAnalysisMainLeftBtn = rootView.findViewById(id);
            if (tvCustomGuideViewAnalysisMainLeftBtn == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view. The cast then requires the root
            // itself to be a ConstraintLayout, or it throws ClassCastException.
            return new LayoutCustomGuideViewAnalysisMainBinding((ConstraintLayout) rootView,
                    cbCustomGuideViewAnalysisMainLeftTip, ivCustomGuideViewAnalysisMainAddProject,
                    ivCustomGuideViewAnalysisMainArrow1, ivCustomGuideViewAnalysisMainArrow2,
                    ivCustomGuideViewAnalysisMainArrow3, ivCustomGuideViewAnalysisMainArrow4,
                    ivCustomGuideViewAnalysisMainLayer, ivCustomGuideViewAnalysisMainLegend,
                    ivCustomGuideViewAnalysisMainSearch, tvCustomGuideViewAnalysisMainLeftBtn);
        }
        // id still holds the value set just before the failed lookup. getResourceName turns it
        // into its package:type/name form, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
