/*
 * Binds layout_view_combined_chart, which places an MPAndroidChart combined chart and pie chart,
 * title labels and a bottom row under a ConstraintLayout root. inflate builds the tree, optionally
 * attaches it, and hands the root to bind. bind resolves eight child IDs in a fixed order and
 * reuses the root as clViewCombined, so every field is non-null in a built instance. The first
 * absent ID aborts binding with a NullPointerException. No chart data or styling is set here.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.lannenex.hydrometeorological.R;

public final class LayoutViewCombinedChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed CombinedChart, so the view under cchart_view_combined_chart must be that class or a
   * subclass.
   */
  @NonNull
  public final CombinedChart cchartViewCombinedChart;

  /**
   * Looked up right after the combined chart, so if both are missing the error names
   * cchart_view_combined_chart.
   */
  @NonNull
  public final PieChart cchartViewPieChart;

  /**
   * Same object as rootView; bind assigns it from the cast root without a lookup.
   */
  @NonNull
  public final ConstraintLayout clViewCombined;

  @NonNull
  public final LinearLayout llViewCombinedChartBottom;

  /**
   * Each of the six title labels is bound to its own ID; this class sets none of their text.
   */
  @NonNull
  public final AppCompatTextView tvViewCombinedChartTitleCenterTop;

  @NonNull
  public final AppCompatTextView tvViewCombinedChartTitleLeftX;

  @NonNull
  public final AppCompatTextView tvViewCombinedChartTitleLeftY;

  @NonNull
  public final AppCompatTextView tvViewCombinedChartTitleRightX;

  @NonNull
  public final AppCompatTextView tvViewCombinedChartTitleRightY;

  @NonNull
  public final AppCompatTextView tvViewCombinedChartTitleRightY2;

  private LayoutViewCombinedChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull CombinedChart cchartViewCombinedChart, @NonNull PieChart cchartViewPieChart,
      @NonNull ConstraintLayout clViewCombined, @NonNull LinearLayout llViewCombinedChartBottom,
      @NonNull AppCompatTextView tvViewCombinedChartTitleCenterTop,
      @NonNull AppCompatTextView tvViewCombinedChartTitleLeftX,
      @NonNull AppCompatTextView tvViewCombinedChartTitleLeftY,
      @NonNull AppCompatTextView tvViewCombinedChartTitleRightX,
      @NonNull AppCompatTextView tvViewCombinedChartTitleRightY,
      @NonNull AppCompatTextView tvViewCombinedChartTitleRightY2) {
    this.rootView = rootView;
    this.cchartViewCombinedChart = cchartViewCombinedChart;
    this.cchartViewPieChart = cchartViewPieChart;
    this.clViewCombined = clViewCombined;
    this.llViewCombinedChartBottom = llViewCombinedChartBottom;
    this.tvViewCombinedChartTitleCenterTop = tvViewCombinedChartTitleCenterTop;
    this.tvViewCombinedChartTitleLeftX = tvViewCombinedChartTitleLeftX;
    this.tvViewCombinedChartTitleLeftY = tvViewCombinedChartTitleLeftY;
    this.tvViewCombinedChartTitleRightX = tvViewCombinedChartTitleRightX;
    this.tvViewCombinedChartTitleRightY = tvViewCombinedChartTitleRightY;
    this.tvViewCombinedChartTitleRightY2 = tvViewCombinedChartTitleRightY2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewCombinedChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to become
    // LayoutParams until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewCombinedChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind casts; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.layout_view_combined_chart, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewCombinedChartBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cchart_view_combined_chart;
      // A view under this ID that is not a CombinedChart throws ClassCastException on assignment
      // rather than reaching the missing-view path.
      CombinedChart cchartViewCombinedChart = rootView.findViewById(id);
      if (cchartViewCombinedChart == null) {
        break missingId;
      }

      id = R.id.cchart_view_pie_chart;
      PieChart cchartViewPieChart = rootView.findViewById(id);
      if (cchartViewPieChart == null) {
        break missingId;
      }

      // Cast without a lookup or null check. A root that is not a ConstraintLayout fails here with
      // ClassCastException after both charts have already been found.
      ConstraintLayout clViewCombined = (ConstraintLayout) rootView;

      id = R.id.ll_view_combined_chart_bottom;
      LinearLayout llViewCombinedChartBottom = rootView.findViewById(id);
      if (llViewCombinedChartBottom == null) {
        break missingId;
      }

      id = R.id.tv_view_combined_chart_title_center_top;
      AppCompatTextView tvViewCombinedChartTitleCenterTop = rootView.findViewById(id);
      if (tvViewCombinedChartTitleCenterTop == null) {
        break missingId;
      }

      id = R.id.tv_view_combined_chart_title_left_x;
      AppCompatTextView tvViewCombinedChartTitleLeftX = rootView.findViewById(id);
      if (tvViewCombinedChartTitleLeftX == null) {
        break missingId;
      }

      id = R.id.tv_view_combined_chart_title_left_y;
      AppCompatTextView tvViewCombinedChartTitleLeftY = rootView.findViewById(id);
      if (tvViewCombinedChartTitleLeftY == null) {
        break missingId;
      }

      id = R.id.tv_view_combined_chart_title_right_x;
      AppCompatTextView tvViewCombinedChartTitleRightX = rootView.findViewById(id);
      if (tvViewCombinedChartTitleRightX == null) {
        break missingId;
      }

      id = R.id.tv_view_combined_chart_title_right_y;
      AppCompatTextView tvViewCombinedChartTitleRightY = rootView.findViewById(id);
      if (tvViewCombinedChartTitleRightY == null) {
        break missingId;
      }

      id = R.id.tv_view_combined_chart_title_right_y2;
      AppCompatTextView tvViewCombinedChartTitleRightY2 = rootView.findViewById(id);
      if (tvViewCombinedChartTitleRightY2 == null) {
        break missingId;
      }

      return new LayoutViewCombinedChartBinding((ConstraintLayout) rootView,
          cchartViewCombinedChart, cchartViewPieChart, clViewCombined, llViewCombinedChartBottom,
          tvViewCombinedChartTitleCenterTop, tvViewCombinedChartTitleLeftX,
          tvViewCombinedChartTitleLeftY, tvViewCombinedChartTitleRightX,
          tvViewCombinedChartTitleRightY, tvViewCombinedChartTitleRightY2);
    }
    // id keeps the value of the last assignment before the break. For example, if only
    // tv_view_combined_chart_title_right_y2 is absent, every earlier lookup passes and the message
    // names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
