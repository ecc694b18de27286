/*
 * Binds the fragment_wave layout and exposes its thirteen required children: plain views, two
 * horizontal scroll views, two spinners, two lists, a line chart and four nested bindings of
 * included sub-layouts. inflate builds the tree and passes it to bind. bind looks up each id in
 * order, wraps each included container in its binding class, and passes the results to the private
 * constructor in a fixed argument order. If any lookup fails, no object is built and a
 * NullPointerException names the missing id.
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

public final class FragmentWaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelectTime;

  @NonNull
  public final TwoNestedHorizontalScrollView hsvContent;

  @NonNull
  public final TwoNestedHorizontalScrollView hsvTop;

  /**
   * Binding of an included sub-layout; its container view is its getRoot(), not this field.
   */
  @NonNull
  public final LayoutWaveTopBinding includeTop;

  @NonNull
  public final LayoutOceanEnlargeBinding layoutEnlarge;

  @NonNull
  public final LineChart lineChar;

  /**
   * llTopTime and llTopTime2 are two instances of the same binding class, each bound under a
   * different container id, so the children inside them can share ids without clashing.
   */
  @NonNull
  public final LayoutWindSpeedTopTimeBinding llTopTime;

  @NonNull
  public final LayoutWindSpeedTopTimeBinding llTopTime2;

  @NonNull
  public final MaterialSpinner materialSpinner1;

  @NonNull
  public final MaterialSpinner  materialSpinner2;

  @NonNull
  public final RecyclerView rvShowItem;

  @NonNull
  public final RecyclerView rvShowItemTime;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * The argument order in bind's return must match this signature exactly; neighbouring parameters
   * share types, such as the two scroll views, two time bindings, two spinners and two lists, so
   * swapping them would compile and silently bind the wrong view.
   */
  private FragmentWaveBinding(@NonNull ConstraintLayout rootView,
                              @NonNull Button btnSelectTime,
                              @NonNull TwoNestedHorizontalScrollView hsvContent,
                              @NonNull TwoNestedHorizontalScrollView hsvTop,
                              @NonNull LayoutWaveTopBinding includeTop,
                              @NonNull LayoutOceanEnlargeBinding layoutEnlarge,
                              @NonNull LineChart lineChar,
                              @NonNull LayoutWindSpeedTopTimeBinding llTopTime,
                              @NonNull LayoutWindSpeedTopTimeBinding llTopTime2,
                              @NonNull MaterialSpinner materialSpinner,
                              @NonNull MaterialSpinner materialSpinner2,
                              @NonNull RecyclerView rvShowItem,
                              @NonNull RecyclerView rvShowItemTime,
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
    // The parameter is named materialSpinner but fills materialSpinner1, matching the
    // R.id.materialSpinner1 lookup in bind.
    this.materialSpinner1 = materialSpinner;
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
  public static FragmentWaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards so the layout root is what gets returned; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_wave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so the exception names the first missing id; if btnSelectTime
      // and svContent are both absent, it names btnSelectTime.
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
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the included layout and can throw its own
      // NullPointerException for an id there.
      LayoutWaveTopBinding binding_includeTop = LayoutWaveTopBinding.bind(includeTop);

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
      LayoutWindSpeedTopTimeBinding binding_llTopTime = LayoutWindSpeedTopTimeBinding.bind(llTopTime);

      id = R.id.llTopTime2;
      View llTopTime2 = rootView.findViewById(id);
      if (llTopTime2 == null) {
        break missingId;
      }
      // Wraps a second container in the same binding class as llTopTime, giving separate field
      // sets for the two included copies.
      LayoutWindSpeedTopTimeBinding binding_llTopTime2 = LayoutWindSpeedTopTimeBinding.bind(llTopTime2);

      id = R.id.materialSpinner1;
      MaterialSpinner materialSpinner = rootView.findViewById(id);
      if (materialSpinner == null) {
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

      // Fails with a ClassCastException rather than a NullPointerException if the layout's root is
      // not a ConstraintLayout.
      return new FragmentWaveBinding((ConstraintLayout) rootView, btnSelectTime, hsvContent, hsvTop,
          binding_includeTop, binding_layoutEnlarge, lineChar, binding_llTopTime, binding_llTopTime2, materialSpinner, materialSpinner2,rvShowItem, rvShowItemTime, svContent);
    }
    // Resolves the int id left by the failed lookup into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
