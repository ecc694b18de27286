/*
 * Binds the activity_guide layout, a LinearLayout root holding a Button and a ViewPager2, to typed
 * fields. inflate builds the tree and passes its root to bind, which looks the two views up in
 * order and throws on the first one that is absent. The private constructor only stores the
 * references.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lannenex.hydrometeorological.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJoinMain;

  @NonNull
  public final ViewPager2 viewPagerGuide;

  private ActivityGuideBinding(@NonNull LinearLayout rootView, @NonNull Button btnJoinMain,
      @NonNull ViewPager2 viewPagerGuide) {
    this.rootView = rootView;
    this.btnJoinMain = btnJoinMain;
    this.viewPagerGuide = viewPagerGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating with attach false keeps the
   * returned view the new root, which bind needs, while parent still supplies LayoutParams.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.btn_join_main;
      Button btnJoinMain = rootView.findViewById(id);
      if (btnJoinMain == null) {
        break missingId;
      }

      id = R.id.view_pager_guide;
      ViewPager2 viewPagerGuide = rootView.findViewById(id);
      if (viewPagerGuide == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityGuideBinding((LinearLayout) rootView, btnJoinMain, viewPagerGuide);
    }
    // Reached only through a break; if both views are absent, btn_join_main is named because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
