/*
 * Binds the two required children of the activity_equipment_operation_quality layout, a
 * CommonTabLayout and a ViewPager2, to final fields. The inflate overloads create the tree and
 * delegate to bind, which finds each child by id. The first child that is missing ends the lookup
 * with a NullPointerException that names its resource. Otherwise bind returns an instance whose
 * root is the layout's ConstraintLayout.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.lannenex.hydrometeorological.R;

public final class ActivityEquipmentOperationQualityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout tlEquipmentOperationQualityTitle;

  @NonNull
  public final ViewPager2 vp2EquipmentOperationQualityViewpage;

  /**
   * Reached only from bind, after both lookups have returned non-null views.
   */
  private ActivityEquipmentOperationQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout tlEquipmentOperationQualityTitle,
      @NonNull ViewPager2 vp2EquipmentOperationQualityViewpage) {
    this.rootView = rootView;
    this.tlEquipmentOperationQualityTitle = tlEquipmentOperationQualityTitle;
    this.vp2EquipmentOperationQualityViewpage = vp2EquipmentOperationQualityViewpage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentOperationQualityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentOperationQualityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own. The parent only shapes the root's layout params, and
    // the explicit addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_equipment_operation_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentOperationQualityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The tab layout is checked first. If both views are missing, the message names
      // tl_equipment_operation_quality_title and the ViewPager2 lookup is skipped.
      id = R.id.tl_equipment_operation_quality_title;
      CommonTabLayout tlEquipmentOperationQualityTitle = rootView.findViewById(id);
      if (tlEquipmentOperationQualityTitle == null) {
        break missingId;
      }

      id = R.id.vp2_equipment_operation_quality_viewpage;
      ViewPager2 vp2EquipmentOperationQualityViewpage = rootView.findViewById(id);
      if (vp2EquipmentOperationQualityViewpage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityEquipmentOperationQualityBinding((ConstraintLayout) rootView,
          tlEquipmentOperationQualityTitle, vp2EquipmentOperationQualityViewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form of the id, and that form is appended
    // to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
