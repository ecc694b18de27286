/*
 * Gives typed access to five views of the fragment_carbon_life_detail layout and to its
 * ConstraintLayout root. inflate builds the layout and passes its root to bind, and bind can also
 * be called on a tree that already exists. An instance is created only when all five lookups
 * succeed, so none of its fields is ever null.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCarbonLifeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLifeDetailEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCarbonLifeDetail;

  @NonNull
  public final AppTopBar tbLifeDetailToolbar;

  @NonNull
  public final CommonTabLayout tlLifeDetailTablelayout;

  private FragmentCarbonLifeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLifeDetailEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCarbonLifeDetail, @NonNull AppTopBar tbLifeDetailToolbar,
      @NonNull CommonTabLayout tlLifeDetailTablelayout) {
    this.rootView = rootView;
    this.ivLifeDetailEmpty = ivLifeDetailEmpty;
    this.refreshLayout = refreshLayout;
    this.rvCarbonLifeDetail = rvCarbonLifeDetail;
    this.tbLifeDetailToolbar = tbLifeDetailToolbar;
    this.tlLifeDetailTablelayout = tlLifeDetailTablelayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarbonLifeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This works like the single-argument form, except that parent shapes the root's layout params
   * and, when attachToParent is true, receives the root. parent must then be non-null, or addView
   * throws.
   */
  @NonNull
  public static FragmentCarbonLifeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_carbon_life_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree holds all five ids. A view of the wrong
   * class under one of them throws ClassCastException at its assignment, not the missing-view
   * error.
   */
  @NonNull
  public static FragmentCarbonLifeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_life_detail_empty;
      AppCompatImageView ivLifeDetailEmpty = rootView.findViewById(id);
      if (ivLifeDetailEmpty == null) {
        break missingId;
      }

      // If this view were missing, id would stop at R.id.refreshLayout, and the three later
      // lookups would never run.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_carbon_life_detail;
      RecyclerView rvCarbonLifeDetail = rootView.findViewById(id);
      if (rvCarbonLifeDetail == null) {
        break missingId;
      }

      id = R.id.tb_life_detail_toolbar;
      AppTopBar tbLifeDetailToolbar = rootView.findViewById(id);
      if (tbLifeDetailToolbar == null) {
        break missingId;
      }

      id = R.id.tl_life_detail_tablelayout;
      CommonTabLayout tlLifeDetailTablelayout = rootView.findViewById(id);
      if (tlLifeDetailTablelayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every lookup has passed.
      return new FragmentCarbonLifeDetailBinding((ConstraintLayout) rootView, ivLifeDetailEmpty,
          refreshLayout, rvCarbonLifeDetail, tbLifeDetailToolbar, tlLifeDetailTablelayout);
    }
    // The thrown name has the form package:id/entry, such as
    // "com.lannenex.hydrometeorological:id/refreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // Control reaches here only through a break, with id still set to the id of the lookup that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
