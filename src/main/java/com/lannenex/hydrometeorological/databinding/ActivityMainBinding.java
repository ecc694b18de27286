/*
 * Binds the activity_main layout: a ConstraintLayout root with a Button, a FragmentContainerView,
 * a HomeBottomTabWidget and a ViewPager2. inflate builds the tree and passes its root to bind.
 * bind resolves the four ids in order, throws a NullPointerException naming the first one not
 * found, and otherwise fills the private constructor.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.HomeBottomTabWidget;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final FragmentContainerView fragmentMainToMap;

  /**
   * The element with this id must be a HomeBottomTabWidget or a subclass of it, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final HomeBottomTabWidget homeBottomTab;

  @NonNull
  public final ViewPager2 vp2Main;

  /**
   * Private; only bind calls it, after checking each view for null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTest,
      @NonNull FragmentContainerView fragmentMainToMap, @NonNull HomeBottomTabWidget homeBottomTab,
      @NonNull ViewPager2 vp2Main) {
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.fragmentMainToMap = fragmentMainToMap;
    this.homeBottomTab = homeBottomTab;
    this.vp2Main = vp2Main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is false, so bind receives the ConstraintLayout root
    // rather than the parent. addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The four lookups run in declaration order. If home_bottom_tab is missing, id holds it at the
    // break and vp2_main is never looked up.
    missingId: {
      id = R.id.btnTest;
      Button btnTest = rootView.findViewById(id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.fragment_main_to_map;
      FragmentContainerView fragmentMainToMap = rootView.findViewById(id);
      if (fragmentMainToMap == null) {
        break missingId;
      }

      id = R.id.home_bottom_tab;
      HomeBottomTabWidget homeBottomTab = rootView.findViewById(id);
      if (homeBottomTab == null) {
        break missingId;
      }

      id = R.id.vp2_main;
      ViewPager2 vp2Main = rootView.findViewById(id);
      if (vp2Main == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnTest, fragmentMainToMap,
          homeBottomTab, vp2Main);
    }
    // Reached only through a break, with id holding the first missing id, which becomes the full
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
