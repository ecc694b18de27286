/*
 * Gives typed access to the eight views of the activity_login_code layout under a LinearLayout
 * root: a Button, a CheckBox, an EditText, an AppCompatImageView and four TextViews. inflate
 * creates the view tree and hands its root to bind. bind resolves every id in a fixed order and
 * stops at the first miss with a NullPointerException naming it. Only a complete lookup builds an
 * instance, so each public field is non-null afterward.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class ActivityLoginCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginGetCode;

  @NonNull
  public final CheckBox checkBoxUserPermission;

  @NonNull
  public final EditText edtGetPhone;

  @NonNull
  public final TextView secVerifyHydroCodeLogin;

  /**
   * The view with this id must be an AppCompatImageView or a subclass of it, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView secVerifyHydroCodeLoginBack;

  @NonNull
  public final TextView tvLoginByPasswordClick;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Receives only views that bind has already checked for null; being private, it cannot be
   * reached any other way.
   */
  private ActivityLoginCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLoginGetCode, @NonNull CheckBox checkBoxUserPermission,
      @NonNull EditText edtGetPhone, @NonNull TextView secVerifyHydroCodeLogin,
      @NonNull AppCompatImageView secVerifyHydroCodeLoginBack,
      @NonNull TextView tvLoginByPasswordClick, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnLoginGetCode = btnLoginGetCode;
    this.checkBoxUserPermission = checkBoxUserPermission;
    this.edtGetPhone = edtGetPhone;
    this.secVerifyHydroCodeLogin = secVerifyHydroCodeLogin;
    this.secVerifyHydroCodeLoginBack = secVerifyHydroCodeLoginBack;
    this.tvLoginByPasswordClick = tvLoginByPasswordClick;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), so the returned root is not attached to any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attach true it would return the parent instead
    // of the layout root, and bind would then search from the parent and cast it to LinearLayout.
    // Attaching is therefore done separately by addView.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The eight lookups run in declaration order. A miss at the fourth,
    // sec_verify_hydro_code_login, leaves id set to that id and skips the last four lookups.
    missingId: {
      id = R.id.btn_login_get_code;
      Button btnLoginGetCode = rootView.findViewById(id);
      if (btnLoginGetCode == null) {
        break missingId;
      }

      id = R.id.checkBox_user_permission;
      CheckBox checkBoxUserPermission = rootView.findViewById(id);
      if (checkBoxUserPermission == null) {
        break missingId;
      }

      id = R.id.edt_get_phone;
      EditText edtGetPhone = rootView.findViewById(id);
      if (edtGetPhone == null) {
        break missingId;
      }

      id = R.id.sec_verify_hydro_code_login;
      TextView secVerifyHydroCodeLogin = rootView.findViewById(id);
      if (secVerifyHydroCodeLogin == null) {
        break missingId;
      }

      id = R.id.sec_verify_hydro_code_login_back;
      AppCompatImageView secVerifyHydroCodeLoginBack = rootView.findViewById(id);
      if (secVerifyHydroCodeLoginBack == null) {
        break missingId;
      }

      id = R.id.tvLoginByPasswordClick;
      TextView tvLoginByPasswordClick = rootView.findViewById(id);
      if (tvLoginByPasswordClick == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = rootView.findViewById(id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // All eight views were found; the cast requires rootView to be a LinearLayout.
      return new ActivityLoginCodeBinding((LinearLayout) rootView, btnLoginGetCode,
          checkBoxUserPermission, edtGetPhone, secVerifyHydroCodeLogin, secVerifyHydroCodeLoginBack,
          tvLoginByPasswordClick, tvPrivacyAgreement, tvUserAgreement);
    }
    // For example, if edt_get_phone is absent, the message ends in id/edt_get_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
