/*
 * Wraps the wind-speed fragment layout, whose root is a ConstraintLayout, and holds direct
 * references to its buttons, scroll views, line chart, spinners, lists and a text view, plus
 * bindings for three kinds of included sub-layout. Callers either inflate, which builds the view
 * tree and passes it to bind, or call bind on a tree they already have. bind looks up each view by
 * id in a fixed order and wraps each included layout in its own binding class. If a view is
 * missing, it throws a NullPointerException that names the first id it could not find. Every field
 * is final and set once by the private constructor, so one instance always describes one view
 * tree.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.utils.view.TwoNestedHorizontalScrollView;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

public final class FragmentWindSpeedBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetSize;

  @NonNull
  public final Button btnSelectTime;

  @NonNull
  public final TwoNestedHorizontalScrollView hsvContent;

  @NonNull
  public final TwoNestedHorizontalScrollView hsvTop;

  /**
   * Holds a binding object rather than a view, so the included layout's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutWindSpeedTopBinding includeTop;

  @NonNull
  public final LayoutOceanEnlargeBinding layoutEnlarge;

  @NonNull
  public final LineChart lineChar;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final LayoutWindSpeedTopTimeBinding llTopTime;

  /**
   * Uses the same binding type as llTopTime but is bound to a separate include, so the two expose
   * distinct copies of the same child views.
   */
  @NonNull
  public final LayoutWindSpeedTopTimeBinding llTopTime2;

  @NonNull
  public final MaterialSpinner materialSpinner1;

  @NonNull
  public final MaterialSpinner materialSpinner2;

  @NonNull
  public final RecyclerView rvShowItem;

  @NonNull
  public final RecyclerView rvShowItemTime;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvTextView;

  private FragmentWindSpeedBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGetSize,
      @NonNull Button btnSelectTime, @NonNull TwoNestedHorizontalScrollView hsvContent,
      @NonNull TwoNestedHorizontalScrollView hsvTop, @NonNull LayoutWindSpeedTopBinding includeTop,
      @NonNull LayoutOceanEnlargeBinding layoutEnlarge, @NonNull LineChart lineChar,
      @NonNull LinearLayoutCompat llTop, @NonNull LayoutWindSpeedTopTimeBinding llTopTime,
      @NonNull LayoutWindSpeedTopTimeBinding llTopTime2,
      @NonNull MaterialSpinner materialSpinner1, @NonNull MaterialSpinner materialSpinner2,
      @NonNull RecyclerView rvShowItem, @NonNull RecyclerView rvShowItemTime,
      @NonNull NestedScrollView svContent, @NonNull TextView tvTextView) {
    this.rootView = rootView;
    this.btnGetSize = btnGetSize;
    this.btnSelectTime = btnSelectTime;
    this.hsvContent = hsvContent;
    this.hsvTop = hsvTop;
    this.includeTop = includeTop;
    this.layoutEnlarge = layoutEnlarge;
    this.lineChar = lineChar;
    this.llTop = llTop;
    this.llTopTime = llTopTime;
    this.llTopTime2 = llTopTime2;
    this.materialSpinner1 = materialSpinner1;
    this.materialSpinner2 = materialSpinner2;
    this.rvShowItem = rvShowItem;
    this.rvShowItemTime = rvShowItemTime;
    this.svContent = svContent;
    this.tvTextView = tvTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWindSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWindSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // top view rather than the parent. The parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.fragment_wind_speed, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWindSpeedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // The id is assigned before each lookup, so after any break it still holds the id that failed.
    // Lookups stop at the first missing view, so later absences are not reported.
    missingId: {
      id = R.id.btnGetSize;
      // findViewById searches rootView itself and all of its descendants, so views nested inside
      // the scroll containers are found as well.
      Button btnGetSize = rootView.findViewById(id);
      if (btnGetSize == null) {
        break missingId;
      }

      id = R.id.btnSelectTime;
      Button btnSelectTime = rootView.findViewById(id);
      if (btnSelectTime == null) {
        break missingId;
      }

      id = R.id.hsvContent;
      TwoNestedHorizontalScrollView hsvContent = rootView.findViewById(id);
      if (hsvContent == null) {
        break missingId;
      }

      id = R.id.hsvTop;
      TwoNestedHorizontalScrollView hsvTop = rootView.findViewById(id);
      if (hsvTop == null) {
        break missingId;
      }

      id = R.id.includeTop;
      // Included layouts are found as plain Views and then handed to their binding class's bind,
      // which resolves their inner children.
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      LayoutWindSpeedTopBinding binding_includeTop = LayoutWindSpeedTopBinding.bind(includeTop);

      id = R.id.layoutEnlarge;
      View layoutEnlarge = rootView.findViewById(id);
      if (layoutEnlarge == null) {
        break missingId;
      }
      LayoutOceanEnlargeBinding binding_layoutEnlarge = LayoutOceanEnlargeBinding.bind(layoutEnlarge);

      id = R.id.lineChar;
      LineChart lineChar = rootView.findViewById(id);
      if (lineChar == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayoutCompat llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTopTime;
      View llTopTime = rootView.findViewById(id);
      if (llTopTime == null) {
        break missingId;
      }
      LayoutWindSpeedTopTimeBinding binding_llTopTime = LayoutWindSpeedTopTimeBinding.bind(llTopTime);

      id = R.id.llTopTime2;
      View llTopTime2 = rootView.findViewById(id);
      if (llTopTime2 == null) {
        break missingId;
      }
      LayoutWindSpeedTopTimeBinding binding_llTopTime2 = LayoutWindSpeedTopTimeBinding.bind(llTopTime2);

      id = R.id.materialSpinner1;
      MaterialSpinner materialSpinner1 = rootView.findViewById(id);
      if (materialSpinner1 == null) {
        break missingId;
      }

      id = R.id.materialSpinner2;
      MaterialSpinner materialSpinner2 = rootView.findViewById(id);
      if (materialSpinner2 == null) {
        break missingId;
      }

      id = R.id.rvShowItem;
      RecyclerView rvShowItem = rootView.findViewById(id);
      if (rvShowItem == null) {
        break missingId;
      }

      id = R.id.rvShowItemTime;
      RecyclerView rvShowItemTime = rootView.findViewById(id);
      if (rvShowItemTime == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvTextView;
      TextView tvTextView = rootView.findViewById(id);
      if (tvTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new FragmentWindSpeedBinding((ConstraintLayout) rootView, btnGetSize, btnSelectTime,
          hsvContent, hsvTop, binding_includeTop, binding_layoutEnlarge, lineChar, llTop,
          binding_llTopTime, binding_llTopTime2, materialSpinner1, materialSpinner2, rvShowItem,
          rvShowItemTime, svContent, tvTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form, so a missing btnSelectTime is reported as "Missing required view with ID:
    // <package>:id/btnSelectTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
