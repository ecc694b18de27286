/*
 * Holds typed references to the views of the activity_ocean_energy_detail layout so callers can
 * reach them without doing their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up eleven child views by id in a fixed order and then calls
 * the private constructor with the root and all eleven views. A lookup that returns null ends the
 * search at once and throws a NullPointerException naming that id, so a returned binding has every
 * field set. The fields are final and set once, so the binding keeps pointing at the same views
 * for its lifetime.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lannenex.hydrometeorological.R;

public final class ActivityOceanEnergyDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final View viewShow;

  /**
   * Only bind calls this, after every argument has passed its null check; the constructor stores
   * the references as given and checks nothing itself.
   */
  private ActivityOceanEnergyDetailBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityOceanEnergyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityOceanEnergyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs; parent, when given, still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_ocean_energy_detail, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the object handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout that holds all eleven ids among itself and its
   * descendants, because findViewById searches that subtree and the cast at the end fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityOceanEnergyDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the one that
    // failed, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.iv_ocean_energy_location;
      ImageView ivOceanEnergyLocation = rootView.findViewById(id);
      if (ivOceanEnergyLocation == null) {
        break missingId;
      }

      id = R.id.iv_weather_of_sea_back;
      ImageView ivWeatherOfSeaBack = rootView.findViewById(id);
      if (ivWeatherOfSeaBack == null) {
        break missingId;
      }

      id = R.id.tab_ocean_energy1;
      TabLayout tabOceanEnergy1 = rootView.findViewById(id);
      if (tabOceanEnergy1 == null) {
        break missingId;
      }

      id = R.id.tab_ocean_energy2;
      TabLayout tabOceanEnergy2 = rootView.findViewById(id);
      if (tabOceanEnergy2 == null) {
        break missingId;
      }

      id = R.id.tab_ocean_energy3;
      TabLayout tabOceanEnergy3 = rootView.findViewById(id);
      if (tabOceanEnergy3 == null) {
        break missingId;
      }

      id = R.id.tv_ocean_energy_avg_year;
      TextView tvOceanEnergyAvgYear = rootView.findViewById(id);
      if (tvOceanEnergyAvgYear == null) {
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

      id = R.id.tv_weather_of_sea_back;
      TextView tvWeatherOfSeaBack = rootView.findViewById(id);
      if (tvWeatherOfSeaBack == null) {
        break missingId;
      }

      id = R.id.view_pager_ocean_energy;
      ViewPager2 viewPagerOceanEnergy = rootView.findViewById(id);
      if (viewPagerOceanEnergy == null) {
        break missingId;
      }

      id = R.id.view_show;
      View viewShow = rootView.findViewById(id);
      if (viewShow == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast happens last, after every id
      // check.
      return new ActivityOceanEnergyDetailBinding((ConstraintLayout) rootView,
          ivOceanEnergyLocation, ivWeatherOfSeaBack, tabOceanEnergy1, tabOceanEnergy2,
          tabOceanEnergy3, tvOceanEnergyAvgYear, tvOceanEnergyLatLng, tvOceanEnergyName,
          tvWeatherOfSeaBack, viewPagerOceanEnergy, viewShow);
    }
    // getResourceName returns "package:type/entry". A missing view_show reads "Missing required
    // view with ID: com.lannenex.hydrometeorological:id/view_show".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
