/*
 * Binds three required views of the activity_forcecast_main layout to final fields: a
 * CommonTabLayout, an AppCompatTextView and a ViewPager2, under a LinearLayoutCompat root. The
 * inflate overloads build the tree and hand it to bind. bind checks the children in a fixed order
 * and stops at the first one missing. The instance is built only when all three are present, so
 * code holding a binding can use every field without null checks.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.lannenex.hydrometeorological.R;

public final class ActivityForcecastMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonTabLayout tlForcecastMainTitle;

  @NonNull
  public final AppCompatTextView tvForcecastMainTitle;

  @NonNull
  public final ViewPager2 vp2ForcecastMainViewpage;

  /**
   * Private, so instances come only from bind with views already checked for null.
   */
  private ActivityForcecastMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTabLayout tlForcecastMainTitle,
      @NonNull AppCompatTextView tvForcecastMainTitle,
      @NonNull ViewPager2 vp2ForcecastMainViewpage) {
    this.rootView = rootView;
    this.tlForcecastMainTitle = tlForcecastMainTitle;
    this.tvForcecastMainTitle = tvForcecastMainTitle;
    this.vp2ForcecastMainViewpage = vp2ForcecastMainViewpage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForcecastMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForcecastMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, addView below does the
    // attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_forcecast_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForcecastMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id the error names. For example, if the tab layout is found but
      // the text view is not, id is tv_forcecast_main_title and the ViewPager2 is never looked up.
      id = R.id.tl_forcecast_main_title;
      CommonTabLayout tlForcecastMainTitle = rootView.findViewById(id);
      if (tlForcecastMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_forcecast_main_title;
      AppCompatTextView tvForcecastMainTitle = rootView.findViewById(id);
      if (tvForcecastMainTitle == null) {
        break missingId;
      }

      id = R.id.vp2_forcecast_main_viewpage;
      ViewPager2 vp2ForcecastMainViewpage = rootView.findViewById(id);
      if (vp2ForcecastMainViewpage == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException once all
      // lookups have passed.
      return new ActivityForcecastMainBinding((LinearLayoutCompat) rootView, tlForcecastMainTitle,
          tvForcecastMainTitle, vp2ForcecastMainViewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
