/*
 * Binds the view_map_analysis_infowindow layout to typed fields. Each inflate overload ends in
 * bind, which finds the one required text view by id and wraps it together with the
 * ConstraintLayout root. Code that already holds an inflated root can call bind directly and gets
 * the same checks.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

/**
 * A view binding for view_map_analysis_infowindow.xml
 *
 */
public final class ViewMapAnalysisInfowindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAnalysisInfowindowCancel;

  private ViewMapAnalysisInfowindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAnalysisInfowindowCancel) {
    this.rootView = rootView;
    this.tvAnalysisInfowindowCancel = tvAnalysisInfowindowCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapAnalysisInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapAnalysisInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for that container, but
    // attaching is done separately by addView below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_map_analysis_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapAnalysisInfowindowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the id it was looking for. The root is cast to ConstraintLayout only after the child has
    // been found.
    missingId: {
      id = R.id.tv_analysis_infowindow_cancel;
      AppCompatTextView tvAnalysisInfowindowCancel = (AppCompatTextView) rootView.findViewById(id);
      if (tvAnalysisInfowindowCancel == null) {
        break missingId;
      }

      return new ViewMapAnalysisInfowindowBinding((ConstraintLayout) rootView,
          tvAnalysisInfowindowCancel);
    }
    // The numeric id is turned into its full resource name so the exception names the missing view
    // rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
