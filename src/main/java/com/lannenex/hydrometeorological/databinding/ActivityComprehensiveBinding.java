/*
 * Holds typed references to the views that the activity_comprehensive layout must contain, so
 * callers use final fields instead of repeated lookups. Either inflate overload inflates that
 * layout, optionally adds it to a parent and passes the result to bind. bind resolves each
 * required id under the root in a fixed order. The first id that resolves to nothing stops the
 * lookup and raises a NullPointerException naming that resource, so an instance exists only when
 * all fourteen child references were found. The footer view is wrapped in its own binding object
 * rather than kept as a raw view, and the root must be a ConstraintLayout.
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
 * 综合评估
 */
@SuppressWarnings("unused")
public final class ActivityComprehensiveBinding implements ViewBinding {
    /**
     * Layout root handed to bind; it is the object getRoot returns and stays fixed for the life of
     * the binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 综合评估
     */
    @NonNull
    public final ConstraintLayout clComprehensiveEvaluation;

    /**
     * 评估组
     */
    @NonNull
    public final Group gComprehensiveGroupEvaluation;

    /**
     * 图片组
     */
    @NonNull
    public final Group gComprehensiveGroupImg;

    /**
     * H1
     */
    @NonNull
    public final Guideline glComprehensiveH1;

    /**
     * V1
     */
    @NonNull
    public final Guideline glComprehensiveV1;

    /**
     * 图片底部脚布局
     */
    @NonNull
    public final LayoutComprehensiveImageFooterBinding icComprehensiveImgFooter;

    /**
     * 图片
     */
    @NonNull
    public final AppCompatImageView ivComprehensiveImg;

    /**
     * 具体描述
     */
    @NonNull
    public final AppCompatTextView tvComprehensiveEvaluate;

    /**
     * 等级
     */
    @NonNull
    public final AppCompatTextView tvComprehensiveLevel;

    /**
     * 暂无数据
     */
    @NonNull
    public final AppCompatTextView tvComprehensiveNoData;

    /**
     * 评分
     */
    @NonNull
    public final AppCompatTextView tvComprehensiveScore;

    /**
     * 综合评估
     */
    @NonNull
    public final AppCompatTextView tvComprehensiveTitle;

    /**
     * 评估
     */
    @NonNull
    public final AppCompatTextView tvTitleEvaluation;

    /**
     * 图片背景
     */
    @NonNull
    public final View vComprehensiveImgBg;

    /**
     * Private so every instance comes from bind, which has already null-checked each argument; the
     * constructor itself only stores references and checks nothing.
     */
    private ActivityComprehensiveBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clComprehensiveEvaluation,
            @NonNull Group gComprehensiveGroupEvaluation,
            @NonNull Group gComprehensiveGroupImg,
            @NonNull Guideline glComprehensiveH1,
            @NonNull Guideline glComprehensiveV1,
            @NonNull LayoutComprehensiveImageFooterBinding icComprehensiveImgFooter,
            @NonNull AppCompatImageView ivComprehensiveImg,
            @NonNull AppCompatTextView tvComprehensiveEvaluate,
            @NonNull AppCompatTextView tvComprehensiveLevel,
            @NonNull AppCompatTextView tvComprehensiveNoData,
            @NonNull AppCompatTextView tvComprehensiveScore,
            @NonNull AppCompatTextView tvComprehensiveTitle,
            @NonNull AppCompatTextView tvTitleEvaluation,
            @NonNull View vComprehensiveImgBg
    ) {
        this.rootView = rootView;
        this.clComprehensiveEvaluation = clComprehensiveEvaluation;
        this.gComprehensiveGroupEvaluation = gComprehensiveGroupEvaluation;
        this.gComprehensiveGroupImg = gComprehensiveGroupImg;
        this.glComprehensiveH1 = glComprehensiveH1;
        this.glComprehensiveV1 = glComprehensiveV1;
        this.icComprehensiveImgFooter = icComprehensiveImgFooter;
        this.ivComprehensiveImg = ivComprehensiveImg;
        this.tvComprehensiveEvaluate = tvComprehensiveEvaluate;
        this.tvComprehensiveLevel = tvComprehensiveLevel;
        this.tvComprehensiveNoData = tvComprehensiveNoData;
        this.tvComprehensiveScore = tvComprehensiveScore;
        this.tvComprehensiveTitle = tvComprehensiveTitle;
        this.tvTitleEvaluation = tvTitleEvaluation;
        this.vComprehensiveImgBg = vComprehensiveImgBg;
    }

    /**
     * Returns the root from bind, the view to place in a window or parent when it was not attached
     * during inflation.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment; with a null parent, the layout_ attributes on the
     * layout's root element are not turned into layout parameters until the view is added
     * somewhere.
     */
    @NonNull
    public static ActivityComprehensiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @NonNull
    public static ActivityComprehensiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build layout parameters from it
        // while still returning the inflated root. With true, LayoutInflater would return the
        // parent, and bind would search and cast the wrong view.
        final View root = inflater.inflate(R.layout.activity_comprehensive, parent, false);
        // Adding the root by hand reproduces attach-true inflation; a caller passing true must
        // also pass a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is added, so when a required view is missing the exception is
        // thrown while the root stays in the parent.
        return bind(root);
    }

    /**
     * findViewById matches rootView itself and its descendants, so any view tree carrying these
     * ids can be bound, including one that inflate did not produce.
     */
    @SuppressWarnings({"ResultOfMethodCallIgnored", "NullableProblems", "UseCompatLoadingForDrawables"})
    @NonNull
    public static ActivityComprehensiveBinding bind(@NonNull View rootView) {

        // viewId is reassigned before each lookup, so after a break it still holds the id whose
        // lookup failed, and the code below reports that id.
        int viewId = R.id.cl_comprehensive_evaluation;
        // Leaving this block means the view with viewId is missing
        missingId:
        {
            // findViewById is generic, so the result is cast to the declared local type at this
            // assignment; a view with this id but of another class throws ClassCastException here
            // rather than being treated as missing.
            final ConstraintLayout clComprehensive = rootView.findViewById(viewId);
            if (clComprehensive == null) {
                break missingId;
            }

            viewId = R.id.g_comprehensive_group_evaluation;
            final Group gComprehensiveGroupEvaluation = rootView.findViewById(viewId);
            if (gComprehensiveGroupEvaluation == null) {
                break missingId;
            }

            viewId = R.id.g_comprehensive_group_img;
            final Group gComprehensiveGroupImg = rootView.findViewById(viewId);
            if (gComprehensiveGroupImg == null) {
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

            viewId = R.id.ic_comprehensive_img_footer;
            // Looked up as a plain View and null-checked here; the typed wrapping is left to the
            // footer binding class.
            final View ic_comprehensive_img_footer = rootView.findViewById(viewId);
            if (ic_comprehensive_img_footer == null) {
                break missingId;
            }
            // Any exception from the footer binding's bind leaves this method as is, without the
            // missing-view message built below.
            final LayoutComprehensiveImageFooterBinding icComprehensiveImgFooter = LayoutComprehensiveImageFooterBinding.bind(ic_comprehensive_img_footer);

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

            viewId = R.id.tv_comprehensive_level;
            final AppCompatTextView tvComprehensiveLevel = rootView.findViewById(viewId);
            if (tvComprehensiveLevel == null) {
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

            viewId = R.id.tv_comprehensive_title;
            final AppCompatTextView tvComprehensiveTitle = rootView.findViewById(viewId);
            if (tvComprehensiveTitle == null) {
                break missingId;
            }

            viewId = R.id.tv_title_evaluation;
            final AppCompatTextView tvTitleEvaluation = rootView.findViewById(viewId);
            if (tvTitleEvaluation == null) {
                break missingId;
            }

            viewId = R.id.v_comprehensive_img_bg;
            final View vComprehensiveImgBg = rootView.findViewById(viewId);
            if (vComprehensiveImgBg == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeded; a root that is not a
            // ConstraintLayout throws ClassCastException, so a tree whose children all exist can
            // still fail here.
            return new ActivityComprehensiveBinding(
                    (ConstraintLayout) rootView,
                    clComprehensive,
                    gComprehensiveGroupEvaluation,
                    gComprehensiveGroupImg,
                    glComprehensiveH1,
                    glComprehensiveV1,
                    icComprehensiveImgFooter,
                    ivComprehensiveImg,
                    tvComprehensiveEvaluate,
                    tvComprehensiveLevel,
                    tvComprehensiveNoData,
                    tvComprehensiveScore,
                    tvComprehensiveTitle,
                    tvTitleEvaluation,
                    vComprehensiveImgBg
            );
        }
        // Reached only through a break. getResourceName gives "package:type/entry", for example
        // "com.lannenex.hydrometeorological:id/tv_comprehensive_level". An id with no resource would
        // throw NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(viewId);
        // Only the first absent id in the lookup order is reported; later ids are never checked,
        // so supplying one missing view can expose the next.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
