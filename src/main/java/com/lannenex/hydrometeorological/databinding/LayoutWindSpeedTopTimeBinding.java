/*
 * Binds layout_wind_speed_top_time, whose LinearLayout root is the whole binding: llTop1 and
 * getRoot are the same view. inflate builds the tree and optionally attaches it, then bind
 * validates and casts it.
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

public final class LayoutWindSpeedTopTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id; bind fills it from the same root cast.
   */
  @NonNull
  public final LinearLayout llTop1;

  private LayoutWindSpeedTopTimeBinding(@NonNull LinearLayout rootView,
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
  public static LayoutWindSpeedTopTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWindSpeedTopTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attachment happens only in the next
    // step, so parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wind_speed_top_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWindSpeedTopTimeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout llTop1 = (LinearLayout) rootView;

    return new LayoutWindSpeedTopTimeBinding((LinearLayout) rootView, llTop1);
  }
}
