/*
 * Binds the two views of the fragment_gao_de_riding_map layout, a FrameLayout and an AMap MapView,
 * under a ConstraintLayout root. Inflation goes through bind, which finds both views by id and
 * throws NullPointerException naming the first one that is absent.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.lannenex.hydrometeorological.R;

public final class FragmentGaoDeRidingMapBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout flLocationClick;

  /**
   * Uses the same map_view id as the full map binding, resolved here only within this layout's
   * root.
   */
  public final MapView mapView;

  private FragmentGaoDeRidingMapBinding(ConstraintLayout rootView, FrameLayout flLocationClick,
      MapView mapView) {
    this.rootView = rootView;
    this.flLocationClick = flLocationClick;
    this.mapView = mapView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentGaoDeRidingMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGaoDeRidingMapBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and then calls addView by hand, so bind gets the inflated root. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_gao_de_riding_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGaoDeRidingMapBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Two lookups in order, and id keeps the last attempted id, so on failure the message names
    // either fl_location_click or map_view.
    missingId: {
      id = R.id.fl_location_click;
      FrameLayout flLocationClick = rootView.findViewById(id);
      if (flLocationClick == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentGaoDeRidingMapBinding((ConstraintLayout) rootView, flLocationClick,
          mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
