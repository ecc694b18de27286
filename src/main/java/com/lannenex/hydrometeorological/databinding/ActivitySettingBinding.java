/*
 * Binds the settings layout: a LinearLayout root containing an AppTopBar, a Button and seven
 * LinearLayout fields. Both inflate overloads end in bind, which resolves the nine ids in a fixed
 * order, from app_top_bar to ll_share_app, and builds the holder only if all of them resolve. A
 * missing id aborts binding with a NullPointerException whose message carries that id's resource
 * name. A layout change that drops or renames one of these views therefore fails at bind time, not
 * later when a field is used.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTopBar appTopBar;

  @NonNull
  public final Button btnSettingLogoutClick;

  @NonNull
  public final LinearLayout llSettingAboutApp;

  @NonNull
  public final LinearLayout llSettingAboutCancelAccount;

  @NonNull
  public final LinearLayout llSettingAboutChangePsw;

  @NonNull
  public final LinearLayout llSettingAboutUs;

  @NonNull
  public final LinearLayout llSettingHelp;

  @NonNull
  public final LinearLayout llSettingVideo;

  @NonNull
  public final LinearLayout llShareApp;

  /**
   * Private and reached only from bind, so each field is non-null and belongs to the tree under
   * rootView.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull AppTopBar appTopBar,
      @NonNull Button btnSettingLogoutClick, @NonNull LinearLayout llSettingAboutApp,
      @NonNull LinearLayout llSettingAboutCancelAccount,
      @NonNull LinearLayout llSettingAboutChangePsw, @NonNull LinearLayout llSettingAboutUs,
      @NonNull LinearLayout llSettingHelp, @NonNull LinearLayout llSettingVideo,
      @NonNull LinearLayout llShareApp) {
    this.rootView = rootView;
    this.appTopBar = appTopBar;
    this.btnSettingLogoutClick = btnSettingLogoutClick;
    this.llSettingAboutApp = llSettingAboutApp;
    this.llSettingAboutCancelAccount = llSettingAboutCancelAccount;
    this.llSettingAboutChangePsw = llSettingAboutChangePsw;
    this.llSettingAboutUs = llSettingAboutUs;
    this.llSettingHelp = llSettingHelp;
    this.llSettingVideo = llSettingVideo;
    this.llShareApp = llShareApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent, when given, to create the root's
    // layout parameters; the explicit addView below is the only attachment step and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below with its id.
    int id;
    missingId: {
      // The top bar is the first lookup, so a layout missing every view reports app_top_bar.
      id = R.id.app_top_bar;
      AppTopBar appTopBar = rootView.findViewById(id);
      if (appTopBar == null) {
        break missingId;
      }

      id = R.id.btn_setting_logout_click;
      Button btnSettingLogoutClick = rootView.findViewById(id);
      if (btnSettingLogoutClick == null) {
        break missingId;
      }

      id = R.id.ll_setting_about_app;
      LinearLayout llSettingAboutApp = rootView.findViewById(id);
      if (llSettingAboutApp == null) {
        break missingId;
      }

      id = R.id.ll_setting_about_cancel_account;
      LinearLayout llSettingAboutCancelAccount = rootView.findViewById(id);
      if (llSettingAboutCancelAccount == null) {
        break missingId;
      }

      id = R.id.ll_setting_about_change_psw;
      LinearLayout llSettingAboutChangePsw = rootView.findViewById(id);
      if (llSettingAboutChangePsw == null) {
        break missingId;
      }

      id = R.id.ll_setting_about_us;
      LinearLayout llSettingAboutUs = rootView.findViewById(id);
      if (llSettingAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_setting_help;
      LinearLayout llSettingHelp = rootView.findViewById(id);
      if (llSettingHelp == null) {
        break missingId;
      }

      id = R.id.ll_setting_video;
      LinearLayout llSettingVideo = rootView.findViewById(id);
      if (llSettingVideo == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call means all nine views were found.
      id = R.id.ll_share_app;
      LinearLayout llShareApp = rootView.findViewById(id);
      if (llShareApp == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // here.
      return new ActivitySettingBinding((LinearLayout) rootView, appTopBar, btnSettingLogoutClick,
          llSettingAboutApp, llSettingAboutCancelAccount, llSettingAboutChangePsw, llSettingAboutUs,
          llSettingHelp, llSettingVideo, llShareApp);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no resource name,
    // so the NullPointerException below appears only for ids that resolve to a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
