/*
 * Holds typed references to six image views and six text views of the comprehensive image footer
 * layout. inflate inflates the layout and passes its root to bind. bind finds all twelve children
 * by id in a fixed order and hands them to the private constructor. If any child is absent, no
 * instance is built and the exception names the first absent id.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class LayoutComprehensiveImageFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iv1;

    /**
     * iv11 is bound from R.id.iv1_1. Field names drop the underscores of the ids, so iv_1 becomes
     * iv1 and iv1_1 becomes iv11.
     */
    @NonNull
    public final AppCompatImageView iv11;

    @NonNull
    public final AppCompatImageView iv2;

    @NonNull
    public final AppCompatImageView iv21;

    @NonNull
    public final AppCompatImageView iv3;

    @NonNull
    public final AppCompatImageView iv31;

    @NonNull
    public final AppCompatTextView tv1;

    /**
     * Likewise tv11 comes from R.id.tv1_1, while tv1 comes from R.id.tv1.
     */
    @NonNull
    public final AppCompatTextView tv11;

    @NonNull
    public final AppCompatTextView tv2;

    @NonNull
    public final AppCompatTextView tv21;

    @NonNull
    public final AppCompatTextView tv3;

    @NonNull
    public final AppCompatTextView tv31;

    /**
     * Private: instances come only from bind, which passes the twelve views in the same order as
     * the fields.
     */
    private LayoutComprehensiveImageFooterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv11,
            @NonNull AppCompatImageView iv2, @NonNull AppCompatImageView iv21,
            @NonNull AppCompatImageView iv3, @NonNull AppCompatImageView iv31,
            @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv11,
            @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv21,
            @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tv31) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv11 = iv11;
        this.iv2 = iv2;
        this.iv21 = iv21;
        this.iv3 = iv3;
        this.iv31 = iv31;
        this.tv1 = tv1;
        this.tv11 = tv11;
        this.tv2 = tv2;
        this.tv21 = tv21;
        this.tv3 = tv3;
        this.tv31 = tv31;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutComprehensiveImageFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutComprehensiveImageFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the footer's root, not the
        // parent. The parent still supplies layout params, and attaching is done by addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_comprehensive_image_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutComprehensiveImageFooterBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookups run over the image views first, then the text views. If both iv_2 and tv3 are
        // missing, the message names iv_2 because it is checked earlier.
        missingId: {
            id = R.id.iv_1;
            AppCompatImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv1_1;
            AppCompatImageView iv11 = rootView.findViewById(id);
            if (iv11 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            AppCompatImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv2_1;
            AppCompatImageView iv21 = rootView.findViewById(id);
            if (iv21 == null) {
                break missingId;
            }

            id = R.id.iv_3;
            AppCompatImageView iv3 = rootView.findViewById(id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv3_1;
            AppCompatImageView iv31 = rootView.findViewById(id);
            if (iv31 == null) {
                break missingId;
            }

            // findViewById's result is cast to the declared type on assignment, so a view with
            // this id but of another class throws ClassCastException rather than breaking out.
            id = R.id.tv1;
            AppCompatTextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv1_1;
            AppCompatTextView tv11 = rootView.findViewById(id);
            if (tv11 == null) {
                break missingId;
            }

            id = R.id.tv2;
            AppCompatTextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv2_1;
            AppCompatTextView tv21 = rootView.findViewById(id);
            if (tv21 == null) {
                break missingId;
            }

            id = R.id.tv3;
            AppCompatTextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv3_1;
            AppCompatTextView tv31 = rootView.findViewById(id);
            if (tv31 == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; otherwise this cast throws
            // ClassCastException after all twelve lookups have succeeded.
            return new LayoutComprehensiveImageFooterBinding((ConstraintLayout) rootView, iv1, iv11,
                    iv2, iv21, iv3, iv31, tv1, tv11, tv2, tv21, tv3, tv31);
        }
        // id holds the last value assigned, which is the id whose lookup returned null.
        // getResourceName turns it into the package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
