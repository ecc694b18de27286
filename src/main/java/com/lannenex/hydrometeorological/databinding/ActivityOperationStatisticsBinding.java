/*
 * Gives typed access to the views of the activity_operation_statistics layout: a top bar, a
 * vertical and a horizontal bar chart, four RecyclerViews and four text views under a LinearLayout
 * root. inflate builds that tree and passes its root to bind. bind checks eleven ids one by one in
 * field order and builds the binding only when all of them are found. The first missing id stops
 * the checks and is reported in a NullPointerException, so no later ids are tried and a returned
 * binding has every field non-null. Fields are final, so each binding stays tied to the views of
 * one inflated tree.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;

public final class ActivityOperationStatisticsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTopBar appTopBar;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final HorizontalBarChart horizontalBarChart;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final RecyclerView rvStatistics24;

  @NonNull
  public final RecyclerView rvStatistics48;

  @NonNull
  public final RecyclerView rvStatistics72;

  @NonNull
  public final TextView tvStartEndTime;

  @NonNull
  public final TextView tvStatisticsSelect1;

  @NonNull
  public final TextView tvStatisticsSelect2;

  @NonNull
  public final TextView tvStatisticsSelect3;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityOperationStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull AppTopBar appTopBar, @NonNull BarChart barChart,
      @NonNull HorizontalBarChart horizontalBarChart, @NonNull RecyclerView rvSchedule,
      @NonNull RecyclerView rvStatistics24, @NonNull RecyclerView rvStatistics48,
      @NonNull RecyclerView rvStatistics72, @NonNull TextView tvStartEndTime,
      @NonNull TextView tvStatisticsSelect1, @NonNull TextView tvStatisticsSelect2,
      @NonNull TextView tvStatisticsSelect3) {
    this.rootView = rootView;
    this.appTopBar = appTopBar;
    this.barChart = barChart;
    this.horizontalBarChart = horizontalBarChart;
    this.rvSchedule = rvSchedule;
    this.rvStatistics24 = rvStatistics24;
    this.rvStatistics48 = rvStatistics48;
    this.rvStatistics72 = rvStatistics72;
    this.tvStartEndTime = tvStartEndTime;
    this.tvStatisticsSelect1 = tvStatisticsSelect1;
    this.tvStatisticsSelect2 = tvStatisticsSelect2;
    this.tvStatisticsSelect3 = tvStatisticsSelect3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no container provides layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching inside inflate keeps the return value the layout root instead of parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.activity_operation_statistics, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationStatisticsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves id holding the id of the failed lookup, which the code after the block turns
    // into a resource name.
    missingId: {
      id = R.id.app_top_bar;
      AppTopBar appTopBar = rootView.findViewById(id);
      if (appTopBar == null) {
        break missingId;
      }

      // Each lookup uses its own R constant, so field names need not follow an id's spelling
      // style, as with barChart next to app_top_bar.
      id = R.id.barChart;
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.horizontal_bar_chart;
      HorizontalBarChart horizontalBarChart = rootView.findViewById(id);
      if (horizontalBarChart == null) {
        break missingId;
      }

      id = R.id.rv_schedule;
      RecyclerView rvSchedule = rootView.findViewById(id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.rv_statistics_24;
      RecyclerView rvStatistics24 = rootView.findViewById(id);
      if (rvStatistics24 == null) {
        break missingId;
      }

      id = R.id.rv_statistics_48;
      RecyclerView rvStatistics48 = rootView.findViewById(id);
      if (rvStatistics48 == null) {
        break missingId;
      }

      id = R.id.rv_statistics_72;
      RecyclerView rvStatistics72 = rootView.findViewById(id);
      if (rvStatistics72 == null) {
        break missingId;
      }

      id = R.id.tv_start_end_time;
      TextView tvStartEndTime = rootView.findViewById(id);
      if (tvStartEndTime == null) {
        break missingId;
      }

      id = R.id.tv_statistics_select_1;
      TextView tvStatisticsSelect1 = rootView.findViewById(id);
      if (tvStatisticsSelect1 == null) {
        break missingId;
      }

      id = R.id.tv_statistics_select_2;
      TextView tvStatisticsSelect2 = rootView.findViewById(id);
      if (tvStatisticsSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_statistics_select_3;
      TextView tvStatisticsSelect3 = rootView.findViewById(id);
      if (tvStatisticsSelect3 == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only once all eleven views were found.
      return new ActivityOperationStatisticsBinding((LinearLayout) rootView, appTopBar, barChart,
          horizontalBarChart, rvSchedule, rvStatistics24, rvStatistics48, rvStatistics72,
          tvStartEndTime, tvStatisticsSelect1, tvStatisticsSelect2, tvStatisticsSelect3);
    }
    // For a missing rv_statistics_48, the message reads "Missing required view with ID:
    // com.lannenex.hydrometeorological:id/rv_statistics_48".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
