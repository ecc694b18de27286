/*
 * Binds a layout whose only exposed view is its root LinearLayout, so llTop1 and getRoot() return
 * the same object. inflate builds R.layout.layout_ocean_current_top and bind wraps that root with
 * no child lookups, so no missing-view error can arise.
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

public final class LayoutOceanCurrentTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop1;

  /**
   * Both arguments are the same view when called from bind.
   */
  private LayoutOceanCurrentTopBinding(@NonNull LinearLayout rootView,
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
  public static LayoutOceanCurrentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the new root is returned, then adds it to parent only on
   * request; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutOceanCurrentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ocean_current_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOceanCurrentTopBinding bind(@NonNull View rootView) {
    // In Java a cast of null succeeds, so without this check bind would build a binding whose
    // fields are both null; here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the view itself; a root of another type throws ClassCastException here.
    LinearLayout llTop1 = (LinearLayout) rootView;

    return new LayoutOceanCurrentTopBinding((LinearLayout) rootView, llTop1);
  }
}
