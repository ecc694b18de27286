/*
 * Binds the four views of the fragment_enter_password layout, a Button, two EditText fields and an
 * ImageView, to final fields. Both inflation paths converge on bind, which checks each id in turn.
 * It constructs the binding only when all four views are present, and otherwise throws with the
 * missing view's resource name.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class FragmentEnterPasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnGetPasswordOkClick;

  public final EditText edtGetPsw1;

  public final EditText edtGetPsw2;

  /**
   * Typed ImageView, so the view under tv_get_password_back_click must be an ImageView or a
   * subclass; any other class there throws ClassCastException in bind.
   */
  public final ImageView tvGetPasswordBackClick;

  private FragmentEnterPasswordBinding(LinearLayout rootView, Button btnGetPasswordOkClick,
      EditText edtGetPsw1, EditText edtGetPsw2, ImageView tvGetPasswordBackClick) {
    this.rootView = rootView;
    this.btnGetPasswordOkClick = btnGetPasswordOkClick;
    this.edtGetPsw1 = edtGetPsw1;
    this.edtGetPsw2 = edtGetPsw2;
    this.tvGetPasswordBackClick = tvGetPasswordBackClick;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the caller adds getRoot to a hierarchy itself.
   */
  public static FragmentEnterPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEnterPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEnterPasswordBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups, each assigning id first. A null result exits the block with id naming the
    // absent view.
    missingId: {
      id = R.id.btn_get_password_ok_click;
      Button btnGetPasswordOkClick = rootView.findViewById(id);
      if (btnGetPasswordOkClick == null) {
        break missingId;
      }

      id = R.id.edt_get_psw1;
      EditText edtGetPsw1 = rootView.findViewById(id);
      if (edtGetPsw1 == null) {
        break missingId;
      }

      id = R.id.edt_get_psw2;
      EditText edtGetPsw2 = rootView.findViewById(id);
      if (edtGetPsw2 == null) {
        break missingId;
      }

      id = R.id.tv_get_password_back_click;
      ImageView tvGetPasswordBackClick = rootView.findViewById(id);
      if (tvGetPasswordBackClick == null) {
        break missingId;
      }

      // Reachable only with all four views found, and rootView must be a LinearLayout for the
      // cast.
      return new FragmentEnterPasswordBinding((LinearLayout) rootView, btnGetPasswordOkClick,
          edtGetPsw1, edtGetPsw2, tvGetPasswordBackClick);
    }
    // getResourceName resolves the id in the root's resources. For example, when only the second
    // field is missing, the message names the edt_get_psw2 entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
