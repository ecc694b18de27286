/*
 * Binds a layout whose single exposed view, llEnlarge, is the root LinearLayout itself, so it is
 * the same object getRoot() returns. inflate creates R.layout.layout_ocean_enlarge and bind wraps
 * the root without searching for any children.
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

public final class LayoutOceanEnlargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEnlarge;

  /**
   * bind passes the same view for both parameters.
   */
  private LayoutOceanEnlargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEnlarge) {
    this.rootView = rootView;
    this.llEnlarge = llEnlarge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOceanEnlargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation; the root is added to it only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static LayoutOceanEnlargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ocean_enlarge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOceanEnlargeBinding bind(@NonNull View rootView) {
    // Needed because casting null would not fail and would leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens here; the cast throws ClassCastException if the inflated root is not a
    // LinearLayout.
    LinearLayout llEnlarge = (LinearLayout) rootView;

    return new LayoutOceanEnlargeBinding((LinearLayout) rootView, llEnlarge);
  }
}
