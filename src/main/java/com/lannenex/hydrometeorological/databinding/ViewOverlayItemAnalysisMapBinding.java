/*
 * Binds the view_overlay_item_analysis_map layout. Both inflate overloads and any direct caller go
 * through bind, which requires a single image view child and wraps it with the LinearLayoutCompat
 * root. The result gives typed access to that image and to the root.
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

import com.lannenex.hydrometeorological.R;

/**
 * A view binding for view_overlay_item_analysis_map.xml
 *
 */
public final class ViewOverlayItemAnalysisMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivOverlayItemAnalysisTitle;

  private ViewOverlayItemAnalysisMapBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivOverlayItemAnalysisTitle) {
    this.rootView = rootView;
    this.ivOverlayItemAnalysisTitle = ivOverlayItemAnalysisTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOverlayItemAnalysisMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOverlayItemAnalysisMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent so its layout parameters fit that container, then
    // attached by addView only if asked. If attachToParent is true, a null parent cannot be used.
    View root = inflater.inflate(R.layout.view_overlay_item_analysis_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOverlayItemAnalysisMapBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still set to the id that was not found. The
    // cast of the root to LinearLayoutCompat comes after that check, so a wrong root type only
    // surfaces once the image view has been found.
    missingId: {
      id = R.id.iv_overlay_item_analysis_title;
      AppCompatImageView ivOverlayItemAnalysisTitle = (AppCompatImageView) rootView.findViewById(id);
      if (ivOverlayItemAnalysisTitle == null) {
        break missingId;
      }

      return new ViewOverlayItemAnalysisMapBinding((LinearLayoutCompat) rootView,
          ivOverlayItemAnalysisTitle);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
