/*
 * Binds the yearly analysis marker layout for a line chart, in the same form as the monthly one: a
 * ConstraintLayout root holding a title and two content text views. inflate builds the tree, bind
 * resolves each text view by id before construction, and any absent view aborts binding with a
 * NullPointerException naming it.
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

public final class ViewLineCharCustomMarkerAnalysisYearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other two text views, guaranteed non-null because bind checks it before the
   * constructor runs.
   */
  @NonNull
  public final AppCompatTextView tvMarkerAnalysisYearContent1;

  @NonNull
  public final AppCompatTextView tvMarkerAnalysisYearContent2;

  @NonNull
  public final AppCompatTextView tvMarkerAnalysisYearTitle;

  private ViewLineCharCustomMarkerAnalysisYearBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMarkerAnalysisYearContent1,
      @NonNull AppCompatTextView tvMarkerAnalysisYearContent2,
      @NonNull AppCompatTextView tvMarkerAnalysisYearTitle) {
    this.rootView = rootView;
    this.tvMarkerAnalysisYearContent1 = tvMarkerAnalysisYearContent1;
    this.tvMarkerAnalysisYearContent2 = tvMarkerAnalysisYearContent2;
    this.tvMarkerAnalysisYearTitle = tvMarkerAnalysisYearTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment.
   */
  @NonNull
  public static ViewLineCharCustomMarkerAnalysisYearBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineCharCustomMarkerAnalysisYearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachment happens in the addView branch, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_line_char_custom_marker_analysis_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineCharCustomMarkerAnalysisYearBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // The labeled block is left by break at the first null lookup. Because id is reassigned
      // before each search, a missing title with both contents present yields a message naming
      // tv_marker_analysis_year_title.
      id = R.id.tv_marker_analysis_year_content_1;
      AppCompatTextView tvMarkerAnalysisYearContent1 = rootView.findViewById(id);
      if (tvMarkerAnalysisYearContent1 == null) {
        break missingId;
      }

      id = R.id.tv_marker_analysis_year_content_2;
      AppCompatTextView tvMarkerAnalysisYearContent2 = rootView.findViewById(id);
      if (tvMarkerAnalysisYearContent2 == null) {
        break missingId;
      }

      id = R.id.tv_marker_analysis_year_title;
      AppCompatTextView tvMarkerAnalysisYearTitle = rootView.findViewById(id);
      if (tvMarkerAnalysisYearTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ViewLineCharCustomMarkerAnalysisYearBinding((ConstraintLayout) rootView,
          tvMarkerAnalysisYearContent1, tvMarkerAnalysisYearContent2, tvMarkerAnalysisYearTitle);
    }
    // getResourceName itself throws Resources.NotFoundException if the id has no entry in the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
