/*
 * Binds the view_overlay_item_scour_protection layout. bind looks up five required children by id
 * in a fixed order: a Group, an image view, a LinearLayoutCompat, a number text view and a
 * StrokeTextView title. It stops at the first one missing, and only when all five exist does it
 * wrap them with the ConstraintLayout root. Both inflate overloads end in bind, so a freshly
 * inflated layout gets the same checks as a supplied root.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.selsalix.ui.text.StrokeTextView;
import com.lannenex.hydrometeorological.R;

/**
 * A view binding for view_overlay_item_scour_protection.xml
 *
 */
public final class ViewOverlayItemScourProtectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references. Changing this one
   * shows or hides those views together rather than one by one.
   */
  @NonNull
  public final Group gOverlayItemScourProtectionFan;

  @NonNull
  public final AppCompatImageView ivOverlayItemScourProtectionTitle;

  @NonNull
  public final LinearLayoutCompat llOverlayItemScourProtectionFan;

  @NonNull
  public final AppCompatTextView tvLlOverlayItemScourProtectionNum;

  @NonNull
  public final StrokeTextView tvOverlayItemScourProtectionTitle;

  /**
   * Only bind calls this constructor, after confirming that every argument is non-null.
   */
  private ViewOverlayItemScourProtectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gOverlayItemScourProtectionFan,
      @NonNull AppCompatImageView ivOverlayItemScourProtectionTitle,
      @NonNull LinearLayoutCompat llOverlayItemScourProtectionFan,
      @NonNull AppCompatTextView tvLlOverlayItemScourProtectionNum,
      @NonNull StrokeTextView tvOverlayItemScourProtectionTitle) {
    this.rootView = rootView;
    this.gOverlayItemScourProtectionFan = gOverlayItemScourProtectionFan;
    this.ivOverlayItemScourProtectionTitle = ivOverlayItemScourProtectionTitle;
    this.llOverlayItemScourProtectionFan = llOverlayItemScourProtectionFan;
    this.tvLlOverlayItemScourProtectionNum = tvLlOverlayItemScourProtectionNum;
    this.tvOverlayItemScourProtectionTitle = tvOverlayItemScourProtectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOverlayItemScourProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOverlayItemScourProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent set to false gives the root layout parameters
    // for that container without adding it. addView then attaches it only on request, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_overlay_item_scour_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOverlayItemScourProtectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is g, iv, ll, tv_ll num, then tv title. id is overwritten before each search,
    // so on a break it holds the first missing id. For example, if the Group and image view are
    // present but the ll fan container is missing, the error names
    // ll_overlay_item_scour_protection_fan and the last two ids are never searched.
    missingId: {
      id = R.id.g_overlay_item_scour_protection_fan;
      Group gOverlayItemScourProtectionFan = (Group) rootView.findViewById(id);
      if (gOverlayItemScourProtectionFan == null) {
        break missingId;
      }

      id = R.id.iv_overlay_item_scour_protection_title;
      AppCompatImageView ivOverlayItemScourProtectionTitle = (AppCompatImageView) rootView.findViewById(id);
      if (ivOverlayItemScourProtectionTitle == null) {
        break missingId;
      }

      id = R.id.ll_overlay_item_scour_protection_fan;
      LinearLayoutCompat llOverlayItemScourProtectionFan = (LinearLayoutCompat) rootView.findViewById(id);
      if (llOverlayItemScourProtectionFan == null) {
        break missingId;
      }

      id = R.id.tv_ll_overlay_item_scour_protection_num;
      AppCompatTextView tvLlOverlayItemScourProtectionNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvLlOverlayItemScourProtectionNum == null) {
        break missingId;
      }

      id = R.id.tv_overlay_item_scour_protection_title;
      StrokeTextView tvOverlayItemScourProtectionTitle = (StrokeTextView) rootView.findViewById(id);
      if (tvOverlayItemScourProtectionTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found. A root of any
      // other type then fails here with ClassCastException.
      return new ViewOverlayItemScourProtectionBinding((ConstraintLayout) rootView,
          gOverlayItemScourProtectionFan, ivOverlayItemScourProtectionTitle,
          llOverlayItemScourProtectionFan, tvLlOverlayItemScourProtectionNum,
          tvOverlayItemScourProtectionTitle);
    }
    // The resource name of the id left by the failed lookup becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
