/*
 * Holds typed references to layout_data_maintenance: a LinearLayout root with an image and a text
 * view. bind checks both ids and throws a NullPointerException naming the first one it cannot
 * find, so a returned binding has both views set.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Binding for layout_data_maintenance: the data-maintenance notice.
 */
public final class LayoutDataMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDataMaintenance;

  @NonNull
  public final TextView tvDataMaintenance;

  private LayoutDataMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDataMaintenance,
      @NonNull TextView tvDataMaintenance) {
    this.rootView = rootView;
    this.ivDataMaintenance = ivDataMaintenance;
    this.tvDataMaintenance = tvDataMaintenance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; the view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_data_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If tv_data_maintenance is missing after the image was found,
    // the message names tv_data_maintenance.
    missingId: {
      id = R.id.iv_data_maintenance;
      AppCompatImageView ivDataMaintenance = rootView.findViewById(id);
      if (ivDataMaintenance == null) {
        break missingId;
      }

      id = R.id.tv_data_maintenance;
      TextView tvDataMaintenance = rootView.findViewById(id);
      if (tvDataMaintenance == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise this cast throws.
      return new LayoutDataMaintenanceBinding((LinearLayout) rootView, ivDataMaintenance, tvDataMaintenance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
