/*
 * Binds eleven required views of the activity_gao_de_map layout to final fields. These include a
 * MapView from the com.amap library, a button, two image views, two LinearLayouts, a
 * RelativeLayout and four TextViews, all under a ConstraintLayout root. The inflate overloads
 * create the view tree and delegate to bind. bind finds each child by id in a fixed order, keeps
 * the id of the current lookup in one local, and jumps out of the labeled block at the first null.
 * The binding is built only when all eleven views are present, so every field is non-null and
 * keeps referring to the same view object.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.lannenex.hydrometeorological.R;

public final class ActivityGaoDeMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShowLocation;

  @NonNull
  public final ImageView ivLocationAdd;

  @NonNull
  public final ImageView ivLocationContent;

  @NonNull
  public final LinearLayout llShowLocationX;

  @NonNull
  public final LinearLayout llShowLocationY;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlLocationEditDialogClick;

  @NonNull
  public final TextView tvShowLocationLat;

  @NonNull
  public final TextView tvShowLocationLng;

  @NonNull
  public final TextView tvShowLocationX;

  @NonNull
  public final TextView tvShowLocationY;

  /**
   * The constructor is reached only from bind, with views passed by position. Several parameters
   * share a type (four TextViews, two ImageViews, two LinearLayouts), so swapping two of them in
   * the call would still compile but would bind the wrong views.
   */
  private ActivityGaoDeMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnShowLocation, @NonNull ImageView ivLocationAdd,
      @NonNull ImageView ivLocationContent, @NonNull LinearLayout llShowLocationX,
      @NonNull LinearLayout llShowLocationY, @NonNull MapView mapView,
      @NonNull RelativeLayout rlLocationEditDialogClick, @NonNull TextView tvShowLocationLat,
      @NonNull TextView tvShowLocationLng, @NonNull TextView tvShowLocationX,
      @NonNull TextView tvShowLocationY) {
    this.rootView = rootView;
    this.btnShowLocation = btnShowLocation;
    this.ivLocationAdd = ivLocationAdd;
    this.ivLocationContent = ivLocationContent;
    this.llShowLocationX = llShowLocationX;
    this.llShowLocationY = llShowLocationY;
    this.mapView = mapView;
    this.rlLocationEditDialogClick = rlLocationEditDialogClick;
    this.tvShowLocationLat = tvShowLocationLat;
    this.tvShowLocationLng = tvShowLocationLng;
    this.tvShowLocationX = tvShowLocationX;
    this.tvShowLocationY = tvShowLocationY;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaoDeMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root. Without a parent, layout attributes on the root element are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaoDeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params, and
    // addView below attaches when requested. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_gao_de_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaoDeMapBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow this order and stop at the first missing view. For example, if mapView is
      // absent, the error names R.id.mapView and the five lookups after it never run.
      id = R.id.btnShowLocation;
      Button btnShowLocation = rootView.findViewById(id);
      if (btnShowLocation == null) {
        break missingId;
      }

      id = R.id.iv_location_add;
      ImageView ivLocationAdd = rootView.findViewById(id);
      if (ivLocationAdd == null) {
        break missingId;
      }

      id = R.id.iv_location_content;
      ImageView ivLocationContent = rootView.findViewById(id);
      if (ivLocationContent == null) {
        break missingId;
      }

      id = R.id.ll_show_location_x;
      LinearLayout llShowLocationX = rootView.findViewById(id);
      if (llShowLocationX == null) {
        break missingId;
      }

      id = R.id.ll_show_location_y;
      LinearLayout llShowLocationY = rootView.findViewById(id);
      if (llShowLocationY == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_location_edit_dialog_click;
      RelativeLayout rlLocationEditDialogClick = rootView.findViewById(id);
      if (rlLocationEditDialogClick == null) {
        break missingId;
      }

      id = R.id.tv_show_location_lat;
      TextView tvShowLocationLat = rootView.findViewById(id);
      if (tvShowLocationLat == null) {
        break missingId;
      }

      id = R.id.tv_show_location_lng;
      TextView tvShowLocationLng = rootView.findViewById(id);
      if (tvShowLocationLng == null) {
        break missingId;
      }

      id = R.id.tv_show_location_x;
      TextView tvShowLocationX = rootView.findViewById(id);
      if (tvShowLocationX == null) {
        break missingId;
      }

      id = R.id.tv_show_location_y;
      TextView tvShowLocationY = rootView.findViewById(id);
      if (tvShowLocationY == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Another type throws ClassCastException here, after
      // all eleven lookups have succeeded.
      return new ActivityGaoDeMapBinding((ConstraintLayout) rootView, btnShowLocation, ivLocationAdd,
          ivLocationContent, llShowLocationX, llShowLocationY, mapView, rlLocationEditDialogClick,
          tvShowLocationLat, tvShowLocationLng, tvShowLocationX, tvShowLocationY);
    }
    // id still holds the failed lookup, so the resource name in the exception points at the exact
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
