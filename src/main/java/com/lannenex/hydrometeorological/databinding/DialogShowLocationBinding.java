/*
 * Exposes the nine required views of the dialog_show_location layout as final typed fields: a
 * button, two EditText fields, two TextViews, two LinearLayouts, an image and a plain View.
 * Inflation goes through bind, which looks up each ID on the root, casts the root to LinearLayout
 * and builds the instance in one step. Lookups run in a fixed order and stop at the first null, so
 * if several IDs are absent only the earliest in that order is reported.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class DialogShowLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShowLocation;

  @NonNull
  public final EditText ditShowLocationX;

  @NonNull
  public final EditText ditShowLocationY;

  @NonNull
  public final ImageView ivLocationAdd;

  @NonNull
  public final LinearLayout llShowLocationX;

  @NonNull
  public final LinearLayout llShowLocationY;

  @NonNull
  public final TextView tvShowLocationX;

  @NonNull
  public final TextView tvShowLocationY;

  @NonNull
  public final View viewLocationDialog;

  private DialogShowLocationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShowLocation, @NonNull EditText ditShowLocationX,
      @NonNull EditText ditShowLocationY, @NonNull ImageView ivLocationAdd,
      @NonNull LinearLayout llShowLocationX, @NonNull LinearLayout llShowLocationY,
      @NonNull TextView tvShowLocationX, @NonNull TextView tvShowLocationY,
      @NonNull View viewLocationDialog) {
    this.rootView = rootView;
    this.btnShowLocation = btnShowLocation;
    this.ditShowLocationX = ditShowLocationX;
    this.ditShowLocationY = ditShowLocationY;
    this.ivLocationAdd = ivLocationAdd;
    this.llShowLocationX = llShowLocationX;
    this.llShowLocationY = llShowLocationY;
    this.tvShowLocationX = tvShowLocationX;
    this.tvShowLocationY = tvShowLocationY;
    this.viewLocationDialog = viewLocationDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-generated
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root view; attaching,
    // when asked for, happens on the next line and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_show_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowLocationBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Each lookup writes its ID into id first, so a break leaves the failing ID there for the
    // error message.
    missingId: {
      id = R.id.btn_show_location;
      Button btnShowLocation = rootView.findViewById(id);
      if (btnShowLocation == null) {
        break missingId;
      }

      id = R.id.dit_show_location_x;
      EditText ditShowLocationX = rootView.findViewById(id);
      if (ditShowLocationX == null) {
        break missingId;
      }

      id = R.id.dit_show_location_y;
      EditText ditShowLocationY = rootView.findViewById(id);
      if (ditShowLocationY == null) {
        break missingId;
      }

      id = R.id.iv_location_add;
      ImageView ivLocationAdd = rootView.findViewById(id);
      if (ivLocationAdd == null) {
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

      id = R.id.tv_show_location_x;
      TextView tvShowLocationX = rootView.findViewById(id);
      if (tvShowLocationX == null) {
        break missingId;
      }

      // Example: if both tv_show_location_x and tv_show_location_y are absent, the break happens
      // at the X lookup and only that ID is reported.
      id = R.id.tv_show_location_y;
      TextView tvShowLocationY = rootView.findViewById(id);
      if (tvShowLocationY == null) {
        break missingId;
      }

      id = R.id.view_location_dialog;
      View viewLocationDialog = rootView.findViewById(id);
      if (viewLocationDialog == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new DialogShowLocationBinding((LinearLayout) rootView, btnShowLocation, ditShowLocationX,
          ditShowLocationY, ivLocationAdd, llShowLocationX, llShowLocationY, tvShowLocationX,
          tvShowLocationY, viewLocationDialog);
    }
    // Resolves the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
