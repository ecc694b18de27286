/*
 * Holds typed references to the views of layout_chart2, matching LayoutChart1Binding view for
 * view: a ConstraintLayout root, two guidelines, a check icon and two labels. Both inflate
 * overloads end in bind. bind looks up each id in turn and throws a NullPointerException naming
 * the first one it cannot find, so a returned binding has all five views set.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Binding for layout_chart2: a chart legend entry (check icon and two labels).
 */
public final class LayoutChart2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glCheckedV1;

  @NonNull
  public final Guideline glCheckedV2;

  @NonNull
  public final AppCompatImageView ivChecked1;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  private LayoutChart2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glCheckedV1,
      @NonNull Guideline glCheckedV2,
      @NonNull AppCompatImageView ivChecked1,
      @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2) {
    this.rootView = rootView;
    this.glCheckedV1 = glCheckedV1;
    this.glCheckedV2 = glCheckedV2;
    this.ivChecked1 = ivChecked1;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChart2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params here. Adding the view to the parent happens
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chart2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutChart2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id keeps the last
    // id tried, so if iv_checked_1 is missing after both guidelines were found, the message names
    // iv_checked_1.
    missingId: {
      id = R.id.gl_checked_v1;
      Guideline glCheckedV1 = rootView.findViewById(id);
      if (glCheckedV1 == null) {
        break missingId;
      }

      id = R.id.gl_checked_v2;
      Guideline glCheckedV2 = rootView.findViewById(id);
      if (glCheckedV2 == null) {
        break missingId;
      }

      id = R.id.iv_checked_1;
      AppCompatImageView ivChecked1 = rootView.findViewById(id);
      if (ivChecked1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast needs layout_chart2's root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new LayoutChart2Binding((ConstraintLayout) rootView, glCheckedV1, glCheckedV2, ivChecked1, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
