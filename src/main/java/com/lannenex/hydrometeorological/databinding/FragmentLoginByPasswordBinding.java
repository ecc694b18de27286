/*
 * Gives typed access to the views of the fragment_login_by_password layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree and pass it to bind. bind looks up the
 * five child views by id and either returns an instance holding all of them or throws, naming the
 * first id it could not find.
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

public final class FragmentLoginByPasswordBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginPasswordClick;

  @NonNull
  public final EditText edtGetLoginPhone;

  @NonNull
  public final EditText edtGetLoginPsw;

  @NonNull
  public final TextView tvLoginByCode;

  @NonNull
  public final TextView tvLoginForgetPasswordClick;

  private FragmentLoginByPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLoginPasswordClick, @NonNull EditText edtGetLoginPhone,
      @NonNull EditText edtGetLoginPsw, @NonNull TextView tvLoginByCode,
      @NonNull TextView tvLoginForgetPasswordClick) {
    this.rootView = rootView;
    this.btnLoginPasswordClick = btnLoginPasswordClick;
    this.edtGetLoginPhone = edtGetLoginPhone;
    this.edtGetLoginPsw = edtGetLoginPsw;
    this.tvLoginByCode = tvLoginByCode;
    this.tvLoginForgetPasswordClick = tvLoginForgetPasswordClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping false lets the root take layout params made for that container
    // without being attached yet.
    View root = inflater.inflate(R.layout.fragment_login_by_password, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginByPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it names the missing view; if only
      // edt_get_login_psw is absent, the first two lookups pass and the third breaks with that id.
      id = R.id.btn_login_password_click;
      Button btnLoginPasswordClick = rootView.findViewById(id);
      if (btnLoginPasswordClick == null) {
        break missingId;
      }

      id = R.id.edt_get_login_phone;
      EditText edtGetLoginPhone = rootView.findViewById(id);
      if (edtGetLoginPhone == null) {
        break missingId;
      }

      id = R.id.edt_get_login_psw;
      EditText edtGetLoginPsw = rootView.findViewById(id);
      if (edtGetLoginPsw == null) {
        break missingId;
      }

      id = R.id.tv_login_by_code;
      TextView tvLoginByCode = rootView.findViewById(id);
      if (tvLoginByCode == null) {
        break missingId;
      }

      id = R.id.tv_login_forget_password_click;
      TextView tvLoginForgetPasswordClick = rootView.findViewById(id);
      if (tvLoginForgetPasswordClick == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new FragmentLoginByPasswordBinding((LinearLayout) rootView, btnLoginPasswordClick,
          edtGetLoginPhone, edtGetLoginPsw, tvLoginByCode, tvLoginForgetPasswordClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
