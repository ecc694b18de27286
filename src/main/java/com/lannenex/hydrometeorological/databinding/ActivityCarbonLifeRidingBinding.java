/*
 * Holds typed references to every view of the riding-record screen layout, so callers can reach
 * them without their own lookups. A caller gets an instance through inflate, which inflates the
 * layout and hands its root to bind, or calls bind directly on an already inflated root. bind
 * looks up each required id in a fixed order and wraps the included speed-limit layout in its own
 * binding. Only after every lookup succeeds does it run the private constructor, so every public
 * field is set once and is non-null from then on. A layout lacking any required id fails at once
 * with an exception naming that id.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView;

/**
 * Implements ViewBinding so that its root view can be reached through that interface by code that
 * knows nothing of the individual fields.
 */
public final class ActivityCarbonLifeRidingBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLifeRidingRecodePause;

  @NonNull
  public final AppCompatTextView btnLifeRidingRecodeStart;

  @NonNull
  public final ConstraintLayout clLifeRidingRecodeData;

  @NonNull
  public final FrameLayout flLocationClick;

  /**
   * Named like a frame but typed as ConstraintLayout, so code that reads it must use that type.
   */
  @NonNull
  public final ConstraintLayout flZoomClick;

  /**
   * Both guidelines are looked up and held like any other view, so removing either id from the
   * layout makes bind fail.
   */
  @NonNull
  public final Guideline glRidingV1;

  @NonNull
  public final Guideline glRidingV2;

  /**
   * Not a view but the nested binding for an included layout, built by
   * LayoutSpeedLimitBinding.bind on the included view; its children are reached through this
   * object.
   */
  @NonNull
  public final LayoutSpeedLimitBinding icLayoutSpeedLimit;

  @NonNull
  public final ImageView ivZoomLarge;

  @NonNull
  public final ImageView ivZoomSmall;

  @NonNull
  public final XUILinearLayout llLifeRidingRecode;

  @NonNull
  public final MapView mapViewRiding;

  @NonNull
  public final MarqueeView mvLifeRidingTip;

  @NonNull
  public final AppTopBar tbLifeRidingToolbar;

  @NonNull
  public final AppCompatTextView tvLifeRidingRecodeDistance;

  @NonNull
  public final AppCompatTextView tvLifeRidingRecodeDistanceTip;

  @NonNull
  public final AppCompatTextView tvLifeRidingRecodeDistanceUnit;

  @NonNull
  public final AppCompatTextView tvLifeRidingRecodeSpeed;

  @NonNull
  public final AppCompatTextView tvLifeRidingRecodeSpeedTip;

  @NonNull
  public final AppCompatTextView tvLifeRidingRecodeSpeedUnit;

  /**
   * Despite the tv prefix this is a LinearLayout, not a text view, so text cannot be set on it
   * directly.
   */
  @NonNull
  public final LinearLayout tvLifeRidingRecodeTime;

  @NonNull
  public final AppCompatTextView tvLifeRidingRecodeTimeH;

  @NonNull
  public final AppCompatTextView tvLifeRidingRecodeTimeM;

  @NonNull
  public final AppCompatTextView tvLifeRidingRecodeTimeTip;

  @NonNull
  public final AppCompatTextView tvLifeRidingRecodeTimeUnit;

  @NonNull
  public final AppCompatTextView tvLifeRidingRecodeTimeUnitH;

  /**
   * Private so that only bind can create an instance, which ensures each argument was found before
   * the object exists; arguments are stored exactly as bind passes them.
   */
  private ActivityCarbonLifeRidingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLifeRidingRecodePause,
      @NonNull AppCompatTextView btnLifeRidingRecodeStart,
      @NonNull ConstraintLayout clLifeRidingRecodeData, @NonNull FrameLayout flLocationClick,
      @NonNull ConstraintLayout flZoomClick, @NonNull Guideline glRidingV1,
      @NonNull Guideline glRidingV2, @NonNull LayoutSpeedLimitBinding icLayoutSpeedLimit,
      @NonNull ImageView ivZoomLarge, @NonNull ImageView ivZoomSmall,
      @NonNull XUILinearLayout llLifeRidingRecode, @NonNull MapView mapViewRiding,
      @NonNull MarqueeView mvLifeRidingTip, @NonNull AppTopBar tbLifeRidingToolbar,
      @NonNull AppCompatTextView tvLifeRidingRecodeDistance,
      @NonNull AppCompatTextView tvLifeRidingRecodeDistanceTip,
      @NonNull AppCompatTextView tvLifeRidingRecodeDistanceUnit,
      @NonNull AppCompatTextView tvLifeRidingRecodeSpeed,
      @NonNull AppCompatTextView tvLifeRidingRecodeSpeedTip,
      @NonNull AppCompatTextView tvLifeRidingRecodeSpeedUnit,
      @NonNull LinearLayout tvLifeRidingRecodeTime,
      @NonNull AppCompatTextView tvLifeRidingRecodeTimeH,
      @NonNull AppCompatTextView tvLifeRidingRecodeTimeM,
      @NonNull AppCompatTextView tvLifeRidingRecodeTimeTip,
      @NonNull AppCompatTextView tvLifeRidingRecodeTimeUnit,
      @NonNull AppCompatTextView tvLifeRidingRecodeTimeUnitH) {
    this.rootView = rootView;
    this.btnLifeRidingRecodePause = btnLifeRidingRecodePause;
    this.btnLifeRidingRecodeStart = btnLifeRidingRecodeStart;
    this.clLifeRidingRecodeData = clLifeRidingRecodeData;
    this.flLocationClick = flLocationClick;
    this.flZoomClick = flZoomClick;
    this.glRidingV1 = glRidingV1;
    this.glRidingV2 = glRidingV2;
    this.icLayoutSpeedLimit = icLayoutSpeedLimit;
    this.ivZoomLarge = ivZoomLarge;
    this.ivZoomSmall = ivZoomSmall;
    this.llLifeRidingRecode = llLifeRidingRecode;
    this.mapViewRiding = mapViewRiding;
    this.mvLifeRidingTip = mvLifeRidingTip;
    this.tbLifeRidingToolbar = tbLifeRidingToolbar;
    this.tvLifeRidingRecodeDistance = tvLifeRidingRecodeDistance;
    this.tvLifeRidingRecodeDistanceTip = tvLifeRidingRecodeDistanceTip;
    this.tvLifeRidingRecodeDistanceUnit = tvLifeRidingRecodeDistanceUnit;
    this.tvLifeRidingRecodeSpeed = tvLifeRidingRecodeSpeed;
    this.tvLifeRidingRecodeSpeedTip = tvLifeRidingRecodeSpeedTip;
    this.tvLifeRidingRecodeSpeedUnit = tvLifeRidingRecodeSpeedUnit;
    this.tvLifeRidingRecodeTime = tvLifeRidingRecodeTime;
    this.tvLifeRidingRecodeTimeH = tvLifeRidingRecodeTimeH;
    this.tvLifeRidingRecodeTimeM = tvLifeRidingRecodeTimeM;
    this.tvLifeRidingRecodeTimeTip = tvLifeRidingRecodeTimeTip;
    this.tvLifeRidingRecodeTimeUnit = tvLifeRidingRecodeTimeUnit;
    this.tvLifeRidingRecodeTimeUnitH = tvLifeRidingRecodeTimeUnitH;
  }

  /**
   * Returns the same root that bind received; this is the view to hand to setContentView or to add
   * to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; use the
   * three-argument form when the result will go into a known parent.
   */
  @NonNull
  public static ActivityCarbonLifeRidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarbonLifeRidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters suited to
    // that parent without attaching yet, which leaves the attach step below to this method.
    View root = inflater.inflate(R.layout.activity_carbon_life_riding, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view is added before bind runs, so if an id is missing the exception is thrown
    // with the view already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so inflating and binding an existing view share one set of
    // checks.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, because findViewById searches the
   * root and its descendants at any depth. Example: if every view up to iv_zoom_small is found but
   * ll_life_riding_recode is missing, id holds R.id.ll_life_riding_recode when the block is left,
   * the exception names it, and later ids are never checked.
   */
  @NonNull
  public static ActivityCarbonLifeRidingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path with id
    // still set to the failing resource, instead of repeating a throw for every view.
    missingId: {
      id = R.id.btn_life_riding_recode_pause;
      AppCompatTextView btnLifeRidingRecodePause = rootView.findViewById(id);
      if (btnLifeRidingRecodePause == null) {
        break missingId;
      }

      id = R.id.btn_life_riding_recode_start;
      AppCompatTextView btnLifeRidingRecodeStart = rootView.findViewById(id);
      if (btnLifeRidingRecodeStart == null) {
        break missingId;
      }

      id = R.id.cl_life_riding_recode_data;
      ConstraintLayout clLifeRidingRecodeData = rootView.findViewById(id);
      if (clLifeRidingRecodeData == null) {
        break missingId;
      }

      id = R.id.fl_location_click;
      FrameLayout flLocationClick = rootView.findViewById(id);
      if (flLocationClick == null) {
        break missingId;
      }

      id = R.id.fl_zoom_click;
      ConstraintLayout flZoomClick = rootView.findViewById(id);
      if (flZoomClick == null) {
        break missingId;
      }

      id = R.id.gl_riding_v1;
      Guideline glRidingV1 = rootView.findViewById(id);
      if (glRidingV1 == null) {
        break missingId;
      }

      id = R.id.gl_riding_v2;
      Guideline glRidingV2 = rootView.findViewById(id);
      if (glRidingV2 == null) {
        break missingId;
      }

      id = R.id.ic_layout_speed_limit;
      View icLayoutSpeedLimit = rootView.findViewById(id);
      if (icLayoutSpeedLimit == null) {
        break missingId;
      }
      // The included view is bound right after it is found, so any exception from the nested bind
      // surfaces before the lookups that follow.
      LayoutSpeedLimitBinding binding_icLayoutSpeedLimit = LayoutSpeedLimitBinding.bind(icLayoutSpeedLimit);

      id = R.id.iv_zoom_large;
      ImageView ivZoomLarge = rootView.findViewById(id);
      if (ivZoomLarge == null) {
        break missingId;
      }

      id = R.id.iv_zoom_small;
      ImageView ivZoomSmall = rootView.findViewById(id);
      if (ivZoomSmall == null) {
        break missingId;
      }

      id = R.id.ll_life_riding_recode;
      XUILinearLayout llLifeRidingRecode = rootView.findViewById(id);
      if (llLifeRidingRecode == null) {
        break missingId;
      }

      id = R.id.map_view_riding;
      MapView mapViewRiding = rootView.findViewById(id);
      if (mapViewRiding == null) {
        break missingId;
      }

      id = R.id.mv_life_riding_tip;
      MarqueeView mvLifeRidingTip = rootView.findViewById(id);
      if (mvLifeRidingTip == null) {
        break missingId;
      }

      id = R.id.tb_life_riding_toolbar;
      AppTopBar tbLifeRidingToolbar = rootView.findViewById(id);
      if (tbLifeRidingToolbar == null) {
        break missingId;
      }

      id = R.id.tv_life_riding_recode_distance;
      AppCompatTextView tvLifeRidingRecodeDistance = rootView.findViewById(id);
      if (tvLifeRidingRecodeDistance == null) {
        break missingId;
      }

      id = R.id.tv_life_riding_recode_distance_tip;
      AppCompatTextView tvLifeRidingRecodeDistanceTip = rootView.findViewById(id);
      if (tvLifeRidingRecodeDistanceTip == null) {
        break missingId;
      }

      id = R.id.tv_life_riding_recode_distance_unit;
      AppCompatTextView tvLifeRidingRecodeDistanceUnit = rootView.findViewById(id);
      if (tvLifeRidingRecodeDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_life_riding_recode_speed;
      AppCompatTextView tvLifeRidingRecodeSpeed = rootView.findViewById(id);
      if (tvLifeRidingRecodeSpeed == null) {
        break missingId;
      }

      id = R.id.tv_life_riding_recode_speed_tip;
      AppCompatTextView tvLifeRidingRecodeSpeedTip = rootView.findViewById(id);
      if (tvLifeRidingRecodeSpeedTip == null) {
        break missingId;
      }

      id = R.id.tv_life_riding_recode_speed_unit;
      AppCompatTextView tvLifeRidingRecodeSpeedUnit = rootView.findViewById(id);
      if (tvLifeRidingRecodeSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_life_riding_recode_time;
      LinearLayout tvLifeRidingRecodeTime = rootView.findViewById(id);
      if (tvLifeRidingRecodeTime == null) {
        break missingId;
      }

      id = R.id.tv_life_riding_recode_time_h;
      AppCompatTextView tvLifeRidingRecodeTimeH = rootView.findViewById(id);
      if (tvLifeRidingRecodeTimeH == null) {
        break missingId;
      }

      id = R.id.tv_life_riding_recode_time_m;
      AppCompatTextView tvLifeRidingRecodeTimeM = rootView.findViewById(id);
      if (tvLifeRidingRecodeTimeM == null) {
        break missingId;
      }

      id = R.id.tv_life_riding_recode_time_tip;
      AppCompatTextView tvLifeRidingRecodeTimeTip = rootView.findViewById(id);
      if (tvLifeRidingRecodeTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_life_riding_recode_time_unit;
      AppCompatTextView tvLifeRidingRecodeTimeUnit = rootView.findViewById(id);
      if (tvLifeRidingRecodeTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_life_riding_recode_time_unit_h;
      AppCompatTextView tvLifeRidingRecodeTimeUnitH = rootView.findViewById(id);
      if (tvLifeRidingRecodeTimeUnitH == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast here is what requires the root to be a
      // ConstraintLayout.
      return new ActivityCarbonLifeRidingBinding((ConstraintLayout) rootView,
          btnLifeRidingRecodePause, btnLifeRidingRecodeStart, clLifeRidingRecodeData,
          flLocationClick, flZoomClick, glRidingV1, glRidingV2, binding_icLayoutSpeedLimit,
          ivZoomLarge, ivZoomSmall, llLifeRidingRecode, mapViewRiding, mvLifeRidingTip,
          tbLifeRidingToolbar, tvLifeRidingRecodeDistance, tvLifeRidingRecodeDistanceTip,
          tvLifeRidingRecodeDistanceUnit, tvLifeRidingRecodeSpeed, tvLifeRidingRecodeSpeedTip,
          tvLifeRidingRecodeSpeedUnit, tvLifeRidingRecodeTime, tvLifeRidingRecodeTimeH,
          tvLifeRidingRecodeTimeM, tvLifeRidingRecodeTimeTip, tvLifeRidingRecodeTimeUnit,
          tvLifeRidingRecodeTimeUnitH);
    }
    // id still holds the lookup that failed, and getResourceName expands it to its full
    // package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that want to catch it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
