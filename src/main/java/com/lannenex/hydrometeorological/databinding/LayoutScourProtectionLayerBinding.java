/*
 * Wraps the views of layout_scour_protection_layer so callers reach its button, two images, header
 * and two linear containers through final fields instead of repeated lookups. Callers either call
 * inflate, which inflates the resource and passes its root to bind, or call bind on a root that is
 * already inflated. bind resolves every child before constructing the object, so a built instance
 * has all six children non-null. A missing child aborts binding with a NullPointerException that
 * names its ID.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class LayoutScourProtectionLayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibLayoutScourProtectionLayer;

  @NonNull
  public final AppCompatImageView ivLayoutScourProtectionLayer1;

  @NonNull
  public final AppCompatImageView ivLayoutScourProtectionLayer2;

  @NonNull
  public final ConstraintLayout llLayoutScourProtectionHeader;

  @NonNull
  public final LinearLayoutCompat llLayoutScourProtectionLayer1;

  @NonNull
  public final LinearLayoutCompat llLayoutScourProtectionLayer2;

  private LayoutScourProtectionLayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibLayoutScourProtectionLayer,
      @NonNull AppCompatImageView ivLayoutScourProtectionLayer1,
      @NonNull AppCompatImageView ivLayoutScourProtectionLayer2,
      @NonNull ConstraintLayout llLayoutScourProtectionHeader,
      @NonNull LinearLayoutCompat llLayoutScourProtectionLayer1,
      @NonNull LinearLayoutCompat llLayoutScourProtectionLayer2) {
    this.rootView = rootView;
    this.ibLayoutScourProtectionLayer = ibLayoutScourProtectionLayer;
    this.ivLayoutScourProtectionLayer1 = ivLayoutScourProtectionLayer1;
    this.ivLayoutScourProtectionLayer2 = ivLayoutScourProtectionLayer2;
    this.llLayoutScourProtectionHeader = llLayoutScourProtectionHeader;
    this.llLayoutScourProtectionLayer1 = llLayoutScourProtectionLayer1;
    this.llLayoutScourProtectionLayer2 = llLayoutScourProtectionLayer2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScourProtectionLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree gets no parent to build LayoutParams from,
    // and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScourProtectionLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind expects rather
    // than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_scour_protection_layer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScourProtectionLayerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump past the constructor with id still holding
    // the ID that failed. For example, if both image views are missing, id is left at
    // iv_layout_scour_protection_layer_1, because lookups stop at the first miss.
    missingId: {
      id = R.id.ib_layout_scour_protection_layer;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type on assignment, so a view of another class under this ID throws ClassCastException
      // instead of reaching the missing-view path.
      AppCompatImageButton ibLayoutScourProtectionLayer = rootView.findViewById(id);
      if (ibLayoutScourProtectionLayer == null) {
        break missingId;
      }

      id = R.id.iv_layout_scour_protection_layer_1;
      AppCompatImageView ivLayoutScourProtectionLayer1 = rootView.findViewById(id);
      if (ivLayoutScourProtectionLayer1 == null) {
        break missingId;
      }

      id = R.id.iv_layout_scour_protection_layer_2;
      AppCompatImageView ivLayoutScourProtectionLayer2 = rootView.findViewById(id);
      if (ivLayoutScourProtectionLayer2 == null) {
        break missingId;
      }

      id = R.id.ll_layout_scour_protection_header;
      ConstraintLayout llLayoutScourProtectionHeader = rootView.findViewById(id);
      if (llLayoutScourProtectionHeader == null) {
        break missingId;
      }

      id = R.id.ll_layout_scour_protection_layer_1;
      LinearLayoutCompat llLayoutScourProtectionLayer1 = rootView.findViewById(id);
      if (llLayoutScourProtectionLayer1 == null) {
        break missingId;
      }

      id = R.id.ll_layout_scour_protection_layer_2;
      LinearLayoutCompat llLayoutScourProtectionLayer2 = rootView.findViewById(id);
      if (llLayoutScourProtectionLayer2 == null) {
        break missingId;
      }

      // This line is only reached when all six lookups succeed. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new LayoutScourProtectionLayerBinding((ConstraintLayout) rootView,
          ibLayoutScourProtectionLayer, ivLayoutScourProtectionLayer1,
          ivLayoutScourProtectionLayer2, llLayoutScourProtectionHeader,
          llLayoutScourProtectionLayer1, llLayoutScourProtectionLayer2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
