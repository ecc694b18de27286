/*
 * Binds the layout_dialogx_mine_icon layout to eight typed child views. The inflate overloads
 * create the tree and delegate to bind. bind looks up five text views and three plain views by id,
 * stops at the first one that is absent, and otherwise builds the immutable holder through the
 * private constructor. Callers use getRoot for the whole layout and the public fields to attach
 * handlers or set text.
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
 * Only bind creates instances, so a holder never exists with a missing view.
 */
public final class LayoutDialogxMineIconBinding implements ViewBinding {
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
   * These three are declared as plain View. Any widget class with the matching id passes bind
   * without a cast failure.
   */
  @NonNull
  public final View vDialogxPictureV1;

  @NonNull
  public final View vDialogxPictureV2;

  @NonNull
  public final View vDialogxPictureV3;

  /**
   * Assigns the nine references as given. All null checking has already happened in bind.
   */
  private LayoutDialogxMineIconBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutDialogxMineIconBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogxMineIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // needs. Passing parent still lets the inflater size the root for that container.
    View root = inflater.inflate(R.layout.layout_dialogx_mine_icon, parent, false);
    // Adding happens separately after inflation. parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogxMineIconBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Every failed check breaks out here. id keeps the value of the failing lookup for the message
    // below.
    missingId: {
      // The order of these lookups decides which id is reported. If both tv_dialogx_picture_cancel
      // and v_dialogx_picture_v3 are absent, only the cancel id appears in the exception.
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
      // findViewById's generic result is assigned as View, so this step can fail only on null,
      // never on type.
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

      // The cast to ConstraintLayout happens only here, after all eight views were found.
      return new LayoutDialogxMineIconBinding((ConstraintLayout) rootView, tvDialogxPictureCancel,
          tvDialogxPictureTake, tvDialogxPictureTitle, tvDialogxPictureTitleTip,
          tvDialogxPictureUpload, vDialogxPictureV1, vDialogxPictureV2, vDialogxPictureV3);
    }
    // Turns the integer id into its package:type/entry name so the exception points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
