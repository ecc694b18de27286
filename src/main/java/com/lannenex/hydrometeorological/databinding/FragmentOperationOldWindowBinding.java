/*
 * Wraps a layout whose CoordinatorLayout root holds five FrameLayouts: two containers whose ids
 * name a bottom-sheet operation behavior and its result, and three click frames. The three click
 * frames use the same R.id constants that FragmentOceanEnergyBindingImpl maps to slots 1 to 3, so
 * code that finds them by id works against either layout. inflate builds the tree, bind resolves
 * all five children, and a missing one aborts with a NullPointerException naming it.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class FragmentOperationOldWindowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flBottomSheetOperationBehavior;

  @NonNull
  public final FrameLayout flBottomSheetOperationBehaviorResult;

  @NonNull
  public final FrameLayout flOperationProjectClick;

  @NonNull
  public final FrameLayout flOperationSearchClick;

  @NonNull
  public final FrameLayout flOperationShowClick;

  /**
   * Private so every instance comes from bind with all five frames found.
   */
  private FragmentOperationOldWindowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flBottomSheetOperationBehavior,
      @NonNull FrameLayout flBottomSheetOperationBehaviorResult,
      @NonNull FrameLayout flOperationProjectClick, @NonNull FrameLayout flOperationSearchClick,
      @NonNull FrameLayout flOperationShowClick) {
    this.rootView = rootView;
    this.flBottomSheetOperationBehavior = flBottomSheetOperationBehavior;
    this.flBottomSheetOperationBehaviorResult = flBottomSheetOperationBehaviorResult;
    this.flOperationProjectClick = flOperationProjectClick;
    this.flOperationSearchClick = flOperationSearchClick;
    this.flOperationShowClick = flOperationShowClick;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationOldWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationOldWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate followed by a manual addView keeps the returned root the
    // CoordinatorLayout rather than the parent; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_operation_old_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationOldWindowBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical id order and id records the current one; if
    // fl_operation_search_click and fl_operation_show_click are both absent, only the search frame
    // is reported.
    int id;
    missingId: {
      id = R.id.fl_bottom_sheet_operation_behavior;
      FrameLayout flBottomSheetOperationBehavior = rootView.findViewById(R.id.fl_bottom_sheet_operation_behavior);
      if (flBottomSheetOperationBehavior == null) {
        break missingId;
      }

      id = R.id.fl_bottom_sheet_operation_behavior_result;
      FrameLayout flBottomSheetOperationBehaviorResult = rootView.findViewById(R.id.fl_bottom_sheet_operation_behavior_result);
      if (flBottomSheetOperationBehaviorResult == null) {
        break missingId;
      }

      id = R.id.fl_operation_project_click;
      FrameLayout flOperationProjectClick = rootView.findViewById(R.id.fl_operation_project_click);
      if (flOperationProjectClick == null) {
        break missingId;
      }

      id = R.id.fl_operation_search_click;
      FrameLayout flOperationSearchClick = rootView.findViewById(R.id.fl_operation_search_click);
      if (flOperationSearchClick == null) {
        break missingId;
      }

      id = R.id.fl_operation_show_click;
      FrameLayout flOperationShowClick = rootView.findViewById(R.id.fl_operation_show_click);
      if (flOperationShowClick == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a CoordinatorLayout.
      return new FragmentOperationOldWindowBinding((CoordinatorLayout) rootView,
          flBottomSheetOperationBehavior, flBottomSheetOperationBehaviorResult,
          flOperationProjectClick, flOperationSearchClick, flOperationShowClick);
    }
    // Resolves the last recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
