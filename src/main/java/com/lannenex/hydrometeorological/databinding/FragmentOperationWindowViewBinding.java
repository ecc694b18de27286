/*
 * Wraps the fragment_operation_window_view layout, whose root is a NestedScrollView containing a
 * TabLayout, a ViewPager2 and a plain View. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves the three children by id in order, then either returns a fully
 * populated instance with final fields or throws NullPointerException for the first id not found.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lannenex.hydrometeorological.R;

public final class FragmentOperationWindowViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which is typed as NestedScrollView rather than View.
   */
  @NonNull
  private final androidx.core.widget.NestedScrollView rootView;

  @NonNull
  public final TabLayout tabOperationWindowView;

  @NonNull
  public final ViewPager2 viewPagerOperationWindowView;

  @NonNull
  public final View viewShow;

  private FragmentOperationWindowViewBinding(
      @NonNull androidx.core.widget.NestedScrollView rootView,
      @NonNull TabLayout tabOperationWindowView,
      @NonNull ViewPager2 viewPagerOperationWindowView, @NonNull View viewShow) {
    this.rootView = rootView;
    this.tabOperationWindowView = tabOperationWindowView;
    this.viewPagerOperationWindowView = viewPagerOperationWindowView;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the call always returns the layout root and parent, if
    // given, only shapes its layout parameters. If attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_operation_window_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationWindowViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.tab_operation_window_view;
      TabLayout tabOperationWindowView = rootView.findViewById(R.id.tab_operation_window_view);
      if (tabOperationWindowView == null) {
        break missingId;
      }

      id = R.id.view_pager_operation_window_view;
      ViewPager2 viewPagerOperationWindowView = rootView.findViewById(R.id.view_pager_operation_window_view);
      if (viewPagerOperationWindowView == null) {
        break missingId;
      }

      // R.id.view_show is also looked up by FragmentOperationWindowShowBinding; each search is
      // limited to its own rootView, so here the shared id resolves to this layout's view.
      id = R.id.view_show;
      View viewShow = rootView.findViewById(R.id.view_show);
      if (viewShow == null) {
        break missingId;
      }

      // The root's type is checked only here: a root that is not a NestedScrollView throws
      // ClassCastException even after all three views were found.
      return new FragmentOperationWindowViewBinding((androidx.core.widget.NestedScrollView) rootView,
          tabOperationWindowView, viewPagerOperationWindowView, viewShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
