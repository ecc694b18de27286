/*
 * Binds the views of the activity_weather_of_sea_line_detail3 layout, whose root is a
 * LinearLayout, to typed final fields so callers reach each chart, container and text view without
 * doing their own lookups. A caller either goes through one of the two inflate overloads, which
 * both end in bind, or passes an already inflated root straight to bind. bind looks up
 * twenty-three views by id in a fixed order and hands them all to the private constructor. An
 * instance therefore exists only when every view was found with the expected class, and it holds
 * references into the single view tree it was bound from.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.sdk.line.view.MyBarChart;
import com.lannenex.hydrometeorological.sdk.line.view.MyLineChart;
import com.lannenex.hydrometeorological.utils.view.TwoNestedScrollView;

public final class ActivityWeatherOfSeaLineDetail3Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; it is typed as
   * LinearLayout because bind casts the root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five MyBarChart fields, like every public field here, are final and set once in the
   * constructor from views bind has already checked, so they are never null after construction.
   */
  @NonNull
  public final MyBarChart barChartR;

  @NonNull
  public final MyBarChart barChartWeatherOfSea;

  @NonNull
  public final MyBarChart barChartWeatherOfSeaBg;

  @NonNull
  public final MyBarChart barChartWeatherOfSeaBg2;

  @NonNull
  public final MyBarChart barChartWind;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ConstraintLayout clWeatherOfSeaBTLop;

  @NonNull
  public final HorizontalScrollView hsvWeatherOfSea;

  @NonNull
  public final ImageView ivWeatherOfSeaBack;

  /**
   * Bound as MyLineChart; the generic findViewById assignment in bind throws ClassCastException if
   * a view with this id exists but is of another class.
   */
  @NonNull
  public final MyLineChart lineCharWeather;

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
   * Private, so instances come only from bind after every argument has passed its null check; it
   * stores the references and performs no lookups of its own.
   */
  private ActivityWeatherOfSeaLineDetail3Binding(@NonNull LinearLayout rootView,
      @NonNull MyBarChart barChartR, @NonNull MyBarChart barChartWeatherOfSea,
      @NonNull MyBarChart barChartWeatherOfSeaBg, @NonNull MyBarChart barChartWeatherOfSeaBg2,
      @NonNull MyBarChart barChartWind, @NonNull ConstraintLayout clTime,
      @NonNull ConstraintLayout clWeatherOfSeaBTLop, @NonNull HorizontalScrollView hsvWeatherOfSea,
      @NonNull ImageView ivWeatherOfSeaBack, @NonNull MyLineChart lineCharWeather,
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
    this.clTime = clTime;
    this.clWeatherOfSeaBTLop = clWeatherOfSeaBTLop;
    this.hsvWeatherOfSea = hsvWeatherOfSea;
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

  /**
   * Returns the same root object bind received, so the view tree and every field point into the
   * one hierarchy the caller shows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root gets no layout parameters
   * from a parent and the caller must add it to a window or container itself.
   */
  @NonNull
  public static ActivityWeatherOfSeaLineDetail3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is then added with
   * parent.addView and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityWeatherOfSeaLineDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so inflate returns the
    // layout's own root rather than parent; a non-null parent still lets the inflater build layout
    // parameters that match it.
    View root = inflater.inflate(R.layout.activity_weather_of_sea_line_detail3, parent, false);
    // The root is attached before bind runs, so if bind then throws for a missing view, the root
    // stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, including one inflated elsewhere, but the root
   * itself must be a LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityWeatherOfSeaLineDetail3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error code
    // below, with id still holding the id that was not found.
    missingId: {
      // findViewById checks the view itself and then its descendants; ids are tried in the same
      // order as the constructor parameters.
      id = R.id.barChartR;
      MyBarChart barChartR = rootView.findViewById(id);
      if (barChartR == null) {
        break missingId;
      }

      id = R.id.barChartWeatherOfSea;
      MyBarChart barChartWeatherOfSea = rootView.findViewById(id);
      if (barChartWeatherOfSea == null) {
        break missingId;
      }

      id = R.id.barChartWeatherOfSeaBg;
      MyBarChart barChartWeatherOfSeaBg = rootView.findViewById(id);
      if (barChartWeatherOfSeaBg == null) {
        break missingId;
      }

      id = R.id.barChartWeatherOfSeaBg2;
      MyBarChart barChartWeatherOfSeaBg2 = rootView.findViewById(id);
      if (barChartWeatherOfSeaBg2 == null) {
        break missingId;
      }

      id = R.id.barChartWind;
      MyBarChart barChartWind = rootView.findViewById(id);
      if (barChartWind == null) {
        break missingId;
      }

      id = R.id.clTime;
      ConstraintLayout clTime = rootView.findViewById(id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.clWeatherOfSeaBTLop;
      ConstraintLayout clWeatherOfSeaBTLop = rootView.findViewById(id);
      if (clWeatherOfSeaBTLop == null) {
        break missingId;
      }

      id = R.id.hsvWeatherOfSea;
      HorizontalScrollView hsvWeatherOfSea = rootView.findViewById(id);
      if (hsvWeatherOfSea == null) {
        break missingId;
      }

      id = R.id.ivWeatherOfSeaBack;
      ImageView ivWeatherOfSeaBack = rootView.findViewById(id);
      if (ivWeatherOfSeaBack == null) {
        break missingId;
      }

      id = R.id.lineCharWeather;
      MyLineChart lineCharWeather = rootView.findViewById(id);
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

      id = R.id.towNestedScrollView1;
      TwoNestedScrollView towNestedScrollView1 = rootView.findViewById(id);
      if (towNestedScrollView1 == null) {
        break missingId;
      }

      id = R.id.towNestedScrollView2;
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
      TextView tvWeatherRlTop = rootView.findViewById(id);
      if (tvWeatherRlTop == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null.
      return new ActivityWeatherOfSeaLineDetail3Binding((LinearLayout) rootView, barChartR,
          barChartWeatherOfSea, barChartWeatherOfSeaBg, barChartWeatherOfSeaBg2, barChartWind,
          clTime, clWeatherOfSeaBTLop, hsvWeatherOfSea, ivWeatherOfSeaBack, lineCharWeather,
          llTimeHour, llWaveHeight, llWeatherDetail, llWindDesc, llWindLevel, towNestedScrollView1,
          towNestedScrollView2, tvOceanEnergyLatLng, tvWeatherBgTop, tvWeatherBjTop, tvWeatherBzq,
          tvWeatherFlTop, tvWeatherRlTop);
    }
    // For example, if every view up to clTime is found but clWeatherOfSeaBTLop is missing, id
    // still holds that id here and getResourceName gives its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return type true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
