/*
 * Gives typed access to the tab strip and the ViewPager2 inside the activity_wind_condition
 * layout, whose root must be a ConstraintLayout. Callers either inflate the layout through one of
 * the two inflate methods or hand an already inflated tree to bind. Both paths end in bind, which
 * looks up each view and is the only place an instance is made, so every public field is non-null
 * once an object exists.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.lannenex.hydrometeorological.R;

public final class ActivityWindConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout tlWindConditionTitle;

  @NonNull
  public final ViewPager2 vp2WindConditionViewpage;

  private ActivityWindConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout tlWindConditionTitle,
      @NonNull ViewPager2 vp2WindConditionViewpage) {
    this.rootView = rootView;
    this.tlWindConditionTitle = tlWindConditionTitle;
    this.vp2WindConditionViewpage = vp2WindConditionViewpage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWindConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout params from and the
    // root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWindConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned root is the layout's own root
    // rather than the parent. When attachToParent is true, parent must be non-null, because
    // addView is called on it below.
    View root = inflater.inflate(R.layout.activity_wind_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWindConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tl_wind_condition_title;
      CommonTabLayout tlWindConditionTitle = rootView.findViewById(id);
      if (tlWindConditionTitle == null) {
        break missingId;
      }

      id = R.id.vp2_wind_condition_viewpage;
      ViewPager2 vp2WindConditionViewpage = rootView.findViewById(id);
      if (vp2WindConditionViewpage == null) {
        break missingId;
      }

      return new ActivityWindConditionBinding((ConstraintLayout) rootView, tlWindConditionTitle,
          vp2WindConditionViewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
