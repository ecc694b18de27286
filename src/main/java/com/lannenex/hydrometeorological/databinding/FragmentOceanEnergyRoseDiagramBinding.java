/*
 * Wraps a layout whose FrameLayout root holds a single ImageView. inflate builds the tree and
 * passes it to bind, which fails with a NullPointerException naming iv_rose_diagram if that view
 * is absent and otherwise wraps root and image in the binding.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class FragmentOceanEnergyRoseDiagramBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRoseDiagram;

  private FragmentOceanEnergyRoseDiagramBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRoseDiagram) {
    this.rootView = rootView;
    this.ivRoseDiagram = ivRoseDiagram;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOceanEnergyRoseDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOceanEnergyRoseDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so the result stays the layout's own top view; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ocean_energy_rose_diagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOceanEnergyRoseDiagramBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_rose_diagram;
      ImageView ivRoseDiagram = rootView.findViewById(R.id.iv_rose_diagram);
      if (ivRoseDiagram == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOceanEnergyRoseDiagramBinding((FrameLayout) rootView, ivRoseDiagram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
