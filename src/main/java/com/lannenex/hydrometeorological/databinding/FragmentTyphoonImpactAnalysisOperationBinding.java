/*
 * Wraps the fragment_typhoon_impact_analysis_operation layout in one object whose thirteen public
 * final fields hold its required child views and nested bindings. Callers get an instance from
 * inflate, which builds the view tree and passes its root to bind, or from bind on a tree that
 * already exists. bind looks up each child by id in a fixed order. Two of the children are
 * included sub-layouts, and each is wrapped in its own binding class. If any lookup fails, no
 * instance is built and a NullPointerException names the missing id, so every field of a returned
 * object is non-null.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.fragment.typhoon.MyImpactAnalysisMaterialSearchView;

public final class FragmentTyphoonImpactAnalysisOperationBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it is given to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Setting a constraint-layout Group's visibility applies it to every view the group references,
   * so one call shows or hides that whole set.
   */
  @NonNull
  public final Group gAnalysisOperationIconAll;

  @NonNull
  public final Group gAnalysisOperationLatlng;

  /**
   * Guidelines are invisible anchors; moving one at runtime shifts every view constrained to it.
   */
  @NonNull
  public final Guideline glAnalysisOperationV1;

  @NonNull
  public final Guideline glAnalysisOperationV2;

  @NonNull
  public final AppCompatImageView ivAnalysisOperationCircleAngleLocationCenter;

  @NonNull
  public final AppCompatImageView ivAnalysisOperationLayer;

  @NonNull
  public final AppCompatImageView ivAnalysisOperationLegend;

  @NonNull
  public final AppCompatImageView ivAnalysisOperationLocation;

  @NonNull
  public final AppCompatImageView ivAnalysisOperationSearch;

  /**
   * Holds the binding of an included sub-layout, not a View; its container view is reached through
   * that binding's getRoot().
   */
  @NonNull
  public final LayoutScourProtectionLayerBinding lAnalysisOperationLayer;

  @NonNull
  public final ItemAnalysisTyphoonLegendBinding lAnalysisOperationLegend;

  @NonNull
  public final MyImpactAnalysisMaterialSearchView msvAnalysisOperationSearch;

  /**
   * ViewStub.inflate() removes the stub from the hierarchy, so after inflation this field points
   * to a detached stub and the new content must be reached through the view that inflate()
   * returns.
   */
  @NonNull
  public final ViewStub vsAnalysisOperationLatlng;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentTyphoonImpactAnalysisOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gAnalysisOperationIconAll, @NonNull Group gAnalysisOperationLatlng,
      @NonNull Guideline glAnalysisOperationV1, @NonNull Guideline glAnalysisOperationV2,
      @NonNull AppCompatImageView ivAnalysisOperationCircleAngleLocationCenter,
      @NonNull AppCompatImageView ivAnalysisOperationLayer,
      @NonNull AppCompatImageView ivAnalysisOperationLegend,
      @NonNull AppCompatImageView ivAnalysisOperationLocation,
      @NonNull AppCompatImageView ivAnalysisOperationSearch,
      @NonNull LayoutScourProtectionLayerBinding lAnalysisOperationLayer,
      @NonNull ItemAnalysisTyphoonLegendBinding lAnalysisOperationLegend,
      @NonNull MyImpactAnalysisMaterialSearchView msvAnalysisOperationSearch,
      @NonNull ViewStub vsAnalysisOperationLatlng) {
    this.rootView = rootView;
    this.gAnalysisOperationIconAll = gAnalysisOperationIconAll;
    this.gAnalysisOperationLatlng = gAnalysisOperationLatlng;
    this.glAnalysisOperationV1 = glAnalysisOperationV1;
    this.glAnalysisOperationV2 = glAnalysisOperationV2;
    this.ivAnalysisOperationCircleAngleLocationCenter = ivAnalysisOperationCircleAngleLocationCenter;
    this.ivAnalysisOperationLayer = ivAnalysisOperationLayer;
    this.ivAnalysisOperationLegend = ivAnalysisOperationLegend;
    this.ivAnalysisOperationLocation = ivAnalysisOperationLocation;
    this.ivAnalysisOperationSearch = ivAnalysisOperationSearch;
    this.lAnalysisOperationLayer = lAnalysisOperationLayer;
    this.lAnalysisOperationLegend = lAnalysisOperationLegend;
    this.msvAnalysisOperationSearch = msvAnalysisOperationSearch;
    this.vsAnalysisOperationLatlng = vsAnalysisOperationLatlng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the root's layout_* attributes against a
   * container, and the caller must attach the root itself.
   */
  @NonNull
  public static FragmentTyphoonImpactAnalysisOperationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it.
   */
  @NonNull
  public static FragmentTyphoonImpactAnalysisOperationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds LayoutParams of the parent's type without
    // adding the view; attaching separately keeps the returned view the layout root, since
    // inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_typhoon_impact_analysis_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTyphoonImpactAnalysisOperationBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // failed lookup for the exception message.
    int id;
    // A failed lookup breaks out of this block and skips the constructor; the label and the later
    // String can both be named missingId because labels have their own namespace.
    missingId: {
      // Lookups run in this order, so the message always names the first missing id; if both the
      // latlng group and the search view are absent, it names g_analysis_operation_latlng.
      id = R.id.g_analysis_operation_icon_all;
      Group gAnalysisOperationIconAll = rootView.findViewById(id);
      if (gAnalysisOperationIconAll == null) {
        break missingId;
      }

      id = R.id.g_analysis_operation_latlng;
      Group gAnalysisOperationLatlng = rootView.findViewById(id);
      if (gAnalysisOperationLatlng == null) {
        break missingId;
      }

      id = R.id.gl_analysis_operation_v1;
      Guideline glAnalysisOperationV1 = rootView.findViewById(id);
      if (glAnalysisOperationV1 == null) {
        break missingId;
      }

      id = R.id.gl_analysis_operation_v2;
      Guideline glAnalysisOperationV2 = rootView.findViewById(id);
      if (glAnalysisOperationV2 == null) {
        break missingId;
      }

      id = R.id.iv_analysis_operation_circle_angle_location_center;
      AppCompatImageView ivAnalysisOperationCircleAngleLocationCenter = rootView.findViewById(id);
      if (ivAnalysisOperationCircleAngleLocationCenter == null) {
        break missingId;
      }

      id = R.id.iv_analysis_operation_layer;
      AppCompatImageView ivAnalysisOperationLayer = rootView.findViewById(id);
      if (ivAnalysisOperationLayer == null) {
        break missingId;
      }

      id = R.id.iv_analysis_operation_legend;
      AppCompatImageView ivAnalysisOperationLegend = rootView.findViewById(id);
      if (ivAnalysisOperationLegend == null) {
        break missingId;
      }

      id = R.id.iv_analysis_operation_location;
      AppCompatImageView ivAnalysisOperationLocation = rootView.findViewById(id);
      if (ivAnalysisOperationLocation == null) {
        break missingId;
      }

      id = R.id.iv_analysis_operation_search;
      AppCompatImageView ivAnalysisOperationSearch = rootView.findViewById(id);
      if (ivAnalysisOperationSearch == null) {
        break missingId;
      }

      id = R.id.l_analysis_operation_layer;
      View lAnalysisOperationLayer = rootView.findViewById(id);
      if (lAnalysisOperationLayer == null) {
        break missingId;
      }
      // The sub-layout's own bind runs its own lookups and can throw its own NullPointerException
      // for an id inside that sub-layout, even though the check above found the container.
      LayoutScourProtectionLayerBinding binding_lAnalysisOperationLayer = LayoutScourProtectionLayerBinding.bind(lAnalysisOperationLayer);

      id = R.id.l_analysis_operation_legend;
      View lAnalysisOperationLegend = rootView.findViewById(id);
      if (lAnalysisOperationLegend == null) {
        break missingId;
      }
      ItemAnalysisTyphoonLegendBinding binding_lAnalysisOperationLegend = ItemAnalysisTyphoonLegendBinding.bind(lAnalysisOperationLegend);

      id = R.id.msv_analysis_operation_search;
      MyImpactAnalysisMaterialSearchView msvAnalysisOperationSearch = rootView.findViewById(id);
      if (msvAnalysisOperationSearch == null) {
        break missingId;
      }

      id = R.id.vs_analysis_operation_latlng;
      ViewStub vsAnalysisOperationLatlng = rootView.findViewById(id);
      if (vsAnalysisOperationLatlng == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, not a
      // NullPointerException.
      return new FragmentTyphoonImpactAnalysisOperationBinding((ConstraintLayout) rootView,
          gAnalysisOperationIconAll, gAnalysisOperationLatlng, glAnalysisOperationV1,
          glAnalysisOperationV2, ivAnalysisOperationCircleAngleLocationCenter, ivAnalysisOperationLayer,
          ivAnalysisOperationLegend, ivAnalysisOperationLocation, ivAnalysisOperationSearch,
          binding_lAnalysisOperationLayer, binding_lAnalysisOperationLegend, msvAnalysisOperationSearch,
          vsAnalysisOperationLatlng);
    }
    // getResourceName turns the int id into a readable package:type/entry name; it throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
