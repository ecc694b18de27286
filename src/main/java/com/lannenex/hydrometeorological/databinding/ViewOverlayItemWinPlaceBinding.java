/*
 * Binds the view_overlay_item_win_place layout. bind finds an image view and a text view title by
 * id and pairs them with the LinearLayoutCompat root. Both inflate overloads end in bind, so a
 * supplied root and a freshly inflated one are validated the same way.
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
 * A view binding for view_overlay_item_win_place.xml
 *
 */
public final class ViewOverlayItemWinPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivOverlayItemWinPlaceTitle;

  @NonNull
  public final AppCompatTextView tvOverlayItemWinPlaceTitle;

  private ViewOverlayItemWinPlaceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivOverlayItemWinPlaceTitle,
      @NonNull AppCompatTextView tvOverlayItemWinPlaceTitle) {
    this.rootView = rootView;
    this.ivOverlayItemWinPlaceTitle = ivOverlayItemWinPlaceTitle;
    this.tvOverlayItemWinPlaceTitle = tvOverlayItemWinPlaceTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOverlayItemWinPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOverlayItemWinPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout parameters. The view is attached
    // afterwards by addView when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.view_overlay_item_win_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOverlayItemWinPlaceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then title. A failure breaks out with id naming that child, and
    // later lookups are skipped. For example, a layout with the image but no title produces a
    // message naming tv_overlay_item_win_place_title.
    missingId: {
      id = R.id.iv_overlay_item_win_place_title;
      AppCompatImageView ivOverlayItemWinPlaceTitle = (AppCompatImageView) rootView.findViewById(id);
      if (ivOverlayItemWinPlaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_overlay_item_win_place_title;
      AppCompatTextView tvOverlayItemWinPlaceTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvOverlayItemWinPlaceTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat is the last step, so a mismatched root type shows
      // up only after both children were found.
      return new ViewOverlayItemWinPlaceBinding((LinearLayoutCompat) rootView,
          ivOverlayItemWinPlaceTitle, tvOverlayItemWinPlaceTitle);
    }
    // The resource name of the failing id is put into the exception so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
