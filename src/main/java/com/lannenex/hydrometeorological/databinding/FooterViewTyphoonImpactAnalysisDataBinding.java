/*
 * Wraps the typhoon impact analysis footer layout, holding its ConstraintLayout root and one
 * required text view. inflate builds the hierarchy, optionally adds it to a parent, then passes it
 * to bind, which finds the text view by ID or fails.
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

public final class FooterViewTyphoonImpactAnalysisDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvFooterTyphoonImpactAnalysisData;

  private FooterViewTyphoonImpactAnalysisDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvFooterTyphoonImpactAnalysisData) {
    this.rootView = rootView;
    this.tvFooterTyphoonImpactAnalysisData = tvFooterTyphoonImpactAnalysisData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterViewTyphoonImpactAnalysisDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterViewTyphoonImpactAnalysisDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than the parent, so the root can be
    // added explicitly below.
    View root = inflater.inflate(R.layout.footer_view_typhoon_impact_analysis_data, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterViewTyphoonImpactAnalysisDataBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out to the error path; success returns from inside the block.
    missingId: {
      id = R.id.tv_footer_typhoon_impact_analysis_data;
      AppCompatTextView tvFooterTyphoonImpactAnalysisData = rootView.findViewById(id);
      if (tvFooterTyphoonImpactAnalysisData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FooterViewTyphoonImpactAnalysisDataBinding((ConstraintLayout) rootView,
          tvFooterTyphoonImpactAnalysisData);
    }
    // Resolves the ID to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
