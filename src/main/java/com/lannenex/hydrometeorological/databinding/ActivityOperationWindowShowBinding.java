/*
 * Gives typed access to the views of the activity_operation_window_show layout under a
 * ConstraintLayout root. These include a loading indicator and its group, two RecyclerViews with
 * two sticky header layouts, a tab control, and several text, image and layout views. inflate
 * builds the tree and passes its root to bind, which looks up sixteen ids in field order and
 * builds the binding only when every one is found. One of them is an included layout: its view is
 * wrapped in an ItemOperationWindowAdapterHeaderBinding, so that field is a nested binding rather
 * than a view. The first missing id stops the lookups and is reported through a
 * NullPointerException, so a returned binding never has a null field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selsalix.ui.topbar.TabControlView;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.lannenex.hydrometeorological.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityOperationWindowShowBinding implements ViewBinding {
  /**
   * Private and returned through getRoot with the ConstraintLayout type that bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView aviOperationWindowIndicator;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references; bind finds
   * it by id like any other view.
   */
  @NonNull
  public final Group gOperationWindowIndicator;

  /**
   * Holds the nested binding that bind builds from the included view, not the View itself.
   */
  @NonNull
  public final ItemOperationWindowAdapterHeaderBinding includeItemOperationWindowAdapterHeader;

  @NonNull
  public final ImageView ivOperationBack;

  @NonNull
  public final ImageView ivOperationWindowLocation;

  @NonNull
  public final LinearLayout llOperationBack;

  @NonNull
  public final LinearLayout llOperationSelected;

  @NonNull
  public final RelativeLayout rlOperationTop;

  @NonNull
  public final RecyclerView rvOperationWindow;

  @NonNull
  public final RecyclerView rvOperationWindow2;

  @NonNull
  public final StickyHeaderLayout sticky1;

  @NonNull
  public final StickyHeaderLayout sticky2;

  @NonNull
  public final TabControlView tabControlView;

  @NonNull
  public final AppCompatTextView tvOperationWindowIndicator;

  @NonNull
  public final TextView tvOperationWindowLocation;

  @NonNull
  public final TextView tvStatisticsClick;

  /**
   * Private, so instances come only from bind after all sixteen lookups have succeeded.
   */
  private ActivityOperationWindowShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView aviOperationWindowIndicator,
      @NonNull Group gOperationWindowIndicator,
      @NonNull ItemOperationWindowAdapterHeaderBinding includeItemOperationWindowAdapterHeader,
      @NonNull ImageView ivOperationBack, @NonNull ImageView ivOperationWindowLocation,
      @NonNull LinearLayout llOperationBack, @NonNull LinearLayout llOperationSelected,
      @NonNull RelativeLayout rlOperationTop, @NonNull RecyclerView rvOperationWindow,
      @NonNull RecyclerView rvOperationWindow2, @NonNull StickyHeaderLayout sticky1,
      @NonNull StickyHeaderLayout sticky2, @NonNull TabControlView tabControlView,
      @NonNull AppCompatTextView tvOperationWindowIndicator,
      @NonNull TextView tvOperationWindowLocation, @NonNull TextView tvStatisticsClick) {
    this.rootView = rootView;
    this.aviOperationWindowIndicator = aviOperationWindowIndicator;
    this.gOperationWindowIndicator = gOperationWindowIndicator;
    this.includeItemOperationWindowAdapterHeader = includeItemOperationWindowAdapterHeader;
    this.ivOperationBack = ivOperationBack;
    this.ivOperationWindowLocation = ivOperationWindowLocation;
    this.llOperationBack = llOperationBack;
    this.llOperationSelected = llOperationSelected;
    this.rlOperationTop = rlOperationTop;
    this.rvOperationWindow = rvOperationWindow;
    this.rvOperationWindow2 = rvOperationWindow2;
    this.sticky1 = sticky1;
    this.sticky2 = sticky2;
    this.tabControlView = tabControlView;
    this.tvOperationWindowIndicator = tvOperationWindowIndicator;
    this.tvOperationWindowLocation = tvOperationWindowLocation;
    this.tvStatisticsClick = tvStatisticsClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationWindowShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationWindowShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent, which is what bind casts
    // and searches.
    View root = inflater.inflate(R.layout.activity_operation_window_show, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationWindowShowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break leaves id at the lookup that failed; the ids that follow are not tried.
    missingId: {
      id = R.id.aviOperationWindowIndicator;
      AVLoadingIndicatorView aviOperationWindowIndicator = rootView.findViewById(id);
      if (aviOperationWindowIndicator == null) {
        break missingId;
      }

      id = R.id.gOperationWindowIndicator;
      Group gOperationWindowIndicator = rootView.findViewById(id);
      if (gOperationWindowIndicator == null) {
        break missingId;
      }

      // The include is found by the id on its include tag, which Android gives to the included
      // layout's root view.
      id = R.id.includeItemOperationWindowAdapterHeader;
      View includeItemOperationWindowAdapterHeader = rootView.findViewById(id);
      if (includeItemOperationWindowAdapterHeader == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // before the ids below are checked and bypasses the missingId handling after this block.
      ItemOperationWindowAdapterHeaderBinding binding_includeItemOperationWindowAdapterHeader = ItemOperationWindowAdapterHeaderBinding.bind(includeItemOperationWindowAdapterHeader);

      // Ids here mix snake_case and camelCase; each lookup uses its own R constant, so field names
      // need not follow the id spelling.
      id = R.id.iv_operation_back;
      ImageView ivOperationBack = rootView.findViewById(id);
      if (ivOperationBack == null) {
        break missingId;
      }

      id = R.id.ivOperationWindowLocation;
      ImageView ivOperationWindowLocation = rootView.findViewById(id);
      if (ivOperationWindowLocation == null) {
        break missingId;
      }

      id = R.id.ll_operation_back;
      LinearLayout llOperationBack = rootView.findViewById(id);
      if (llOperationBack == null) {
        break missingId;
      }

      id = R.id.ll_operation_selected;
      LinearLayout llOperationSelected = rootView.findViewById(id);
      if (llOperationSelected == null) {
        break missingId;
      }

      id = R.id.rl_operation_top;
      RelativeLayout rlOperationTop = rootView.findViewById(id);
      if (rlOperationTop == null) {
        break missingId;
      }

      id = R.id.rv_operation_window;
      RecyclerView rvOperationWindow = rootView.findViewById(id);
      if (rvOperationWindow == null) {
        break missingId;
      }

      id = R.id.rv_operation_window2;
      RecyclerView rvOperationWindow2 = rootView.findViewById(id);
      if (rvOperationWindow2 == null) {
        break missingId;
      }

      id = R.id.sticky_1;
      StickyHeaderLayout sticky1 = rootView.findViewById(id);
      if (sticky1 == null) {
        break missingId;
      }

      id = R.id.sticky_2;
      StickyHeaderLayout sticky2 = rootView.findViewById(id);
      if (sticky2 == null) {
        break missingId;
      }

      id = R.id.tabControlView;
      TabControlView tabControlView = rootView.findViewById(id);
      if (tabControlView == null) {
        break missingId;
      }

      // The result is assigned to an AppCompatTextView, so the view at this id must be one or a
      // subclass; otherwise the assignment fails with ClassCastException.
      id = R.id.tvOperationWindowIndicator;
      AppCompatTextView tvOperationWindowIndicator = rootView.findViewById(id);
      if (tvOperationWindowIndicator == null) {
        break missingId;
      }

      id = R.id.tvOperationWindowLocation;
      TextView tvOperationWindowLocation = rootView.findViewById(id);
      if (tvOperationWindowLocation == null) {
        break missingId;
      }

      id = R.id.tvStatisticsClick;
      TextView tvStatisticsClick = rootView.findViewById(id);
      if (tvStatisticsClick == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups; a root that is not a ConstraintLayout then
      // fails with ClassCastException.
      return new ActivityOperationWindowShowBinding((ConstraintLayout) rootView,
          aviOperationWindowIndicator, gOperationWindowIndicator,
          binding_includeItemOperationWindowAdapterHeader, ivOperationBack, ivOperationWindowLocation,
          llOperationBack, llOperationSelected, rlOperationTop, rvOperationWindow, rvOperationWindow2,
          sticky1, sticky2, tabControlView, tvOperationWindowIndicator, tvOperationWindowLocation,
          tvStatisticsClick);
    }
    // The message names only the first missing view in check order. A missing sticky_2, for
    // example, gives "Missing required view with ID: com.lannenex.hydrometeorological:id/sticky_2".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
