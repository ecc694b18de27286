/*
 * Binds the monthly analysis marker layout for a line chart: a ConstraintLayout root holding a
 * title and two content text views. inflate produces the tree, bind finds the three text views by
 * id and throws naming the first one it cannot find, and the private constructor keeps them in
 * final fields.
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

public final class ViewLineCharCustomMarkerAnalysisMonthBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the root it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMarkerAnalysisMonthContent1;

  @NonNull
  public final AppCompatTextView tvMarkerAnalysisMonthContent2;

  @NonNull
  public final AppCompatTextView tvMarkerAnalysisMonthTitle;

  /**
   * Only bind calls this, after confirming that every text view exists.
   */
  private ViewLineCharCustomMarkerAnalysisMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMarkerAnalysisMonthContent1,
      @NonNull AppCompatTextView tvMarkerAnalysisMonthContent2,
      @NonNull AppCompatTextView tvMarkerAnalysisMonthTitle) {
    this.rootView = rootView;
    this.tvMarkerAnalysisMonthContent1 = tvMarkerAnalysisMonthContent1;
    this.tvMarkerAnalysisMonthContent2 = tvMarkerAnalysisMonthContent2;
    this.tvMarkerAnalysisMonthTitle = tvMarkerAnalysisMonthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineCharCustomMarkerAnalysisMonthBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineCharCustomMarkerAnalysisMonthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here; attaching is done by the check below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_line_char_custom_marker_analysis_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineCharCustomMarkerAnalysisMonthBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups go content_1, content_2, then title, and id always holds the one under test. A
      // layout lacking content_2 therefore reports content_2, and the title is never searched.
      id = R.id.tv_marker_analysis_month_content_1;
      AppCompatTextView tvMarkerAnalysisMonthContent1 = rootView.findViewById(id);
      if (tvMarkerAnalysisMonthContent1 == null) {
        break missingId;
      }

      id = R.id.tv_marker_analysis_month_content_2;
      AppCompatTextView tvMarkerAnalysisMonthContent2 = rootView.findViewById(id);
      if (tvMarkerAnalysisMonthContent2 == null) {
        break missingId;
      }

      id = R.id.tv_marker_analysis_month_title;
      AppCompatTextView tvMarkerAnalysisMonthTitle = rootView.findViewById(id);
      if (tvMarkerAnalysisMonthTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewLineCharCustomMarkerAnalysisMonthBinding((ConstraintLayout) rootView,
          tvMarkerAnalysisMonthContent1, tvMarkerAnalysisMonthContent2, tvMarkerAnalysisMonthTitle);
    }
    // Resolves the numeric id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
