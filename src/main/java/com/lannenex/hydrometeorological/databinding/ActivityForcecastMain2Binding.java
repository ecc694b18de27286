/*
 * Binds the single FragmentContainerView of the activity_forcecast_main2 layout to a final field,
 * with a LinearLayoutCompat as the root. inflate creates the tree and passes it to bind. bind
 * returns the binding, or throws if the container id is absent.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class ActivityForcecastMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView fragmentMainToMap;

  private ActivityForcecastMain2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fragmentMainToMap) {
    this.rootView = rootView;
    this.fragmentMainToMap = fragmentMainToMap;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForcecastMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so layout attributes on the root element do not become
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForcecastMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forcecast_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForcecastMain2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Only one view is required, so a failed lookup can only ever report fragment_main_to_map.
      id = R.id.fragment_main_to_map;
      FragmentContainerView fragmentMainToMap = rootView.findViewById(id);
      if (fragmentMainToMap == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityForcecastMain2Binding((LinearLayoutCompat) rootView, fragmentMainToMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name resolved from the id that failed the lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
