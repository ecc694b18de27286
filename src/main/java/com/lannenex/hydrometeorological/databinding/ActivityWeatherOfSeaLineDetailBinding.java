/*
 * Binds the views of the activity_weather_of_sea_line_detail layout, whose root is a LinearLayout,
 * to final fields typed as the MPAndroidChart BarChart and LineChart classes and as standard
 * Android views. Both inflate overloads inflate that layout and pass the result to bind, which can
 * also be called directly on an existing root. bind looks up twenty-four views in a fixed order,
 * stops at the first one absent, and builds the object only when all are present. Each instance
 * refers only to the tree it was bound from.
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

public final class ActivityWeatherOfSeaLineDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot and typed as LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by bind and stored as a BarChart; every public field is final and non-null once the
   * constructor has run.
   */
  @NonNull
  public final BarChart barChartWeather;

  @NonNull
  public final ConstraintLayout clWeatherOfSeaBTLop;

  @NonNull
  public final ImageView ivWeatherOfSeaBack;

  /**
   * The five LineChart fields each come from their own id; a view with one of these ids that is
   * not a LineChart makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final LineChart lineCharWeatherOfSea;

  @NonNull
  public final LineChart lineCharWeatherOfSeaBg;

  @NonNull
  public final LineChart lineCharWeatherOfSeaLiu;

  @NonNull
  public final LineChart lineChartR;

  @NonNull
  public final LineChart lineChartWind;

  @NonNull
  public final LinearLayout llCurrentDirectionView;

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

  @NonNull
  public final TextView tvOceanEnergyLatLng;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeatherBgTop;

  @NonNull
  public final TextView tvWeatherBjTop;

  @NonNull
  public final TextView tvWeatherBzq;

  @NonNull
  public final TextView tvWeatherFBzq;

  @NonNull
  public final TextView tvWeatherFlTop;

  @NonNull
  public final TextView tvWeatherRBzq;

  @NonNull
  public final TextView tvWeatherRlTop;

  /**
   * Bound as plain View, so any view class carrying this id passes the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View viewWeatherTop;

  /**
   * Private so that only bind, after all null checks, can create an instance; it just stores the
   * given references.
   */
  private ActivityWeatherOfSeaLineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChartWeather, @NonNull ConstraintLayout clWeatherOfSeaBTLop,
      @NonNull ImageView ivWeatherOfSeaBack, @NonNull LineChart lineCharWeatherOfSea,
      @NonNull LineChart lineCharWeatherOfSeaBg, @NonNull LineChart lineCharWeatherOfSeaLiu,
      @NonNull LineChart lineChartR, @NonNull LineChart lineChartWind,
      @NonNull LinearLayout llCurrentDirectionView, @NonNull LinearLayout llTimeHour,
      @NonNull LinearLayout llWaveHeight, @NonNull LinearLayout llWeatherDetail,
      @NonNull LinearLayout llWindDesc, @NonNull LinearLayout llWindLevel,
      @NonNull TextView tvOceanEnergyLatLng, @NonNull TextView tvTime,
      @NonNull TextView tvWeatherBgTop, @NonNull TextView tvWeatherBjTop,
      @NonNull TextView tvWeatherBzq, @NonNull TextView tvWeatherFBzq,
      @NonNull TextView tvWeatherFlTop, @NonNull TextView tvWeatherRBzq,
      @NonNull TextView tvWeatherRlTop, @NonNull View viewWeatherTop) {
    this.rootView = rootView;
    this.barChartWeather = barChartWeather;
    this.clWeatherOfSeaBTLop = clWeatherOfSeaBTLop;
    this.ivWeatherOfSeaBack = ivWeatherOfSeaBack;
    this.lineCharWeatherOfSea = lineCharWeatherOfSea;
    this.lineCharWeatherOfSeaBg = lineCharWeatherOfSeaBg;
    this.lineCharWeatherOfSeaLiu = lineCharWeatherOfSeaLiu;
    this.lineChartR = lineChartR;
    this.lineChartWind = lineChartWind;
    this.llCurrentDirectionView = llCurrentDirectionView;
    this.llTimeHour = llTimeHour;
    this.llWaveHeight = llWaveHeight;
    this.llWeatherDetail = llWeatherDetail;
    this.llWindDesc = llWindDesc;
    this.llWindLevel = llWindLevel;
    this.tvOceanEnergyLatLng = tvOceanEnergyLatLng;
    this.tvTime = tvTime;
    this.tvWeatherBgTop = tvWeatherBgTop;
    this.tvWeatherBjTop = tvWeatherBjTop;
    this.tvWeatherBzq = tvWeatherBzq;
    this.tvWeatherFBzq = tvWeatherFBzq;
    this.tvWeatherFlTop = tvWeatherFlTop;
    this.tvWeatherRBzq = tvWeatherRBzq;
    this.tvWeatherRlTop = tvWeatherRlTop;
    this.viewWeatherTop = viewWeatherTop;
  }

  /**
   * Hands back the exact root bind was given, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static ActivityWeatherOfSeaLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityWeatherOfSeaLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root; passing parent still
    // lets the inflater create layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_weather_of_sea_line_detail, parent, false);
    // Attaching happens before bind, so a later failure in bind leaves the root already added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated by either inflate overload or by other code, as long as the tree
   * holds these ids and the root is a LinearLayout.
   */
  @NonNull
  public static ActivityWeatherOfSeaLineDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and leaving id
    // set to the view that was missing.
    missingId: {
      // Lookups run in constructor parameter order, and findViewById searches the root and its
      // descendants.
      id = R.id.barChartWeather;
      BarChart barChartWeather = rootView.findViewById(id);
      if (barChartWeather == null) {
        break missingId;
      }

      id = R.id.clWeatherOfSeaBTLop;
      ConstraintLayout clWeatherOfSeaBTLop = rootView.findViewById(id);
      if (clWeatherOfSeaBTLop == null) {
        break missingId;
      }

      id = R.id.ivWeatherOfSeaBack;
      ImageView ivWeatherOfSeaBack = rootView.findViewById(id);
      if (ivWeatherOfSeaBack == null) {
        break missingId;
      }

      id = R.id.lineCharWeatherOfSea;
      LineChart lineCharWeatherOfSea = rootView.findViewById(id);
      if (lineCharWeatherOfSea == null) {
        break missingId;
      }

      id = R.id.lineCharWeatherOfSeaBg;
      LineChart lineCharWeatherOfSeaBg = rootView.findViewById(id);
      if (lineCharWeatherOfSeaBg == null) {
        break missingId;
      }

      id = R.id.lineCharWeatherOfSeaLiu;
      LineChart lineCharWeatherOfSeaLiu = rootView.findViewById(id);
      if (lineCharWeatherOfSeaLiu == null) {
        break missingId;
      }

      id = R.id.lineChartR;
      LineChart lineChartR = rootView.findViewById(id);
      if (lineChartR == null) {
        break missingId;
      }

      id = R.id.lineChartWind;
      LineChart lineChartWind = rootView.findViewById(id);
      if (lineChartWind == null) {
        break missingId;
      }

      id = R.id.llCurrentDirectionView;
      LinearLayout llCurrentDirectionView = rootView.findViewById(id);
      if (llCurrentDirectionView == null) {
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

      id = R.id.tvOceanEnergyLatLng;
      TextView tvOceanEnergyLatLng = rootView.findViewById(id);
      if (tvOceanEnergyLatLng == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      id = R.id.tvWeatherFBzq;
      TextView tvWeatherFBzq = rootView.findViewById(id);
      if (tvWeatherFBzq == null) {
        break missingId;
      }

      id = R.id.tvWeatherFlTop;
      TextView tvWeatherFlTop = rootView.findViewById(id);
      if (tvWeatherFlTop == null) {
        break missingId;
      }

      id = R.id.tvWeatherRBzq;
      TextView tvWeatherRBzq = rootView.findViewById(id);
      if (tvWeatherRBzq == null) {
        break missingId;
      }

      id = R.id.tvWeatherRlTop;
      TextView tvWeatherRlTop = rootView.findViewById(id);
      if (tvWeatherRlTop == null) {
        break missingId;
      }

      id = R.id.viewWeatherTop;
      View viewWeatherTop = rootView.findViewById(id);
      if (viewWeatherTop == null) {
        break missingId;
      }

      // Runs only when all twenty-four lookups succeeded; the cast here is the only check made on
      // the root's own class.
      return new ActivityWeatherOfSeaLineDetailBinding((LinearLayout) rootView, barChartWeather,
          clWeatherOfSeaBTLop, ivWeatherOfSeaBack, lineCharWeatherOfSea, lineCharWeatherOfSeaBg,
          lineCharWeatherOfSeaLiu, lineChartR, lineChartWind, llCurrentDirectionView, llTimeHour,
          llWaveHeight, llWeatherDetail, llWindDesc, llWindLevel, tvOceanEnergyLatLng, tvTime,
          tvWeatherBgTop, tvWeatherBjTop, tvWeatherBzq, tvWeatherFBzq, tvWeatherFlTop,
          tvWeatherRBzq, tvWeatherRlTop, viewWeatherTop);
    }
    // For example, if tvTime is the first view not found, id still holds its id and
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, matching its @NonNull return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
