/*
 * Binds the fragment_vibration_show layout, holding its ConstraintLayout root, a RecyclerView and
 * a SmartRefreshLayout. inflate builds the tree and passes its root to bind. bind checks both ids
 * in turn and throws a NullPointerException naming the first one that is missing, so a returned
 * binding never has a null field.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVibrationShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVibrationShow;

  @NonNull
  public final SmartRefreshLayout srlVibrationShow;

  private FragmentVibrationShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVibrationShow, @NonNull SmartRefreshLayout srlVibrationShow) {
    this.rootView = rootView;
    this.rvVibrationShow = rvVibrationShow;
    this.srlVibrationShow = srlVibrationShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVibrationShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVibrationShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the method returns the layout root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vibration_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVibrationShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are absent the message names
      // rv_vibration_show.
      id = R.id.rv_vibration_show;
      RecyclerView rvVibrationShow = rootView.findViewById(id);
      if (rvVibrationShow == null) {
        break missingId;
      }

      id = R.id.srl_vibration_show;
      SmartRefreshLayout srlVibrationShow = rootView.findViewById(id);
      if (srlVibrationShow == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with a ClassCastException.
      return new FragmentVibrationShowBinding((ConstraintLayout) rootView, rvVibrationShow,
          srlVibrationShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
