/*
 * Holds typed references to the views of the picture preview layout so callers avoid repeated id
 * lookups. Both inflate overloads end in bind, and a caller can also pass an already inflated view
 * to bind directly. bind looks up six ids under the root in a fixed order and builds the instance
 * only when every one is found; otherwise it throws with the name of the first id that was
 * missing. After construction the fields never change, and getRoot hands back the outer
 * ConstraintLayout for installing on screen.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.fragment.carbon.ClipImageView;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;

public final class ActivityPicturePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPicturePreviewWaterAdd;

  @NonNull
  public final AppCompatButton btnPicturePreviewWaterBack;

  @NonNull
  public final Guideline glPreviewH1;

  @NonNull
  public final AppCompatImageView ivPicturePreview;

  @NonNull
  public final ClipImageView ivPicturePreviewHeader;

  @NonNull
  public final AppTopBar tbPreviewToolbar;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found in the same view tree.
   */
  private ActivityPicturePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPicturePreviewWaterAdd,
      @NonNull AppCompatButton btnPicturePreviewWaterBack, @NonNull Guideline glPreviewH1,
      @NonNull AppCompatImageView ivPicturePreview,
      @NonNull ClipImageView ivPicturePreviewHeader, @NonNull AppTopBar tbPreviewToolbar) {
    this.rootView = rootView;
    this.btnPicturePreviewWaterAdd = btnPicturePreviewWaterAdd;
    this.btnPicturePreviewWaterBack = btnPicturePreviewWaterBack;
    this.glPreviewH1 = glPreviewH1;
    this.ivPicturePreview = ivPicturePreview;
    this.ivPicturePreviewHeader = ivPicturePreviewHeader;
    this.tbPreviewToolbar = tbPreviewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from the parent, while attaching stays under the flag below; parent must be non-null
    // whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicturePreviewBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_picture_preview_water_add;
      AppCompatButton btnPicturePreviewWaterAdd = rootView.findViewById(id);
      if (btnPicturePreviewWaterAdd == null) {
        break missingId;
      }

      id = R.id.btn_picture_preview_water_back;
      AppCompatButton btnPicturePreviewWaterBack = rootView.findViewById(id);
      if (btnPicturePreviewWaterBack == null) {
        break missingId;
      }

      id = R.id.gl_preview_h1;
      Guideline glPreviewH1 = rootView.findViewById(id);
      if (glPreviewH1 == null) {
        break missingId;
      }

      id = R.id.iv_picture_preview;
      AppCompatImageView ivPicturePreview = rootView.findViewById(id);
      if (ivPicturePreview == null) {
        break missingId;
      }

      id = R.id.iv_picture_preview_header;
      ClipImageView ivPicturePreviewHeader = rootView.findViewById(id);
      if (ivPicturePreviewHeader == null) {
        break missingId;
      }

      id = R.id.tb_preview_toolbar;
      AppTopBar tbPreviewToolbar = rootView.findViewById(id);
      if (tbPreviewToolbar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException even though all six views were found.
      return new ActivityPicturePreviewBinding((ConstraintLayout) rootView,
          btnPicturePreviewWaterAdd, btnPicturePreviewWaterBack, glPreviewH1, ivPicturePreview,
          ivPicturePreviewHeader, tbPreviewToolbar);
    }
    // Reached only through a break, so id still holds the first lookup that failed; the name comes
    // back in package:type/entry form, for example ending in id/gl_preview_h1 when the guideline
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
