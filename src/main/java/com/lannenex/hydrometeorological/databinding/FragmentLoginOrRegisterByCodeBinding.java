/*
 * Gives typed access to the views of the fragment_login_or_register_by_code layout: a LinearLayout
 * root holding a Button, an EditText and a TextView. Both inflate overloads end in bind, which
 * resolves the three children by id in order and throws on the first one missing, so a returned
 * instance never holds null views.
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
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class FragmentLoginOrRegisterByCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginGetCode;

  @NonNull
  public final EditText edtGetPhone;

  @NonNull
  public final TextView tvLoginByPasswordClick;

  private FragmentLoginOrRegisterByCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLoginGetCode, @NonNull EditText edtGetPhone,
      @NonNull TextView tvLoginByPasswordClick) {
    this.rootView = rootView;
    this.btnLoginGetCode = btnLoginGetCode;
    this.edtGetPhone = edtGetPhone;
    this.tvLoginByPasswordClick = tvLoginByPasswordClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginOrRegisterByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOrRegisterByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below because inflate with attachToRoot true would return parent
    // instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_login_or_register_by_code, parent, false);
    // When this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOrRegisterByCodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.btn_login_get_code;
      Button btnLoginGetCode = rootView.findViewById(id);
      if (btnLoginGetCode == null) {
        break missingId;
      }

      id = R.id.edt_get_phone;
      EditText edtGetPhone = rootView.findViewById(id);
      if (edtGetPhone == null) {
        break missingId;
      }

      id = R.id.tv_login_by_password_click;
      TextView tvLoginByPasswordClick = rootView.findViewById(id);
      if (tvLoginByPasswordClick == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentLoginOrRegisterByCodeBinding((LinearLayout) rootView, btnLoginGetCode,
          edtGetPhone, tvLoginByPasswordClick);
    }
    // id still holds the lookup that failed, so the message names it, for example
    // "com.lannenex.hydrometeorological:id/edt_get_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
