/*
 * Holds typed references to every view of the typhoon impact analysis chart layout under a
 * NestedScrollView root: three combined chart views, two included empty-state layouts, a titled
 * list with pull-to-refresh, four chart titles and three statistics text views. inflate builds the
 * tree and passes it to bind, which resolves each id in a fixed order, wraps the included layouts
 * in their own binding objects and stops at the first view it cannot find. The finished object
 * keeps the root private behind getRoot, while the children are public final fields set once in
 * the private constructor.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.chart.GrainedCombinedChartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTyphoonImpactAnalysisChartBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final GrainedCombinedChartView gcchartAnalysisChart1;

  @NonNull
  public final GrainedCombinedChartView gcchartAnalysisChart2;

  @NonNull
  public final GrainedCombinedChartView gcchartAnalysisChart3;

  /**
   * Unlike the other fields, the two include fields hold a LayoutChartEmptyBinding for an included
   * layout rather than a raw view, so that layout's inner views are reached through this object.
   */
  @NonNull
  public final LayoutChartEmptyBinding includeAnalysisChart1;

  @NonNull
  public final LayoutChartEmptyBinding includeAnalysisChart2;

  @NonNull
  public final LinearLayout llAnalysisChartListTitle4;

  @NonNull
  public final RecyclerView rvAnalysisList4;

  @NonNull
  public final SmartRefreshLayout srlAnalysisList4;

  @NonNull
  public final AppCompatTextView tvAnalysisChartTitle1;

  @NonNull
  public final AppCompatTextView tvAnalysisChartTitle2;

  @NonNull
  public final AppCompatTextView tvAnalysisChartTitle3;

  @NonNull
  public final AppCompatTextView tvAnalysisChartTitle4;

  @NonNull
  public final TextView tvItemTyphoonImpactAnalysisStatisticsAverage;

  @NonNull
  public final TextView tvItemTyphoonImpactAnalysisStatisticsCount;

  @NonNull
  public final TextView tvItemTyphoonImpactAnalysisStatisticsYear;

  /**
   * Private, so the only way to get an instance is through bind, which passes an argument only
   * after its lookup returned non-null.
   */
  private FragmentTyphoonImpactAnalysisChartBinding(@NonNull NestedScrollView rootView,
      @NonNull GrainedCombinedChartView gcchartAnalysisChart1,
      @NonNull GrainedCombinedChartView gcchartAnalysisChart2,
      @NonNull GrainedCombinedChartView gcchartAnalysisChart3,
      @NonNull LayoutChartEmptyBinding includeAnalysisChart1,
      @NonNull LayoutChartEmptyBinding includeAnalysisChart2,
      @NonNull LinearLayout llAnalysisChartListTitle4, @NonNull RecyclerView rvAnalysisList4,
      @NonNull SmartRefreshLayout srlAnalysisList4,
      @NonNull AppCompatTextView tvAnalysisChartTitle1,
      @NonNull AppCompatTextView tvAnalysisChartTitle2,
      @NonNull AppCompatTextView tvAnalysisChartTitle3,
      @NonNull AppCompatTextView tvAnalysisChartTitle4,
      @NonNull TextView tvItemTyphoonImpactAnalysisStatisticsAverage,
      @NonNull TextView tvItemTyphoonImpactAnalysisStatisticsCount,
      @NonNull TextView tvItemTyphoonImpactAnalysisStatisticsYear) {
    this.rootView = rootView;
    this.gcchartAnalysisChart1 = gcchartAnalysisChart1;
    this.gcchartAnalysisChart2 = gcchartAnalysisChart2;
    this.gcchartAnalysisChart3 = gcchartAnalysisChart3;
    this.includeAnalysisChart1 = includeAnalysisChart1;
    this.includeAnalysisChart2 = includeAnalysisChart2;
    this.llAnalysisChartListTitle4 = llAnalysisChartListTitle4;
    this.rvAnalysisList4 = rvAnalysisList4;
    this.srlAnalysisList4 = srlAnalysisList4;
    this.tvAnalysisChartTitle1 = tvAnalysisChartTitle1;
    this.tvAnalysisChartTitle2 = tvAnalysisChartTitle2;
    this.tvAnalysisChartTitle3 = tvAnalysisChartTitle3;
    this.tvAnalysisChartTitle4 = tvAnalysisChartTitle4;
    this.tvItemTyphoonImpactAnalysisStatisticsAverage = tvItemTyphoonImpactAnalysisStatisticsAverage;
    this.tvItemTyphoonImpactAnalysisStatisticsCount = tvItemTyphoonImpactAnalysisStatisticsCount;
    this.tvItemTyphoonImpactAnalysisStatisticsYear = tvItemTyphoonImpactAnalysisStatisticsYear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTyphoonImpactAnalysisChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTyphoonImpactAnalysisChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. The next
    // line does the attaching, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_typhoon_impact_analysis_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTyphoonImpactAnalysisChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below with break,
    // while the success path returns from inside the block.
    missingId: {
      id = R.id.gcchart_analysis_chart_1;
      GrainedCombinedChartView gcchartAnalysisChart1 = rootView.findViewById(id);
      if (gcchartAnalysisChart1 == null) {
        break missingId;
      }

      id = R.id.gcchart_analysis_chart_2;
      GrainedCombinedChartView gcchartAnalysisChart2 = rootView.findViewById(id);
      if (gcchartAnalysisChart2 == null) {
        break missingId;
      }

      id = R.id.gcchart_analysis_chart_3;
      GrainedCombinedChartView gcchartAnalysisChart3 = rootView.findViewById(id);
      if (gcchartAnalysisChart3 == null) {
        break missingId;
      }

      id = R.id.include_analysis_chart_1;
      // The included layout is fetched as a plain View because its root type is set by the
      // included layout, not by this one.
      View includeAnalysisChart1 = rootView.findViewById(id);
      if (includeAnalysisChart1 == null) {
        break missingId;
      }
      // The included root goes to LayoutChartEmptyBinding.bind, and the constructor receives the
      // resulting binding object, not the view. An exception thrown inside that call propagates
      // straight out of this method and skips the missing-id path here.
      LayoutChartEmptyBinding binding_includeAnalysisChart1 = LayoutChartEmptyBinding.bind(includeAnalysisChart1);

      id = R.id.include_analysis_chart_2;
      View includeAnalysisChart2 = rootView.findViewById(id);
      if (includeAnalysisChart2 == null) {
        break missingId;
      }
      LayoutChartEmptyBinding binding_includeAnalysisChart2 = LayoutChartEmptyBinding.bind(includeAnalysisChart2);

      id = R.id.ll_analysis_chart_list_title_4;
      LinearLayout llAnalysisChartListTitle4 = rootView.findViewById(id);
      if (llAnalysisChartListTitle4 == null) {
        break missingId;
      }

      id = R.id.rv_analysis_list_4;
      RecyclerView rvAnalysisList4 = rootView.findViewById(id);
      if (rvAnalysisList4 == null) {
        break missingId;
      }

      id = R.id.srl_analysis_list_4;
      SmartRefreshLayout srlAnalysisList4 = rootView.findViewById(id);
      if (srlAnalysisList4 == null) {
        break missingId;
      }

      id = R.id.tv_analysis_chart_title_1;
      AppCompatTextView tvAnalysisChartTitle1 = rootView.findViewById(id);
      if (tvAnalysisChartTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_analysis_chart_title_2;
      AppCompatTextView tvAnalysisChartTitle2 = rootView.findViewById(id);
      if (tvAnalysisChartTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_analysis_chart_title_3;
      AppCompatTextView tvAnalysisChartTitle3 = rootView.findViewById(id);
      if (tvAnalysisChartTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_analysis_chart_title_4;
      AppCompatTextView tvAnalysisChartTitle4 = rootView.findViewById(id);
      if (tvAnalysisChartTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_item_typhoon_impact_analysis_statistics_average;
      TextView tvItemTyphoonImpactAnalysisStatisticsAverage = rootView.findViewById(id);
      if (tvItemTyphoonImpactAnalysisStatisticsAverage == null) {
        break missingId;
      }

      id = R.id.tv_item_typhoon_impact_analysis_statistics_count;
      TextView tvItemTyphoonImpactAnalysisStatisticsCount = rootView.findViewById(id);
      if (tvItemTyphoonImpactAnalysisStatisticsCount == null) {
        break missingId;
      }

      id = R.id.tv_item_typhoon_impact_analysis_statistics_year;
      TextView tvItemTyphoonImpactAnalysisStatisticsYear = rootView.findViewById(id);
      if (tvItemTyphoonImpactAnalysisStatisticsYear == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView. If the root element changes type,
      // bind throws ClassCastException instead of the missing-view error.
      return new FragmentTyphoonImpactAnalysisChartBinding((NestedScrollView) rootView,
          gcchartAnalysisChart1, gcchartAnalysisChart2, gcchartAnalysisChart3,
          binding_includeAnalysisChart1, binding_includeAnalysisChart2, llAnalysisChartListTitle4,
          rvAnalysisList4, srlAnalysisList4, tvAnalysisChartTitle1, tvAnalysisChartTitle2,
          tvAnalysisChartTitle3, tvAnalysisChartTitle4, tvItemTyphoonImpactAnalysisStatisticsAverage,
          tvItemTyphoonImpactAnalysisStatisticsCount, tvItemTyphoonImpactAnalysisStatisticsYear);
    }
    // The lookups run in a fixed order and stop at the first null, so only one id is ever
    // reported. For example, if both chart 2 and title 4 are absent, the message names
    // gcchart_analysis_chart_2 only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
