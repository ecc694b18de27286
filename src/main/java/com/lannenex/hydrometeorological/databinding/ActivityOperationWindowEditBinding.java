/*
 * Binds the activity_operation_window_edit layout, a ConstraintLayout root holding one
 * FragmentContainerView. inflate builds the tree and calls bind, which finds that container by id
 * and throws a NullPointerException naming the id if it is absent.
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

public final class ActivityOperationWindowEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvScourProtectionToMap;

  private ActivityOperationWindowEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvScourProtectionToMap) {
    this.rootView = rootView;
    this.fcvScourProtectionToMap = fcvScourProtectionToMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationWindowEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationWindowEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root so bind can cast it; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_operation_window_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationWindowEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With a single lookup, a break can only leave id as fcv_scour_protection_to_map, so that is
    // the only name the exception can carry.
    missingId: {
      id = R.id.fcv_scour_protection_to_map;
      FragmentContainerView fcvScourProtectionToMap = rootView.findViewById(id);
      if (fcvScourProtectionToMap == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityOperationWindowEditBinding((ConstraintLayout) rootView,
          fcvScourProtectionToMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
