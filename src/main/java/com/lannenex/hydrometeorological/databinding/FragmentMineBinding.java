/*
 * Gives typed access to the views of the fragment_mine layout, whose root is a ConstraintLayout.
 * inflate builds the tree from that layout and passes it to bind, which resolves fifteen child
 * views by id in a fixed order and throws on the first one missing. One field, clMineClick, is not
 * looked up at all: bind takes it from the root itself, so it and getRoot return the same object.
 * A built instance only holds these view references and never changes them.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot and shared with clMineClick, which refers to this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBusinessContactClick;

  @NonNull
  public final Button btnHelp;

  @NonNull
  public final Button btnMineLoginClick;

  /**
   * Not a separate child: bind assigns the root here, so anything set on this field is set on the
   * root.
   */
  @NonNull
  public final ConstraintLayout clMineClick;

  @NonNull
  public final ImageView ivFragmentMineBgHead;

  @NonNull
  public final ImageView ivLogoTop;

  @NonNull
  public final ImageView ivMineEditNameClick;

  @NonNull
  public final ImageView ivMineIconClick;

  @NonNull
  public final ImageView ivMineQrCode;

  @NonNull
  public final ImageView ivMineSettingClick;

  @NonNull
  public final ImageView ivMineVip;

  @NonNull
  public final LinearLayoutCompat llFragmentMineLogo;

  @NonNull
  public final LinearLayout llFragmentMineNick;

  @NonNull
  public final RecyclerView rvMineMenu;

  @NonNull
  public final TextView tvMineUserName;

  @NonNull
  public final View vFramnentMineBgFooter;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBusinessContactClick, @NonNull Button btnHelp,
      @NonNull Button btnMineLoginClick, @NonNull ConstraintLayout clMineClick,
      @NonNull ImageView ivFragmentMineBgHead, @NonNull ImageView ivLogoTop,
      @NonNull ImageView ivMineEditNameClick, @NonNull ImageView ivMineIconClick,
      @NonNull ImageView ivMineQrCode, @NonNull ImageView ivMineSettingClick,
      @NonNull ImageView ivMineVip, @NonNull LinearLayoutCompat llFragmentMineLogo,
      @NonNull LinearLayout llFragmentMineNick, @NonNull RecyclerView rvMineMenu,
      @NonNull TextView tvMineUserName, @NonNull View vFramnentMineBgFooter) {
    this.rootView = rootView;
    this.btnBusinessContactClick = btnBusinessContactClick;
    this.btnHelp = btnHelp;
    this.btnMineLoginClick = btnMineLoginClick;
    this.clMineClick = clMineClick;
    this.ivFragmentMineBgHead = ivFragmentMineBgHead;
    this.ivLogoTop = ivLogoTop;
    this.ivMineEditNameClick = ivMineEditNameClick;
    this.ivMineIconClick = ivMineIconClick;
    this.ivMineQrCode = ivMineQrCode;
    this.ivMineSettingClick = ivMineSettingClick;
    this.ivMineVip = ivMineVip;
    this.llFragmentMineLogo = llFragmentMineLogo;
    this.llFragmentMineNick = llFragmentMineNick;
    this.rvMineMenu = rvMineMenu;
    this.tvMineUserName = tvMineUserName;
    this.vFramnentMineBgFooter = vFramnentMineBgFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached and lacks layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than parent, which bind needs; parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the error below reports exactly the lookup that
      // failed; for example, a missing btn_help stops the chain at the second check, after
      // btn_business_contact_click has been found.
      id = R.id.btn_business_contact_click;
      Button btnBusinessContactClick = rootView.findViewById(id);
      if (btnBusinessContactClick == null) {
        break missingId;
      }

      id = R.id.btn_help;
      Button btnHelp = rootView.findViewById(id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_mine_login_click;
      Button btnMineLoginClick = rootView.findViewById(id);
      if (btnMineLoginClick == null) {
        break missingId;
      }

      // The root stands in for clMineClick with no findViewById, so no id is set and no
      // missing-view check runs here; the cast throws ClassCastException before any later lookup
      // if the root is not a ConstraintLayout.
      ConstraintLayout clMineClick = (ConstraintLayout) rootView;

      id = R.id.iv_fragment_mine_bg_head;
      ImageView ivFragmentMineBgHead = rootView.findViewById(id);
      if (ivFragmentMineBgHead == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = rootView.findViewById(id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.iv_mine_edit_name_click;
      ImageView ivMineEditNameClick = rootView.findViewById(id);
      if (ivMineEditNameClick == null) {
        break missingId;
      }

      id = R.id.iv_mine_icon_click;
      ImageView ivMineIconClick = rootView.findViewById(id);
      if (ivMineIconClick == null) {
        break missingId;
      }

      id = R.id.iv_mine_qr_code;
      ImageView ivMineQrCode = rootView.findViewById(id);
      if (ivMineQrCode == null) {
        break missingId;
      }

      id = R.id.iv_mine_setting_click;
      ImageView ivMineSettingClick = rootView.findViewById(id);
      if (ivMineSettingClick == null) {
        break missingId;
      }

      id = R.id.iv_mine_vip;
      ImageView ivMineVip = rootView.findViewById(id);
      if (ivMineVip == null) {
        break missingId;
      }

      id = R.id.ll_fragment_mine_logo;
      // Declared LinearLayoutCompat, unlike the plain LinearLayout below; the generic findViewById
      // casts to the declared type, so the view in the layout must be a LinearLayoutCompat or this
      // assignment throws ClassCastException.
      LinearLayoutCompat llFragmentMineLogo = rootView.findViewById(id);
      if (llFragmentMineLogo == null) {
        break missingId;
      }

      id = R.id.ll_fragment_mine_nick;
      LinearLayout llFragmentMineNick = rootView.findViewById(id);
      if (llFragmentMineNick == null) {
        break missingId;
      }

      id = R.id.rv_mine_menu;
      RecyclerView rvMineMenu = rootView.findViewById(id);
      if (rvMineMenu == null) {
        break missingId;
      }

      id = R.id.tv_mine_user_name;
      TextView tvMineUserName = rootView.findViewById(id);
      if (tvMineUserName == null) {
        break missingId;
      }

      id = R.id.v_framnent_mine_bg_footer;
      // Typed as a plain View, so any view class in the layout satisfies this lookup.
      View vFramnentMineBgFooter = rootView.findViewById(id);
      if (vFramnentMineBgFooter == null) {
        break missingId;
      }

      // All fifteen lookups passed; the root is cast again for the rootView field, the same object
      // clMineClick already holds.
      return new FragmentMineBinding((ConstraintLayout) rootView, btnBusinessContactClick, btnHelp,
          btnMineLoginClick, clMineClick, ivFragmentMineBgHead, ivLogoTop, ivMineEditNameClick,
          ivMineIconClick, ivMineQrCode, ivMineSettingClick, ivMineVip, llFragmentMineLogo,
          llFragmentMineNick, rvMineMenu, tvMineUserName, vFramnentMineBgFooter);
    }
    // getResourceName turns the stored id into a package:type/entry string, for example one ending
    // in id/rv_mine_menu when the menu list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
