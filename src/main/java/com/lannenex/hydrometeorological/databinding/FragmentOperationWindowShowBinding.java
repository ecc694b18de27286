/*
 * Wraps the view tree of the fragment_operation_window_show layout, giving typed, final references
 * to its root and ten child views. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks each child up by id in a fixed order. It builds the object through the private
 * constructor only when every lookup succeeds, and otherwise throws NullPointerException naming
 * the first id it could not find.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selsalix.ui.topbar.TabControlView;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.lannenex.hydrometeorological.R;

public final class FragmentOperationWindowShowBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same View that was given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOperationBack;

  @NonNull
  public final LinearLayout llOperationBack;

  @NonNull
  public final RelativeLayout rlOperationTop;

  @NonNull
  public final RecyclerView rvOperationWindow;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final TabControlView tabControlView;

  @NonNull
  public final TextView tvOperationShowText;

  @NonNull
  public final TextView tvOperationText1;

  @NonNull
  public final TextView tvOperationWindowLocation;

  @NonNull
  public final View viewShow;

  /**
   * Private, so bind is the only way to build an instance; it just stores the arguments, all of
   * which bind has already checked for null.
   */
  private FragmentOperationWindowShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOperationBack, @NonNull LinearLayout llOperationBack,
      @NonNull RelativeLayout rlOperationTop, @NonNull RecyclerView rvOperationWindow,
      @NonNull StickyHeaderLayout stickyLayout, @NonNull TabControlView tabControlView,
      @NonNull TextView tvOperationShowText, @NonNull TextView tvOperationText1,
      @NonNull TextView tvOperationWindowLocation, @NonNull View viewShow) {
    this.rootView = rootView;
    this.ivOperationBack = ivOperationBack;
    this.llOperationBack = llOperationBack;
    this.rlOperationTop = rlOperationTop;
    this.rvOperationWindow = rvOperationWindow;
    this.stickyLayout = stickyLayout;
    this.tabControlView = tabControlView;
    this.tvOperationShowText = tvOperationShowText;
    this.tvOperationText1 = tvOperationText1;
    this.tvOperationWindowLocation = tvOperationWindowLocation;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationWindowShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the root gets no layout parameters from a
    // container; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationWindowShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent, and
    // parent only supplies layout parameters; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_operation_window_show, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so on a missing-view failure the root is already attached to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentOperationWindowShowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // id is set before each findViewById so that a break leaves it naming the view that failed;
      // findViewById searches rootView and all its descendants.
      id = R.id.iv_operation_back;
      ImageView ivOperationBack = rootView.findViewById(R.id.iv_operation_back);
      if (ivOperationBack == null) {
        break missingId;
      }

      id = R.id.ll_operation_back;
      LinearLayout llOperationBack = rootView.findViewById(R.id.ll_operation_back);
      if (llOperationBack == null) {
        break missingId;
      }

      id = R.id.rl_operation_top;
      RelativeLayout rlOperationTop = rootView.findViewById(R.id.rl_operation_top);
      if (rlOperationTop == null) {
        break missingId;
      }

      id = R.id.rv_operation_window;
      RecyclerView rvOperationWindow = rootView.findViewById(R.id.rv_operation_window);
      if (rvOperationWindow == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = rootView.findViewById(R.id.sticky_layout);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.tab_control_view;
      TabControlView tabControlView = rootView.findViewById(R.id.tab_control_view);
      if (tabControlView == null) {
        break missingId;
      }

      id = R.id.tv_operation_show_text;
      TextView tvOperationShowText = rootView.findViewById(R.id.tv_operation_show_text);
      if (tvOperationShowText == null) {
        break missingId;
      }

      id = R.id.tv_operation_text1;
      TextView tvOperationText1 = rootView.findViewById(R.id.tv_operation_text1);
      if (tvOperationText1 == null) {
        break missingId;
      }

      id = R.id.tv_operation_window_location;
      TextView tvOperationWindowLocation = rootView.findViewById(R.id.tv_operation_window_location);
      if (tvOperationWindowLocation == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both rv_operation_window and view_show are absent,
      // only rv_operation_window is reported.
      id = R.id.view_show;
      View viewShow = rootView.findViewById(R.id.view_show);
      if (viewShow == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; if rootView is not a ConstraintLayout,
      // this cast throws ClassCastException instead.
      return new FragmentOperationWindowShowBinding((ConstraintLayout) rootView, ivOperationBack,
          llOperationBack, rlOperationTop, rvOperationWindow, stickyLayout, tabControlView,
          tvOperationShowText, tvOperationText1, tvOperationWindowLocation, viewShow);
    }
    // getResourceName gives the full package:type/entry name, so a missing view_show produces a
    // message ending in id/view_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
