/*
 * Holds typed references to the guideline, the seven image views and the six text views of the
 * item_analysis_typhoon_legend layout, so callers can reach them without their own findViewById
 * calls. Both inflate overloads end in bind. bind looks up every view by ID in a fixed order and
 * calls the private constructor only after all fourteen lookups succeed. The references are final
 * and captured once, so an instance describes one inflated view tree, and a new tree needs a new
 * binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class ItemAnalysisTyphoonLegendBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers get the root already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline from the layout, exposed so code can read or move the line the legend columns are
   * constrained to.
   */
  @NonNull
  public final Guideline glAnalysisTyphoonLegendV1;

  @NonNull
  public final AppCompatImageView ivAnalysisTyphoonLegend1;

  @NonNull
  public final AppCompatImageView ivAnalysisTyphoonLegend2;

  @NonNull
  public final AppCompatImageView ivAnalysisTyphoonLegend3;

  @NonNull
  public final AppCompatImageView ivAnalysisTyphoonLegend4;

  @NonNull
  public final AppCompatImageView ivAnalysisTyphoonLegend5;

  @NonNull
  public final AppCompatImageView ivAnalysisTyphoonLegend6;

  /**
   * Arrow image, separate from the six numbered image and text pairs below.
   */
  @NonNull
  public final AppCompatImageView ivAnalysisTyphoonLegendArrow;

  @NonNull
  public final AppCompatTextView tvAnalysisTyphoonLegend1;

  @NonNull
  public final AppCompatTextView tvAnalysisTyphoonLegend2;

  @NonNull
  public final AppCompatTextView tvAnalysisTyphoonLegend3;

  @NonNull
  public final AppCompatTextView tvAnalysisTyphoonLegend4;

  @NonNull
  public final AppCompatTextView tvAnalysisTyphoonLegend5;

  @NonNull
  public final AppCompatTextView tvAnalysisTyphoonLegend6;

  /**
   * Private, so bind is the only way in, and every field is non-null by the time a caller sees an
   * instance.
   */
  private ItemAnalysisTyphoonLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glAnalysisTyphoonLegendV1, @NonNull AppCompatImageView ivAnalysisTyphoonLegend1,
      @NonNull AppCompatImageView ivAnalysisTyphoonLegend2,
      @NonNull AppCompatImageView ivAnalysisTyphoonLegend3,
      @NonNull AppCompatImageView ivAnalysisTyphoonLegend4,
      @NonNull AppCompatImageView ivAnalysisTyphoonLegend5,
      @NonNull AppCompatImageView ivAnalysisTyphoonLegend6,
      @NonNull AppCompatImageView ivAnalysisTyphoonLegendArrow,
      @NonNull AppCompatTextView tvAnalysisTyphoonLegend1,
      @NonNull AppCompatTextView tvAnalysisTyphoonLegend2,
      @NonNull AppCompatTextView tvAnalysisTyphoonLegend3,
      @NonNull AppCompatTextView tvAnalysisTyphoonLegend4,
      @NonNull AppCompatTextView tvAnalysisTyphoonLegend5,
      @NonNull AppCompatTextView tvAnalysisTyphoonLegend6) {
    this.rootView = rootView;
    this.glAnalysisTyphoonLegendV1 = glAnalysisTyphoonLegendV1;
    this.ivAnalysisTyphoonLegend1 = ivAnalysisTyphoonLegend1;
    this.ivAnalysisTyphoonLegend2 = ivAnalysisTyphoonLegend2;
    this.ivAnalysisTyphoonLegend3 = ivAnalysisTyphoonLegend3;
    this.ivAnalysisTyphoonLegend4 = ivAnalysisTyphoonLegend4;
    this.ivAnalysisTyphoonLegend5 = ivAnalysisTyphoonLegend5;
    this.ivAnalysisTyphoonLegend6 = ivAnalysisTyphoonLegend6;
    this.ivAnalysisTyphoonLegendArrow = ivAnalysisTyphoonLegendArrow;
    this.tvAnalysisTyphoonLegend1 = tvAnalysisTyphoonLegend1;
    this.tvAnalysisTyphoonLegend2 = tvAnalysisTyphoonLegend2;
    this.tvAnalysisTyphoonLegend3 = tvAnalysisTyphoonLegend3;
    this.tvAnalysisTyphoonLegend4 = tvAnalysisTyphoonLegend4;
    this.tvAnalysisTyphoonLegend5 = tvAnalysisTyphoonLegend5;
    this.tvAnalysisTyphoonLegend6 = tvAnalysisTyphoonLegend6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_* attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ItemAnalysisTyphoonLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalysisTyphoonLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The manual addView keeps that root for bind, and attachToParent true needs a
    // non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_analysis_typhoon_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalysisTyphoonLegendBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the failed lookup is still in scope after a
    // break.
    int id;
    // Each lookup that returns null breaks out of this block with id still set to that view's ID,
    // so the code after the block can name exactly which view was absent. For example, if only
    // tv_analysis_typhoon_legend_3 is missing, the first ten lookups succeed, the eleventh breaks,
    // and the message names that ID.
    missingId: {
      id = R.id.gl_analysis_typhoon_legend_v1;
      Guideline glAnalysisTyphoonLegendV1 = rootView.findViewById(id);
      if (glAnalysisTyphoonLegendV1 == null) {
        break missingId;
      }

      id = R.id.iv_analysis_typhoon_legend_1;
      AppCompatImageView ivAnalysisTyphoonLegend1 = rootView.findViewById(id);
      if (ivAnalysisTyphoonLegend1 == null) {
        break missingId;
      }

      id = R.id.iv_analysis_typhoon_legend_2;
      AppCompatImageView ivAnalysisTyphoonLegend2 = rootView.findViewById(id);
      if (ivAnalysisTyphoonLegend2 == null) {
        break missingId;
      }

      id = R.id.iv_analysis_typhoon_legend_3;
      AppCompatImageView ivAnalysisTyphoonLegend3 = rootView.findViewById(id);
      if (ivAnalysisTyphoonLegend3 == null) {
        break missingId;
      }

      id = R.id.iv_analysis_typhoon_legend_4;
      AppCompatImageView ivAnalysisTyphoonLegend4 = rootView.findViewById(id);
      if (ivAnalysisTyphoonLegend4 == null) {
        break missingId;
      }

      id = R.id.iv_analysis_typhoon_legend_5;
      AppCompatImageView ivAnalysisTyphoonLegend5 = rootView.findViewById(id);
      if (ivAnalysisTyphoonLegend5 == null) {
        break missingId;
      }

      id = R.id.iv_analysis_typhoon_legend_6;
      AppCompatImageView ivAnalysisTyphoonLegend6 = rootView.findViewById(id);
      if (ivAnalysisTyphoonLegend6 == null) {
        break missingId;
      }

      id = R.id.iv_analysis_typhoon_legend_arrow;
      AppCompatImageView ivAnalysisTyphoonLegendArrow = rootView.findViewById(id);
      if (ivAnalysisTyphoonLegendArrow == null) {
        break missingId;
      }

      id = R.id.tv_analysis_typhoon_legend_1;
      AppCompatTextView tvAnalysisTyphoonLegend1 = rootView.findViewById(id);
      if (tvAnalysisTyphoonLegend1 == null) {
        break missingId;
      }

      id = R.id.tv_analysis_typhoon_legend_2;
      AppCompatTextView tvAnalysisTyphoonLegend2 = rootView.findViewById(id);
      if (tvAnalysisTyphoonLegend2 == null) {
        break missingId;
      }

      id = R.id.tv_analysis_typhoon_legend_3;
      AppCompatTextView tvAnalysisTyphoonLegend3 = rootView.findViewById(id);
      if (tvAnalysisTyphoonLegend3 == null) {
        break missingId;
      }

      id = R.id.tv_analysis_typhoon_legend_4;
      AppCompatTextView tvAnalysisTyphoonLegend4 = rootView.findViewById(id);
      if (tvAnalysisTyphoonLegend4 == null) {
        break missingId;
      }

      id = R.id.tv_analysis_typhoon_legend_5;
      AppCompatTextView tvAnalysisTyphoonLegend5 = rootView.findViewById(id);
      if (tvAnalysisTyphoonLegend5 == null) {
        break missingId;
      }

      id = R.id.tv_analysis_typhoon_legend_6;
      AppCompatTextView tvAnalysisTyphoonLegend6 = rootView.findViewById(id);
      if (tvAnalysisTyphoonLegend6 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all the IDs were found.
      return new ItemAnalysisTyphoonLegendBinding((ConstraintLayout) rootView,
          glAnalysisTyphoonLegendV1, ivAnalysisTyphoonLegend1, ivAnalysisTyphoonLegend2,
          ivAnalysisTyphoonLegend3, ivAnalysisTyphoonLegend4, ivAnalysisTyphoonLegend5,
          ivAnalysisTyphoonLegend6, ivAnalysisTyphoonLegendArrow, tvAnalysisTyphoonLegend1,
          tvAnalysisTyphoonLegend2, tvAnalysisTyphoonLegend3, tvAnalysisTyphoonLegend4,
          tvAnalysisTyphoonLegend5, tvAnalysisTyphoonLegend6);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
