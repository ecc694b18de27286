/*
 * Binds the dialog_show_msg2 layout: two buttons, an EditText, two TextViews and a
 * ConstraintLayout with a LinearLayout root, each held as a final field. inflate produces the view
 * tree and delegates to bind, which builds the instance only when all six IDs are found; otherwise
 * it throws a NullPointerException with the first missing ID's resource name.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class DialogShowMsg2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogOk;

  @NonNull
  public final EditText edtDialogEdit;

  /**
   * Typed as ConstraintLayout here, while the binding for dialog_show_msg holds a view with the
   * same ll_center ID as a LinearLayout; each binding checks only its own layout.
   */
  @NonNull
  public final ConstraintLayout llCenter;

  @NonNull
  public final TextView tvChangeName;

  @NonNull
  public final TextView tvDialogEditContent;

  private DialogShowMsg2Binding(@NonNull LinearLayout rootView, @NonNull Button btnDialogCancel,
      @NonNull Button btnDialogOk, @NonNull EditText edtDialogEdit,
      @NonNull ConstraintLayout llCenter, @NonNull TextView tvChangeName,
      @NonNull TextView tvDialogEditContent) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogOk = btnDialogOk;
    this.edtDialogEdit = edtDialogEdit;
    this.llCenter = llCenter;
    this.tvChangeName = tvChangeName;
    this.tvDialogEditContent = tvDialogEditContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowMsg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowMsg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root instead of the parent, and the
    // parent's LayoutParams are still applied; addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_msg2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowMsg2Binding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // A break from any lookup skips the return and lands on the error path after the block.
    missingId: {
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = rootView.findViewById(id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_ok;
      Button btnDialogOk = rootView.findViewById(id);
      if (btnDialogOk == null) {
        break missingId;
      }

      id = R.id.edt_dialog_edit;
      EditText edtDialogEdit = rootView.findViewById(id);
      if (edtDialogEdit == null) {
        break missingId;
      }

      id = R.id.ll_center;
      // findViewById casts to the declared type, so a view with this ID that is not a
      // ConstraintLayout throws ClassCastException here instead of leaving the block.
      ConstraintLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.tv_change_name;
      TextView tvChangeName = rootView.findViewById(id);
      if (tvChangeName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_edit_content;
      TextView tvDialogEditContent = rootView.findViewById(id);
      if (tvDialogEditContent == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new DialogShowMsg2Binding((LinearLayout) rootView, btnDialogCancel, btnDialogOk,
          edtDialogEdit, llCenter, tvChangeName, tvDialogEditContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
