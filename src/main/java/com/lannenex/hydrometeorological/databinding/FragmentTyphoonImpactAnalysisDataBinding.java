/*
 * Binds the typhoon impact analysis data layout: a ConstraintLayout root with a header row, a list
 * inside a pull-to-refresh container, menu and title text views, and two plain View elements tied
 * to the header and the title. Callers get an instance from inflate, which builds the tree from
 * the layout resource and then calls bind, or by calling bind directly on a tree they already
 * have. bind resolves all seven ids in order and throws a NullPointerException naming the first
 * one absent. Otherwise it returns an object whose public final fields point straight at the
 * views.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTyphoonImpactAnalysisDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llFragmentTyphoonImpactAnalysisDataHeader;

  @NonNull
  public final RecyclerView rvFragmentTyphoonImpactAnalysis;

  @NonNull
  public final SmartRefreshLayout srlFragmentTyphoonImpactAnalysisData;

  @NonNull
  public final AppCompatTextView tvFragmentTyphoonImpactAnalysisDataMenu;

  @NonNull
  public final AppCompatTextView tvFragmentTyphoonImpactAnalysisDataTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods. It is still required, and if it
   * is missing bind fails as it would for any other view.
   */
  @NonNull
  public final View vFragmentTyphoonImpactAnalysisDataHeader;

  @NonNull
  public final View vFragmentTyphoonImpactAnalysisDataTitle;

  private FragmentTyphoonImpactAnalysisDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llFragmentTyphoonImpactAnalysisDataHeader,
      @NonNull RecyclerView rvFragmentTyphoonImpactAnalysis,
      @NonNull SmartRefreshLayout srlFragmentTyphoonImpactAnalysisData,
      @NonNull AppCompatTextView tvFragmentTyphoonImpactAnalysisDataMenu,
      @NonNull AppCompatTextView tvFragmentTyphoonImpactAnalysisDataTitle,
      @NonNull View vFragmentTyphoonImpactAnalysisDataHeader,
      @NonNull View vFragmentTyphoonImpactAnalysisDataTitle) {
    this.rootView = rootView;
    this.llFragmentTyphoonImpactAnalysisDataHeader = llFragmentTyphoonImpactAnalysisDataHeader;
    this.rvFragmentTyphoonImpactAnalysis = rvFragmentTyphoonImpactAnalysis;
    this.srlFragmentTyphoonImpactAnalysisData = srlFragmentTyphoonImpactAnalysisData;
    this.tvFragmentTyphoonImpactAnalysisDataMenu = tvFragmentTyphoonImpactAnalysisDataMenu;
    this.tvFragmentTyphoonImpactAnalysisDataTitle = tvFragmentTyphoonImpactAnalysisDataTitle;
    this.vFragmentTyphoonImpactAnalysisDataHeader = vFragmentTyphoonImpactAnalysisDataHeader;
    this.vFragmentTyphoonImpactAnalysisDataTitle = vFragmentTyphoonImpactAnalysisDataTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTyphoonImpactAnalysisDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without container layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTyphoonImpactAnalysisDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the addView below does the attaching. The
    // root therefore gets parent-derived layout params whenever a parent is given, and attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_typhoon_impact_analysis_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTyphoonImpactAnalysisDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order. A break exits straight to the error path with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.ll_fragment_typhoon_impact_analysis_data_header;
      LinearLayoutCompat llFragmentTyphoonImpactAnalysisDataHeader = rootView.findViewById(id);
      if (llFragmentTyphoonImpactAnalysisDataHeader == null) {
        break missingId;
      }

      id = R.id.rv_fragment_typhoon_impact_analysis;
      RecyclerView rvFragmentTyphoonImpactAnalysis = rootView.findViewById(id);
      if (rvFragmentTyphoonImpactAnalysis == null) {
        break missingId;
      }

      id = R.id.srl_fragment_typhoon_impact_analysis_data;
      SmartRefreshLayout srlFragmentTyphoonImpactAnalysisData = rootView.findViewById(id);
      if (srlFragmentTyphoonImpactAnalysisData == null) {
        break missingId;
      }

      id = R.id.tv_fragment_typhoon_impact_analysis_data_menu;
      AppCompatTextView tvFragmentTyphoonImpactAnalysisDataMenu = rootView.findViewById(id);
      if (tvFragmentTyphoonImpactAnalysisDataMenu == null) {
        break missingId;
      }

      id = R.id.tv_fragment_typhoon_impact_analysis_data_title;
      AppCompatTextView tvFragmentTyphoonImpactAnalysisDataTitle = rootView.findViewById(id);
      if (tvFragmentTyphoonImpactAnalysisDataTitle == null) {
        break missingId;
      }

      id = R.id.v_fragment_typhoon_impact_analysis_data_header;
      View vFragmentTyphoonImpactAnalysisDataHeader = rootView.findViewById(id);
      if (vFragmentTyphoonImpactAnalysisDataHeader == null) {
        break missingId;
      }

      id = R.id.v_fragment_typhoon_impact_analysis_data_title;
      View vFragmentTyphoonImpactAnalysisDataTitle = rootView.findViewById(id);
      if (vFragmentTyphoonImpactAnalysisDataTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching getRoot's return
      // type; a different root type throws ClassCastException.
      return new FragmentTyphoonImpactAnalysisDataBinding((ConstraintLayout) rootView,
          llFragmentTyphoonImpactAnalysisDataHeader, rvFragmentTyphoonImpactAnalysis,
          srlFragmentTyphoonImpactAnalysisData, tvFragmentTyphoonImpactAnalysisDataMenu,
          tvFragmentTyphoonImpactAnalysisDataTitle, vFragmentTyphoonImpactAnalysisDataHeader,
          vFragmentTyphoonImpactAnalysisDataTitle);
    }
    // getResourceName gives the full resource name, which the exception message carries. For
    // example, if only the last lookup failed, the message ends in
    // id/v_fragment_typhoon_impact_analysis_data_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
