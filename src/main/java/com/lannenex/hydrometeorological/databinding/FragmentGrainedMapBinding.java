/*
 * Wraps the inflated fragment_grained_map layout, a ConstraintLayout root holding a
 * FragmentContainerView and a MapView from the com.amap.api.maps library. Use inflate to create
 * the tree, or bind on an existing tree; both paths end in bind. bind returns only when both views
 * are found and otherwise throws, naming the missing id.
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

import com.amap.api.maps.MapView;
import com.lannenex.hydrometeorological.R;

public final class FragmentGrainedMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvFragmentGrainedSearchview;

  /**
   * This class only stores the reference and makes no calls on the view itself.
   */
  @NonNull
  public final MapView mapviewFragmentGrained;

  private FragmentGrainedMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvFragmentGrainedSearchview,
      @NonNull MapView mapviewFragmentGrained) {
    this.rootView = rootView;
    this.fcvFragmentGrainedSearchview = fcvFragmentGrainedSearchview;
    this.mapviewFragmentGrained = mapviewFragmentGrained;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrainedMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrainedMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the ConstraintLayout root rather than parent,
    // which is what bind casts.
    View root = inflater.inflate(R.layout.fragment_grained_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing both ids; fcv_fragment_grained_searchview is
   * looked up first, so it is the one named when both are absent.
   */
  @NonNull
  public static FragmentGrainedMapBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, which names its id.
    int id;
    missingId: {
      id = R.id.fcv_fragment_grained_searchview;
      FragmentContainerView fcvFragmentGrainedSearchview = (FragmentContainerView) rootView.findViewById(id);
      if (fcvFragmentGrainedSearchview == null) {
        break missingId;
      }

      id = R.id.mapview_fragment_grained;
      // The cast throws ClassCastException if this id belongs to a view that is not a MapView,
      // which differs from the NullPointerException used for an absent view.
      MapView mapviewFragmentGrained = (MapView) rootView.findViewById(id);
      if (mapviewFragmentGrained == null) {
        break missingId;
      }

      return new FragmentGrainedMapBinding((ConstraintLayout) rootView,
          fcvFragmentGrainedSearchview, mapviewFragmentGrained);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
