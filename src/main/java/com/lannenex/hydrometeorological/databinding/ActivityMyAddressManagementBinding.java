/*
 * Binds the activity_my_address_management layout: a LinearLayout root with nine required views.
 * These are a Button, a CheckBox, an ImageView, a nested LinearLayout, a RelativeLayout, a
 * RecyclerView, a SmartRefreshLayout, a TextView and a plain View. Both inflate overloads feed the
 * inflated root to bind. bind looks up each id in a fixed order and either builds an instance with
 * every field non-null or throws a NullPointerException naming the first missing id.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyAddressManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMyAddressDeleteClick;

  @NonNull
  public final CheckBox cbDeleteAllAddress;

  @NonNull
  public final ImageView ivMyAddressBack;

  /**
   * A LinearLayout inside the root; findViewById searches the whole subtree below rootView, so it
   * need not be a direct child.
   */
  @NonNull
  public final LinearLayout llTopText;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerView rvMyAddress;

  /**
   * SmartRefreshLayout comes from the com.scwang library; the element with this id must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlMyAddress;

  @NonNull
  public final TextView tvMyAddressManageClick;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewMyAddressButtonLine;

  /**
   * Private; bind is the only caller and passes the nine views it has already checked.
   */
  private ActivityMyAddressManagementBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMyAddressDeleteClick, @NonNull CheckBox cbDeleteAllAddress,
      @NonNull ImageView ivMyAddressBack, @NonNull LinearLayout llTopText,
      @NonNull RelativeLayout rlTopBar, @NonNull RecyclerView rvMyAddress,
      @NonNull SmartRefreshLayout srlMyAddress, @NonNull TextView tvMyAddressManageClick,
      @NonNull View viewMyAddressButtonLine) {
    this.rootView = rootView;
    this.btnMyAddressDeleteClick = btnMyAddressDeleteClick;
    this.cbDeleteAllAddress = cbDeleteAllAddress;
    this.ivMyAddressBack = ivMyAddressBack;
    this.llTopText = llTopText;
    this.rlTopBar = rlTopBar;
    this.rvMyAddress = rvMyAddress;
    this.srlMyAddress = srlMyAddress;
    this.tvMyAddressManageClick = tvMyAddressManageClick;
    this.viewMyAddressButtonLine = viewMyAddressButtonLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddressManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which returns a root that is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the call returns the layout root that bind casts to
    // LinearLayout. Attaching is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_address_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressManagementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The nine lookups run in declaration order. A miss at rl_top_bar, the fifth, leaves id at
    // that id and skips the RecyclerView, refresh layout, TextView and line View lookups.
    missingId: {
      id = R.id.btn_my_address_delete_click;
      Button btnMyAddressDeleteClick = rootView.findViewById(id);
      if (btnMyAddressDeleteClick == null) {
        break missingId;
      }

      id = R.id.cb_delete_all_address;
      CheckBox cbDeleteAllAddress = rootView.findViewById(id);
      if (cbDeleteAllAddress == null) {
        break missingId;
      }

      id = R.id.iv_my_address_back;
      ImageView ivMyAddressBack = rootView.findViewById(id);
      if (ivMyAddressBack == null) {
        break missingId;
      }

      id = R.id.ll_top_text;
      LinearLayout llTopText = rootView.findViewById(id);
      if (llTopText == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = rootView.findViewById(id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rv_my_address;
      RecyclerView rvMyAddress = rootView.findViewById(id);
      if (rvMyAddress == null) {
        break missingId;
      }

      id = R.id.srl_my_address;
      SmartRefreshLayout srlMyAddress = rootView.findViewById(id);
      if (srlMyAddress == null) {
        break missingId;
      }

      id = R.id.tv_my_address_manage_click;
      TextView tvMyAddressManageClick = rootView.findViewById(id);
      if (tvMyAddressManageClick == null) {
        break missingId;
      }

      id = R.id.view_my_address_button_line;
      View viewMyAddressButtonLine = rootView.findViewById(id);
      if (viewMyAddressButtonLine == null) {
        break missingId;
      }

      // Only reached when all nine views were found; the cast throws ClassCastException unless
      // rootView is a LinearLayout.
      return new ActivityMyAddressManagementBinding((LinearLayout) rootView,
          btnMyAddressDeleteClick, cbDeleteAllAddress, ivMyAddressBack, llTopText, rlTopBar,
          rvMyAddress, srlMyAddress, tvMyAddressManageClick, viewMyAddressButtonLine);
    }
    // Turns the id left by the break into its package:type/entry name. For example, the message
    // ends in id/srl_my_address when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
