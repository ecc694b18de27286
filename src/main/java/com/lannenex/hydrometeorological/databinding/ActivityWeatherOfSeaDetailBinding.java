/*
 * Binds the first sea-weather detail layout, rooted in a LinearLayout, to six child views: two
 * images, a list, two texts and a plain view. inflate builds the tree from the layout resource,
 * and bind resolves every child by id before the private constructor stores them. As a result,
 * each field of a returned binding is set. If any child is absent, bind throws and names the first
 * missing id, and no binding is created.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class ActivityWeatherOfSeaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOceanEnergyLocation;

  @NonNull
  public final ImageView ivWeatherOfSeaBack;

  @NonNull
  public final RecyclerView rvWeatherOfSea;

  @NonNull
  public final TextView tvOceanEnergyLatLng;

  @NonNull
  public final TextView tvWeatherOfSeaBack;

  @NonNull
  public final View viewWeatherOfSea;

  private ActivityWeatherOfSeaDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOceanEnergyLocation, @NonNull ImageView ivWeatherOfSeaBack,
      @NonNull RecyclerView rvWeatherOfSea, @NonNull TextView tvOceanEnergyLatLng,
      @NonNull TextView tvWeatherOfSeaBack, @NonNull View viewWeatherOfSea) {
    this.rootView = rootView;
    this.ivOceanEnergyLocation = ivOceanEnergyLocation;
    this.ivWeatherOfSeaBack = ivWeatherOfSeaBack;
    this.rvWeatherOfSea = rvWeatherOfSea;
    this.tvOceanEnergyLatLng = tvOceanEnergyLatLng;
    this.tvWeatherOfSeaBack = tvWeatherOfSeaBack;
    this.viewWeatherOfSea = viewWeatherOfSea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherOfSeaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets default layout parameters and stays detached until the
    // caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherOfSeaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation so that it happens only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_weather_of_sea_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherOfSeaDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_ocean_energy_location;
      // Lookups run in the order written; a missing view stops the block here and leaves id
      // pointing at it for the error message.
      ImageView ivOceanEnergyLocation = rootView.findViewById(id);
      if (ivOceanEnergyLocation == null) {
        break missingId;
      }

      id = R.id.ivWeatherOfSeaBack;
      ImageView ivWeatherOfSeaBack = rootView.findViewById(id);
      if (ivWeatherOfSeaBack == null) {
        break missingId;
      }

      id = R.id.rv_weather_of_sea;
      RecyclerView rvWeatherOfSea = rootView.findViewById(id);
      if (rvWeatherOfSea == null) {
        break missingId;
      }

      id = R.id.tvOceanEnergyLatLng;
      TextView tvOceanEnergyLatLng = rootView.findViewById(id);
      if (tvOceanEnergyLatLng == null) {
        break missingId;
      }

      id = R.id.tvWeatherOfSeaBack;
      TextView tvWeatherOfSeaBack = rootView.findViewById(id);
      if (tvWeatherOfSeaBack == null) {
        break missingId;
      }

      id = R.id.view_weather_of_sea;
      // Typed as a plain View, so this id is accepted whatever widget class carries it.
      View viewWeatherOfSea = rootView.findViewById(id);
      if (viewWeatherOfSea == null) {
        break missingId;
      }

      // Both ImageView arguments share a type, so swapping them would still compile but would bind
      // the wrong view to each field; the order has to follow the constructor's parameters.
      return new ActivityWeatherOfSeaDetailBinding((LinearLayout) rootView, ivOceanEnergyLocation,
          ivWeatherOfSeaBack, rvWeatherOfSea, tvOceanEnergyLatLng, tvWeatherOfSeaBack,
          viewWeatherOfSea);
    }
    // getResourceName returns the package:type/entry form, so a missing list would be reported as
    // com.lannenex.hydrometeorological:id/rv_weather_of_sea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
