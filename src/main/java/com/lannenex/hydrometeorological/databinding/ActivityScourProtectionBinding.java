/*
 * Wraps the scour protection layout, a ConstraintLayout root whose only looked-up child is a
 * FragmentContainerView. inflate creates the view tree and delegates to bind, which finds the
 * container by id and throws a NullPointerException naming that id when it is absent.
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

public final class ActivityScourProtectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvScourProtectionToMap;

  private ActivityScourProtectionBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityScourProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScourProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added to parent
    // afterwards, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.activity_scour_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScourProtectionBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.fcv_scour_protection_to_map;
      FragmentContainerView fcvScourProtectionToMap = rootView.findViewById(id);
      if (fcvScourProtectionToMap == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root of the bound view is not a ConstraintLayout,
      // even when the container was found.
      return new ActivityScourProtectionBinding((ConstraintLayout) rootView,
          fcvScourProtectionToMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
