/*
 * Wraps the views of the dialog_other_login_select layout as typed fields so callers avoid
 * repeated ID lookups. Both inflate overloads build the tree from that layout and pass its root to
 * bind. bind finds six required children, casts the root to ConstraintLayout and stores all of
 * them in one immutable instance. If any ID is absent, bind throws a NullPointerException naming
 * it, so no instance holding a null view is ever created.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class DialogOtherLoginSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOtherLoginSelectClose;

  @NonNull
  public final AppCompatImageView ivOtherLoginSelectPassword;

  @NonNull
  public final AppCompatImageView ivOtherLoginSelectPhone;

  @NonNull
  public final AppCompatTextView tvOtherLoginSelectPassword;

  @NonNull
  public final AppCompatTextView tvOtherLoginSelectPhone;

  @NonNull
  public final View vOtherLoginSelectBg;

  /**
   * Called only from bind after every lookup has succeeded, so each public field is assigned once
   * and is never null.
   */
  private DialogOtherLoginSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOtherLoginSelectClose,
      @NonNull AppCompatImageView ivOtherLoginSelectPassword,
      @NonNull AppCompatImageView ivOtherLoginSelectPhone,
      @NonNull AppCompatTextView tvOtherLoginSelectPassword,
      @NonNull AppCompatTextView tvOtherLoginSelectPhone, @NonNull View vOtherLoginSelectBg) {
    this.rootView = rootView;
    this.ivOtherLoginSelectClose = ivOtherLoginSelectClose;
    this.ivOtherLoginSelectPassword = ivOtherLoginSelectPassword;
    this.ivOtherLoginSelectPhone = ivOtherLoginSelectPhone;
    this.tvOtherLoginSelectPassword = tvOtherLoginSelectPassword;
    this.tvOtherLoginSelectPhone = tvOtherLoginSelectPhone;
    this.vOtherLoginSelectBg = vOtherLoginSelectBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtherLoginSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by hand afterwards, so the parent still supplies
   * LayoutParams while the returned view is the layout's own root rather than the parent;
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static DialogOtherLoginSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_other_login_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout makes the final cast throw ClassCastException.
   */
  @NonNull
  public static DialogOtherLoginSelectBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed.
      id = R.id.iv_other_login_select_close;
      AppCompatImageView ivOtherLoginSelectClose = rootView.findViewById(id);
      if (ivOtherLoginSelectClose == null) {
        break missingId;
      }

      // Example: if the close icon is found but this view is missing, id stays
      // R.id.iv_other_login_select_password and the exception names that resource.
      id = R.id.iv_other_login_select_password;
      AppCompatImageView ivOtherLoginSelectPassword = rootView.findViewById(id);
      if (ivOtherLoginSelectPassword == null) {
        break missingId;
      }

      id = R.id.iv_other_login_select_phone;
      AppCompatImageView ivOtherLoginSelectPhone = rootView.findViewById(id);
      if (ivOtherLoginSelectPhone == null) {
        break missingId;
      }

      id = R.id.tv_other_login_select_password;
      AppCompatTextView tvOtherLoginSelectPassword = rootView.findViewById(id);
      if (tvOtherLoginSelectPassword == null) {
        break missingId;
      }

      id = R.id.tv_other_login_select_phone;
      AppCompatTextView tvOtherLoginSelectPhone = rootView.findViewById(id);
      if (tvOtherLoginSelectPhone == null) {
        break missingId;
      }

      id = R.id.v_other_login_select_bg;
      View vOtherLoginSelectBg = rootView.findViewById(id);
      if (vOtherLoginSelectBg == null) {
        break missingId;
      }

      return new DialogOtherLoginSelectBinding((ConstraintLayout) rootView,
          ivOtherLoginSelectClose, ivOtherLoginSelectPassword, ivOtherLoginSelectPhone,
          tvOtherLoginSelectPassword, tvOtherLoginSelectPhone, vOtherLoginSelectBg);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
