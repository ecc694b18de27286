/*
 * Binds the vs_layout_analysis_operation layout. bind looks up three required text views by id
 * (confirm, latitude and longitude) and wraps them with the ConstraintLayout root. The inflate
 * overloads produce the root and then delegate to bind, so callers get either a fully populated
 * binding or an exception naming the first missing view.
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
 * A view binding for vs_layout_analysis_operation.xml
 *
 */
public final class VsLayoutAnalysisOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvVsAnalysisOperationConfirm;

  @NonNull
  public final AppCompatTextView tvVsAnalysisOperationLatitude;

  @NonNull
  public final AppCompatTextView tvVsAnalysisOperationLongitude;

  /**
   * Reached only from bind, after each of the three text views has been confirmed non-null.
   */
  private VsLayoutAnalysisOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvVsAnalysisOperationConfirm,
      @NonNull AppCompatTextView tvVsAnalysisOperationLatitude,
      @NonNull AppCompatTextView tvVsAnalysisOperationLongitude) {
    this.rootView = rootView;
    this.tvVsAnalysisOperationConfirm = tvVsAnalysisOperationConfirm;
    this.tvVsAnalysisOperationLatitude = tvVsAnalysisOperationLatitude;
    this.tvVsAnalysisOperationLongitude = tvVsAnalysisOperationLongitude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VsLayoutAnalysisOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VsLayoutAnalysisOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters for the inflated root, while attaching is deferred to
    // addView. That step runs only when attachToParent is true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.vs_layout_analysis_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VsLayoutAnalysisOperationBinding bind(@NonNull View rootView) {
    int id;
    // The order is confirm, latitude, then longitude, and id is reassigned before each search. For
    // example, if confirm exists but latitude does not, the block breaks with id set to
    // tv_vs_analysis_operation_latitude. Longitude is never searched and is not mentioned in the
    // error.
    missingId: {
      id = R.id.tv_vs_analysis_operation_confirm;
      AppCompatTextView tvVsAnalysisOperationConfirm = (AppCompatTextView) rootView.findViewById(id);
      if (tvVsAnalysisOperationConfirm == null) {
        break missingId;
      }

      id = R.id.tv_vs_analysis_operation_latitude;
      AppCompatTextView tvVsAnalysisOperationLatitude = (AppCompatTextView) rootView.findViewById(id);
      if (tvVsAnalysisOperationLatitude == null) {
        break missingId;
      }

      id = R.id.tv_vs_analysis_operation_longitude;
      AppCompatTextView tvVsAnalysisOperationLongitude = (AppCompatTextView) rootView.findViewById(id);
      if (tvVsAnalysisOperationLongitude == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three text views are found. Any other
      // root type raises ClassCastException here rather than a missing-view error.
      return new VsLayoutAnalysisOperationBinding((ConstraintLayout) rootView,
          tvVsAnalysisOperationConfirm, tvVsAnalysisOperationLatitude,
          tvVsAnalysisOperationLongitude);
    }
    // Resolves the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
