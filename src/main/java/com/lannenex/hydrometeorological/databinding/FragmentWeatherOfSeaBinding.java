/*
 * Binds the fragment_weather_of_sea layout, whose root is a CoordinatorLayout, to three
 * FrameLayout containers and the binding of an included search bar. inflate builds the tree and
 * passes it to bind. bind checks each id in order, wraps the included view in its own binding, and
 * throws a NullPointerException naming the first missing id.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class FragmentWeatherOfSeaBinding implements ViewBinding {
  /**
   * bind casts the root view to CoordinatorLayout, so a layout with another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final FrameLayout flWeatherCoverage;

  @NonNull
  public final FrameLayout flWeatherShowClick;

  /**
   * Nested binding, so the search bar's inner views are reached as includeSearch fields, not
   * through this class.
   */
  @NonNull
  public final LayoutTopBarSearchAddressBinding includeSearch;

  private FragmentWeatherOfSeaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flVideo, @NonNull FrameLayout flWeatherCoverage,
      @NonNull FrameLayout flWeatherShowClick,
      @NonNull LayoutTopBarSearchAddressBinding includeSearch) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.flWeatherCoverage = flWeatherCoverage;
    this.flWeatherShowClick = flWeatherShowClick;
    this.includeSearch = includeSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherOfSeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherOfSeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies LayoutParams; the view is attached only when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_weather_of_sea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherOfSeaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The FrameLayouts are checked first, so if flVideo and includeSearch are both absent the
      // message names flVideo.
      id = R.id.flVideo;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.flWeatherCoverage;
      FrameLayout flWeatherCoverage = rootView.findViewById(id);
      if (flWeatherCoverage == null) {
        break missingId;
      }

      id = R.id.flWeatherShowClick;
      FrameLayout flWeatherShowClick = rootView.findViewById(id);
      if (flWeatherShowClick == null) {
        break missingId;
      }

      id = R.id.includeSearch;
      View includeSearch = rootView.findViewById(id);
      if (includeSearch == null) {
        break missingId;
      }
      // The nested bind performs its own lookups and can throw its own NullPointerException for an
      // id inside the search bar layout.
      LayoutTopBarSearchAddressBinding binding_includeSearch = LayoutTopBarSearchAddressBinding.bind(includeSearch);

      return new FragmentWeatherOfSeaBinding((CoordinatorLayout) rootView, flVideo,
          flWeatherCoverage, flWeatherShowClick, binding_includeSearch);
    }
    // getResourceName converts the id of the failed lookup into a readable name; it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
