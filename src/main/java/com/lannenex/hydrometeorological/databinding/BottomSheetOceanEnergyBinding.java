/*
 * Holds typed references to the five views of the bottom_sheet_ocean_energy layout, rooted in a
 * NestedScrollView: a location icon, a RecyclerView, two text views and a plain View. bind checks
 * the ids in a fixed order and stops at the first one not found, so each failing call reports only
 * one missing view even when several are absent. The inflate methods only inflate and then
 * delegate to bind.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class BottomSheetOceanEnergyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivOceanEnergyLocation;

  @NonNull
  public final RecyclerView rvLineChar;

  @NonNull
  public final TextView tvOceanEnergyLatLng;

  @NonNull
  public final TextView tvOceanEnergyName;

  @NonNull
  public final View viewShow;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private BottomSheetOceanEnergyBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivOceanEnergyLocation, @NonNull RecyclerView rvLineChar,
      @NonNull TextView tvOceanEnergyLatLng, @NonNull TextView tvOceanEnergyName,
      @NonNull View viewShow) {
    this.rootView = rootView;
    this.ivOceanEnergyLocation = ivOceanEnergyLocation;
    this.rvLineChar = rvLineChar;
    this.tvOceanEnergyLatLng = tvOceanEnergyLatLng;
    this.tvOceanEnergyName = tvOceanEnergyName;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOceanEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOceanEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_ocean_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOceanEnergyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_ocean_energy_location;
      // findViewById searches the root and all its descendants, and its generic result is cast to
      // ImageView on assignment. A view with this id but another type therefore throws
      // ClassCastException instead of taking the missing path.
      ImageView ivOceanEnergyLocation = rootView.findViewById(id);
      if (ivOceanEnergyLocation == null) {
        break missingId;
      }

      id = R.id.rv_line_char;
      RecyclerView rvLineChar = rootView.findViewById(id);
      if (rvLineChar == null) {
        break missingId;
      }

      id = R.id.tv_ocean_energy_lat_lng;
      TextView tvOceanEnergyLatLng = rootView.findViewById(id);
      if (tvOceanEnergyLatLng == null) {
        break missingId;
      }

      id = R.id.tv_ocean_energy_name;
      TextView tvOceanEnergyName = rootView.findViewById(id);
      if (tvOceanEnergyName == null) {
        break missingId;
      }

      // view_show is looked up as a plain View, so any widget type under that id passes.
      id = R.id.view_show;
      View viewShow = rootView.findViewById(id);
      if (viewShow == null) {
        break missingId;
      }

      return new BottomSheetOceanEnergyBinding((NestedScrollView) rootView, ivOceanEnergyLocation,
          rvLineChar, tvOceanEnergyLatLng, tvOceanEnergyName, viewShow);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message,
    // and it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
