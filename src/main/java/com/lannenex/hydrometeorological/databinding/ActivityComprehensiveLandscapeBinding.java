/*
 * Holds typed references to the views of the activity_comprehensive_landscape layout, which has
 * separate title views next to the evaluate, level and score text. Either inflate overload
 * inflates the layout, optionally attaches it to a parent, and hands the root to bind. bind
 * resolves thirteen required ids in a fixed order and stops at the first one with no view,
 * throwing a NullPointerException that names it. An instance therefore exists only when every
 * field refers to a found view, and the root must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Every public field is final and set once by the private constructor, so a binding never changes
 * which views it refers to; a newly inflated layout needs a new binding.
 */
@SuppressWarnings("unused")
public final class ActivityComprehensiveLandscapeBinding implements ViewBinding {
    /**
     * Root passed to bind, exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so toggling
     * this one field shows or hides those views together; which views it references is set in the
     * layout, not here.
     */
    @NonNull
    public final Group gComprehensiveGroup;

    /**
     * H1.
     */
    @NonNull
    public final Guideline glComprehensiveH1;

    /**
     * V1.
     */
    @NonNull
    public final Guideline glComprehensiveV1;

    /**
     * 图片.
     */
    @NonNull
    public final AppCompatImageView ivComprehensiveImg;

    /**
     * 具体描述.
     */
    @NonNull
    public final AppCompatTextView tvComprehensiveEvaluate;

    /**
     * 评估标题.
     */
    @NonNull
    public final AppCompatTextView tvComprehensiveEvaluateTitle;

    /**
     * 等级.
     */
    @NonNull
    public final AppCompatTextView tvComprehensiveLevel;

    /**
     * 等级标题.
     */
    @NonNull
    public final AppCompatTextView tvComprehensiveLevelTitle;

    /**
     * 暂无数据.
     */
    @NonNull
    public final AppCompatTextView tvComprehensiveNoData;

    /**
     * 评分.
     */
    @NonNull
    public final AppCompatTextView tvComprehensiveScore;

    /**
     * 评分标题.
     */
    @NonNull
    public final AppCompatTextView tvComprehensiveScoreTitle;

    /**
     * 综合评估.
     */
    @NonNull
    public final AppCompatTextView tvComprehensiveTitle;

    /**
     * 背景.
     */
    @NonNull
    public final View vComprehensiveBg;

    /**
     * Only bind calls this, after checking each argument for null.
     */
    private ActivityComprehensiveLandscapeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Group gComprehensiveGroup,
            @NonNull Guideline glComprehensiveH1,
            @NonNull Guideline glComprehensiveV1,
            @NonNull AppCompatImageView ivComprehensiveImg,
            @NonNull AppCompatTextView tvComprehensiveEvaluate,
            @NonNull AppCompatTextView tvComprehensiveEvaluateTitle,
            @NonNull AppCompatTextView tvComprehensiveLevel,
            @NonNull AppCompatTextView tvComprehensiveLevelTitle,
            @NonNull AppCompatTextView tvComprehensiveNoData,
            @NonNull AppCompatTextView tvComprehensiveScore,
            @NonNull AppCompatTextView tvComprehensiveScoreTitle,
            @NonNull AppCompatTextView tvComprehensiveTitle,
            @NonNull View vComprehensiveBg
    ) {
        this.rootView = rootView;
        this.gComprehensiveGroup = gComprehensiveGroup;
        this.glComprehensiveH1 = glComprehensiveH1;
        this.glComprehensiveV1 = glComprehensiveV1;
        this.ivComprehensiveImg = ivComprehensiveImg;
        this.tvComprehensiveEvaluate = tvComprehensiveEvaluate;
        this.tvComprehensiveEvaluateTitle = tvComprehensiveEvaluateTitle;
        this.tvComprehensiveLevel = tvComprehensiveLevel;
        this.tvComprehensiveLevelTitle = tvComprehensiveLevelTitle;
        this.tvComprehensiveNoData = tvComprehensiveNoData;
        this.tvComprehensiveScore = tvComprehensiveScore;
        this.tvComprehensiveScoreTitle = tvComprehensiveScoreTitle;
        this.tvComprehensiveTitle = tvComprehensiveTitle;
        this.vComprehensiveBg = vComprehensiveBg;
    }

    /**
     * Returns the same root object bind received, typed as ConstraintLayout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Equivalent to inflating with a null parent and no attachment, so the root receives no layout
     * parameters from a parent.
     */
    @NonNull
    public static ActivityComprehensiveLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @NonNull
    public static ActivityComprehensiveLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the inflater returns the layout's own root; the parent,
        // when given, only supplies layout parameters at this step.
        final View root = inflater.inflate(R.layout.activity_comprehensive_landscape, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it. The
        // add happens before bind, so a failed lookup leaves the root already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on any view tree containing these ids, since findViewById searches rootView and its
     * descendants and matches rootView itself.
     */
    @SuppressWarnings({"ResultOfMethodCallIgnored", "NullableProblems"})
    @NonNull
    public static ActivityComprehensiveLandscapeBinding bind(@NonNull View rootView) {

        // viewId always names the id being looked up; each break leaves it set to the failing id,
        // which the code after the block reports.
        int viewId = R.id.g_comprehensive_group;
        // Leaving this block means the view with viewId is missing
        missingId:
        {
            // The generic findViewById casts to the local's declared type at assignment, so a view
            // found with the right id but a wrong class fails with ClassCastException, not the
            // missing-view error.
            final Group gComprehensive = rootView.findViewById(viewId);
            if (gComprehensive == null) {
                break missingId;
            }

            viewId = R.id.gl_comprehensive_h1;
            final Guideline glComprehensiveH1 = rootView.findViewById(viewId);
            if (glComprehensiveH1 == null) {
                break missingId;
            }

            viewId = R.id.gl_comprehensive_v1;
            final Guideline glComprehensiveV1 = rootView.findViewById(viewId);
            if (glComprehensiveV1 == null) {
                break missingId;
            }

            viewId = R.id.iv_comprehensive_img;
            final AppCompatImageView ivComprehensiveImg = rootView.findViewById(viewId);
            if (ivComprehensiveImg == null) {
                break missingId;
            }

            viewId = R.id.tv_comprehensive_evaluate;
            final AppCompatTextView tvComprehensiveEvaluate = rootView.findViewById(viewId);
            if (tvComprehensiveEvaluate == null) {
                break missingId;
            }

            // The title views are required just like the value views; a layout lacking any of them
            // cannot be bound at all.
            viewId = R.id.tv_comprehensive_evaluate_title;
            final AppCompatTextView tvComprehensiveEvaluateTitle = rootView.findViewById(viewId);
            if (tvComprehensiveEvaluateTitle == null) {
                break missingId;
            }

            viewId = R.id.tv_comprehensive_level;
            final AppCompatTextView tvComprehensiveLevel = rootView.findViewById(viewId);
            if (tvComprehensiveLevel == null) {
                break missingId;
            }

            viewId = R.id.tv_comprehensive_level_title;
            final AppCompatTextView tvComprehensiveLevelTitle = rootView.findViewById(viewId);
            if (tvComprehensiveLevelTitle == null) {
                break missingId;
            }

            viewId = R.id.tv_comprehensive_noData;
            final AppCompatTextView tvComprehensiveNoData = rootView.findViewById(viewId);
            if (tvComprehensiveNoData == null) {
                break missingId;
            }

            viewId = R.id.tv_comprehensive_score;
            final AppCompatTextView tvComprehensiveScore = rootView.findViewById(viewId);
            if (tvComprehensiveScore == null) {
                break missingId;
            }

            viewId = R.id.tv_comprehensive_score_title;
            final AppCompatTextView tvComprehensiveScoreTitle = rootView.findViewById(viewId);
            if (tvComprehensiveScoreTitle == null) {
                break missingId;
            }

            viewId = R.id.tv_comprehensive_title;
            final AppCompatTextView tvComprehensiveTitle = rootView.findViewById(viewId);
            if (tvComprehensiveTitle == null) {
                break missingId;
            }

            viewId = R.id.v_comprehensive_bg;
            final View vComprehensiveBg = rootView.findViewById(viewId);
            if (vComprehensiveBg == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the cast of rootView to
            // ConstraintLayout can still throw ClassCastException if the root has another type.
            return new ActivityComprehensiveLandscapeBinding(
                    (ConstraintLayout) rootView,
                    gComprehensive,
                    glComprehensiveH1,
                    glComprehensiveV1,
                    ivComprehensiveImg,
                    tvComprehensiveEvaluate,
                    tvComprehensiveEvaluateTitle,
                    tvComprehensiveLevel,
                    tvComprehensiveLevelTitle,
                    tvComprehensiveNoData,
                    tvComprehensiveScore,
                    tvComprehensiveScoreTitle,
                    tvComprehensiveTitle,
                    vComprehensiveBg
            );
        }
        // Only a break reaches here. The message carries the full resource name of the first
        // absent view, such as "com.lannenex.hydrometeorological:id/v_comprehensive_bg".
        String resourceName = rootView.getResources().getResourceName(viewId);
        // Views later in the lookup order than the missing one are never checked, so only one
        // absent id is reported per failure.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
