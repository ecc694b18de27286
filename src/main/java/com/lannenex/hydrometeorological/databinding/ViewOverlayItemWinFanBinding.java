/*
 * Binds the view_overlay_item_win_fan layout. bind requires an image view and a text view title,
 * found by id, and wraps them with the LinearLayoutCompat root. Both inflate overloads delegate to
 * it, so every instance has passed the same checks.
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
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

/**
 * A view binding for view_overlay_item_win_fan.xml
 *
 */
public final class ViewOverlayItemWinFanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivOverlayItemWinFanTitle;

  @NonNull
  public final AppCompatTextView tvOverlayItemWinFanTitle;

  private ViewOverlayItemWinFanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivOverlayItemWinFanTitle,
      @NonNull AppCompatTextView tvOverlayItemWinFanTitle) {
    this.rootView = rootView;
    this.ivOverlayItemWinFanTitle = ivOverlayItemWinFanTitle;
    this.tvOverlayItemWinFanTitle = tvOverlayItemWinFanTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOverlayItemWinFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOverlayItemWinFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflated root receives matching layout parameters. Attaching is
    // left to addView, which runs only when attachToParent is true and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_overlay_item_win_fan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOverlayItemWinFanBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the title. Whichever lookup fails first leaves its id in id and
    // skips the rest, so if both are absent the message names iv_overlay_item_win_fan_title.
    missingId: {
      id = R.id.iv_overlay_item_win_fan_title;
      AppCompatImageView ivOverlayItemWinFanTitle = (AppCompatImageView) rootView.findViewById(id);
      if (ivOverlayItemWinFanTitle == null) {
        break missingId;
      }

      id = R.id.tv_overlay_item_win_fan_title;
      AppCompatTextView tvOverlayItemWinFanTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvOverlayItemWinFanTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat happens only after both children are confirmed
      // present.
      return new ViewOverlayItemWinFanBinding((LinearLayoutCompat) rootView,
          ivOverlayItemWinFanTitle, tvOverlayItemWinFanTitle);
    }
    // Builds the message from the resource name of the missing id, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
