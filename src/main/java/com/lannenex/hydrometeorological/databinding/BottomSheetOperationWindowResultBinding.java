/*
 * Binds the result layout for the operation window, rooted in a NestedScrollView, and exposes a
 * RecyclerView, the TabControlView, two text views and a plain View. inflate and bind form one
 * path: inflate builds the tree, and bind checks each id before the private constructor stores the
 * references.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selsalix.ui.topbar.TabControlView;
import com.lannenex.hydrometeorological.R;

/**
 * Binding for bottom_sheet_operation_window_result; tabControlView is a custom view from
 * com.selsalix.ui.topbar, looked up like the platform ones.
 */
public final class BottomSheetOperationWindowResultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvOperationWindow;

  @NonNull
  public final TabControlView tabControlView;

  @NonNull
  public final TextView tvOperationShowText;

  @NonNull
  public final TextView tvOperationText1;

  @NonNull
  public final View viewShow;

  private BottomSheetOperationWindowResultBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvOperationWindow, @NonNull TabControlView tabControlView,
      @NonNull TextView tvOperationShowText, @NonNull TextView tvOperationText1,
      @NonNull View viewShow) {
    this.rootView = rootView;
    this.rvOperationWindow = rvOperationWindow;
    this.tabControlView = tabControlView;
    this.tvOperationShowText = tvOperationShowText;
    this.tvOperationText1 = tvOperationText1;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOperationWindowResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOperationWindowResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below is called on
    // it.
    View root = inflater.inflate(R.layout.bottom_sheet_operation_window_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOperationWindowResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_operation_window;
      RecyclerView rvOperationWindow = rootView.findViewById(id);
      if (rvOperationWindow == null) {
        break missingId;
      }

      // Unlike the snake_case ids elsewhere, this id is written tabControlView, so the layout must
      // declare exactly that name for the lookup to find it. The found view is cast to
      // TabControlView on assignment.
      id = R.id.tabControlView;
      TabControlView tabControlView = rootView.findViewById(id);
      if (tabControlView == null) {
        break missingId;
      }

      id = R.id.tv_operation_show_text;
      TextView tvOperationShowText = rootView.findViewById(id);
      if (tvOperationShowText == null) {
        break missingId;
      }

      // tv_operation_text1 is the same id used in BottomSheetOperationWindowBinding. The lookup
      // stays within this root, so only this layout's copy is returned.
      id = R.id.tv_operation_text1;
      TextView tvOperationText1 = rootView.findViewById(id);
      if (tvOperationText1 == null) {
        break missingId;
      }

      id = R.id.view_show;
      View viewShow = rootView.findViewById(id);
      if (viewShow == null) {
        break missingId;
      }

      // The cast of rootView happens after all five lookups, so a root of the wrong type surfaces
      // as ClassCastException, not as a missing-view error.
      return new BottomSheetOperationWindowResultBinding((NestedScrollView) rootView,
          rvOperationWindow, tabControlView, tvOperationShowText, tvOperationText1, viewShow);
    }
    // For an id missing from the tree, this builds a message of the form "Missing required view
    // with ID: <package>:id/<name>" and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
