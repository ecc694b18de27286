/*
 * Binds the activity_login_password layout, whose root is a ConstraintLayout, to eleven typed
 * fields. These are a Button, an AppCompatCheckBox, two EditTexts, a Guideline, four TextViews, an
 * AppCompatImageView and a plain View. The inflate overloads build the tree and pass its root to
 * bind. bind checks all eleven ids in order and calls the private constructor only if none is
 * missing. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class ActivityLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLoginPasswordClick;

  @NonNull
  public final AppCompatCheckBox cbLoginAgreement;

  @NonNull
  public final EditText edtGetLoginPhone;

  @NonNull
  public final EditText edtGetLoginPsw;

  /**
   * Guideline is a View subclass, so findViewById returns it like any other child, and bind
   * requires it to be present like the rest.
   */
  @NonNull
  public final Guideline glLoginPasswordV1;

  @NonNull
  public final TextView tvGetLoginPhone;

  @NonNull
  public final TextView tvLoginByCode;

  /**
   * Typed AppCompatImageView rather than TextView, so the element with this id must be an image
   * view or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvLoginByCodeBack;

  @NonNull
  public final TextView tvLoginByCodeVerifySec;

  @NonNull
  public final TextView tvLoginForgetPasswordClick;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vLoginPasswordPhoneBg;

  /**
   * Private and fed only by bind after every lookup has succeeded, which keeps all eleven fields
   * non-null.
   */
  private ActivityLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLoginPasswordClick, @NonNull AppCompatCheckBox cbLoginAgreement,
      @NonNull EditText edtGetLoginPhone, @NonNull EditText edtGetLoginPsw,
      @NonNull Guideline glLoginPasswordV1, @NonNull TextView tvGetLoginPhone,
      @NonNull TextView tvLoginByCode, @NonNull AppCompatImageView tvLoginByCodeBack,
      @NonNull TextView tvLoginByCodeVerifySec, @NonNull TextView tvLoginForgetPasswordClick,
      @NonNull View vLoginPasswordPhoneBg) {
    this.rootView = rootView;
    this.btnLoginPasswordClick = btnLoginPasswordClick;
    this.cbLoginAgreement = cbLoginAgreement;
    this.edtGetLoginPhone = edtGetLoginPhone;
    this.edtGetLoginPsw = edtGetLoginPsw;
    this.glLoginPasswordV1 = glLoginPasswordV1;
    this.tvGetLoginPhone = tvGetLoginPhone;
    this.tvLoginByCode = tvLoginByCode;
    this.tvLoginByCodeBack = tvLoginByCodeBack;
    this.tvLoginByCodeVerifySec = tvLoginByCodeVerifySec;
    this.tvLoginForgetPasswordClick = tvLoginForgetPasswordClick;
    this.vLoginPasswordPhoneBg = vLoginPasswordPhoneBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that bind gets the layout's ConstraintLayout root; attaching,
    // when asked, is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The eleven lookups run in declaration order. If gl_login_password_v1, the fifth, is missing,
    // id holds it when the break runs and the six later lookups are skipped.
    missingId: {
      id = R.id.btn_login_password_click;
      Button btnLoginPasswordClick = rootView.findViewById(id);
      if (btnLoginPasswordClick == null) {
        break missingId;
      }

      id = R.id.cb_login_agreement;
      AppCompatCheckBox cbLoginAgreement = rootView.findViewById(id);
      if (cbLoginAgreement == null) {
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

      id = R.id.gl_login_password_v1;
      Guideline glLoginPasswordV1 = rootView.findViewById(id);
      if (glLoginPasswordV1 == null) {
        break missingId;
      }

      id = R.id.tv_get_login_phone;
      TextView tvGetLoginPhone = rootView.findViewById(id);
      if (tvGetLoginPhone == null) {
        break missingId;
      }

      id = R.id.tv_login_by_code;
      TextView tvLoginByCode = rootView.findViewById(id);
      if (tvLoginByCode == null) {
        break missingId;
      }

      id = R.id.tv_login_by_code_back;
      AppCompatImageView tvLoginByCodeBack = rootView.findViewById(id);
      if (tvLoginByCodeBack == null) {
        break missingId;
      }

      id = R.id.tv_login_by_code_verify_sec;
      TextView tvLoginByCodeVerifySec = rootView.findViewById(id);
      if (tvLoginByCodeVerifySec == null) {
        break missingId;
      }

      id = R.id.tv_login_forget_password_click;
      TextView tvLoginForgetPasswordClick = rootView.findViewById(id);
      if (tvLoginForgetPasswordClick == null) {
        break missingId;
      }

      id = R.id.v_login_password_phone_bg;
      View vLoginPasswordPhoneBg = rootView.findViewById(id);
      if (vLoginPasswordPhoneBg == null) {
        break missingId;
      }

      // Only reached when all eleven views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityLoginPasswordBinding((ConstraintLayout) rootView, btnLoginPasswordClick,
          cbLoginAgreement, edtGetLoginPhone, edtGetLoginPsw, glLoginPasswordV1, tvGetLoginPhone,
          tvLoginByCode, tvLoginByCodeBack, tvLoginByCodeVerifySec, tvLoginForgetPasswordClick,
          vLoginPasswordPhoneBg);
    }
    // Converts the id left behind by the break into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
