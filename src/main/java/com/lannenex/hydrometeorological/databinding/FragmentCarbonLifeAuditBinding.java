/*
 * Binds the fragment_carbon_life_audit layout, whose only required view is an AppTopBar toolbar
 * with a ConstraintLayout root. inflate builds the tree and calls bind, which returns an instance
 * only when that toolbar is found.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;

public final class FragmentCarbonLifeAuditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTopBar tbLifeAuditToolbar;

  private FragmentCarbonLifeAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppTopBar tbLifeAuditToolbar) {
    this.rootView = rootView;
    this.tbLifeAuditToolbar = tbLifeAuditToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarbonLifeAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarbonLifeAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView below, so the returned root is the layout's own;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_carbon_life_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarbonLifeAuditBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.tb_life_audit_toolbar;
      // A view with this ID that is not an AppTopBar throws ClassCastException here.
      AppTopBar tbLifeAuditToolbar = rootView.findViewById(id);
      if (tbLifeAuditToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new FragmentCarbonLifeAuditBinding((ConstraintLayout) rootView, tbLifeAuditToolbar);
    }
    // Only reached when the toolbar lookup returned null; id then holds
    // R.id.tb_life_audit_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
