/*
 * Gives typed, non-null handles to the views of the activity_grid_power layout: a chart, a list
 * inside a refresh container, text views, guidelines and a group. inflate builds the tree and
 * hands the root to bind. bind looks each required id up in a fixed order and throws on the first
 * one that is absent. Only when every lookup succeeds does the private constructor store the
 * references. getRoot returns the ConstraintLayout root for the caller to display or attach.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.lannenex.hydrometeorological.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGridPowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CombinedChart from MPAndroidChart draws several data types, such as bars and lines, on shared
   * axes; this class sets no data on it.
   */
  @NonNull
  public final CombinedChart cchartGridPower;

  /**
   * Changing this Group's visibility changes the visibility of the views it references.
   */
  @NonNull
  public final Group gGridPowerSelectMenu;

  /**
   * These three Guidelines are invisible ConstraintLayout anchors; they take no space and only
   * position the views constrained to them.
   */
  @NonNull
  public final Guideline glGridPowerH1;

  @NonNull
  public final Guideline glGridPowerH2;

  @NonNull
  public final Guideline glGridPowerV1;

  @NonNull
  public final LinearLayoutCompat llGridPower;

  @NonNull
  public final RecyclerView rvGridPower;

  @NonNull
  public final SmartRefreshLayout srlGridPower;

  @NonNull
  public final AppCompatTextView tvGridPowerName;

  @NonNull
  public final AppCompatTextView tvGridPowerSelectMenu;

  @NonNull
  public final AppCompatTextView tvGridPowerSelectTitle;

  @NonNull
  public final AppCompatTextView tvGridPowerTitle;

  @NonNull
  public final AppCompatTextView tvGridPowerValue;

  private ActivityGridPowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CombinedChart cchartGridPower, @NonNull Group gGridPowerSelectMenu,
      @NonNull Guideline glGridPowerH1, @NonNull Guideline glGridPowerH2,
      @NonNull Guideline glGridPowerV1, @NonNull LinearLayoutCompat llGridPower,
      @NonNull RecyclerView rvGridPower, @NonNull SmartRefreshLayout srlGridPower,
      @NonNull AppCompatTextView tvGridPowerName, @NonNull AppCompatTextView tvGridPowerSelectMenu,
      @NonNull AppCompatTextView tvGridPowerSelectTitle, @NonNull AppCompatTextView tvGridPowerTitle,
      @NonNull AppCompatTextView tvGridPowerValue) {
    this.rootView = rootView;
    this.cchartGridPower = cchartGridPower;
    this.gGridPowerSelectMenu = gGridPowerSelectMenu;
    this.glGridPowerH1 = glGridPowerH1;
    this.glGridPowerH2 = glGridPowerH2;
    this.glGridPowerV1 = glGridPowerV1;
    this.llGridPower = llGridPower;
    this.rvGridPower = rvGridPower;
    this.srlGridPower = srlGridPower;
    this.tvGridPowerName = tvGridPowerName;
    this.tvGridPowerSelectMenu = tvGridPowerSelectMenu;
    this.tvGridPowerSelectTitle = tvGridPowerSelectTitle;
    this.tvGridPowerTitle = tvGridPowerTitle;
    this.tvGridPowerValue = tvGridPowerValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   * Inflation always passes attach false, so the call returns the new root rather than parent and
   * bind gets the right view. Passing parent still supplies LayoutParams for the root.
   */
  @NonNull
  public static ActivityGridPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_grid_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree includes each required id; findViewById
   * searches the root and its descendants and returns the first match.
   */
  @NonNull
  public static ActivityGridPowerBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    // A failed lookup breaks out of this block, skipping the return and running the error code
    // below with id still set to the absent view.
    missingId: {
      id = R.id.cchart_grid_power;
      // A view with the right id but the wrong type fails with ClassCastException at this
      // assignment, before the null check.
      CombinedChart cchartGridPower = rootView.findViewById(id);
      if (cchartGridPower == null) {
        break missingId;
      }

      id = R.id.g_grid_power_selectMenu;
      Group gGridPowerSelectMenu = rootView.findViewById(id);
      if (gGridPowerSelectMenu == null) {
        break missingId;
      }

      id = R.id.gl_grid_power_h1;
      Guideline glGridPowerH1 = rootView.findViewById(id);
      if (glGridPowerH1 == null) {
        break missingId;
      }

      id = R.id.gl_grid_power_h2;
      Guideline glGridPowerH2 = rootView.findViewById(id);
      if (glGridPowerH2 == null) {
        break missingId;
      }

      id = R.id.gl_grid_power_v1;
      Guideline glGridPowerV1 = rootView.findViewById(id);
      if (glGridPowerV1 == null) {
        break missingId;
      }

      id = R.id.ll_grid_power;
      LinearLayoutCompat llGridPower = rootView.findViewById(id);
      if (llGridPower == null) {
        break missingId;
      }

      id = R.id.rv_grid_power;
      RecyclerView rvGridPower = rootView.findViewById(id);
      if (rvGridPower == null) {
        break missingId;
      }

      id = R.id.srl_grid_power;
      SmartRefreshLayout srlGridPower = rootView.findViewById(id);
      if (srlGridPower == null) {
        break missingId;
      }

      id = R.id.tv_grid_power_name;
      AppCompatTextView tvGridPowerName = rootView.findViewById(id);
      if (tvGridPowerName == null) {
        break missingId;
      }

      id = R.id.tv_grid_power_selectMenu;
      AppCompatTextView tvGridPowerSelectMenu = rootView.findViewById(id);
      if (tvGridPowerSelectMenu == null) {
        break missingId;
      }

      id = R.id.tv_grid_power_selectTitle;
      AppCompatTextView tvGridPowerSelectTitle = rootView.findViewById(id);
      if (tvGridPowerSelectTitle == null) {
        break missingId;
      }

      id = R.id.tv_grid_power_title;
      AppCompatTextView tvGridPowerTitle = rootView.findViewById(id);
      if (tvGridPowerTitle == null) {
        break missingId;
      }

      id = R.id.tv_grid_power_value;
      AppCompatTextView tvGridPowerValue = rootView.findViewById(id);
      if (tvGridPowerValue == null) {
        break missingId;
      }

      // Arguments are positional and follow the constructor's order. The five AppCompatTextView
      // arguments at the end share a type, so swapping two would still compile but bind fields to
      // the wrong views. The cast throws ClassCastException for a root that is not a
      // ConstraintLayout.
      return new ActivityGridPowerBinding((ConstraintLayout) rootView, cchartGridPower,
          gGridPowerSelectMenu, glGridPowerH1, glGridPowerH2, glGridPowerV1, llGridPower,
          rvGridPower, srlGridPower, tvGridPowerName, tvGridPowerSelectMenu, tvGridPowerSelectTitle,
          tvGridPowerTitle, tvGridPowerValue);
    }
    // This is reached only through a break. getResourceName yields the package:id/entry form, for
    // example com.lannenex.hydrometeorological:id/cchart_grid_power.
    String missingId = rootView.getResources().getResourceName(id);
    // If several views were absent, only the earliest in lookup order is named, for example
    // cchart_grid_power before tv_grid_power_value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
