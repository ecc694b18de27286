/*
 * Wraps the temperature box layout, a ConstraintLayout root holding a RecyclerView and a
 * SmartRefreshLayout, in an object with direct references to those views. Either inflate overload
 * builds the view tree and passes it to bind, which finds each child by id and stops at the first
 * one missing.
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

public final class FragmentTemperatureBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTemperatureBox;

  @NonNull
  public final SmartRefreshLayout srlTemperatureBox;

  private FragmentTemperatureBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTemperatureBox, @NonNull SmartRefreshLayout srlTemperatureBox) {
    this.rootView = rootView;
    this.rvTemperatureBox = rvTemperatureBox;
    this.srlTemperatureBox = srlTemperatureBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemperatureBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemperatureBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_temperature_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemperatureBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_temperature_box;
      RecyclerView rvTemperatureBox = rootView.findViewById(id);
      if (rvTemperatureBox == null) {
        break missingId;
      }

      id = R.id.srl_temperature_box;
      SmartRefreshLayout srlTemperatureBox = rootView.findViewById(id);
      if (srlTemperatureBox == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTemperatureBoxBinding((ConstraintLayout) rootView, rvTemperatureBox,
          srlTemperatureBox);
    }
    // This is reached only through a break, so id holds the first lookup that returned null.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
