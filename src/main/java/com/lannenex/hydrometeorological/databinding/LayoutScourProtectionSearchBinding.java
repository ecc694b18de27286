/*
 * Holds the single search view of layout_scour_protection_search together with its
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind throws a
 * NullPointerException naming msv_scour_protection_search if that child is absent, so
 * msvScourProtectionSearch is non-null in every built instance.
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
import com.lannenex.hydrometeorological.ui.searchview.MyMaterialSearchView;

public final class LayoutScourProtectionSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyMaterialSearchView msvScourProtectionSearch;

  private LayoutScourProtectionSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyMaterialSearchView msvScourProtectionSearch) {
    this.rootView = rootView;
    this.msvScourProtectionSearch = msvScourProtectionSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScourProtectionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScourProtectionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only shapes the root's LayoutParams, and attaching is done below. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_scour_protection_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScourProtectionSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.msv_scour_protection_search;
      // The match must be a MyMaterialSearchView; a view of another class under this ID throws
      // ClassCastException on assignment.
      MyMaterialSearchView msvScourProtectionSearch = rootView.findViewById(id);
      if (msvScourProtectionSearch == null) {
        break missingId;
      }

      return new LayoutScourProtectionSearchBinding((ConstraintLayout) rootView,
          msvScourProtectionSearch);
    }
    // Reached only through the break, so id here is always the search view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
