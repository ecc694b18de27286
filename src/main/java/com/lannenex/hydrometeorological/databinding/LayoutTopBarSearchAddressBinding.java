/*
 * Binds layout_top_bar_search_address, giving callers its image and text views under a
 * RelativeLayout root. inflate builds the tree, adds it to parent when attachToParent is true, and
 * delegates to bind. bind looks up the image first and the text second and builds the binding only
 * when both are present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class LayoutTopBarSearchAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSearchAddress;

  @NonNull
  public final TextView tvSearchAddress;

  private LayoutTopBarSearchAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSearchAddress, @NonNull TextView tvSearchAddress) {
    this.rootView = rootView;
    this.ivSearchAddress = ivSearchAddress;
    this.tvSearchAddress = tvSearchAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBarSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is neither given a parent for
    // LayoutParams nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopBarSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_top_bar_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopBarSearchAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_search_address;
      // The fields are typed as plain ImageView and TextView, so subclasses such as the AppCompat
      // variants also match.
      ImageView ivSearchAddress = rootView.findViewById(id);
      if (ivSearchAddress == null) {
        break missingId;
      }

      id = R.id.tv_search_address;
      TextView tvSearchAddress = rootView.findViewById(id);
      if (tvSearchAddress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutTopBarSearchAddressBinding((RelativeLayout) rootView, ivSearchAddress,
          tvSearchAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
