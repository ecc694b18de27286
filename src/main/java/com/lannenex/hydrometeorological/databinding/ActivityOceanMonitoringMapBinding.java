/*
 * Binds the activity_ocean_monitoring_map layout, whose root is a LinearLayoutCompat holding a top
 * bar and a map view. inflate creates the tree and passes its root to bind. bind looks up
 * appTopBar and then mapView, and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;

public final class ActivityOceanMonitoringMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppTopBar appTopBar;

  /**
   * The map view is only looked up and stored here; nothing in this class forwards lifecycle calls
   * to it.
   */
  @NonNull
  public final MapView mapView;

  private ActivityOceanMonitoringMapBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppTopBar appTopBar, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.appTopBar = appTopBar;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOceanMonitoringMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOceanMonitoringMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; when attaching is asked
    // for, addView does it just after.
    View root = inflater.inflate(R.layout.activity_ocean_monitoring_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOceanMonitoringMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The id is recorded before each lookup so that, on failure, getResourceName reports the
      // view that was missing.
      id = R.id.appTopBar;
      AppTopBar appTopBar = rootView.findViewById(id);
      if (appTopBar == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat for this cast to succeed.
      return new ActivityOceanMonitoringMapBinding((LinearLayoutCompat) rootView, appTopBar,
          mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
