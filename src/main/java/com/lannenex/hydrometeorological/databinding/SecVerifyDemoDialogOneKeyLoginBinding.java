/*
 * Binds the one-key login dialog layout: a LinearLayoutCompat root containing a logo, a phone
 * number area, a login button, an agreement checkbox, and containers for the agreement and for
 * extra controls. inflate creates the tree, and bind looks up twelve children by id in declaration
 * order, stopping at the first missing one and reporting its resource name. The main container
 * field is not looked up but taken from the root itself, so it and getRoot return the same object.
 * Every field is final and set once in the private constructor.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class SecVerifyDemoDialogOneKeyLoginBinding implements ViewBinding {
  /**
   * Also stored as secVerifyPageOneKeyLoginMainContainer; both come from casting the same root in
   * bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The first view bind checks, so a layout without it fails before any other lookup.
   */
  @NonNull
  public final ImageView secVerifyAdapterAppLogo;

  /**
   * 更换登录号码
   */
  @NonNull
  public final TextView secVerifyHydroOtherLogin;

  /**
   * 自定义协议部分
   */
  @NonNull
  public final RelativeLayout secVerifyPageLoginAgreementContainer;

  /**
   * 新自定义控件添加到这里
   */
  @NonNull
  public final View secVerifyPageLoginCustomerContainer;

  /**
   * 本机号码登录按钮
   */
  @NonNull
  public final Button secVerifyPageLoginLoginBtn;

  /**
   * 设置的slogan
   */
  @NonNull
  public final TextView secVerifyPageLoginSlogan;

  /**
   * Declared as a plain TextView, so any TextView subclass carrying this id satisfies bind.
   */
  @NonNull
  public final TextView secVerifyPageLoginUseThisNumber;

  /**
   * 协议点击选框
   */
  @NonNull
  public final CheckBox secVerifyPageOneKeyLoginCheckbox;

  /**
   * Bound as a TextView; a view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView secVerifyPageOneKeyLoginLogoIv;

  /**
   * 授权模块部分
   */
  @NonNull
  public final LinearLayoutCompat secVerifyPageOneKeyLoginMainContainer;

  /**
   * 切换登录方式
   */
  @NonNull
  public final TextView secVerifyPageOneKeyLoginOtherTv;

  /**
   * Looked up after the other-login text and before the phone input container.
   */
  @NonNull
  public final TextView secVerifyPageOneKeyLoginPhone;

  /**
   * 号码输入框布局
   */
  @NonNull
  public final RelativeLayout secVerifyPageOneKeyLoginPhoneLl;

  /**
   * Private; every argument has passed a null check in bind, except the main container, which is
   * the non-null root.
   */
  private SecVerifyDemoDialogOneKeyLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView secVerifyAdapterAppLogo, @NonNull TextView secVerifyHydroOtherLogin,
      @NonNull RelativeLayout secVerifyPageLoginAgreementContainer,
      @NonNull View secVerifyPageLoginCustomerContainer, @NonNull Button secVerifyPageLoginLoginBtn,
      @NonNull TextView secVerifyPageLoginSlogan,
      @NonNull TextView secVerifyPageLoginUseThisNumber,
      @NonNull CheckBox secVerifyPageOneKeyLoginCheckbox,
      @NonNull TextView secVerifyPageOneKeyLoginLogoIv,
      @NonNull LinearLayoutCompat secVerifyPageOneKeyLoginMainContainer,
      @NonNull TextView secVerifyPageOneKeyLoginOtherTv,
      @NonNull TextView secVerifyPageOneKeyLoginPhone,
      @NonNull RelativeLayout secVerifyPageOneKeyLoginPhoneLl) {
    this.rootView = rootView;
    this.secVerifyAdapterAppLogo = secVerifyAdapterAppLogo;
    this.secVerifyHydroOtherLogin = secVerifyHydroOtherLogin;
    this.secVerifyPageLoginAgreementContainer = secVerifyPageLoginAgreementContainer;
    this.secVerifyPageLoginCustomerContainer = secVerifyPageLoginCustomerContainer;
    this.secVerifyPageLoginLoginBtn = secVerifyPageLoginLoginBtn;
    this.secVerifyPageLoginSlogan = secVerifyPageLoginSlogan;
    this.secVerifyPageLoginUseThisNumber = secVerifyPageLoginUseThisNumber;
    this.secVerifyPageOneKeyLoginCheckbox = secVerifyPageOneKeyLoginCheckbox;
    this.secVerifyPageOneKeyLoginLogoIv = secVerifyPageOneKeyLoginLogoIv;
    this.secVerifyPageOneKeyLoginMainContainer = secVerifyPageOneKeyLoginMainContainer;
    this.secVerifyPageOneKeyLoginOtherTv = secVerifyPageOneKeyLoginOtherTv;
    this.secVerifyPageOneKeyLoginPhone = secVerifyPageOneKeyLoginPhone;
    this.secVerifyPageOneKeyLoginPhoneLl = secVerifyPageOneKeyLoginPhoneLl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SecVerifyDemoDialogOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload: the returned root is not attached and has no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecVerifyDemoDialogOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the tree is inflated unattached and added only in the branch
    // below; with attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.sec_verify_demo_dialog_one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecVerifyDemoDialogOneKeyLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves it on the failing view. If the
      // logo and other-login views exist but the agreement container does not, the message names
      // sec_verify_page_login_agreement_container.
      id = R.id.sec_verify_adapter_app_logo;
      ImageView secVerifyAdapterAppLogo = rootView.findViewById(id);
      if (secVerifyAdapterAppLogo == null) {
        break missingId;
      }

      id = R.id.sec_verify_hydro_other_login;
      TextView secVerifyHydroOtherLogin = rootView.findViewById(id);
      if (secVerifyHydroOtherLogin == null) {
        break missingId;
      }

      id = R.id.sec_verify_page_login_agreement_container;
      RelativeLayout secVerifyPageLoginAgreementContainer = rootView.findViewById(id);
      if (secVerifyPageLoginAgreementContainer == null) {
        break missingId;
      }

      id = R.id.sec_verify_page_login_customer_container;
      // Typed as View, so whatever widget carries this id passes; only its absence fails.
      View secVerifyPageLoginCustomerContainer = rootView.findViewById(id);
      if (secVerifyPageLoginCustomerContainer == null) {
        break missingId;
      }

      id = R.id.sec_verify_page_login_login_btn;
      Button secVerifyPageLoginLoginBtn = rootView.findViewById(id);
      if (secVerifyPageLoginLoginBtn == null) {
        break missingId;
      }

      id = R.id.sec_verify_page_login_slogan;
      TextView secVerifyPageLoginSlogan = rootView.findViewById(id);
      if (secVerifyPageLoginSlogan == null) {
        break missingId;
      }

      id = R.id.sec_verify_page_login_use_this_number;
      TextView secVerifyPageLoginUseThisNumber = rootView.findViewById(id);
      if (secVerifyPageLoginUseThisNumber == null) {
        break missingId;
      }

      id = R.id.sec_verify_page_one_key_login_checkbox;
      // Lookup typed as CheckBox; a view of another class under this id throws ClassCastException
      // at this assignment.
      CheckBox secVerifyPageOneKeyLoginCheckbox = rootView.findViewById(id);
      if (secVerifyPageOneKeyLoginCheckbox == null) {
        break missingId;
      }

      id = R.id.sec_verify_page_one_key_login_logo_iv;
      TextView secVerifyPageOneKeyLoginLogoIv = rootView.findViewById(id);
      if (secVerifyPageOneKeyLoginLogoIv == null) {
        break missingId;
      }

      // No id is checked for the main container. The root itself is cast, so a root that is not a
      // LinearLayoutCompat throws ClassCastException here, after the nine lookups above have
      // succeeded.
      LinearLayoutCompat secVerifyPageOneKeyLoginMainContainer = (LinearLayoutCompat) rootView;

      id = R.id.sec_verify_page_one_key_login_other_tv;
      TextView secVerifyPageOneKeyLoginOtherTv = rootView.findViewById(id);
      if (secVerifyPageOneKeyLoginOtherTv == null) {
        break missingId;
      }

      id = R.id.sec_verify_page_one_key_login_phone;
      TextView secVerifyPageOneKeyLoginPhone = rootView.findViewById(id);
      if (secVerifyPageOneKeyLoginPhone == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all twelve views were found.
      id = R.id.sec_verify_page_one_key_login_phone_ll;
      RelativeLayout secVerifyPageOneKeyLoginPhoneLl = rootView.findViewById(id);
      if (secVerifyPageOneKeyLoginPhoneLl == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, which yields the same instance as
      // the main container.
      return new SecVerifyDemoDialogOneKeyLoginBinding((LinearLayoutCompat) rootView,
          secVerifyAdapterAppLogo, secVerifyHydroOtherLogin, secVerifyPageLoginAgreementContainer,
          secVerifyPageLoginCustomerContainer, secVerifyPageLoginLoginBtn,
          secVerifyPageLoginSlogan, secVerifyPageLoginUseThisNumber,
          secVerifyPageOneKeyLoginCheckbox, secVerifyPageOneKeyLoginLogoIv,
          secVerifyPageOneKeyLoginMainContainer, secVerifyPageOneKeyLoginOtherTv,
          secVerifyPageOneKeyLoginPhone, secVerifyPageOneKeyLoginPhoneLl);
    }
    // Reached only through a break, when id holds the first missing view's id; getResourceName
    // produces its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
