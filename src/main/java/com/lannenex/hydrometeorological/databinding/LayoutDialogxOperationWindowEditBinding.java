/*
 * Binds the layout_dialogx_operation_window_edit layout to the same eight child ids and field
 * names used by LayoutDialogxMineIconBinding, so both layouts must define all eight. inflate
 * creates the view tree and passes the root to bind. bind checks each id in turn, throws on the
 * first missing one, and otherwise stores the views in final fields. getRoot returns the top
 * ConstraintLayout, which callers place in a dialog, while the fields give direct access to its
 * texts and plain views.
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

import com.lannenex.hydrometeorological.R;

/**
 * Instances come only from bind. Each field therefore holds a non-null view under the root.
 */
public final class LayoutDialogxOperationWindowEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDialogxPictureCancel;

  @NonNull
  public final AppCompatTextView tvDialogxPictureTake;

  @NonNull
  public final AppCompatTextView tvDialogxPictureTitle;

  @NonNull
  public final AppCompatTextView tvDialogxPictureTitleTip;

  @NonNull
  public final AppCompatTextView tvDialogxPictureUpload;

  /**
   * Typed as View rather than a widget subclass. bind accepts any view class carrying these ids.
   */
  @NonNull
  public final View vDialogxPictureV1;

  @NonNull
  public final View vDialogxPictureV2;

  @NonNull
  public final View vDialogxPictureV3;

  /**
   * Stores references only. Correctness depends on bind passing nothing null.
   */
  private LayoutDialogxOperationWindowEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDialogxPictureCancel,
      @NonNull AppCompatTextView tvDialogxPictureTake,
      @NonNull AppCompatTextView tvDialogxPictureTitle,
      @NonNull AppCompatTextView tvDialogxPictureTitleTip,
      @NonNull AppCompatTextView tvDialogxPictureUpload, @NonNull View vDialogxPictureV1,
      @NonNull View vDialogxPictureV2, @NonNull View vDialogxPictureV3) {
    this.rootView = rootView;
    this.tvDialogxPictureCancel = tvDialogxPictureCancel;
    this.tvDialogxPictureTake = tvDialogxPictureTake;
    this.tvDialogxPictureTitle = tvDialogxPictureTitle;
    this.tvDialogxPictureTitleTip = tvDialogxPictureTitleTip;
    this.tvDialogxPictureUpload = tvDialogxPictureUpload;
    this.vDialogxPictureV1 = vDialogxPictureV1;
    this.vDialogxPictureV2 = vDialogxPictureV2;
    this.vDialogxPictureV3 = vDialogxPictureV3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogxOperationWindowEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. The caller must add the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogxOperationWindowEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root rather than parent. bind
    // casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_dialogx_operation_window_edit, parent, false);
    // parent must be non-null when attachToParent is true, because it is used only here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView. A missing view throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static LayoutDialogxOperationWindowEditBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Any null lookup breaks to the code after this block. Success returns from inside it.
    missingId: {
      // Checked in field order. For example, if tv_dialogx_picture_title and v_dialogx_picture_v1
      // are both missing, the title id is the one reported.
      id = R.id.tv_dialogx_picture_cancel;
      AppCompatTextView tvDialogxPictureCancel = rootView.findViewById(id);
      if (tvDialogxPictureCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialogx_picture_take;
      AppCompatTextView tvDialogxPictureTake = rootView.findViewById(id);
      if (tvDialogxPictureTake == null) {
        break missingId;
      }

      id = R.id.tv_dialogx_picture_title;
      AppCompatTextView tvDialogxPictureTitle = rootView.findViewById(id);
      if (tvDialogxPictureTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialogx_picture_title_tip;
      AppCompatTextView tvDialogxPictureTitleTip = rootView.findViewById(id);
      if (tvDialogxPictureTitleTip == null) {
        break missingId;
      }

      id = R.id.tv_dialogx_picture_upload;
      AppCompatTextView tvDialogxPictureUpload = rootView.findViewById(id);
      if (tvDialogxPictureUpload == null) {
        break missingId;
      }

      id = R.id.v_dialogx_picture_v1;
      View vDialogxPictureV1 = rootView.findViewById(id);
      if (vDialogxPictureV1 == null) {
        break missingId;
      }

      id = R.id.v_dialogx_picture_v2;
      View vDialogxPictureV2 = rootView.findViewById(id);
      if (vDialogxPictureV2 == null) {
        break missingId;
      }

      id = R.id.v_dialogx_picture_v3;
      View vDialogxPictureV3 = rootView.findViewById(id);
      if (vDialogxPictureV3 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded.
      return new LayoutDialogxOperationWindowEditBinding((ConstraintLayout) rootView,
          tvDialogxPictureCancel, tvDialogxPictureTake, tvDialogxPictureTitle,
          tvDialogxPictureTitleTip, tvDialogxPictureUpload, vDialogxPictureV1, vDialogxPictureV2,
          vDialogxPictureV3);
    }
    // Resolves the integer id to its full resource name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
