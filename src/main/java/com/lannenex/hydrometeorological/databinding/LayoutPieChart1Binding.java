/*
 * Binds a layout rooted at a ConstraintLayout that holds three Guideline views and six
 * AppCompatTextView labels, paired as tv1/tv1_1, tv2/tv2_1 and tv3/tv3_1. inflate builds
 * R.layout.layout_pie_chart1 and gives the root to bind. bind fetches the nine children in a fixed
 * order and throws, naming the first absent one, before any binding is built.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class LayoutPieChart1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glPieChartV1;

  @NonNull
  public final Guideline glPieChartV2;

  @NonNull
  public final Guideline glPieChartV3;

  @NonNull
  public final AppCompatTextView tv1;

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
   * Private; only bind calls it, after all nine views were found.
   */
  private LayoutPieChart1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glPieChartV1, @NonNull Guideline glPieChartV2,
      @NonNull Guideline glPieChartV3, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv11, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv21, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tv31) {
    this.rootView = rootView;
    this.glPieChartV1 = glPieChartV1;
    this.glPieChartV2 = glPieChartV2;
    this.glPieChartV3 = glPieChartV3;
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

  /**
   * The result has no parent; callers attach getRoot() themselves.
   */
  @NonNull
  public static LayoutPieChart1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the root is returned, then adds it to parent only if asked;
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutPieChart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pie_chart1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPieChart1Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Order is guidelines v1 to v3, then tv1, tv1_1, tv2, tv2_1, tv3, tv3_1. Field names drop the
    // underscore, so R.id.tv1_1 is stored as tv11 and R.id.tv3_1 as tv31.
    missingId: {
      id = R.id.gl_pie_chart_v1;
      Guideline glPieChartV1 = rootView.findViewById(id);
      if (glPieChartV1 == null) {
        break missingId;
      }

      id = R.id.gl_pie_chart_v2;
      Guideline glPieChartV2 = rootView.findViewById(id);
      if (glPieChartV2 == null) {
        break missingId;
      }

      id = R.id.gl_pie_chart_v3;
      Guideline glPieChartV3 = rootView.findViewById(id);
      if (glPieChartV3 == null) {
        break missingId;
      }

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

      // Reached only after all nine lookups succeed; the cast needs the layout's root element to
      // be a ConstraintLayout.
      return new LayoutPieChart1Binding((ConstraintLayout) rootView, glPieChartV1, glPieChartV2,
              glPieChartV3, tv1, tv11, tv2, tv21, tv3, tv31);
    }
    // id still holds the lookup that broke out, for example R.id.tv2 if the guidelines, tv1 and
    // tv1_1 were all found but tv2 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
