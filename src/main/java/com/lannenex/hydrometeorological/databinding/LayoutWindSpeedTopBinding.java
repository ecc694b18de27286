/*
 * Binds layout_wind_speed_top in the same single-root shape: the LinearLayout root doubles as
 * llTop1, and bind only checks it for null and casts it. inflate is the entry point that builds
 * the tree before binding.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class LayoutWindSpeedTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself; getRoot and llTop1 return the same instance.
   */
  @NonNull
  public final LinearLayout llTop1;

  private LayoutWindSpeedTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTop1) {
    this.rootView = rootView;
    this.llTop1 = llTop1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWindSpeedTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWindSpeedTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wind_speed_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWindSpeedTopBinding bind(@NonNull View rootView) {
    // An explicit check is needed because the annotation alone does not stop a null argument at
    // run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llTop1 = (LinearLayout) rootView;

    return new LayoutWindSpeedTopBinding((LinearLayout) rootView, llTop1);
  }
}
