/*
 * Binds the view_overlay_item_grained layout. Every path ends in bind, which looks up an image
 * view and a StrokeTextView title by id. The same LinearLayoutCompat root is returned from getRoot
 * and also exposed as llOverlayItemGrained, so both references point to one view object.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.selsalix.ui.text.StrokeTextView;
import com.lannenex.hydrometeorological.R;

/**
 * A view binding for view_overlay_item_grained.xml
 *
 */
public final class ViewOverlayItemGrainedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivOverlayItemGrainedTitle;

  /**
   * Holds the same instance as rootView and is assigned from the root in bind, not found by id.
   */
  @NonNull
  public final LinearLayoutCompat llOverlayItemGrained;

  @NonNull
  public final StrokeTextView tvOverlayItemGrainedTitle;

  private ViewOverlayItemGrainedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivOverlayItemGrainedTitle,
      @NonNull LinearLayoutCompat llOverlayItemGrained,
      @NonNull StrokeTextView tvOverlayItemGrainedTitle) {
    this.rootView = rootView;
    this.ivOverlayItemGrainedTitle = ivOverlayItemGrainedTitle;
    this.llOverlayItemGrained = llOverlayItemGrained;
    this.tvOverlayItemGrainedTitle = tvOverlayItemGrainedTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOverlayItemGrainedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOverlayItemGrainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters at inflate time, while attaching happens only through
    // addView when attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.view_overlay_item_grained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOverlayItemGrainedBinding bind(@NonNull View rootView) {
    int id;
    // The children are checked in a fixed order, image first and then title. The first one that is
    // missing leaves its id in id, so only that one is reported. For example, if both are absent,
    // the message names iv_overlay_item_grained_title.
    missingId: {
      id = R.id.iv_overlay_item_grained_title;
      AppCompatImageView ivOverlayItemGrainedTitle = (AppCompatImageView) rootView.findViewById(id);
      if (ivOverlayItemGrainedTitle == null) {
        break missingId;
      }

      // The root layout itself is the grained container.
      LinearLayoutCompat llOverlayItemGrained = (LinearLayoutCompat) rootView;

      // The root is cast to LinearLayoutCompat before this lookup. If the root has another type, a
      // ClassCastException is thrown before the title is checked, instead of a missing-view error.
      id = R.id.tv_overlay_item_grained_title;
      StrokeTextView tvOverlayItemGrainedTitle = (StrokeTextView) rootView.findViewById(id);
      if (tvOverlayItemGrainedTitle == null) {
        break missingId;
      }

      return new ViewOverlayItemGrainedBinding((LinearLayoutCompat) rootView,
          ivOverlayItemGrainedTitle, llOverlayItemGrained, tvOverlayItemGrainedTitle);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
