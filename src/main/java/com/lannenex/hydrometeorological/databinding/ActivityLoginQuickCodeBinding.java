/*
 * Binds the activity_login_quick_code layout: a LinearLayout root with a Button, a CheckBox, an
 * EditText and three TextViews. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each id in order and builds an instance only when all six exist. Several ids
 * here, such as checkBox_user_permission and edt_get_phone, are the same ids activity_login_code
 * uses. Lookups search only below the given root, so the two layouts do not interfere.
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
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class ActivityLoginQuickCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginQuickCode;

  @NonNull
  public final CheckBox checkBoxUserPermission;

  @NonNull
  public final EditText edtGetPhone;

  @NonNull
  public final TextView tvLoginByPasswordClick;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ActivityLoginQuickCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLoginQuickCode, @NonNull CheckBox checkBoxUserPermission,
      @NonNull EditText edtGetPhone, @NonNull TextView tvLoginByPasswordClick,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnLoginQuickCode = btnLoginQuickCode;
    this.checkBoxUserPermission = checkBoxUserPermission;
    this.edtGetPhone = edtGetPhone;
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
  public static ActivityLoginQuickCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginQuickCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root, which bind
    // needs for its LinearLayout cast. When attachToParent is true, parent must not be null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login_quick_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginQuickCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The six lookups run in declaration order. If tvLoginByPasswordClick, the fourth, is missing,
    // id holds that id at the break and the two agreement TextViews are never looked up.
    missingId: {
      id = R.id.btn_login_quick_code;
      Button btnLoginQuickCode = rootView.findViewById(id);
      if (btnLoginQuickCode == null) {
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

      // All six lookups passed; rootView must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityLoginQuickCodeBinding((LinearLayout) rootView, btnLoginQuickCode,
          checkBoxUserPermission, edtGetPhone, tvLoginByPasswordClick, tvPrivacyAgreement,
          tvUserAgreement);
    }
    // The message is the prefix plus the full resource name, for example ending in
    // id/btn_login_quick_code when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
