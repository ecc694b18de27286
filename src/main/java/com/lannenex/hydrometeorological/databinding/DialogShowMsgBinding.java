/*
 * Holds typed references to the views of the dialog_show_msg layout: a button, a close image, a
 * LinearLayout and two TextViews. Both inflate overloads end in bind, which finds every child by
 * ID, casts the root to LinearLayout and returns a new instance, or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class DialogShowMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogShowMsg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Here ll_center is a LinearLayout; dialog_show_msg2 uses the same ID for a ConstraintLayout, so
   * the expected type depends on which binding reads it.
   */
  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvDialogShowMsg;

  @NonNull
  public final TextView tvDialogShowTitle;

  private DialogShowMsgBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogShowMsg,
      @NonNull ImageView ivClose, @NonNull LinearLayout llCenter, @NonNull TextView tvDialogShowMsg,
      @NonNull TextView tvDialogShowTitle) {
    this.rootView = rootView;
    this.btnDialogShowMsg = btnDialogShowMsg;
    this.ivClose = ivClose;
    this.llCenter = llCenter;
    this.tvDialogShowMsg = tvDialogShowMsg;
    this.tvDialogShowTitle = tvDialogShowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, which makes root the layout's root view; attaching,
    // when requested, is done on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowMsgBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_dialog_show_msg;
      Button btnDialogShowMsg = rootView.findViewById(id);
      if (btnDialogShowMsg == null) {
        break missingId;
      }

      // Example: if the button is found and iv_close is absent, id equals R.id.iv_close at the
      // break and the message names it.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.tv_dialog_show_msg;
      TextView tvDialogShowMsg = rootView.findViewById(id);
      if (tvDialogShowMsg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_show_title;
      TextView tvDialogShowTitle = rootView.findViewById(id);
      if (tvDialogShowTitle == null) {
        break missingId;
      }

      return new DialogShowMsgBinding((LinearLayout) rootView, btnDialogShowMsg, ivClose, llCenter,
          tvDialogShowMsg, tvDialogShowTitle);
    }
    // getResourceName converts the failing ID into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
