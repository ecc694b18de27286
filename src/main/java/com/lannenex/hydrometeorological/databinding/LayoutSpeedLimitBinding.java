/*
 * Binds layout_speed_limit, exposing its icon, tip text and background container. bind looks up
 * the icon and the tip under the root and treats the root itself as the background, so
 * llSpeedLimitBg and getRoot() return the same XUILinearLayout. inflate creates the tree,
 * optionally attaches it, then delegates to bind.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class LayoutSpeedLimitBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSpeedLimit;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final XUILinearLayout llSpeedLimitBg;

  @NonNull
  public final AppCompatTextView tvSpeedLimitTip;

  private LayoutSpeedLimitBinding(@NonNull XUILinearLayout rootView,
      @NonNull AppCompatImageView ivSpeedLimit, @NonNull XUILinearLayout llSpeedLimitBg,
      @NonNull AppCompatTextView tvSpeedLimitTip) {
    this.rootView = rootView;
    this.ivSpeedLimit = ivSpeedLimit;
    this.llSpeedLimitBg = llSpeedLimitBg;
    this.tvSpeedLimitTip = tvSpeedLimitTip;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root bind expects, not the parent.
    View root = inflater.inflate(R.layout.layout_speed_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedLimitBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_speed_limit;
      AppCompatImageView ivSpeedLimit = rootView.findViewById(id);
      if (ivSpeedLimit == null) {
        break missingId;
      }

      // No lookup or null check here: the root is reused as the background. A root that is not an
      // XUILinearLayout throws ClassCastException instead of the missing-view error.
      XUILinearLayout llSpeedLimitBg = (XUILinearLayout) rootView;

      id = R.id.tv_speed_limit_tip;
      AppCompatTextView tvSpeedLimitTip = rootView.findViewById(id);
      if (tvSpeedLimitTip == null) {
        break missingId;
      }

      return new LayoutSpeedLimitBinding((XUILinearLayout) rootView, ivSpeedLimit, llSpeedLimitBg,
          tvSpeedLimitTip);
    }
    // id is either iv_speed_limit or tv_speed_limit_tip, the only two IDs looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
