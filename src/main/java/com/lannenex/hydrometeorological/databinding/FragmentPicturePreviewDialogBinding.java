/*
 * Holds typed references for the fragment_picture_preview_dialog layout: a ConstraintLayout root,
 * a text view and a ViewPager. inflate produces the root, and bind resolves both children by id.
 * bind either constructs a binding with final fields or throws NullPointerException naming the
 * first id it could not find.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannenex.hydrometeorological.R;

public final class FragmentPicturePreviewDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the View passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvPreviewPictureNumber;

  @NonNull
  public final ViewPager vp2PreviewPicture;

  private FragmentPicturePreviewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvPreviewPictureNumber, @NonNull ViewPager vp2PreviewPicture) {
    this.rootView = rootView;
    this.tvPreviewPictureNumber = tvPreviewPictureNumber;
    this.vp2PreviewPicture = vp2PreviewPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicturePreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root has no layout parameters from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicturePreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_picture_preview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicturePreviewDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // tv_preview_picture_number is checked before vp_2_preview_picture, so when both are missing
      // the message names the text view.
      id = R.id.tv_preview_picture_number;
      AppCompatTextView tvPreviewPictureNumber = rootView.findViewById(R.id.tv_preview_picture_number);
      if (tvPreviewPictureNumber == null) {
        break missingId;
      }

      id = R.id.vp_2_preview_picture;
      ViewPager vp2PreviewPicture = rootView.findViewById(R.id.vp_2_preview_picture);
      if (vp2PreviewPicture == null) {
        break missingId;
      }

      // Both lookups have succeeded here; the ConstraintLayout cast is the last check and throws
      // ClassCastException for any other root type.
      return new FragmentPicturePreviewDialogBinding((ConstraintLayout) rootView,
          tvPreviewPictureNumber, vp2PreviewPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
