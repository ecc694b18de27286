/*
 * Wraps the activity_grainedlist layout, whose LinearLayout root holds one required
 * FragmentContainerView. inflate builds the tree, and bind looks up that single view and throws if
 * it is absent, before the private constructor stores both references.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class ActivityGrainedlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcvGrainedList;

  private ActivityGrainedlistBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fcvGrainedList) {
    this.rootView = rootView;
    this.fcvGrainedList = fcvGrainedList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrainedlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrainedlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_grainedlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required view there is no labeled block; the null check and error message sit
   * inline and name the full resource name of fcv_grained_list.
   */
  @NonNull
  public static ActivityGrainedlistBinding bind(@NonNull View rootView) {
    FragmentContainerView fcvGrainedList = rootView.findViewById(R.id.fcv_grained_list);
    if (fcvGrainedList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fcv_grained_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a LinearLayout.
    return new ActivityGrainedlistBinding((LinearLayout) rootView, fcvGrainedList);
  }
}
