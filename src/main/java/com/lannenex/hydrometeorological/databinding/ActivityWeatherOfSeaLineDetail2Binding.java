/*
 * Binds the second sea-weather line detail layout, rooted in a LinearLayout, to twenty-one child
 * views. These are five bar charts, a line chart, a ConstraintLayout, an image, five
 * LinearLayouts, two TwoNestedScrollView instances and six text views. Either inflate overload
 * builds the tree from the layout resource and sends it to bind. bind looks up every id in a fixed
 * order and passes all the results to the private constructor. If a view is missing, bind throws
 * with the first missing id, and no binding exists. Because the constructor is private, bind is
 * the only way to create an instance, and every field of a returned binding is set.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.utils.view.TwoNestedScrollView;

public final class ActivityWeatherOfSeaLineDetail2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, with the narrowed LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChartR;

  @NonNull
  public final BarChart barChartWeatherOfSea;

  @NonNull
  public final BarChart barChartWeatherOfSeaBg;

  @NonNull
  public final BarChart barChartWeatherOfSeaBg2;

  @NonNull
  public final BarChart barChartWind;

  @NonNull
  public final ConstraintLayout clWeatherOfSeaBTLop;

  @NonNull
  public final ImageView ivWeatherOfSeaBack;

  @NonNull
  public final LineChart lineCharWeather;

  @NonNull
  public final LinearLayout llTimeHour;

  @NonNull
  public final LinearLayout llWaveHeight;

  @NonNull
  public final LinearLayout llWeatherDetail;

  @NonNull
  public final LinearLayout llWindDesc;

  @NonNull
  public final LinearLayout llWindLevel;

  /**
   * The two scroll views share one class and differ only by id, so code that uses them must keep
   * them apart by field name.
   */
  @NonNull
  public final TwoNestedScrollView towNestedScrollView1;

  @NonNull
  public final TwoNestedScrollView towNestedScrollView2;

  @NonNull
  public final TextView tvOceanEnergyLatLng;

  @NonNull
  public final TextView tvWeatherBgTop;

  @NonNull
  public final TextView tvWeatherBjTop;

  @NonNull
  public final TextView tvWeatherBzq;

  @NonNull
  public final TextView tvWeatherFlTop;

  @NonNull
  public final TextView tvWeatherRlTop;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever
   * assigned null here.
   */
  private ActivityWeatherOfSeaLineDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChartR, @NonNull BarChart barChartWeatherOfSea,
      @NonNull BarChart barChartWeatherOfSeaBg, @NonNull BarChart barChartWeatherOfSeaBg2,
      @NonNull BarChart barChartWind, @NonNull ConstraintLayout clWeatherOfSeaBTLop,
      @NonNull ImageView ivWeatherOfSeaBack, @NonNull LineChart lineCharWeather,
      @NonNull LinearLayout llTimeHour, @NonNull LinearLayout llWaveHeight,
      @NonNull LinearLayout llWeatherDetail, @NonNull LinearLayout llWindDesc,
      @NonNull LinearLayout llWindLevel, @NonNull TwoNestedScrollView towNestedScrollView1,
      @NonNull TwoNestedScrollView towNestedScrollView2, @NonNull TextView tvOceanEnergyLatLng,
      @NonNull TextView tvWeatherBgTop, @NonNull TextView tvWeatherBjTop,
      @NonNull TextView tvWeatherBzq, @NonNull TextView tvWeatherFlTop,
      @NonNull TextView tvWeatherRlTop) {
    this.rootView = rootView;
    this.barChartR = barChartR;
    this.barChartWeatherOfSea = barChartWeatherOfSea;
    this.barChartWeatherOfSeaBg = barChartWeatherOfSeaBg;
    this.barChartWeatherOfSeaBg2 = barChartWeatherOfSeaBg2;
    this.barChartWind = barChartWind;
    this.clWeatherOfSeaBTLop = clWeatherOfSeaBTLop;
    this.ivWeatherOfSeaBack = ivWeatherOfSeaBack;
    this.lineCharWeather = lineCharWeather;
    this.llTimeHour = llTimeHour;
    this.llWaveHeight = llWaveHeight;
    this.llWeatherDetail = llWeatherDetail;
    this.llWindDesc = llWindDesc;
    this.llWindLevel = llWindLevel;
    this.towNestedScrollView1 = towNestedScrollView1;
    this.towNestedScrollView2 = towNestedScrollView2;
    this.tvOceanEnergyLatLng = tvOceanEnergyLatLng;
    this.tvWeatherBgTop = tvWeatherBgTop;
    this.tvWeatherBjTop = tvWeatherBjTop;
    this.tvWeatherBzq = tvWeatherBzq;
    this.tvWeatherFlTop = tvWeatherFlTop;
    this.tvWeatherRlTop = tvWeatherRlTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same tree that bind searched, so views read from the fields are descendants of
    // this root.
    return rootView;
  }

  @NonNull
  public static ActivityWeatherOfSeaLineDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherOfSeaLineDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; the view is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_weather_of_sea_line_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherOfSeaLineDetail2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barChartR;
      // findViewById searches the whole subtree, and assigning to a BarChart local casts the
      // result, so a view with this id but another class throws ClassCastException instead of
      // reaching the named-error path.
      BarChart barChartR = rootView.findViewById(id);
      if (barChartR == null) {
        break missingId;
      }

      id = R.id.barChartWeatherOfSea;
      BarChart barChartWeatherOfSea = rootView.findViewById(id);
      if (barChartWeatherOfSea == null) {
        break missingId;
      }

      id = R.id.barChartWeatherOfSeaBg;
      BarChart barChartWeatherOfSeaBg = rootView.findViewById(id);
      if (barChartWeatherOfSeaBg == null) {
        break missingId;
      }

      id = R.id.barChartWeatherOfSeaBg2;
      BarChart barChartWeatherOfSeaBg2 = rootView.findViewById(id);
      if (barChartWeatherOfSeaBg2 == null) {
        break missingId;
      }

      id = R.id.barChartWind;
      BarChart barChartWind = rootView.findViewById(id);
      if (barChartWind == null) {
        break missingId;
      }

      id = R.id.clWeatherOfSeaBTLop;
      // A ConstraintLayout nested inside the LinearLayout root; only the child's class is checked,
      // not where it sits in the tree.
      ConstraintLayout clWeatherOfSeaBTLop = rootView.findViewById(id);
      if (clWeatherOfSeaBTLop == null) {
        break missingId;
      }

      id = R.id.ivWeatherOfSeaBack;
      ImageView ivWeatherOfSeaBack = rootView.findViewById(id);
      if (ivWeatherOfSeaBack == null) {
        break missingId;
      }

      id = R.id.line_char_weather;
      // The resource id line_char_weather maps to the field lineCharWeather, so renaming the id in
      // the layout also requires changing this lookup.
      LineChart lineCharWeather = rootView.findViewById(id);
      if (lineCharWeather == null) {
        break missingId;
      }

      id = R.id.llTimeHour;
      LinearLayout llTimeHour = rootView.findViewById(id);
      if (llTimeHour == null) {
        break missingId;
      }

      id = R.id.llWaveHeight;
      LinearLayout llWaveHeight = rootView.findViewById(id);
      if (llWaveHeight == null) {
        break missingId;
      }

      id = R.id.llWeatherDetail;
      LinearLayout llWeatherDetail = rootView.findViewById(id);
      if (llWeatherDetail == null) {
        break missingId;
      }

      id = R.id.llWindDesc;
      LinearLayout llWindDesc = rootView.findViewById(id);
      if (llWindDesc == null) {
        break missingId;
      }

      id = R.id.llWindLevel;
      LinearLayout llWindLevel = rootView.findViewById(id);
      if (llWindLevel == null) {
        break missingId;
      }

      id = R.id.tow_nested_scrollView_1;
      // The two lookups differ only by the suffix of the id, and swapping the ids would compile
      // while crossing the two fields.
      TwoNestedScrollView towNestedScrollView1 = rootView.findViewById(id);
      if (towNestedScrollView1 == null) {
        break missingId;
      }

      id = R.id.tow_nested_scrollView_2;
      TwoNestedScrollView towNestedScrollView2 = rootView.findViewById(id);
      if (towNestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.tvOceanEnergyLatLng;
      TextView tvOceanEnergyLatLng = rootView.findViewById(id);
      if (tvOceanEnergyLatLng == null) {
        break missingId;
      }

      id = R.id.tvWeatherBgTop;
      TextView tvWeatherBgTop = rootView.findViewById(id);
      if (tvWeatherBgTop == null) {
        break missingId;
      }

      id = R.id.tvWeatherBjTop;
      TextView tvWeatherBjTop = rootView.findViewById(id);
      if (tvWeatherBjTop == null) {
        break missingId;
      }

      id = R.id.tvWeatherBzq;
      TextView tvWeatherBzq = rootView.findViewById(id);
      if (tvWeatherBzq == null) {
        break missingId;
      }

      id = R.id.tvWeatherFlTop;
      TextView tvWeatherFlTop = rootView.findViewById(id);
      if (tvWeatherFlTop == null) {
        break missingId;
      }

      id = R.id.tvWeatherRlTop;
      // Last lookup: reaching the constructor call means that all twenty-one views were found.
      TextView tvWeatherRlTop = rootView.findViewById(id);
      if (tvWeatherRlTop == null) {
        break missingId;
      }

      // Many arguments share a type, including five BarCharts, five LinearLayouts and six
      // TextViews, so a mistake in their order still compiles but binds views to the wrong fields;
      // the order must follow the constructor's parameter list.
      return new ActivityWeatherOfSeaLineDetail2Binding((LinearLayout) rootView, barChartR,
          barChartWeatherOfSea, barChartWeatherOfSeaBg, barChartWeatherOfSeaBg2, barChartWind,
          clWeatherOfSeaBTLop, ivWeatherOfSeaBack, lineCharWeather, llTimeHour, llWaveHeight,
          llWeatherDetail, llWindDesc, llWindLevel, towNestedScrollView1, towNestedScrollView2,
          tvOceanEnergyLatLng, tvWeatherBgTop, tvWeatherBjTop, tvWeatherBzq, tvWeatherFlTop,
          tvWeatherRlTop);
    }
    // Reached only by a break, with id holding the first lookup that failed. For example, if every
    // view up to llWindDesc exists but llWindLevel does not, the message names llWindLevel, and
    // the eight lookups after it are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
