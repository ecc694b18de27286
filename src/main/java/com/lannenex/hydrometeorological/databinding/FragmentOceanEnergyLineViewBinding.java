/*
 * Wraps a layout whose LinearLayout root holds a line chart, a RecyclerView and four TextViews.
 * The inflate overloads build the view tree and hand it to bind, which looks up each child by id
 * and stores it in a final public field, so callers reach the views without their own lookups.
 * Instances come only from bind; if any child is absent, no binding is made and a
 * NullPointerException names the missing id.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.lannenex.hydrometeorological.R;

public final class FragmentOceanEnergyLineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart lineCharOceanEnergy;

  @NonNull
  public final RecyclerView rvLineChar;

  @NonNull
  public final TextView tvLineViewDay;

  @NonNull
  public final TextView tvLineViewMonth;

  @NonNull
  public final TextView tvLineViewYear;

  @NonNull
  public final TextView tvTestLineViewShow;

  private FragmentOceanEnergyLineViewBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart lineCharOceanEnergy, @NonNull RecyclerView rvLineChar,
      @NonNull TextView tvLineViewDay, @NonNull TextView tvLineViewMonth,
      @NonNull TextView tvLineViewYear, @NonNull TextView tvTestLineViewShow) {
    this.rootView = rootView;
    this.lineCharOceanEnergy = lineCharOceanEnergy;
    this.rvLineChar = rvLineChar;
    this.tvLineViewDay = tvLineViewDay;
    this.tvLineViewMonth = tvLineViewMonth;
    this.tvLineViewYear = tvLineViewYear;
    this.tvTestLineViewShow = tvTestLineViewShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOceanEnergyLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOceanEnergyLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because LayoutInflater returns the parent instead of the layout
    // root when attaching; the view is added by hand afterwards. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ocean_energy_line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOceanEnergyLineViewBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a break leaves the labeled block it holds
    // exactly the id that failed. Lookups run in alphabetical id order: if both tv_line_view_day
    // and tv_test_line_view_show are missing, only tv_line_view_day is reported.
    int id;
    missingId: {
      id = R.id.line_char_ocean_energy;
      LineChart lineCharOceanEnergy = rootView.findViewById(R.id.line_char_ocean_energy);
      if (lineCharOceanEnergy == null) {
        break missingId;
      }

      id = R.id.rv_line_char;
      RecyclerView rvLineChar = rootView.findViewById(R.id.rv_line_char);
      if (rvLineChar == null) {
        break missingId;
      }

      id = R.id.tv_line_view_day;
      TextView tvLineViewDay = rootView.findViewById(R.id.tv_line_view_day);
      if (tvLineViewDay == null) {
        break missingId;
      }

      id = R.id.tv_line_view_month;
      TextView tvLineViewMonth = rootView.findViewById(R.id.tv_line_view_month);
      if (tvLineViewMonth == null) {
        break missingId;
      }

      id = R.id.tv_line_view_year;
      TextView tvLineViewYear = rootView.findViewById(R.id.tv_line_view_year);
      if (tvLineViewYear == null) {
        break missingId;
      }

      id = R.id.tv_test_line_view_show;
      TextView tvTestLineViewShow = rootView.findViewById(R.id.tv_test_line_view_show);
      if (tvTestLineViewShow == null) {
        break missingId;
      }

      return new FragmentOceanEnergyLineViewBinding((LinearLayout) rootView, lineCharOceanEnergy,
          rvLineChar, tvLineViewDay, tvLineViewMonth, tvLineViewYear, tvTestLineViewShow);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
