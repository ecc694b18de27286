/*
 * Gives typed access to the fragment container of another single-container layout, following the
 * same inflate-then-bind path as the setting binding and differing only in the layout and id it
 * checks. A layout without that id makes bind throw with the id's name.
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

/**
 *  碳中和
 */
public final class ActivityCarbonNeutralBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's root must be one or a
   * ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView flCarbonNeutral;

  private ActivityCarbonNeutralBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView flCarbonNeutral) {
    this.rootView = rootView;
    this.flCarbonNeutral = flCarbonNeutral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied to the root.
   */
  @NonNull
  public static ActivityCarbonNeutralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarbonNeutralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_carbon_neutral, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarbonNeutralBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fl_carbon_neutral;
      FragmentContainerView flCarbonNeutral = rootView.findViewById(id);
      if (flCarbonNeutral == null) {
        break missingId;
      }

      return new ActivityCarbonNeutralBinding((ConstraintLayout) rootView, flCarbonNeutral);
    }
    // id still names the failed lookup; getResourceName expands it to a full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
