/*
 * Binds a layout whose only required view is a fragment container, giving callers a typed
 * reference in which to host fragments. inflate inflates the layout and passes its root to bind,
 * which checks the single id and builds the instance. A missing id throws an exception that names
 * it.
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
 * 生活碳中和出行
 */
public final class ActivityCarbonLifeRidingSettingBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's root element must be of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView flCarbonLifeRiding;

  private ActivityCarbonLifeRidingSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView flCarbonLifeRiding) {
    this.rootView = rootView;
    this.flCarbonLifeRiding = flCarbonLifeRiding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarbonLifeRidingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarbonLifeRidingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_carbon_life_riding_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarbonLifeRidingSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fl_carbon_life_riding;
      FragmentContainerView flCarbonLifeRiding = rootView.findViewById(id);
      if (flCarbonLifeRiding == null) {
        break missingId;
      }

      // Reached only when the container was found, so flCarbonLifeRiding is never null on a
      // returned instance.
      return new ActivityCarbonLifeRidingSettingBinding((ConstraintLayout) rootView,
          flCarbonLifeRiding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
