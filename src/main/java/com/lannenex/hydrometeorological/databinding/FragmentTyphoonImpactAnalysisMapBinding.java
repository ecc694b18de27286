/*
 * Binds the typhoon impact analysis map layout, whose CoordinatorLayout root holds a fragment
 * container, a FrameLayout and a com.amap MapView. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks up the three views in order and throws a
 * NullPointerException naming the first one missing; otherwise the public fields give direct
 * access to them.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.lannenex.hydrometeorological.R;

public final class FragmentTyphoonImpactAnalysisMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView fcFragmentTyphoonImpactAnalysisOperation;

  @NonNull
  public final FrameLayout flTyphoonImpactAnalysisMap;

  /**
   * Only the reference is stored; this class makes no calls on the map view, so any setup it needs
   * belongs to the code holding the binding.
   */
  @NonNull
  public final MapView mvFragmentTyphoonImpactAnalysisMap;

  private FragmentTyphoonImpactAnalysisMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView fcFragmentTyphoonImpactAnalysisOperation,
      @NonNull FrameLayout flTyphoonImpactAnalysisMap,
      @NonNull MapView mvFragmentTyphoonImpactAnalysisMap) {
    this.rootView = rootView;
    this.fcFragmentTyphoonImpactAnalysisOperation = fcFragmentTyphoonImpactAnalysisOperation;
    this.flTyphoonImpactAnalysisMap = flTyphoonImpactAnalysisMap;
    this.mvFragmentTyphoonImpactAnalysisMap = mvFragmentTyphoonImpactAnalysisMap;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTyphoonImpactAnalysisMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTyphoonImpactAnalysisMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_typhoon_impact_analysis_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTyphoonImpactAnalysisMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fc_fragment_typhoon_impact_analysis_operation;
      FragmentContainerView fcFragmentTyphoonImpactAnalysisOperation = rootView.findViewById(id);
      if (fcFragmentTyphoonImpactAnalysisOperation == null) {
        break missingId;
      }

      id = R.id.fl_typhoon_impact_analysis_map;
      FrameLayout flTyphoonImpactAnalysisMap = rootView.findViewById(id);
      if (flTyphoonImpactAnalysisMap == null) {
        break missingId;
      }

      id = R.id.mv_fragment_typhoon_impact_analysis_map;
      MapView mvFragmentTyphoonImpactAnalysisMap = rootView.findViewById(id);
      if (mvFragmentTyphoonImpactAnalysisMap == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new FragmentTyphoonImpactAnalysisMapBinding((CoordinatorLayout) rootView,
          fcFragmentTyphoonImpactAnalysisOperation, flTyphoonImpactAnalysisMap,
          mvFragmentTyphoonImpactAnalysisMap);
    }
    // id holds the first failing lookup. For example, if only the MapView is missing, the two
    // earlier lookups succeed and the message names mv_fragment_typhoon_impact_analysis_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
