/*
 * View binding for the scour-protection map page: a CoordinatorLayout root with a fragment
 * container, a FrameLayout and an AMap MapView under it, all of them required. inflate creates the
 * layout detached, and bind resolves the three ids in order and throws with the resource name of
 * the first one missing. The binding only looks views up; nothing here calls the MapView's
 * lifecycle methods.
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

/**
 * Binding for fragment_scour_protection_gao_de_map: map, search container and detail bottom sheet.
 */
public final class FragmentScourProtectionGaoDeMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Only the container; this binding adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView fcvScourProtectionSearchview;

  @NonNull
  public final FrameLayout flScourProtectionBehavior;

  /**
   * com.amap.api.maps.MapView, the map library's view; a plain view with this id fails the cast at
   * assignment.
   */
  @NonNull
  public final MapView mvScourProtectionMap;

  private FragmentScourProtectionGaoDeMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView fcvScourProtectionSearchview,
      @NonNull FrameLayout flScourProtectionBehavior,
      @NonNull MapView mvScourProtectionMap) {
    this.rootView = rootView;
    this.fcvScourProtectionSearchview = fcvScourProtectionSearchview;
    this.flScourProtectionBehavior = flScourProtectionBehavior;
    this.mvScourProtectionMap = mvScourProtectionMap;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScourProtectionGaoDeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScourProtectionGaoDeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation; attachToParent true then adds the root by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_scour_protection_gao_de_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScourProtectionGaoDeMapBinding bind(@NonNull View rootView) {
    int id;
    // The map is looked up last, so a layout missing both the container and the map reports the
    // container.
    missingId: {
      id = R.id.fcv_scour_protection_searchview;
      FragmentContainerView fcvScourProtectionSearchview = rootView.findViewById(id);
      if (fcvScourProtectionSearchview == null) {
        break missingId;
      }

      id = R.id.fl_scour_protection_behavior;
      FrameLayout flScourProtectionBehavior = rootView.findViewById(id);
      if (flScourProtectionBehavior == null) {
        break missingId;
      }

      id = R.id.mv_scour_protection_map;
      MapView mvScourProtectionMap = rootView.findViewById(id);
      if (mvScourProtectionMap == null) {
        break missingId;
      }

      // The cast needs the root to be a CoordinatorLayout.
      return new FragmentScourProtectionGaoDeMapBinding((CoordinatorLayout) rootView, fcvScourProtectionSearchview, flScourProtectionBehavior, mvScourProtectionMap);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
