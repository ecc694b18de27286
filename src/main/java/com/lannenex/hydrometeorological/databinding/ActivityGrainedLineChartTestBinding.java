/*
 * Binds the single FragmentContainerView of the activity_grained_line_chart_test layout to a final
 * field, under a ConstraintLayout root. It looks up the same fragment_main_to_map id that
 * ActivityForcecastMain2Binding uses, but in a different layout and with a different root type.
 * inflate builds the tree and passes it to bind. bind returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class ActivityGrainedLineChartTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentMainToMap;

  /**
   * Private. bind calls it only after the container has been found, so the field is never null.
   */
  private ActivityGrainedLineChartTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentMainToMap) {
    this.rootView = rootView;
    this.fragmentMainToMap = fragmentMainToMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrainedLineChartTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrainedLineChartTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done explicitly below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_grained_line_chart_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrainedLineChartTestBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // With one required view, fragment_main_to_map is the only id the error can name.
      id = R.id.fragment_main_to_map;
      FragmentContainerView fragmentMainToMap = rootView.findViewById(id);
      if (fragmentMainToMap == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Reusing this binding on the
      // LinearLayoutCompat-rooted layout that shares this id would throw ClassCastException.
      return new ActivityGrainedLineChartTestBinding((ConstraintLayout) rootView,
          fragmentMainToMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
