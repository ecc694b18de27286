/*
 * Binds the grained guide layout: one check box, two image views and three text views under a
 * ConstraintLayout root. inflate inflates the layout and passes its root to bind. bind resolves
 * the six children by id in order and only then calls the private constructor; the first missing
 * id aborts with a NullPointerException naming it.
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

public final class LayoutCustomGuideViewGrainedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.cb_dialogx_grained_slide_left_tip. Field names follow the ids with
     * underscores removed and each following word capitalized.
     */
    @NonNull
    public final AppCompatCheckBox cbDialogxGrainedSlideLeftTip;

    @NonNull
    public final AppCompatImageView ivDialogxGrainedSlideLeft;

    @NonNull
    public final AppCompatImageView ivDialogxGrainedSlideTop;

    @NonNull
    public final AppCompatTextView tvDialogxGrainedSlideCenterTop;

    /**
     * Bound from R.id.tv_dialogx_grained_slide_left_1; the trailing _1 becomes the digit 1 in the
     * field name.
     */
    @NonNull
    public final AppCompatTextView tvDialogxGrainedSlideLeft1;

    @NonNull
    public final AppCompatTextView tvDialogxGrainedSlideLeftBtn;

    /**
     * Private, so instances come only from bind, which passes the six views in the order they are
     * declared.
     */
    private LayoutCustomGuideViewGrainedBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox cbDialogxGrainedSlideLeftTip,
            @NonNull AppCompatImageView ivDialogxGrainedSlideLeft,
            @NonNull AppCompatImageView ivDialogxGrainedSlideTop,
            @NonNull AppCompatTextView tvDialogxGrainedSlideCenterTop,
            @NonNull AppCompatTextView tvDialogxGrainedSlideLeft1,
            @NonNull AppCompatTextView tvDialogxGrainedSlideLeftBtn) {
        this.rootView = rootView;
        this.cbDialogxGrainedSlideLeftTip = cbDialogxGrainedSlideLeftTip;
        this.ivDialogxGrainedSlideLeft = ivDialogxGrainedSlideLeft;
        this.ivDialogxGrainedSlideTop = ivDialogxGrainedSlideTop;
        this.tvDialogxGrainedSlideCenterTop = tvDialogxGrainedSlideCenterTop;
        this.tvDialogxGrainedSlideLeft1 = tvDialogxGrainedSlideLeft1;
        this.tvDialogxGrainedSlideLeftBtn = tvDialogxGrainedSlideLeftBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomGuideViewGrainedBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no container layout params and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomGuideViewGrainedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the inflated root rather than the parent,
        // and that root is what bind needs. The parent is still used for layout params.
        View root = inflater.inflate(R.layout.layout_custom_guide_view_grained, parent, false);
        // Attaching is done here instead of by the inflater; it dereferences parent, so
        // attachToParent true with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomGuideViewGrainedBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // id is overwritten before every lookup, so on a break it names the child that failed. If
        // only the text view tv_dialogx_grained_slide_center_top is absent, that id is reported
        // after three successful lookups.
        missingId: {
            id = R.id.cb_dialogx_grained_slide_left_tip;
            AppCompatCheckBox cbDialogxGrainedSlideLeftTip = rootView.findViewById(id);
            if (cbDialogxGrainedSlideLeftTip == null) {
                break missingId;
            }

            id = R.id.iv_dialogx_grained_slide_left;
            AppCompatImageView ivDialogxGrainedSlideLeft = rootView.findViewById(id);
            if (ivDialogxGrainedSlideLeft == null) {
                break missingId;
            }

            id = R.id.iv_dialogx_grained_slide_top;
            AppCompatImageView ivDialogxGrainedSlideTop = rootView.findViewById(id);
            if (ivDialogxGrainedSlideTop == null) {
                break missingId;
            }

            id = R.id.tv_dialogx_grained_slide_center_top;
            AppCompatTextView tvDialogxGrainedSlideCenterTop = rootView.findViewById(id);
            if (tvDialogxGrainedSlideCenterTop == null) {
                break missingId;
            }

            id = R.id.tv_dialogx_grained_slide_left_1;
            AppCompatTextView tvDialogxGrainedSlideLeft1 = rootView.findViewById(id);
            if (tvDialogxGrainedSlideLeft1 == null) {
                break missingId;
            }

            id = R.id.tv_dialogx_grained_slide_left_btn;
            AppCompatTextView tvDialogxGrainedSlideLeftBtn = rootView.findViewById(id);
            if (tvDialogxGrainedSlideLeftBtn == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast requires the root to be a
            // ConstraintLayout, otherwise it throws ClassCastException.
            return new LayoutCustomGuideViewGrainedBinding((ConstraintLayout) rootView,
                    cbDialogxGrainedSlideLeftTip, ivDialogxGrainedSlideLeft,
                    ivDialogxGrainedSlideTop, tvDialogxGrainedSlideCenterTop,
                    tvDialogxGrainedSlideLeft1, tvDialogxGrainedSlideLeftBtn);
        }
        // getResourceName converts the failing id into its package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
