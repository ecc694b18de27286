/*
 * Wraps a layout whose NestedScrollView root holds eleven id-tagged views: two ImageViews, three
 * TabLayouts, four TextViews, a ViewPager2 and one plain View. inflate builds the tree and hands
 * it to bind, which resolves every child by id before anything is constructed, so a returned
 * binding has all eleven fields filled. The first id not found ends the lookups and is reported
 * through a NullPointerException carrying its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lannenex.hydrometeorological.R;

public final class FragmentOceanEnergyViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivOceanEnergyLocation;

  @NonNull
  public final ImageView ivWeatherOfSeaBack;

  @NonNull
  public final TabLayout tabOceanEnergy1;

  @NonNull
  public final TabLayout tabOceanEnergy2;

  @NonNull
  public final TabLayout tabOceanEnergy3;

  @NonNull
  public final TextView tvOceanEnergyAvgYear;

  @NonNull
  public final TextView tvOceanEnergyLatLng;

  @NonNull
  public final TextView tvOceanEnergyName;

  @NonNull
  public final TextView tvWeatherOfSeaBack;

  @NonNull
  public final ViewPager2 viewPagerOceanEnergy;

  /**
   * Typed as plain View, so whatever widget sits under view_show is accepted.
   */
  @NonNull
  public final View viewShow;

  /**
   * Private, so bind is the only way to create an instance and every field is backed by a found
   * view.
   */
  private FragmentOceanEnergyViewBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivOceanEnergyLocation, @NonNull ImageView ivWeatherOfSeaBack,
      @NonNull TabLayout tabOceanEnergy1, @NonNull TabLayout tabOceanEnergy2,
      @NonNull TabLayout tabOceanEnergy3, @NonNull TextView tvOceanEnergyAvgYear,
      @NonNull TextView tvOceanEnergyLatLng, @NonNull TextView tvOceanEnergyName,
      @NonNull TextView tvWeatherOfSeaBack, @NonNull ViewPager2 viewPagerOceanEnergy,
      @NonNull View viewShow) {
    this.rootView = rootView;
    this.ivOceanEnergyLocation = ivOceanEnergyLocation;
    this.ivWeatherOfSeaBack = ivWeatherOfSeaBack;
    this.tabOceanEnergy1 = tabOceanEnergy1;
    this.tabOceanEnergy2 = tabOceanEnergy2;
    this.tabOceanEnergy3 = tabOceanEnergy3;
    this.tvOceanEnergyAvgYear = tvOceanEnergyAvgYear;
    this.tvOceanEnergyLatLng = tvOceanEnergyLatLng;
    this.tvOceanEnergyName = tvOceanEnergyName;
    this.tvWeatherOfSeaBack = tvWeatherOfSeaBack;
    this.viewPagerOceanEnergy = viewPagerOceanEnergy;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOceanEnergyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOceanEnergyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually, because LayoutInflater would return the parent
    // when attaching; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ocean_energy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOceanEnergyViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error path can name it. Lookups go alphabetically by
    // id: with tab_ocean_energy2 and view_show both missing, the message names tab_ocean_energy2
    // and view_show is never checked.
    int id;
    missingId: {
      id = R.id.iv_ocean_energy_location;
      ImageView ivOceanEnergyLocation = rootView.findViewById(R.id.iv_ocean_energy_location);
      if (ivOceanEnergyLocation == null) {
        break missingId;
      }

      id = R.id.iv_weather_of_sea_back;
      ImageView ivWeatherOfSeaBack = rootView.findViewById(R.id.iv_weather_of_sea_back);
      if (ivWeatherOfSeaBack == null) {
        break missingId;
      }

      id = R.id.tab_ocean_energy1;
      TabLayout tabOceanEnergy1 = rootView.findViewById(R.id.tab_ocean_energy1);
      if (tabOceanEnergy1 == null) {
        break missingId;
      }

      id = R.id.tab_ocean_energy2;
      TabLayout tabOceanEnergy2 = rootView.findViewById(R.id.tab_ocean_energy2);
      if (tabOceanEnergy2 == null) {
        break missingId;
      }

      id = R.id.tab_ocean_energy3;
      TabLayout tabOceanEnergy3 = rootView.findViewById(R.id.tab_ocean_energy3);
      if (tabOceanEnergy3 == null) {
        break missingId;
      }

      id = R.id.tv_ocean_energy_avg_year;
      TextView tvOceanEnergyAvgYear = rootView.findViewById(R.id.tv_ocean_energy_avg_year);
      if (tvOceanEnergyAvgYear == null) {
        break missingId;
      }

      id = R.id.tv_ocean_energy_lat_lng;
      TextView tvOceanEnergyLatLng = rootView.findViewById(R.id.tv_ocean_energy_lat_lng);
      if (tvOceanEnergyLatLng == null) {
        break missingId;
      }

      id = R.id.tv_ocean_energy_name;
      TextView tvOceanEnergyName = rootView.findViewById(R.id.tv_ocean_energy_name);
      if (tvOceanEnergyName == null) {
        break missingId;
      }

      id = R.id.tv_weather_of_sea_back;
      TextView tvWeatherOfSeaBack = rootView.findViewById(R.id.tv_weather_of_sea_back);
      if (tvWeatherOfSeaBack == null) {
        break missingId;
      }

      id = R.id.view_pager_ocean_energy;
      ViewPager2 viewPagerOceanEnergy = rootView.findViewById(R.id.view_pager_ocean_energy);
      if (viewPagerOceanEnergy == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under the root, so view_show may sit at any depth
      // inside the scroll view.
      id = R.id.view_show;
      View viewShow = rootView.findViewById(R.id.view_show);
      if (viewShow == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a NestedScrollView; the generic
      // findViewById calls above already cast each child at assignment, so a wrong child widget
      // type fails there instead.
      return new FragmentOceanEnergyViewBinding((NestedScrollView) rootView, ivOceanEnergyLocation,
          ivWeatherOfSeaBack, tabOceanEnergy1, tabOceanEnergy2, tabOceanEnergy3, tvOceanEnergyAvgYear,
          tvOceanEnergyLatLng, tvOceanEnergyName, tvWeatherOfSeaBack, viewPagerOceanEnergy,
          viewShow);
    }
    // Only reached by a break; builds the message from the last id assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
