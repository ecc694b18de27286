/*
 * Gives typed access to the fragment_ocean_current layout, whose root is a ConstraintLayout
 * holding scroll views, spinners, lists, a line chart and four included sub-layouts. bind resolves
 * each id in a fixed order and throws, naming the first one missing. For each included sub-layout
 * it finds the included view and wraps it in that sub-layout's own binding, so those fields hold
 * binding objects rather than views. llTopTime and llTopTime2 get two separate instances of the
 * same binding type, one per include.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.utils.view.TwoNestedHorizontalScrollView;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

public final class FragmentOceanCurrentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelectTime;

  @NonNull
  public final TwoNestedHorizontalScrollView hsvContent;

  @NonNull
  public final TwoNestedHorizontalScrollView hsvTop;

  /**
   * A binding for the included top layout, not a view; its children are reached through this
   * object.
   */
  @NonNull
  public final LayoutOceanCurrentTopBinding includeTop;

  @NonNull
  public final LayoutOceanEnlargeBinding layoutEnlarge;

  @NonNull
  public final LineChart lineChar;

  /**
   * Shares its type with llTopTime2, but each wraps a different included view found under its own
   * id.
   */
  @NonNull
  public final LayoutWindSpeedTopTimeBinding llTopTime;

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

  private FragmentOceanCurrentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelectTime, @NonNull TwoNestedHorizontalScrollView hsvContent,
      @NonNull TwoNestedHorizontalScrollView hsvTop,
      @NonNull LayoutOceanCurrentTopBinding includeTop,
      @NonNull LayoutOceanEnlargeBinding layoutEnlarge, @NonNull LineChart lineChar,
      @NonNull LayoutWindSpeedTopTimeBinding llTopTime,
      @NonNull LayoutWindSpeedTopTimeBinding llTopTime2,
      @NonNull MaterialSpinner materialSpinner1, @NonNull MaterialSpinner materialSpinner2,
      @NonNull RecyclerView rvShowItem, @NonNull RecyclerView rvShowItemTime,
      @NonNull NestedScrollView svContent) {
    this.rootView = rootView;
    this.btnSelectTime = btnSelectTime;
    this.hsvContent = hsvContent;
    this.hsvTop = hsvTop;
    this.includeTop = includeTop;
    this.layoutEnlarge = layoutEnlarge;
    this.lineChar = lineChar;
    this.llTopTime = llTopTime;
    this.llTopTime2 = llTopTime2;
    this.materialSpinner1 = materialSpinner1;
    this.materialSpinner2 = materialSpinner2;
    this.rvShowItem = rvShowItem;
    this.rvShowItemTime = rvShowItemTime;
    this.svContent = svContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOceanCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached, without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOceanCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than parent; parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_ocean_current, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOceanCurrentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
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
      // Looked up as a plain View because the include's contents are bound separately on the next
      // line.
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // Runs before the next lookup, so any exception from the included layout's bind surfaces
      // before any later id is checked.
      LayoutOceanCurrentTopBinding binding_includeTop = LayoutOceanCurrentTopBinding.bind(includeTop);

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

      id = R.id.llTopTime;
      View llTopTime = rootView.findViewById(id);
      if (llTopTime == null) {
        break missingId;
      }
      // Both time rows are bound with the same type; swapping the ids here would silently swap
      // which row each field controls.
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

      // The last lookup; the instance is built only after it passes, so a caller never receives a
      // partly filled binding.
      id = R.id.svContent;
      NestedScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      // The nested bindings, not the raw included views, go into the constructor; the root cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentOceanCurrentBinding((ConstraintLayout) rootView, btnSelectTime, hsvContent,
          hsvTop, binding_includeTop, binding_layoutEnlarge, lineChar, binding_llTopTime,
          binding_llTopTime2, materialSpinner1, materialSpinner2, rvShowItem, rvShowItemTime,
          svContent);
    }
    // id still holds the failed lookup; if layoutEnlarge were absent, the message would end with
    // id/layoutEnlarge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
