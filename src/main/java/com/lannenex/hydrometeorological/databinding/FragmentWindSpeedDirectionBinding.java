/*
 * Binds the wind speed and direction layout, whose root is a NestedScrollView, to typed references
 * for a combined chart, a rose chart, two constraint containers, a title list, a recycler view,
 * six text views and a range slider. The flow matches the other view bindings: inflate builds the
 * tree and calls bind, or bind is called directly on an existing tree. bind resolves each id in a
 * fixed order and constructs the instance only when all thirteen lookups succeed. Otherwise it
 * throws a NullPointerException naming the first missing id. This layout has no included
 * sub-layouts, so every field is a plain view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.RoseChart;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.MyXRangeSlider;

public final class FragmentWindSpeedDirectionBinding implements ViewBinding {
  /**
   * The root view itself, returned by getRoot. Because the layout root is a scroll view, all of
   * the fields below are its descendants.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A MPAndroidChart CombinedChart, which can draw several chart types on one set of axes.
   */
  @NonNull
  public final CombinedChart cchartWindSpeedDirection;

  @NonNull
  public final ConstraintLayout clWindConditionDirectionSpeed;

  @NonNull
  public final ConstraintLayout clWindSpeedDirectionRose;

  @NonNull
  public final LinearLayout llWindSpeedDirectionTitleList;

  /**
   * A RoseChart found in the same chart package and referenced here exactly as looked up.
   */
  @NonNull
  public final RoseChart rchartWindSpeedDirection;

  @NonNull
  public final RecyclerView rvWindSpeedDirection;

  @NonNull
  public final AppCompatTextView tvSpeedChartTitleLeftY;

  @NonNull
  public final AppCompatTextView tvSpeedChartTitleRightX;

  @NonNull
  public final AppCompatTextView tvSpeedChartTitleRightY;

  @NonNull
  public final AppCompatTextView tvWindSpeedDirectionChartTitle;

  @NonNull
  public final AppCompatTextView tvWindSpeedDirectionRoseTitle;

  @NonNull
  public final AppCompatTextView tvWindSpeedDirectionSelectMenu;

  /**
   * A custom range slider. bind only needs it to be of this type and present under its id.
   */
  @NonNull
  public final MyXRangeSlider xrsWindSpeedDirectionBubble;

  /**
   * Reachable only from bind, after each of the thirteen lookups is non-null. Parameter order must
   * match the argument order in the return statement of bind.
   */
  private FragmentWindSpeedDirectionBinding(@NonNull NestedScrollView rootView,
      @NonNull CombinedChart cchartWindSpeedDirection,
      @NonNull ConstraintLayout clWindConditionDirectionSpeed,
      @NonNull ConstraintLayout clWindSpeedDirectionRose,
      @NonNull LinearLayout llWindSpeedDirectionTitleList,
      @NonNull RoseChart rchartWindSpeedDirection, @NonNull RecyclerView rvWindSpeedDirection,
      @NonNull AppCompatTextView tvSpeedChartTitleLeftY,
      @NonNull AppCompatTextView tvSpeedChartTitleRightX,
      @NonNull AppCompatTextView tvSpeedChartTitleRightY,
      @NonNull AppCompatTextView tvWindSpeedDirectionChartTitle,
      @NonNull AppCompatTextView tvWindSpeedDirectionRoseTitle,
      @NonNull AppCompatTextView tvWindSpeedDirectionSelectMenu,
      @NonNull MyXRangeSlider xrsWindSpeedDirectionBubble) {
    this.rootView = rootView;
    this.cchartWindSpeedDirection = cchartWindSpeedDirection;
    this.clWindConditionDirectionSpeed = clWindConditionDirectionSpeed;
    this.clWindSpeedDirectionRose = clWindSpeedDirectionRose;
    this.llWindSpeedDirectionTitleList = llWindSpeedDirectionTitleList;
    this.rchartWindSpeedDirection = rchartWindSpeedDirection;
    this.rvWindSpeedDirection = rvWindSpeedDirection;
    this.tvSpeedChartTitleLeftY = tvSpeedChartTitleLeftY;
    this.tvSpeedChartTitleRightX = tvSpeedChartTitleRightX;
    this.tvSpeedChartTitleRightY = tvSpeedChartTitleRightY;
    this.tvWindSpeedDirectionChartTitle = tvWindSpeedDirectionChartTitle;
    this.tvWindSpeedDirectionRoseTitle = tvWindSpeedDirectionRoseTitle;
    this.tvWindSpeedDirectionSelectMenu = tvWindSpeedDirectionSelectMenu;
    this.xrsWindSpeedDirectionBubble = xrsWindSpeedDirectionBubble;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWindSpeedDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the result's root has no parent and its layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWindSpeedDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the NestedScrollView itself.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_wind_speed_direction, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWindSpeedDirectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Snake_case resource ids map to camelCase fields; for example,
    // R.id.cchart_wind_speed_direction fills cchartWindSpeedDirection. The id is assigned before
    // each lookup so that a break leaves the failing id in place.
    missingId: {
      id = R.id.cchart_wind_speed_direction;
      CombinedChart cchartWindSpeedDirection = rootView.findViewById(id);
      if (cchartWindSpeedDirection == null) {
        break missingId;
      }

      id = R.id.cl_wind_condition_direction_speed;
      ConstraintLayout clWindConditionDirectionSpeed = rootView.findViewById(id);
      if (clWindConditionDirectionSpeed == null) {
        break missingId;
      }

      id = R.id.cl_wind_speed_direction_rose;
      ConstraintLayout clWindSpeedDirectionRose = rootView.findViewById(id);
      if (clWindSpeedDirectionRose == null) {
        break missingId;
      }

      id = R.id.ll_wind_speed_direction_title_list;
      LinearLayout llWindSpeedDirectionTitleList = rootView.findViewById(id);
      if (llWindSpeedDirectionTitleList == null) {
        break missingId;
      }

      id = R.id.rchart_wind_speed_direction;
      RoseChart rchartWindSpeedDirection = rootView.findViewById(id);
      if (rchartWindSpeedDirection == null) {
        break missingId;
      }

      id = R.id.rv_wind_speed_direction;
      RecyclerView rvWindSpeedDirection = rootView.findViewById(id);
      if (rvWindSpeedDirection == null) {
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

      id = R.id.tv_wind_speed_direction_chart_title;
      AppCompatTextView tvWindSpeedDirectionChartTitle = rootView.findViewById(id);
      if (tvWindSpeedDirectionChartTitle == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed_direction_rose_title;
      AppCompatTextView tvWindSpeedDirectionRoseTitle = rootView.findViewById(id);
      if (tvWindSpeedDirectionRoseTitle == null) {
        break missingId;
      }

      // The id mixes snake_case with selectMenu, and the field name follows it as
      // tvWindSpeedDirectionSelectMenu.
      id = R.id.tv_wind_speed_direction_selectMenu;
      AppCompatTextView tvWindSpeedDirectionSelectMenu = rootView.findViewById(id);
      if (tvWindSpeedDirectionSelectMenu == null) {
        break missingId;
      }

      id = R.id.xrs_wind_speed_direction_bubble;
      MyXRangeSlider xrsWindSpeedDirectionBubble = rootView.findViewById(id);
      if (xrsWindSpeedDirectionBubble == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a NestedScrollView, even when every
      // child is present.
      return new FragmentWindSpeedDirectionBinding((NestedScrollView) rootView,
          cchartWindSpeedDirection, clWindConditionDirectionSpeed, clWindSpeedDirectionRose,
          llWindSpeedDirectionTitleList, rchartWindSpeedDirection, rvWindSpeedDirection,
          tvSpeedChartTitleLeftY, tvSpeedChartTitleRightX, tvSpeedChartTitleRightY,
          tvWindSpeedDirectionChartTitle, tvWindSpeedDirectionRoseTitle,
          tvWindSpeedDirectionSelectMenu, xrsWindSpeedDirectionBubble);
    }
    // Runs only after a break. The thrown message gives the resource name rather than the raw
    // integer, so the missing view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
