/*
 * Binds the fragment_weather_of_sea_detail_2 layout, whose root is a LinearLayout, to seven
 * required children: a ConstraintLayout, a back image, a header row, a list, two text views and a
 * plain View. inflate builds the tree and passes it to bind. bind finds each id in turn and throws
 * a NullPointerException naming the first one missing, so a returned binding has no null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class FragmentWeatherOfSeaDetail2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns the LinearLayout type, so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clWeatherOfSea;

  @NonNull
  public final ImageView ivWeatherOfSeaBack;

  @NonNull
  public final LinearLayout llSeaStateTop;

  @NonNull
  public final RecyclerView rvWeatherOfSea;

  @NonNull
  public final TextView tvOceanEnergyLatLng;

  @NonNull
  public final TextView tvStartLineChar;

  /**
   * Typed as View, so any widget with this id passes the lookup, and only View methods can be
   * called on it without a cast.
   */
  @NonNull
  public final View viewStartLineChar;

  private FragmentWeatherOfSeaDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWeatherOfSea, @NonNull ImageView ivWeatherOfSeaBack,
      @NonNull LinearLayout llSeaStateTop, @NonNull RecyclerView rvWeatherOfSea,
      @NonNull TextView tvOceanEnergyLatLng, @NonNull TextView tvStartLineChar,
      @NonNull View viewStartLineChar) {
    this.rootView = rootView;
    this.clWeatherOfSea = clWeatherOfSea;
    this.ivWeatherOfSeaBack = ivWeatherOfSeaBack;
    this.llSeaStateTop = llSeaStateTop;
    this.rvWeatherOfSea = rvWeatherOfSea;
    this.tvOceanEnergyLatLng = tvOceanEnergyLatLng;
    this.tvStartLineChar = tvStartLineChar;
    this.viewStartLineChar = viewStartLineChar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherOfSeaDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherOfSeaDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and added to parent only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_weather_of_sea_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherOfSeaDetail2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the whole subtree, so a match nested at any depth below the root
      // satisfies the lookup.
      id = R.id.cl_weather_of_sea;
      ConstraintLayout clWeatherOfSea = rootView.findViewById(id);
      if (clWeatherOfSea == null) {
        break missingId;
      }

      id = R.id.ivWeatherOfSeaBack;
      ImageView ivWeatherOfSeaBack = rootView.findViewById(id);
      if (ivWeatherOfSeaBack == null) {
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

      id = R.id.tvOceanEnergyLatLng;
      TextView tvOceanEnergyLatLng = rootView.findViewById(id);
      if (tvOceanEnergyLatLng == null) {
        break missingId;
      }

      id = R.id.tvStartLineChar;
      TextView tvStartLineChar = rootView.findViewById(id);
      if (tvStartLineChar == null) {
        break missingId;
      }

      // This lookup is last, so its id is named only when all six earlier views were found.
      id = R.id.viewStartLineChar;
      View viewStartLineChar = rootView.findViewById(id);
      if (viewStartLineChar == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException after every
      // lookup has succeeded.
      return new FragmentWeatherOfSeaDetail2Binding((LinearLayout) rootView, clWeatherOfSea,
          ivWeatherOfSeaBack, llSeaStateTop, rvWeatherOfSea, tvOceanEnergyLatLng, tvStartLineChar,
          viewStartLineChar);
    }
    // The exception type is the same for every missing view; only the message's resource name
    // tells which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
