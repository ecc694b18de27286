/*
 * Binds thirteen views of the layout_dialogx_version_update layout to final fields: a button, four
 * Guidelines, five AppCompatImageViews, a NestedScrollView and two text views. inflate produces
 * the root and delegates to bind, which can also be used on a root inflated elsewhere. bind runs
 * the lookups in a fixed order and keeps the current ID in one local. The first absent view ends
 * the block and is named in the exception, so only a complete set reaches the private constructor.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class LayoutDialogxVersionUpdateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the View passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnVersionUpdate;

  @NonNull
  public final Guideline glVersionUpdateH1;

  @NonNull
  public final Guideline glVersionUpdateH2;

  @NonNull
  public final Guideline glVersionUpdateV1;

  @NonNull
  public final Guideline glVersionUpdateV2;

  @NonNull
  public final AppCompatImageView ivVersionUpdateBg;

  @NonNull
  public final AppCompatImageView ivVersionUpdateClose;

  @NonNull
  public final AppCompatImageView ivVersionUpdateFind;

  @NonNull
  public final AppCompatImageView ivVersionUpdateFindnew;

  @NonNull
  public final AppCompatImageView ivVersionUpdateNew;

  @NonNull
  public final NestedScrollView nsvVersionUpdate;

  @NonNull
  public final AppCompatTextView tvVersionUpdateContent;

  @NonNull
  public final AppCompatTextView tvVersionUpdateName;

  /**
   * Private and reached only from bind, after each of the thirteen lookups has returned non-null.
   */
  private LayoutDialogxVersionUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnVersionUpdate, @NonNull Guideline glVersionUpdateH1,
      @NonNull Guideline glVersionUpdateH2, @NonNull Guideline glVersionUpdateV1,
      @NonNull Guideline glVersionUpdateV2, @NonNull AppCompatImageView ivVersionUpdateBg,
      @NonNull AppCompatImageView ivVersionUpdateClose,
      @NonNull AppCompatImageView ivVersionUpdateFind,
      @NonNull AppCompatImageView ivVersionUpdateFindnew,
      @NonNull AppCompatImageView ivVersionUpdateNew, @NonNull NestedScrollView nsvVersionUpdate,
      @NonNull AppCompatTextView tvVersionUpdateContent,
      @NonNull AppCompatTextView tvVersionUpdateName) {
    this.rootView = rootView;
    this.btnVersionUpdate = btnVersionUpdate;
    this.glVersionUpdateH1 = glVersionUpdateH1;
    this.glVersionUpdateH2 = glVersionUpdateH2;
    this.glVersionUpdateV1 = glVersionUpdateV1;
    this.glVersionUpdateV2 = glVersionUpdateV2;
    this.ivVersionUpdateBg = ivVersionUpdateBg;
    this.ivVersionUpdateClose = ivVersionUpdateClose;
    this.ivVersionUpdateFind = ivVersionUpdateFind;
    this.ivVersionUpdateFindnew = ivVersionUpdateFindnew;
    this.ivVersionUpdateNew = ivVersionUpdateNew;
    this.nsvVersionUpdate = nsvVersionUpdate;
    this.tvVersionUpdateContent = tvVersionUpdateContent;
    this.tvVersionUpdateName = tvVersionUpdateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogxVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has none to build layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogxVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because true would make the inflater
    // return the parent and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.layout_dialogx_version_update, parent, false);
    // Needs a non-null parent when true, as addView is called on it; the one-argument overload
    // never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives this layout's own root in both branches, so attaching or not does not change
    // which views are found.
    return bind(root);
  }

  @NonNull
  public static LayoutDialogxVersionUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, so the break shows how far binding got. A root lacking only
    // tv_version_update_name passes twelve checks and breaks at the last with id set to
    // R.id.tv_version_update_name. A root lacking btn_version_update stops at the first check, and
    // nothing else is looked up.
    missingId: {
      id = R.id.btn_version_update;
      AppCompatButton btnVersionUpdate = rootView.findViewById(id);
      if (btnVersionUpdate == null) {
        break missingId;
      }

      id = R.id.gl_version_update_h1;
      Guideline glVersionUpdateH1 = rootView.findViewById(id);
      if (glVersionUpdateH1 == null) {
        break missingId;
      }

      id = R.id.gl_version_update_h2;
      Guideline glVersionUpdateH2 = rootView.findViewById(id);
      if (glVersionUpdateH2 == null) {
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

      id = R.id.iv_version_update_bg;
      AppCompatImageView ivVersionUpdateBg = rootView.findViewById(id);
      if (ivVersionUpdateBg == null) {
        break missingId;
      }

      id = R.id.iv_version_update_close;
      AppCompatImageView ivVersionUpdateClose = rootView.findViewById(id);
      if (ivVersionUpdateClose == null) {
        break missingId;
      }

      id = R.id.iv_version_update_find;
      AppCompatImageView ivVersionUpdateFind = rootView.findViewById(id);
      if (ivVersionUpdateFind == null) {
        break missingId;
      }

      id = R.id.iv_version_update_findnew;
      AppCompatImageView ivVersionUpdateFindnew = rootView.findViewById(id);
      if (ivVersionUpdateFindnew == null) {
        break missingId;
      }

      id = R.id.iv_version_update_new;
      AppCompatImageView ivVersionUpdateNew = rootView.findViewById(id);
      if (ivVersionUpdateNew == null) {
        break missingId;
      }

      id = R.id.nsv_version_update;
      // The generic findViewById return is cast to NestedScrollView at this assignment, so a view
      // of another class under this ID throws ClassCastException instead of reaching the null
      // check.
      NestedScrollView nsvVersionUpdate = rootView.findViewById(id);
      if (nsvVersionUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version_update_content;
      AppCompatTextView tvVersionUpdateContent = rootView.findViewById(id);
      if (tvVersionUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_version_update_name;
      AppCompatTextView tvVersionUpdateName = rootView.findViewById(id);
      if (tvVersionUpdateName == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout; otherwise
      // this throws ClassCastException after all lookups have succeeded.
      return new LayoutDialogxVersionUpdateBinding((ConstraintLayout) rootView, btnVersionUpdate,
          glVersionUpdateH1, glVersionUpdateH2, glVersionUpdateV1, glVersionUpdateV2,
          ivVersionUpdateBg, ivVersionUpdateClose, ivVersionUpdateFind, ivVersionUpdateFindnew,
          ivVersionUpdateNew, nsvVersionUpdate, tvVersionUpdateContent, tvVersionUpdateName);
    }
    // getResourceName maps the int ID held in id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as NullPointerException, and bind never returns null, so callers
    // cannot get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
