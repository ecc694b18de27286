/*
 * Holds direct references to the fifteen child views of the fragment_wind_condition layout and to
 * its ConstraintLayout root, so callers reach the two CombinedChart widgets, the two RoseChart
 * widgets and their title text views without repeated lookups. Either inflate overload inflates
 * the layout and hands the root to bind, and bind can also be called on a view tree already
 * inflated from that layout. bind checks each id in a fixed order and throws at the first one it
 * cannot find, so a finished instance never holds a null view.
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

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.RoseChart;
import com.lannenex.hydrometeorological.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance. Every field is final
 * and set once there, so a binding keeps pointing at the same view objects for its whole life.
 */
public final class FragmentWindConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CombinedChart cchartWindConditionDirectionPower;

  @NonNull
  public final CombinedChart cchartWindConditionDirectionSpeed;

  @NonNull
  public final ConstraintLayout clWindConditionDirectionPower;

  @NonNull
  public final ConstraintLayout clWindConditionDirectionSpeed;

  /**
   * A Guideline is only a ConstraintLayout positioning helper, yet bind still requires it, so
   * deleting it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline glWindConditionDirection;

  @NonNull
  public final RoseChart rchartWindConditionDirectionPower;

  @NonNull
  public final RoseChart rchartWindConditionDirectionSpeed;

  @NonNull
  public final AppCompatTextView tvPowerChartTitleLeftY;

  @NonNull
  public final AppCompatTextView tvPowerChartTitleRightX;

  @NonNull
  public final AppCompatTextView tvPowerChartTitleRightY;

  @NonNull
  public final AppCompatTextView tvSpeedChartTitleLeftY;

  @NonNull
  public final AppCompatTextView tvSpeedChartTitleRightX;

  @NonNull
  public final AppCompatTextView tvSpeedChartTitleRightY;

  @NonNull
  public final AppCompatTextView tvWindConditionDirectionPowerTitle;

  @NonNull
  public final AppCompatTextView tvWindConditionDirectionSpeedTitle;

  /**
   * Parameters follow field order, and bind, the sole caller, passes only values it has already
   * checked against null.
   */
  private FragmentWindConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CombinedChart cchartWindConditionDirectionPower,
      @NonNull CombinedChart cchartWindConditionDirectionSpeed,
      @NonNull ConstraintLayout clWindConditionDirectionPower,
      @NonNull ConstraintLayout clWindConditionDirectionSpeed,
      @NonNull Guideline glWindConditionDirection,
      @NonNull RoseChart rchartWindConditionDirectionPower,
      @NonNull RoseChart rchartWindConditionDirectionSpeed,
      @NonNull AppCompatTextView tvPowerChartTitleLeftY,
      @NonNull AppCompatTextView tvPowerChartTitleRightX,
      @NonNull AppCompatTextView tvPowerChartTitleRightY,
      @NonNull AppCompatTextView tvSpeedChartTitleLeftY,
      @NonNull AppCompatTextView tvSpeedChartTitleRightX,
      @NonNull AppCompatTextView tvSpeedChartTitleRightY,
      @NonNull AppCompatTextView tvWindConditionDirectionPowerTitle,
      @NonNull AppCompatTextView tvWindConditionDirectionSpeedTitle) {
    this.rootView = rootView;
    this.cchartWindConditionDirectionPower = cchartWindConditionDirectionPower;
    this.cchartWindConditionDirectionSpeed = cchartWindConditionDirectionSpeed;
    this.clWindConditionDirectionPower = clWindConditionDirectionPower;
    this.clWindConditionDirectionSpeed = clWindConditionDirectionSpeed;
    this.glWindConditionDirection = glWindConditionDirection;
    this.rchartWindConditionDirectionPower = rchartWindConditionDirectionPower;
    this.rchartWindConditionDirectionSpeed = rchartWindConditionDirectionSpeed;
    this.tvPowerChartTitleLeftY = tvPowerChartTitleLeftY;
    this.tvPowerChartTitleRightX = tvPowerChartTitleRightX;
    this.tvPowerChartTitleRightY = tvPowerChartTitleRightY;
    this.tvSpeedChartTitleLeftY = tvSpeedChartTitleLeftY;
    this.tvSpeedChartTitleRightX = tvSpeedChartTitleRightX;
    this.tvSpeedChartTitleRightY = tvSpeedChartTitleRightY;
    this.tvWindConditionDirectionPowerTitle = tvWindConditionDirectionPowerTitle;
    this.tvWindConditionDirectionSpeedTitle = tvWindConditionDirectionSpeedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWindConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot derive layout parameters for the root, so the root
    // element's layout_ attributes are ignored and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWindConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with true it would return the parent
    // instead of the layout root, and bind needs the layout's own ConstraintLayout root. The
    // parent still supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_wind_condition, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws here, because addView is called
      // on parent without a check.
      parent.addView(root);
    }
    // Binding happens after addView, so a missing-view failure can leave the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWindConditionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step writes id before calling findViewById, so after a break id still holds the lookup
    // that failed. For example, if the layout lacks cl_wind_condition_direction_power, both
    // CombinedChart lookups succeed, the third lookup returns null, and the name reported below is
    // the one for R.id.cl_wind_condition_direction_power.
    missingId: {
      id = R.id.cchart_wind_condition_direction_power;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // local type, so a view with this id but another class throws ClassCastException instead of
      // the missing-view error.
      CombinedChart cchartWindConditionDirectionPower = rootView.findViewById(id);
      if (cchartWindConditionDirectionPower == null) {
        break missingId;
      }

      id = R.id.cchart_wind_condition_direction_speed;
      CombinedChart cchartWindConditionDirectionSpeed = rootView.findViewById(id);
      if (cchartWindConditionDirectionSpeed == null) {
        break missingId;
      }

      id = R.id.cl_wind_condition_direction_power;
      ConstraintLayout clWindConditionDirectionPower = rootView.findViewById(id);
      if (clWindConditionDirectionPower == null) {
        break missingId;
      }

      id = R.id.cl_wind_condition_direction_speed;
      ConstraintLayout clWindConditionDirectionSpeed = rootView.findViewById(id);
      if (clWindConditionDirectionSpeed == null) {
        break missingId;
      }

      id = R.id.gl_wind_condition_direction;
      Guideline glWindConditionDirection = rootView.findViewById(id);
      if (glWindConditionDirection == null) {
        break missingId;
      }

      id = R.id.rchart_wind_condition_direction_power;
      RoseChart rchartWindConditionDirectionPower = rootView.findViewById(id);
      if (rchartWindConditionDirectionPower == null) {
        break missingId;
      }

      id = R.id.rchart_wind_condition_direction_speed;
      RoseChart rchartWindConditionDirectionSpeed = rootView.findViewById(id);
      if (rchartWindConditionDirectionSpeed == null) {
        break missingId;
      }

      id = R.id.tv_power_chart_title_left_y;
      AppCompatTextView tvPowerChartTitleLeftY = rootView.findViewById(id);
      if (tvPowerChartTitleLeftY == null) {
        break missingId;
      }

      id = R.id.tv_power_chart_title_right_x;
      AppCompatTextView tvPowerChartTitleRightX = rootView.findViewById(id);
      if (tvPowerChartTitleRightX == null) {
        break missingId;
      }

      id = R.id.tv_power_chart_title_right_y;
      AppCompatTextView tvPowerChartTitleRightY = rootView.findViewById(id);
      if (tvPowerChartTitleRightY == null) {
        break missingId;
      }

      id = R.id.tv_speed_chart_title_left_y;
      AppCompatTextView tvSpeedChartTitleLeftY = rootView.findViewById(id);
      if (tvSpeedChartTitleLeftY == null) {
        break missingId;
      }

      id = R.id.tv_speed_chart_title_right_x;
      AppCompatTextView tvSpeedChartTitleRightX = rootView.findViewById(id);
      if (tvSpeedChartTitleRightX == null) {
        break missingId;
      }

      id = R.id.tv_speed_chart_title_right_y;
      AppCompatTextView tvSpeedChartTitleRightY = rootView.findViewById(id);
      if (tvSpeedChartTitleRightY == null) {
        break missingId;
      }

      id = R.id.tv_wind_condition_direction_power_title;
      AppCompatTextView tvWindConditionDirectionPowerTitle = rootView.findViewById(id);
      if (tvWindConditionDirectionPowerTitle == null) {
        break missingId;
      }

      id = R.id.tv_wind_condition_direction_speed_title;
      AppCompatTextView tvWindConditionDirectionSpeedTitle = rootView.findViewById(id);
      if (tvWindConditionDirectionSpeedTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; a layout whose root is not a
      // ConstraintLayout fails on this cast.
      return new FragmentWindConditionBinding((ConstraintLayout) rootView,
          cchartWindConditionDirectionPower, cchartWindConditionDirectionSpeed,
          clWindConditionDirectionPower, clWindConditionDirectionSpeed, glWindConditionDirection,
          rchartWindConditionDirectionPower, rchartWindConditionDirectionSpeed,
          tvPowerChartTitleLeftY, tvPowerChartTitleRightX, tvPowerChartTitleRightY,
          tvSpeedChartTitleLeftY, tvSpeedChartTitleRightX, tvSpeedChartTitleRightY,
          tvWindConditionDirectionPowerTitle, tvWindConditionDirectionSpeedTitle);
    }
    // getResourceName gives the package:type/entry form, such as
    // <package>:id/tv_power_chart_title_left_y, so the message names the layout id rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so neither bind nor inflate ever returns a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
