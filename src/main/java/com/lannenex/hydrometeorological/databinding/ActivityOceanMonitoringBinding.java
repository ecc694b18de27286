/*
 * Binds the activity_ocean_monitoring layout, whose root is a LinearLayout. inflate builds the
 * tree, and bind finds the top bar, the tab strip and the ViewPager2 by id, in that order, before
 * building the object. If any of the three is absent, bind throws a NullPointerException naming
 * the first missing id rather than returning a binding with a null field.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;

public final class ActivityOceanMonitoringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTopBar appTopBar;

  @NonNull
  public final TabLayout tabMonitoring;

  @NonNull
  public final ViewPager2 viewPagerOceanMonitoring;

  private ActivityOceanMonitoringBinding(@NonNull LinearLayout rootView,
      @NonNull AppTopBar appTopBar, @NonNull TabLayout tabMonitoring,
      @NonNull ViewPager2 viewPagerOceanMonitoring) {
    this.rootView = rootView;
    this.appTopBar = appTopBar;
    this.tabMonitoring = tabMonitoring;
    this.viewPagerOceanMonitoring = viewPagerOceanMonitoring;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOceanMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOceanMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root itself, which bind requires; the optional
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_ocean_monitoring, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOceanMonitoringBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id keeps the last id tried, so breaking out of this block leaves it pointing at the view
    // that was not found.
    missingId: {
      id = R.id.appTopBar;
      AppTopBar appTopBar = rootView.findViewById(id);
      if (appTopBar == null) {
        break missingId;
      }

      id = R.id.tabMonitoring;
      TabLayout tabMonitoring = rootView.findViewById(id);
      if (tabMonitoring == null) {
        break missingId;
      }

      id = R.id.viewPagerOceanMonitoring;
      ViewPager2 viewPagerOceanMonitoring = rootView.findViewById(id);
      if (viewPagerOceanMonitoring == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityOceanMonitoringBinding((LinearLayout) rootView, appTopBar, tabMonitoring,
          viewPagerOceanMonitoring);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
