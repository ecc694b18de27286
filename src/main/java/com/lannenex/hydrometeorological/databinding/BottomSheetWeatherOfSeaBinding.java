/*
 * Provides typed references to the nine views of the bottom_sheet_weather_of_sea layout, rooted in
 * a NestedScrollView. It shares the ids iv_ocean_energy_location, tv_ocean_energy_lat_lng and
 * view_show with BottomSheetOceanEnergyBinding, yet each binding resolves them only inside its own
 * tree. Instances come from bind alone, which checks all nine ids in declared order before
 * constructing. The inflate methods only add the inflation step in front of bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class BottomSheetWeatherOfSeaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivOceanEnergyLocation;

  @NonNull
  public final LinearLayout llSeaStateTop;

  @NonNull
  public final RecyclerView rvWeatherOfSea;

  @NonNull
  public final TextView tvOceanEnergyLatLng;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeatherData;

  @NonNull
  public final TextView tvWeatherOfSeaText1;

  @NonNull
  public final View viewShow;

  @NonNull
  public final View viewWeatherOfSea;

  /**
   * Private; bind is the only caller, so no instance can hold a null view.
   */
  private BottomSheetWeatherOfSeaBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivOceanEnergyLocation, @NonNull LinearLayout llSeaStateTop,
      @NonNull RecyclerView rvWeatherOfSea, @NonNull TextView tvOceanEnergyLatLng,
      @NonNull TextView tvTemperature, @NonNull TextView tvWeatherData,
      @NonNull TextView tvWeatherOfSeaText1, @NonNull View viewShow,
      @NonNull View viewWeatherOfSea) {
    this.rootView = rootView;
    this.ivOceanEnergyLocation = ivOceanEnergyLocation;
    this.llSeaStateTop = llSeaStateTop;
    this.rvWeatherOfSea = rvWeatherOfSea;
    this.tvOceanEnergyLatLng = tvOceanEnergyLatLng;
    this.tvTemperature = tvTemperature;
    this.tvWeatherData = tvWeatherData;
    this.tvWeatherOfSeaText1 = tvWeatherOfSeaText1;
    this.viewShow = viewShow;
    this.viewWeatherOfSea = viewWeatherOfSea;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWeatherOfSeaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are ignored, so the caller supplies
    // layout params when adding getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWeatherOfSeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false. If attachToParent is true, the root is added
    // below, and the method still returns this binding rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_weather_of_sea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWeatherOfSeaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each step overwrites id before searching, so when a break occurs, id names exactly the
      // view that failed. For instance, a missing tv_temperature leaves id at R.id.tv_temperature
      // even though four earlier lookups had passed.
      id = R.id.iv_ocean_energy_location;
      ImageView ivOceanEnergyLocation = rootView.findViewById(id);
      if (ivOceanEnergyLocation == null) {
        break missingId;
      }

      id = R.id.ll_sea_state_top;
      LinearLayout llSeaStateTop = rootView.findViewById(id);
      if (llSeaStateTop == null) {
        break missingId;
      }

      id = R.id.rv_weather_of_sea;
      RecyclerView rvWeatherOfSea = rootView.findViewById(id);
      if (rvWeatherOfSea == null) {
        break missingId;
      }

      id = R.id.tv_ocean_energy_lat_lng;
      TextView tvOceanEnergyLatLng = rootView.findViewById(id);
      if (tvOceanEnergyLatLng == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather_data;
      TextView tvWeatherData = rootView.findViewById(id);
      if (tvWeatherData == null) {
        break missingId;
      }

      id = R.id.tv_weather_of_sea_text1;
      TextView tvWeatherOfSeaText1 = rootView.findViewById(id);
      if (tvWeatherOfSeaText1 == null) {
        break missingId;
      }

      id = R.id.view_show;
      View viewShow = rootView.findViewById(id);
      if (viewShow == null) {
        break missingId;
      }

      // This is the last check. view_weather_of_sea is taken as a plain View, so any widget type
      // satisfies it.
      id = R.id.view_weather_of_sea;
      View viewWeatherOfSea = rootView.findViewById(id);
      if (viewWeatherOfSea == null) {
        break missingId;
      }

      // Only reached when all nine views were found; the root cast requires a NestedScrollView.
      return new BottomSheetWeatherOfSeaBinding((NestedScrollView) rootView, ivOceanEnergyLocation,
          llSeaStateTop, rvWeatherOfSea, tvOceanEnergyLatLng, tvTemperature, tvWeatherData,
          tvWeatherOfSeaText1, viewShow, viewWeatherOfSea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
