/*
 * Binds the second sea-weather detail layout, whose root is a LinearLayout, to six typed child
 * fields. Either inflate overload builds the tree from the layout resource and passes it to bind.
 * bind looks up each child in a fixed order and creates the binding only after all six are found;
 * otherwise it throws and names the first id that was missing. Callers then use the fields, and
 * getRoot gives the whole tree.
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

public final class ActivityWeatherOfSeaDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final View viewStartLineChar;

  private ActivityWeatherOfSeaDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWeatherOfSeaBack, @NonNull LinearLayout llSeaStateTop,
      @NonNull RecyclerView rvWeatherOfSea, @NonNull TextView tvOceanEnergyLatLng,
      @NonNull TextView tvStartLineChar, @NonNull View viewStartLineChar) {
    this.rootView = rootView;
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
    // The return type is narrowed to LinearLayout, so callers need no cast, although the
    // ViewBinding interface only promises a View.
    return rootView;
  }

  @NonNull
  public static ActivityWeatherOfSeaDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherOfSeaDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies only the layout parameters; the view is added next and only on
    // request, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_weather_of_sea_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherOfSeaDetail2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivWeatherOfSeaBack;
      // findViewById searches the whole subtree under rootView, and assigning to a typed local
      // casts the result, so a view with this id but another class throws ClassCastException
      // instead of taking the missing-view path.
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

      id = R.id.viewStartLineChar;
      // Kept as a plain View, so a widget of any class with this id is accepted.
      View viewStartLineChar = rootView.findViewById(id);
      if (viewStartLineChar == null) {
        break missingId;
      }

      return new ActivityWeatherOfSeaDetail2Binding((LinearLayout) rootView, ivWeatherOfSeaBack,
          llSeaStateTop, rvWeatherOfSea, tvOceanEnergyLatLng, tvStartLineChar, viewStartLineChar);
    }
    // This is reached only through a break, so id holds the first failed lookup. For example, if
    // the first three views exist but tvOceanEnergyLatLng does not, the message names that id and
    // the last two views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
