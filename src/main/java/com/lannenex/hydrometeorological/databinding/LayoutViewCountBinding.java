/*
 * Binds the layout_view_count layout to typed view references. inflate builds the view tree, bind
 * looks up each required child by id in a fixed order, and the private constructor stores the
 * results in final fields. The six child fields are never null on a constructed binding, because
 * bind throws before calling the constructor if any lookup fails. The root must be a
 * ConstraintLayout, since bind casts it, and getRoot hands back that same object.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class LayoutViewCountBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind fills it by casting the incoming
   * view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivViewCountCountAdd;

  @NonNull
  public final AppCompatImageView ivViewCountCountMinus;

  @NonNull
  public final AppCompatEditText tvViewCountCount;

  @NonNull
  public final AppCompatTextView tvViewCountCountTitle;

  @NonNull
  public final AppCompatTextView tvViewCountCountUnit;

  @NonNull
  public final View vViewCount;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private LayoutViewCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivViewCountCountAdd,
      @NonNull AppCompatImageView ivViewCountCountMinus,
      @NonNull AppCompatEditText tvViewCountCount,
      @NonNull AppCompatTextView tvViewCountCountTitle,
      @NonNull AppCompatTextView tvViewCountCountUnit, @NonNull View vViewCount) {
    this.rootView = rootView;
    this.ivViewCountCountAdd = ivViewCountCountAdd;
    this.ivViewCountCountMinus = ivViewCountCountMinus;
    this.tvViewCountCount = tvViewCountCount;
    this.tvViewCountCountTitle = tvViewCountCountTitle;
    this.tvViewCountCountUnit = tvViewCountCountUnit;
    this.vViewCount = vViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while leaving attachment to the check below; parent must be non-null whenever attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_view_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewCountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that failed. If
      // add and minus are found but tv_view_count_count is absent, the exception reports
      // tv_view_count_count and the later ids are never searched.
      id = R.id.iv_view_count_count_add;
      AppCompatImageView ivViewCountCountAdd = rootView.findViewById(id);
      if (ivViewCountCountAdd == null) {
        break missingId;
      }

      id = R.id.iv_view_count_count_minus;
      AppCompatImageView ivViewCountCountMinus = rootView.findViewById(id);
      if (ivViewCountCountMinus == null) {
        break missingId;
      }

      id = R.id.tv_view_count_count;
      // The lookup result is assigned to AppCompatEditText, so a view of another class under this
      // id throws ClassCastException here rather than yielding null.
      AppCompatEditText tvViewCountCount = rootView.findViewById(id);
      if (tvViewCountCount == null) {
        break missingId;
      }

      id = R.id.tv_view_count_count_title;
      AppCompatTextView tvViewCountCountTitle = rootView.findViewById(id);
      if (tvViewCountCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_count_count_unit;
      AppCompatTextView tvViewCountCountUnit = rootView.findViewById(id);
      if (tvViewCountCountUnit == null) {
        break missingId;
      }

      // Bound as a plain View, so any widget type under this id is accepted; only its absence
      // fails.
      id = R.id.v_view_count;
      View vViewCount = rootView.findViewById(id);
      if (vViewCount == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutViewCountBinding((ConstraintLayout) rootView, ivViewCountCountAdd,
          ivViewCountCountMinus, tvViewCountCount, tvViewCountCountTitle, tvViewCountCountUnit,
          vViewCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
