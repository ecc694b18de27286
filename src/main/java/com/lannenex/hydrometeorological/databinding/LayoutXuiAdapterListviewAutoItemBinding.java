/*
 * Binds a list adapter row layout that holds an icon, a content container and an AutoMoveTextView
 * title under a LinearLayout root. inflate builds the tree, bind resolves the three children by id
 * in order and stops at the first absent one, and the constructor stores them. Because of that
 * check, no public field is ever null on a constructed binding.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.xuexiang.xui.widget.textview.AutoMoveTextView;

public final class LayoutXuiAdapterListviewAutoItemBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot and filled by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AutoMoveTextView tvTitle;

  /**
   * Private, so the only way to build one is through bind with views it has already verified.
   */
  private LayoutXuiAdapterListviewAutoItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llContent,
      @NonNull AutoMoveTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXuiAdapterListviewAutoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXuiAdapterListviewAutoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment is the separate addView step below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_xui_adapter_listview_auto_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXuiAdapterListviewAutoItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run iv_icon, ll_content, then tv_title. If iv_icon is found but ll_content is not,
      // id still holds ll_content when the block is left, so that id is reported and tv_title is
      // never searched.
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The generic findViewById result is assigned to AutoMoveTextView, so a view of another
      // class under this id throws ClassCastException instead of returning null.
      AutoMoveTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutXuiAdapterListviewAutoItemBinding((LinearLayout) rootView, ivIcon, llContent,
          tvTitle);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
