/*
 * Binds the professional sea-detail layout, rooted in a CoordinatorLayout, to a frame, a plain
 * view, a ViewPager2 and a nested binding for an included maintenance section. inflate builds the
 * tree from the layout resource and passes it to bind. bind looks up each child by id in order and
 * wraps the included section's view in its own binding class before the later lookups run. Any
 * missing id ends the block and is reported by name.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lannenex.hydrometeorological.R;

public final class ActivityWeatherOfSeaDetailProBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flSeaDetailProBehavior;

  @NonNull
  public final LayoutDataMaintenanceBinding includeDataMaintenance;

  @NonNull
  public final View vSeaDetailProSheetBg;

  @NonNull
  public final ViewPager2 vp2SeaDetailProViewpage;

  private ActivityWeatherOfSeaDetailProBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flSeaDetailProBehavior,
      @NonNull LayoutDataMaintenanceBinding includeDataMaintenance,
      @NonNull View vSeaDetailProSheetBg, @NonNull ViewPager2 vp2SeaDetailProViewpage) {
    this.rootView = rootView;
    this.flSeaDetailProBehavior = flSeaDetailProBehavior;
    this.includeDataMaintenance = includeDataMaintenance;
    this.vSeaDetailProSheetBg = vSeaDetailProSheetBg;
    this.vp2SeaDetailProViewpage = vp2SeaDetailProViewpage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherOfSeaDetailProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to place getRoot, for
    // example as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherOfSeaDetailProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here, and attaching with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.activity_weather_of_sea_detail_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherOfSeaDetailProBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_sea_detail_pro_behavior;
      FrameLayout flSeaDetailProBehavior = rootView.findViewById(id);
      if (flSeaDetailProBehavior == null) {
        break missingId;
      }

      id = R.id.include_data_maintenance;
      // Found as a plain View first, so the null check can send a missing include down the same
      // named-error path as every other view.
      View includeDataMaintenance = rootView.findViewById(id);
      if (includeDataMaintenance == null) {
        break missingId;
      }
      // The nested bind runs before the last two lookups, so any exception it raises comes out
      // ahead of the checks on the sheet background and the pager; the field stores this binding
      // rather than the raw view.
      LayoutDataMaintenanceBinding binding__includeDataMaintenance = LayoutDataMaintenanceBinding.bind(includeDataMaintenance);

      id = R.id.v_sea_detail_pro_sheet_bg;
      View vSeaDetailProSheetBg = rootView.findViewById(id);
      if (vSeaDetailProSheetBg == null) {
        break missingId;
      }

      id = R.id.vp2_sea_detail_pro_viewpage;
      ViewPager2 vp2SeaDetailProViewpage = rootView.findViewById(id);
      if (vp2SeaDetailProViewpage == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed; a different root class
      // throws ClassCastException after all lookups have passed.
      return new ActivityWeatherOfSeaDetailProBinding((CoordinatorLayout) rootView,
          flSeaDetailProBehavior, binding__includeDataMaintenance, vSeaDetailProSheetBg,
          vp2SeaDetailProViewpage);
    }
    // id still holds the id of the lookup that failed, including the include's own id when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
