/*
 * Binds the five views of the layout_dialogx_riding_exit layout (two AppCompatButtons, two
 * Guidelines and an AppCompatTextView) to final fields. The inflate overloads produce a root and
 * pass it to bind. bind checks each ID in the same order as the fields and builds the binding only
 * when all are found; otherwise it throws with the first absent ID's resource name.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class LayoutDialogxRidingExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRidingExitNo;

  @NonNull
  public final AppCompatButton btnRidingExitYes;

  /**
   * Looked up under gl_version_update_v1, an ID the version-update binding also uses; findViewById
   * searches only within this root, so the shared name does not reach across layouts.
   */
  @NonNull
  public final Guideline glVersionUpdateV1;

  @NonNull
  public final Guideline glVersionUpdateV2;

  @NonNull
  public final AppCompatTextView tvRidingExitContent;

  private LayoutDialogxRidingExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRidingExitNo, @NonNull AppCompatButton btnRidingExitYes,
      @NonNull Guideline glVersionUpdateV1, @NonNull Guideline glVersionUpdateV2,
      @NonNull AppCompatTextView tvRidingExitContent) {
    this.rootView = rootView;
    this.btnRidingExitNo = btnRidingExitNo;
    this.btnRidingExitYes = btnRidingExitYes;
    this.glVersionUpdateV1 = glVersionUpdateV1;
    this.glVersionUpdateV2 = glVersionUpdateV2;
    this.tvRidingExitContent = tvRidingExitContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogxRidingExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogxRidingExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the inflated root. Attachment, when asked for, happens through addView below, so
    // bind always sees this layout's own root.
    View root = inflater.inflate(R.layout.layout_dialogx_riding_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogxRidingExitBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after any break it identifies exactly the view that
    // was not found. If btn_riding_exit_yes is absent, the message names that ID even though
    // btn_riding_exit_no was found.
    missingId: {
      id = R.id.btn_riding_exit_no;
      AppCompatButton btnRidingExitNo = rootView.findViewById(id);
      if (btnRidingExitNo == null) {
        break missingId;
      }

      id = R.id.btn_riding_exit_yes;
      AppCompatButton btnRidingExitYes = rootView.findViewById(id);
      if (btnRidingExitYes == null) {
        break missingId;
      }

      id = R.id.gl_version_update_v1;
      Guideline glVersionUpdateV1 = rootView.findViewById(id);
      if (glVersionUpdateV1 == null) {
        break missingId;
      }

      id = R.id.gl_version_update_v2;
      Guideline glVersionUpdateV2 = rootView.findViewById(id);
      if (glVersionUpdateV2 == null) {
        break missingId;
      }

      id = R.id.tv_riding_exit_content;
      AppCompatTextView tvRidingExitContent = rootView.findViewById(id);
      if (tvRidingExitContent == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here rather than the NullPointerException below.
      return new LayoutDialogxRidingExitBinding((ConstraintLayout) rootView, btnRidingExitNo,
          btnRidingExitYes, glVersionUpdateV1, glVersionUpdateV2, tvRidingExitContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
