/*
 * Wraps the inflated fragment_grained_line_chart layout and holds direct references to thirteen of
 * its child views under a NestedScrollView root: four GrainedCombinedChartView charts, four
 * included layouts wrapped in their own binding classes, and five AppCompatTextView titles.
 * Callers either call inflate, which inflates the layout and then delegates to bind, or call bind
 * on a view tree they already have. bind looks up each id once and stops at the first one it
 * cannot find, so a returned instance always has every field set.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.chart.GrainedCombinedChartView;

public final class FragmentGrainedLineChartBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final GrainedCombinedChartView gcchartGrainedLine1;

  @NonNull
  public final GrainedCombinedChartView gcchartGrainedLine2;

  @NonNull
  public final GrainedCombinedChartView gcchartGrainedLine3;

  @NonNull
  public final GrainedCombinedChartView gcchartGrainedLine4;

  /**
   * Holds the binding of the included layout, not its root view: that root was found by
   * include_grained_line_1 and handed to LayoutChart1Binding.bind, and the same holds for the
   * other three include fields.
   */
  @NonNull
  public final LayoutChart1Binding includeGrainedLine1;

  @NonNull
  public final LayoutChart2Binding includeGrainedLine2;

  @NonNull
  public final LayoutChart3Binding includeGrainedLine3;

  @NonNull
  public final LayoutChart4Binding includeGrainedLine4;

  /**
   * The title fields are numbered 0 to 4 while the chart and include fields run 1 to 4, so there
   * is one more title than there are charts.
   */
  @NonNull
  public final AppCompatTextView tvGrainedLineTitle0;

  @NonNull
  public final AppCompatTextView tvGrainedLineTitle1;

  @NonNull
  public final AppCompatTextView tvGrainedLineTitle2;

  @NonNull
  public final AppCompatTextView tvGrainedLineTitle3;

  @NonNull
  public final AppCompatTextView tvGrainedLineTitle4;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * arguments is null when it runs.
   */
  private FragmentGrainedLineChartBinding(@NonNull NestedScrollView rootView,
      @NonNull GrainedCombinedChartView gcchartGrainedLine1,
      @NonNull GrainedCombinedChartView gcchartGrainedLine2,
      @NonNull GrainedCombinedChartView gcchartGrainedLine3,
      @NonNull GrainedCombinedChartView gcchartGrainedLine4,
      @NonNull LayoutChart1Binding includeGrainedLine1,
      @NonNull LayoutChart2Binding includeGrainedLine2,
      @NonNull LayoutChart3Binding includeGrainedLine3,
      @NonNull LayoutChart4Binding includeGrainedLine4,
      @NonNull AppCompatTextView tvGrainedLineTitle0,
      @NonNull AppCompatTextView tvGrainedLineTitle1,
      @NonNull AppCompatTextView tvGrainedLineTitle2,
      @NonNull AppCompatTextView tvGrainedLineTitle3,
      @NonNull AppCompatTextView tvGrainedLineTitle4) {
    this.rootView = rootView;
    this.gcchartGrainedLine1 = gcchartGrainedLine1;
    this.gcchartGrainedLine2 = gcchartGrainedLine2;
    this.gcchartGrainedLine3 = gcchartGrainedLine3;
    this.gcchartGrainedLine4 = gcchartGrainedLine4;
    this.includeGrainedLine1 = includeGrainedLine1;
    this.includeGrainedLine2 = includeGrainedLine2;
    this.includeGrainedLine3 = includeGrainedLine3;
    this.includeGrainedLine4 = includeGrainedLine4;
    this.tvGrainedLineTitle0 = tvGrainedLineTitle0;
    this.tvGrainedLineTitle1 = tvGrainedLineTitle1;
    this.tvGrainedLineTitle2 = tvGrainedLineTitle2;
    this.tvGrainedLineTitle3 = tvGrainedLineTitle3;
    this.tvGrainedLineTitle4 = tvGrainedLineTitle4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the returned binding's root is detached and the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentGrainedLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentGrainedLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself rather than parent, which
    // bind needs to cast to NestedScrollView; parent is still given so the inflater can build the
    // root's layout parameters from it.
    View root = inflater.inflate(R.layout.fragment_grained_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every id below, whether it came from inflate or from an
   * existing layout; findViewById searches rootView and its descendants and returns null for an
   * absent id. rootView must itself be a NestedScrollView, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentGrainedLineChartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, which names its id.
    int id;
    // Checks run in alphabetical order of id name, and id keeps the last one tried, so if both
    // gcchart_grained_line_3 and tv_grained_line_title_0 are missing, the error names the chart id
    // because it is tried first.
    missingId: {
      id = R.id.gcchart_grained_line_1;
      GrainedCombinedChartView gcchartGrainedLine1 = (GrainedCombinedChartView) rootView.findViewById(id);
      if (gcchartGrainedLine1 == null) {
        break missingId;
      }

      id = R.id.gcchart_grained_line_2;
      GrainedCombinedChartView gcchartGrainedLine2 = (GrainedCombinedChartView) rootView.findViewById(id);
      if (gcchartGrainedLine2 == null) {
        break missingId;
      }

      id = R.id.gcchart_grained_line_3;
      GrainedCombinedChartView gcchartGrainedLine3 = (GrainedCombinedChartView) rootView.findViewById(id);
      if (gcchartGrainedLine3 == null) {
        break missingId;
      }

      id = R.id.gcchart_grained_line_4;
      GrainedCombinedChartView gcchartGrainedLine4 = (GrainedCombinedChartView) rootView.findViewById(id);
      if (gcchartGrainedLine4 == null) {
        break missingId;
      }

      // An included layout is looked up as a plain View by its include id and only then wrapped,
      // so a missing include is reported under that id before its binding is built.
      id = R.id.include_grained_line_1;
      View includeGrainedLine1 = rootView.findViewById(id);
      if (includeGrainedLine1 == null) {
        break missingId;
      }
      LayoutChart1Binding binding_includeGrainedLine1 = LayoutChart1Binding.bind(includeGrainedLine1);

      id = R.id.include_grained_line_2;
      View includeGrainedLine2 = rootView.findViewById(id);
      if (includeGrainedLine2 == null) {
        break missingId;
      }
      LayoutChart2Binding binding_includeGrainedLine2 = LayoutChart2Binding.bind(includeGrainedLine2);

      id = R.id.include_grained_line_3;
      View includeGrainedLine3 = rootView.findViewById(id);
      if (includeGrainedLine3 == null) {
        break missingId;
      }
      LayoutChart3Binding binding_includeGrainedLine3 = LayoutChart3Binding.bind(includeGrainedLine3);

      id = R.id.include_grained_line_4;
      View includeGrainedLine4 = rootView.findViewById(id);
      if (includeGrainedLine4 == null) {
        break missingId;
      }
      LayoutChart4Binding binding_includeGrainedLine4 = LayoutChart4Binding.bind(includeGrainedLine4);

      id = R.id.tv_grained_line_title_0;
      AppCompatTextView tvGrainedLineTitle0 = (AppCompatTextView) rootView.findViewById(id);
      if (tvGrainedLineTitle0 == null) {
        break missingId;
      }

      id = R.id.tv_grained_line_title_1;
      AppCompatTextView tvGrainedLineTitle1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvGrainedLineTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_grained_line_title_2;
      AppCompatTextView tvGrainedLineTitle2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvGrainedLineTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_grained_line_title_3;
      AppCompatTextView tvGrainedLineTitle3 = (AppCompatTextView) rootView.findViewById(id);
      if (tvGrainedLineTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_grained_line_title_4;
      AppCompatTextView tvGrainedLineTitle4 = (AppCompatTextView) rootView.findViewById(id);
      if (tvGrainedLineTitle4 == null) {
        break missingId;
      }

      // This is the only path that returns; every failed lookup leaves the labeled block early and
      // falls through to the throw.
      return new FragmentGrainedLineChartBinding((NestedScrollView) rootView, gcchartGrainedLine1,
          gcchartGrainedLine2, gcchartGrainedLine3, gcchartGrainedLine4, binding_includeGrainedLine1,
          binding_includeGrainedLine2, binding_includeGrainedLine3, binding_includeGrainedLine4,
          tvGrainedLineTitle0, tvGrainedLineTitle1, tvGrainedLineTitle2, tvGrainedLineTitle3,
          tvGrainedLineTitle4);
    }
    // getResourceName gives the full package:type/entry name of the id, and itself throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
