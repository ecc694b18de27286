/*
 * Wraps the activity_wind_particle layout, whose root must be a LinearLayout, and exposes its
 * single FragmentContainerView. Both inflate methods lead into bind, which resolves the view by id
 * and is the only caller of the private constructor.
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

public final class ActivityWindParticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcvActivityWindParticle;

  private ActivityWindParticleBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fcvActivityWindParticle) {
    this.rootView = rootView;
    this.fcvActivityWindParticle = fcvActivityWindParticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWindParticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWindParticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wind_particle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWindParticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If this id is absent, control leaves the labeled block with id still set to this value.
      // The message below then reads like "Missing required view with ID:
      // <package>:id/fcv_activity_wind_particle".
      id = R.id.fcv_activity_wind_particle;
      FragmentContainerView fcvActivityWindParticle = rootView.findViewById(id);
      if (fcvActivityWindParticle == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityWindParticleBinding((LinearLayout) rootView, fcvActivityWindParticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
