/*
 * Holds typed references for a layout rooted in a LinearLayout with a top bar, a button and a text
 * input. Instances come only from bind, called directly or through inflate. bind checks the three
 * ids in the order top bar, button, input and throws for the first one missing, so a caller never
 * gets a partly filled binding.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;

/**
 * 修改密码
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTopBar appChangePswTopBar;

  @NonNull
  public final Button btnLoginPasswordClick;

  @NonNull
  public final EditText edtGetLoginPhone;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppTopBar appChangePswTopBar, @NonNull Button btnLoginPasswordClick,
      @NonNull EditText edtGetLoginPhone) {
    this.rootView = rootView;
    this.appChangePswTopBar = appChangePswTopBar;
    this.btnLoginPasswordClick = btnLoginPasswordClick;
    this.edtGetLoginPhone = edtGetLoginPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly;
    // attachment happens before bind, so a failed bind leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Example: if the top bar is found but btn_login_password_click is absent, the block is left
    // with id set to that button, and the input field is never looked up.
    missingId: {
      id = R.id.app_change_psw_top_bar;
      AppTopBar appChangePswTopBar = rootView.findViewById(id);
      if (appChangePswTopBar == null) {
        break missingId;
      }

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

      // Reached only after all three lookups succeed; the cast is what requires a LinearLayout
      // root.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, appChangePswTopBar,
          btnLoginPasswordClick, edtGetLoginPhone);
    }
    // getResourceName turns the failing id into its full resource name, so the message shows which
    // of the three views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
