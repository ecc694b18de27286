/*
 * View binding for the scour-protection turbine detail page. It wraps four views found by id under
 * a LinearLayout root: an inner layout, a nested scroll view, a list and a title. inflate builds
 * the layout detached and hands it to bind, which finds the four views in order and fails on the
 * first missing id, naming it by its resource name.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Binding for fragment_scour_protection_detail_fan: turbine title, detail rows and survey list.
 */
public final class FragmentScourProtectionDetailFanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view found by id below the root and not the root itself, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llScourProtectionDetail;

  /**
   * The view with this id must be an AndroidX NestedScrollView, or the assignment in bind fails
   * its cast.
   */
  @NonNull
  public final NestedScrollView nsvScourProtectionDetail;

  @NonNull
  public final RecyclerView rvScourProtectionDetail;

  @NonNull
  public final AppCompatTextView tvScourProtectionDetailTitle;

  private FragmentScourProtectionDetailFanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llScourProtectionDetail,
      @NonNull NestedScrollView nsvScourProtectionDetail,
      @NonNull RecyclerView rvScourProtectionDetail,
      @NonNull AppCompatTextView tvScourProtectionDetailTitle) {
    this.rootView = rootView;
    this.llScourProtectionDetail = llScourProtectionDetail;
    this.nsvScourProtectionDetail = nsvScourProtectionDetail;
    this.rvScourProtectionDetail = rvScourProtectionDetail;
    this.tvScourProtectionDetailTitle = tvScourProtectionDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScourProtectionDetailFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScourProtectionDetailFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; attachToParent true adds the root afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_scour_protection_detail_fan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScourProtectionDetailFanBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id holding the id of the view that was not
    // found.
    missingId: {
      id = R.id.ll_scour_protection_detail;
      LinearLayout llScourProtectionDetail = rootView.findViewById(id);
      if (llScourProtectionDetail == null) {
        break missingId;
      }

      id = R.id.nsv_scour_protection_detail;
      NestedScrollView nsvScourProtectionDetail = rootView.findViewById(id);
      if (nsvScourProtectionDetail == null) {
        break missingId;
      }

      id = R.id.rv_scour_protection_detail;
      RecyclerView rvScourProtectionDetail = rootView.findViewById(id);
      if (rvScourProtectionDetail == null) {
        break missingId;
      }

      id = R.id.tv_scour_protection_detail_title;
      AppCompatTextView tvScourProtectionDetailTitle = rootView.findViewById(id);
      if (tvScourProtectionDetailTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast needs a LinearLayout root.
      return new FragmentScourProtectionDetailFanBinding((LinearLayout) rootView, llScourProtectionDetail, nsvScourProtectionDetail, rvScourProtectionDetail, tvScourProtectionDetailTitle);
    }
    // For example, a layout with no view of id rv_scour_protection_detail gets through two
    // lookups, and the message names rv_scour_protection_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
