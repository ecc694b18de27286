/*
 * Holds direct references to the eighteen child views of the fragment_wind_particle_map layout and
 * to its CoordinatorLayout root. These include an AMap MapView, a WindParticleCustomView, a
 * MyRulerView, an XSeekBar, four AppCompatSeekBar controls, and several text, image and button
 * views. Either inflate overload inflates the layout and passes the root to bind, which can also
 * be called directly on an already inflated tree. bind resolves every id in one fixed order and
 * throws at the first absent one, so any instance it returns has every field filled.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.picker.rulerview.MyRulerView;
import com.lannenex.hydrometeorological.picker.rulerview.XSeekBar;
import com.lannenex.hydrometeorological.ui.fragment.windparticle.WindParticleCustomView;

/**
 * Only bind builds instances, through the private constructor, and the final fields then stay
 * fixed. Nothing in this class calls methods on the views it holds, so configuring them is left to
 * the code that receives the binding.
 */
public final class FragmentWindParticleMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Although named like buttons, the Hour and Play fields are AppCompatImageView, while the
   * Invidate and Stop fields are AppCompatButton; code using these fields has to go by the
   * declared types.
   */
  @NonNull
  public final AppCompatImageView btnFragmentWindParticleHour;

  @NonNull
  public final AppCompatButton btnFragmentWindParticleInvidate;

  @NonNull
  public final AppCompatImageView btnFragmentWindParticlePlay;

  @NonNull
  public final AppCompatButton btnFragmentWindParticleStop;

  @NonNull
  public final MyRulerView mrvFragmentWindParticle;

  /**
   * The map view from the AMap SDK is held like any other child; bind only finds it by id and
   * makes no call on it.
   */
  @NonNull
  public final MapView mvFragmentWindParticleMap;

  @NonNull
  public final AppCompatSeekBar sbFragmentWindParticleMapLine;

  @NonNull
  public final AppCompatSeekBar sbFragmentWindParticleMapNumber;

  @NonNull
  public final AppCompatSeekBar sbFragmentWindParticleMapSpeed;

  @NonNull
  public final AppCompatSeekBar sbFragmentWindParticleMapTime;

  @NonNull
  public final AppCompatTextView tvFragmentWindParticleMapLine;

  @NonNull
  public final AppCompatTextView tvFragmentWindParticleMapNumber;

  @NonNull
  public final AppCompatTextView tvFragmentWindParticleMapSpeed;

  @NonNull
  public final AppCompatTextView tvFragmentWindParticleMapTime;

  @NonNull
  public final AppCompatTextView tvFragmentWindParticleTime;

  /**
   * Stored from the constructor parameter vFragmentWindParticleBg_1, whose underscore is dropped
   * in this field name, while the layout id keeps it as v_fragment_wind_particle_bg_1. The field
   * is declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vFragmentWindParticleBg1;

  @NonNull
  public final WindParticleCustomView wpcvFragmentWindParticleMap;

  @NonNull
  public final XSeekBar xsbFragmentWindParticle;

  /**
   * Arguments arrive in field order, and bind, the sole caller, has already checked each one for
   * null.
   */
  private FragmentWindParticleMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnFragmentWindParticleHour,
      @NonNull AppCompatButton btnFragmentWindParticleInvidate,
      @NonNull AppCompatImageView btnFragmentWindParticlePlay,
      @NonNull AppCompatButton btnFragmentWindParticleStop,
      @NonNull MyRulerView mrvFragmentWindParticle, @NonNull MapView mvFragmentWindParticleMap,
      @NonNull AppCompatSeekBar sbFragmentWindParticleMapLine,
      @NonNull AppCompatSeekBar sbFragmentWindParticleMapNumber,
      @NonNull AppCompatSeekBar sbFragmentWindParticleMapSpeed,
      @NonNull AppCompatSeekBar sbFragmentWindParticleMapTime,
      @NonNull AppCompatTextView tvFragmentWindParticleMapLine,
      @NonNull AppCompatTextView tvFragmentWindParticleMapNumber,
      @NonNull AppCompatTextView tvFragmentWindParticleMapSpeed,
      @NonNull AppCompatTextView tvFragmentWindParticleMapTime,
      @NonNull AppCompatTextView tvFragmentWindParticleTime,
      @NonNull View vFragmentWindParticleBg_1,
      @NonNull WindParticleCustomView wpcvFragmentWindParticleMap,
      @NonNull XSeekBar xsbFragmentWindParticle) {
    this.rootView = rootView;
    this.btnFragmentWindParticleHour = btnFragmentWindParticleHour;
    this.btnFragmentWindParticleInvidate = btnFragmentWindParticleInvidate;
    this.btnFragmentWindParticlePlay = btnFragmentWindParticlePlay;
    this.btnFragmentWindParticleStop = btnFragmentWindParticleStop;
    this.mrvFragmentWindParticle = mrvFragmentWindParticle;
    this.mvFragmentWindParticleMap = mvFragmentWindParticleMap;
    this.sbFragmentWindParticleMapLine = sbFragmentWindParticleMapLine;
    this.sbFragmentWindParticleMapNumber = sbFragmentWindParticleMapNumber;
    this.sbFragmentWindParticleMapSpeed = sbFragmentWindParticleMapSpeed;
    this.sbFragmentWindParticleMapTime = sbFragmentWindParticleMapTime;
    this.tvFragmentWindParticleMapLine = tvFragmentWindParticleMapLine;
    this.tvFragmentWindParticleMapNumber = tvFragmentWindParticleMapNumber;
    this.tvFragmentWindParticleMapSpeed = tvFragmentWindParticleMapSpeed;
    this.tvFragmentWindParticleMapTime = tvFragmentWindParticleMapTime;
    this.tvFragmentWindParticleTime = tvFragmentWindParticleTime;
    this.vFragmentWindParticleBg1 = vFragmentWindParticleBg_1;
    this.wpcvFragmentWindParticleMap = wpcvFragmentWindParticleMap;
    this.xsbFragmentWindParticle = xsbFragmentWindParticle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWindParticleMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters can be generated for the root, so its layout_
    // attributes are dropped and the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWindParticleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return parent, and
    // bind would receive a view that is not the layout's CoordinatorLayout root. The parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_wind_particle_map, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since there is no check before
      // addView.
      parent.addView(root);
    }
    // Called after attaching, so if a view is missing the exception leaves the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWindParticleMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before every findViewById, so a break leaves id equal to the failed lookup.
    // The order also decides what is reported: if both mv_fragment_wind_particle_map and
    // wpcv_fragment_wind_particle_map are missing, only the map view's name appears, because it is
    // checked first and the block ends there.
    missingId: {
      id = R.id.btn_fragment_wind_particle_hour;
      // findViewById searches rootView itself and all its descendants, and the result is cast to
      // the local's declared type, so a view with the same id but another class raises
      // ClassCastException here rather than the missing-view exception.
      AppCompatImageView btnFragmentWindParticleHour = rootView.findViewById(id);
      if (btnFragmentWindParticleHour == null) {
        break missingId;
      }

      id = R.id.btn_fragment_wind_particle_invidate;
      AppCompatButton btnFragmentWindParticleInvidate = rootView.findViewById(id);
      if (btnFragmentWindParticleInvidate == null) {
        break missingId;
      }

      id = R.id.btn_fragment_wind_particle_play;
      AppCompatImageView btnFragmentWindParticlePlay = rootView.findViewById(id);
      if (btnFragmentWindParticlePlay == null) {
        break missingId;
      }

      id = R.id.btn_fragment_wind_particle_stop;
      AppCompatButton btnFragmentWindParticleStop = rootView.findViewById(id);
      if (btnFragmentWindParticleStop == null) {
        break missingId;
      }

      id = R.id.mrv_fragment_wind_particle;
      MyRulerView mrvFragmentWindParticle = rootView.findViewById(id);
      if (mrvFragmentWindParticle == null) {
        break missingId;
      }

      id = R.id.mv_fragment_wind_particle_map;
      MapView mvFragmentWindParticleMap = rootView.findViewById(id);
      if (mvFragmentWindParticleMap == null) {
        break missingId;
      }

      id = R.id.sb_fragment_wind_particle_map_line;
      AppCompatSeekBar sbFragmentWindParticleMapLine = rootView.findViewById(id);
      if (sbFragmentWindParticleMapLine == null) {
        break missingId;
      }

      id = R.id.sb_fragment_wind_particle_map_number;
      AppCompatSeekBar sbFragmentWindParticleMapNumber = rootView.findViewById(id);
      if (sbFragmentWindParticleMapNumber == null) {
        break missingId;
      }

      id = R.id.sb_fragment_wind_particle_map_speed;
      AppCompatSeekBar sbFragmentWindParticleMapSpeed = rootView.findViewById(id);
      if (sbFragmentWindParticleMapSpeed == null) {
        break missingId;
      }

      id = R.id.sb_fragment_wind_particle_map_time;
      AppCompatSeekBar sbFragmentWindParticleMapTime = rootView.findViewById(id);
      if (sbFragmentWindParticleMapTime == null) {
        break missingId;
      }

      id = R.id.tv_fragment_wind_particle_map_line;
      AppCompatTextView tvFragmentWindParticleMapLine = rootView.findViewById(id);
      if (tvFragmentWindParticleMapLine == null) {
        break missingId;
      }

      id = R.id.tv_fragment_wind_particle_map_number;
      AppCompatTextView tvFragmentWindParticleMapNumber = rootView.findViewById(id);
      if (tvFragmentWindParticleMapNumber == null) {
        break missingId;
      }

      id = R.id.tv_fragment_wind_particle_map_speed;
      AppCompatTextView tvFragmentWindParticleMapSpeed = rootView.findViewById(id);
      if (tvFragmentWindParticleMapSpeed == null) {
        break missingId;
      }

      id = R.id.tv_fragment_wind_particle_map_time;
      AppCompatTextView tvFragmentWindParticleMapTime = rootView.findViewById(id);
      if (tvFragmentWindParticleMapTime == null) {
        break missingId;
      }

      id = R.id.tv_fragment_wind_particle_time;
      AppCompatTextView tvFragmentWindParticleTime = rootView.findViewById(id);
      if (tvFragmentWindParticleTime == null) {
        break missingId;
      }

      id = R.id.v_fragment_wind_particle_bg_1;
      // This lookup cannot fail on type, since any view matches a plain View; only a missing id
      // stops binding here.
      View vFragmentWindParticleBg_1 = rootView.findViewById(id);
      if (vFragmentWindParticleBg_1 == null) {
        break missingId;
      }

      id = R.id.wpcv_fragment_wind_particle_map;
      WindParticleCustomView wpcvFragmentWindParticleMap = rootView.findViewById(id);
      if (wpcvFragmentWindParticleMap == null) {
        break missingId;
      }

      id = R.id.xsb_fragment_wind_particle;
      XSeekBar xsbFragmentWindParticle = rootView.findViewById(id);
      if (xsbFragmentWindParticle == null) {
        break missingId;
      }

      // Runs only once all eighteen lookups have returned views; a root that is not a
      // CoordinatorLayout throws ClassCastException on this cast.
      return new FragmentWindParticleMapBinding((CoordinatorLayout) rootView,
          btnFragmentWindParticleHour, btnFragmentWindParticleInvidate, btnFragmentWindParticlePlay,
          btnFragmentWindParticleStop, mrvFragmentWindParticle, mvFragmentWindParticleMap,
          sbFragmentWindParticleMapLine, sbFragmentWindParticleMapNumber,
          sbFragmentWindParticleMapSpeed, sbFragmentWindParticleMapTime,
          tvFragmentWindParticleMapLine, tvFragmentWindParticleMapNumber,
          tvFragmentWindParticleMapSpeed, tvFragmentWindParticleMapTime, tvFragmentWindParticleTime,
          vFragmentWindParticleBg_1, wpcvFragmentWindParticleMap, xsbFragmentWindParticle);
    }
    // getResourceName turns the numeric id into package:type/entry text, for instance
    // <package>:id/xsb_fragment_wind_particle when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means inflate and bind never yield a
    // binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
