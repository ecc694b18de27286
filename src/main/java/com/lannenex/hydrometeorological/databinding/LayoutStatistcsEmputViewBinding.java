/*
 * Wraps layout_statistcs_emput_view, whose binding exposes only its ConstraintLayout root and no
 * child views. inflate creates the tree, attaches it to parent when asked, and passes the root to
 * bind.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class LayoutStatistcsEmputViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutStatistcsEmputViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatistcsEmputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatistcsEmputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_statistcs_emput_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatistcsEmputViewBinding bind(@NonNull View rootView) {
    // With no children to look up, bind only rejects a null root and casts it. A root that is not
    // a ConstraintLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutStatistcsEmputViewBinding((ConstraintLayout) rootView);
  }
}
