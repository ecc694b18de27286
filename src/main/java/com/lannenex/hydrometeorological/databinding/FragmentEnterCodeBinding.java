/*
 * Gives typed access to the six views of the fragment_enter_code layout: a Button, a CodeEditText,
 * an ImageView and three TextViews. The inflate overloads create the layout and hand its root to
 * bind, or a caller with an existing root calls bind directly. bind resolves each view by id in a
 * fixed order and fails on the first one absent. The resulting object is immutable and keeps the
 * LinearLayout root for getRoot.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selsalix.ui.edit.CodeEditText;
import com.lannenex.hydrometeorological.R;

public final class FragmentEnterCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnGetCodeOkClick;

  public final CodeEditText codeEditText;

  public final ImageView ivGetCodeBack;

  public final TextView tvGetCodeAgainClick;

  public final TextView tvGetCodePswLogin;

  public final TextView tvGitCodeShowPhoneMsg;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private FragmentEnterCodeBinding(LinearLayout rootView, Button btnGetCodeOkClick,
      CodeEditText codeEditText, ImageView ivGetCodeBack, TextView tvGetCodeAgainClick,
      TextView tvGetCodePswLogin, TextView tvGitCodeShowPhoneMsg) {
    this.rootView = rootView;
    this.btnGetCodeOkClick = btnGetCodeOkClick;
    this.codeEditText = codeEditText;
    this.ivGetCodeBack = ivGetCodeBack;
    this.tvGetCodeAgainClick = tvGetCodeAgainClick;
    this.tvGetCodePswLogin = tvGetCodePswLogin;
    this.tvGitCodeShowPhoneMsg = tvGitCodeShowPhoneMsg;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentEnterCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEnterCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and then adds the root by hand, so that bind receives the layout
    // root rather than the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_enter_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEnterCodeBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before the lookup, which lets the code after the block name the view
    // that was absent.
    missingId: {
      id = R.id.btn_get_code_ok_click;
      Button btnGetCodeOkClick = rootView.findViewById(id);
      if (btnGetCodeOkClick == null) {
        break missingId;
      }

      id = R.id.code_editText;
      // The lookup requires the view under code_editText to be an instance of the CodeEditText
      // class from com.selsalix.ui.edit; any other class throws ClassCastException here.
      CodeEditText codeEditText = rootView.findViewById(id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.iv_get_code_back;
      ImageView ivGetCodeBack = rootView.findViewById(id);
      if (ivGetCodeBack == null) {
        break missingId;
      }

      id = R.id.tv_get_code_again_click;
      TextView tvGetCodeAgainClick = rootView.findViewById(id);
      if (tvGetCodeAgainClick == null) {
        break missingId;
      }

      id = R.id.tv_get_code_psw_login;
      TextView tvGetCodePswLogin = rootView.findViewById(id);
      if (tvGetCodePswLogin == null) {
        break missingId;
      }

      id = R.id.tv_git_code_show_phone_msg;
      TextView tvGitCodeShowPhoneMsg = rootView.findViewById(id);
      if (tvGitCodeShowPhoneMsg == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new FragmentEnterCodeBinding((LinearLayout) rootView, btnGetCodeOkClick, codeEditText,
          ivGetCodeBack, tvGetCodeAgainClick, tvGetCodePswLogin, tvGitCodeShowPhoneMsg);
    }
    // Example: a layout lacking tv_get_code_psw_login passes the first four checks and breaks on
    // the fifth. The NullPointerException message then carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
