/*
 * Exposes the views of the dialog_edit layout, whose root is a LinearLayout: cancel and OK
 * buttons, two EditText fields, a ConstraintLayout named llCenter, an inner LinearLayout and two
 * text views. The static inflate methods build the tree and pass it to bind, which resolves the
 * eight ids in a fixed order and throws on the first absent one. The private constructor runs only
 * after a successful bind, so every field is non-null.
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

public final class DialogEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogOk;

  @NonNull
  public final EditText edtDialogEdit;

  @NonNull
  public final EditText edtDialogEditRemark;

  /**
   * Although the name begins with ll, this field is typed ConstraintLayout, and bind's lookup
   * casts to that type.
   */
  @NonNull
  public final ConstraintLayout llCenter;

  @NonNull
  public final LinearLayout llDialogEdit;

  @NonNull
  public final TextView tvDialogEditContent;

  @NonNull
  public final TextView tvDialogEditTitle;

  private DialogEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogCancel,
      @NonNull Button btnDialogOk, @NonNull EditText edtDialogEdit,
      @NonNull EditText edtDialogEditRemark, @NonNull ConstraintLayout llCenter,
      @NonNull LinearLayout llDialogEdit, @NonNull TextView tvDialogEditContent,
      @NonNull TextView tvDialogEditTitle) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogOk = btnDialogOk;
    this.edtDialogEdit = edtDialogEdit;
    this.edtDialogEditRemark = edtDialogEditRemark;
    this.llCenter = llCenter;
    this.llDialogEdit = llDialogEdit;
    this.tvDialogEditContent = tvDialogEditContent;
    this.tvDialogEditTitle = tvDialogEditTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching by hand after inflation keeps the returned root equal
    // to the layout root, which bind casts to LinearLayout. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      // edt_dialog_edit_remark is checked after edt_dialog_edit, so if both were missing, the
      // message would name edt_dialog_edit.
      id = R.id.edt_dialog_edit_remark;
      EditText edtDialogEditRemark = rootView.findViewById(id);
      if (edtDialogEditRemark == null) {
        break missingId;
      }

      // The assignment casts the found view to ConstraintLayout, so a different type under
      // ll_center throws ClassCastException rather than taking the missing path.
      id = R.id.ll_center;
      ConstraintLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_dialog_edit;
      LinearLayout llDialogEdit = rootView.findViewById(id);
      if (llDialogEdit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_edit_content;
      TextView tvDialogEditContent = rootView.findViewById(id);
      if (tvDialogEditContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_edit_title;
      TextView tvDialogEditTitle = rootView.findViewById(id);
      if (tvDialogEditTitle == null) {
        break missingId;
      }

      return new DialogEditBinding((LinearLayout) rootView, btnDialogCancel, btnDialogOk,
          edtDialogEdit, edtDialogEditRemark, llCenter, llDialogEdit, tvDialogEditContent,
          tvDialogEditTitle);
    }
    // id holds the failed lookup's value. getResourceName converts it to package:type/name text,
    // which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
