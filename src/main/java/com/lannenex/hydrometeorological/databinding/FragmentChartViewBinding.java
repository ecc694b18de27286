/*
 * Binds the single ChartView of the fragment_chart_view layout and its RelativeLayout root. Both
 * inflate methods inflate the layout and pass its root to bind, which looks up the chart by id.
 * bind throws with the id's name if the view is absent, and otherwise builds the binding.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsalix.ui.line.ChartView;
import com.lannenex.hydrometeorological.R;

public final class FragmentChartViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChartView chartView;

  private FragmentChartViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ChartView chartView) {
    this.rootView = rootView;
    this.chartView = chartView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the layout's own RelativeLayout and not
    // the parent. Attaching, which needs a non-null parent, happens only on the next line.
    View root = inflater.inflate(R.layout.fragment_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartViewBinding bind(@NonNull View rootView) {
    // Looks up the required view; breaks out with its id if it is missing.
    int id;
    missingId: {
      id = R.id.chartView;
      ChartView chartView = rootView.findViewById(id);
      if (chartView == null) {
        break missingId;
      }

      // Assumes the root is a RelativeLayout; any other root type throws ClassCastException here.
      return new FragmentChartViewBinding((RelativeLayout) rootView, chartView);
    }
    // Reached only when chartView was not found; the message names the chartView resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
