/*
 * Binds the scour tendency layout: a ConstraintLayout root holding a RecyclerView and a
 * SmartRefreshLayout from the scwang library. Callers inflate through either overload, and both
 * end in bind. bind resolves the list first and then the refresh layout, and yields a holder only
 * when both are present.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityScourTendencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvScourTendency;

  @NonNull
  public final SmartRefreshLayout srlScourTendency;

  private ActivityScourTendencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvScourTendency, @NonNull SmartRefreshLayout srlScourTendency) {
    this.rootView = rootView;
    this.rvScourTendency = rvScourTendency;
    this.srlScourTendency = srlScourTendency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScourTendencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScourTendencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachment is the separate addView step, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scour_tendency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScourTendencyBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.rv_scour_tendency;
      RecyclerView rvScourTendency = rootView.findViewById(id);
      if (rvScourTendency == null) {
        break missingId;
      }

      // Checked only after the list was found, so when both views are missing the error names
      // rv_scour_tendency.
      id = R.id.srl_scour_tendency;
      SmartRefreshLayout srlScourTendency = rootView.findViewById(id);
      if (srlScourTendency == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; another root type throws
      // ClassCastException here.
      return new ActivityScourTendencyBinding((ConstraintLayout) rootView, rvScourTendency,
          srlScourTendency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
