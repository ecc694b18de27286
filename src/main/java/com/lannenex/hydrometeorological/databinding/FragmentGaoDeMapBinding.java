/*
 * Collects the 26 views of the fragment_gao_de_map layout into final fields, so a fragment can
 * reach them without repeated lookups. They include an AMap MapView, a WindParticleCustomView, an
 * XSeekBar, a ConstraintLayout Group, and several TextViews and containers. Both inflate overloads
 * produce the layout root and pass it to bind. bind looks up each view by id in the order the
 * fields are declared, stops at the first missing one and throws with its resource name; otherwise
 * it builds the binding through the private constructor. Once built, the binding keeps these view
 * references and never replaces them.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.picker.rulerview.XSeekBar;
import com.lannenex.hydrometeorological.ui.fragment.windparticle.WindParticleCustomView;

public final class FragmentGaoDeMapBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the root it is given to ConstraintLayout, so a layout
   * with a different top element fails there.
   */
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatImageView, so bind needs the view under btn_fragment_gao_de_map_hour to be that
   * class or a subclass.
   */
  public final AppCompatImageView btnFragmentGaoDeMapHour;

  public final AppCompatImageView btnFragmentGaoDeMapPlay;

  public final Button btnShowLocation;

  public final FrameLayout flLegendClick;

  public final FrameLayout flLocationClick;

  /**
   * Declared ConstraintLayout, unlike the FrameLayout fields beside it, so the view under
   * fl_zoom_click must match this type.
   */
  public final ConstraintLayout flZoomClick;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references together. Changing
   * its visibility therefore affects every referenced view, not the Group alone.
   */
  public final Group gFragmentGaoDeMapParticle;

  public final ImageView ivLocationAdd;

  public final ImageView ivLocationContent;

  public final ImageView ivZoomLarge;

  public final ImageView ivZoomSmall;

  public final LinearLayout llShowLocationX;

  public final LinearLayout llShowLocationY;

  /**
   * Map view from the AMap SDK. This class only stores the reference and calls nothing on it.
   */
  public final MapView mapView;

  public final RelativeLayout rlLocationEditDialogClick;

  public final AppCompatTextView tvFragmentGaoDeMapParticle;

  public final TextView tvShowLocationLat;

  public final TextView tvShowLocationLng;

  public final TextView tvShowLocationX;

  public final TextView tvShowLocationY;

  /**
   * Typed as plain View, like vFragmentGaoDeMapLeft, vFragmentGaoDeMapRight and
   * viewShowLocationDialog, so any view class under these ids is accepted.
   */
  public final View vFragmentGaoDeMap;

  public final View vFragmentGaoDeMapLeft;

  public final View vFragmentGaoDeMapRight;

  public final View viewShowLocationDialog;

  /**
   * Custom view from the project's windparticle package. bind only checks that its id resolves to
   * an instance of this class.
   */
  public final WindParticleCustomView wpcvFragmentGaoDeMap;

  /**
   * XSeekBar from the project's picker.rulerview package. As with the other fields, bind only
   * requires a non-null view of this type.
   */
  public final XSeekBar xsbFragmentGaoDeMap;

  /**
   * Receives all 26 views in the order bind resolves them. Because bind null-checks each one
   * first, every field holds a view.
   */
  private FragmentGaoDeMapBinding(ConstraintLayout rootView,
      AppCompatImageView btnFragmentGaoDeMapHour, AppCompatImageView btnFragmentGaoDeMapPlay,
      Button btnShowLocation, FrameLayout flLegendClick, FrameLayout flLocationClick,
      ConstraintLayout flZoomClick, Group gFragmentGaoDeMapParticle, ImageView ivLocationAdd,
      ImageView ivLocationContent, ImageView ivZoomLarge, ImageView ivZoomSmall,
      LinearLayout llShowLocationX, LinearLayout llShowLocationY, MapView mapView,
      RelativeLayout rlLocationEditDialogClick, AppCompatTextView tvFragmentGaoDeMapParticle,
      TextView tvShowLocationLat, TextView tvShowLocationLng, TextView tvShowLocationX,
      TextView tvShowLocationY, View vFragmentGaoDeMap, View vFragmentGaoDeMapLeft,
      View vFragmentGaoDeMapRight, View viewShowLocationDialog,
      WindParticleCustomView wpcvFragmentGaoDeMap, XSeekBar xsbFragmentGaoDeMap) {
    this.rootView = rootView;
    this.btnFragmentGaoDeMapHour = btnFragmentGaoDeMapHour;
    this.btnFragmentGaoDeMapPlay = btnFragmentGaoDeMapPlay;
    this.btnShowLocation = btnShowLocation;
    this.flLegendClick = flLegendClick;
    this.flLocationClick = flLocationClick;
    this.flZoomClick = flZoomClick;
    this.gFragmentGaoDeMapParticle = gFragmentGaoDeMapParticle;
    this.ivLocationAdd = ivLocationAdd;
    this.ivLocationContent = ivLocationContent;
    this.ivZoomLarge = ivZoomLarge;
    this.ivZoomSmall = ivZoomSmall;
    this.llShowLocationX = llShowLocationX;
    this.llShowLocationY = llShowLocationY;
    this.mapView = mapView;
    this.rlLocationEditDialogClick = rlLocationEditDialogClick;
    this.tvFragmentGaoDeMapParticle = tvFragmentGaoDeMapParticle;
    this.tvShowLocationLat = tvShowLocationLat;
    this.tvShowLocationLng = tvShowLocationLng;
    this.tvShowLocationX = tvShowLocationX;
    this.tvShowLocationY = tvShowLocationY;
    this.vFragmentGaoDeMap = vFragmentGaoDeMap;
    this.vFragmentGaoDeMapLeft = vFragmentGaoDeMapLeft;
    this.vFragmentGaoDeMapRight = vFragmentGaoDeMapRight;
    this.viewShowLocationDialog = viewShowLocationDialog;
    this.wpcvFragmentGaoDeMap = wpcvFragmentGaoDeMap;
    this.xsbFragmentGaoDeMap = xsbFragmentGaoDeMap;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes are dropped and the root stays
   * unattached until the caller adds it.
   */
  public static FragmentGaoDeMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGaoDeMapBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps root pointing at the inflated
    // layout, which bind needs. Inflating with true would hand back the parent instead.
    View root = inflater.inflate(R.layout.fragment_gao_de_map, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGaoDeMapBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check sets id, looks the view up and breaks out on null. With 26 checks, the first
    // absent view in this order ends the search and later ids are not examined.
    missingId: {
      id = R.id.btn_fragment_gao_de_map_hour;
      AppCompatImageView btnFragmentGaoDeMapHour = rootView.findViewById(id);
      if (btnFragmentGaoDeMapHour == null) {
        break missingId;
      }

      id = R.id.btn_fragment_gao_de_map_play;
      AppCompatImageView btnFragmentGaoDeMapPlay = rootView.findViewById(id);
      if (btnFragmentGaoDeMapPlay == null) {
        break missingId;
      }

      id = R.id.btn_show_location;
      Button btnShowLocation = rootView.findViewById(id);
      if (btnShowLocation == null) {
        break missingId;
      }

      id = R.id.fl_legend_click;
      FrameLayout flLegendClick = rootView.findViewById(id);
      if (flLegendClick == null) {
        break missingId;
      }

      id = R.id.fl_location_click;
      FrameLayout flLocationClick = rootView.findViewById(id);
      if (flLocationClick == null) {
        break missingId;
      }

      id = R.id.fl_zoom_click;
      // findViewById casts its result to the local's declared type, so a view under fl_zoom_click
      // that is not a ConstraintLayout throws ClassCastException rather than taking the
      // missing-view path.
      ConstraintLayout flZoomClick = rootView.findViewById(id);
      if (flZoomClick == null) {
        break missingId;
      }

      id = R.id.g_fragment_gao_de_map_particle;
      // A Group is found like any other view, so it must carry the g_fragment_gao_de_map_particle
      // id inside this layout.
      Group gFragmentGaoDeMapParticle = rootView.findViewById(id);
      if (gFragmentGaoDeMapParticle == null) {
        break missingId;
      }

      id = R.id.iv_location_add;
      ImageView ivLocationAdd = rootView.findViewById(id);
      if (ivLocationAdd == null) {
        break missingId;
      }

      id = R.id.iv_location_content;
      ImageView ivLocationContent = rootView.findViewById(id);
      if (ivLocationContent == null) {
        break missingId;
      }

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

      id = R.id.ll_show_location_x;
      LinearLayout llShowLocationX = rootView.findViewById(id);
      if (llShowLocationX == null) {
        break missingId;
      }

      id = R.id.ll_show_location_y;
      LinearLayout llShowLocationY = rootView.findViewById(id);
      if (llShowLocationY == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The riding-map binding also looks up the id map_view. Lookups are scoped to rootView, so
      // each binding finds the MapView inside its own layout.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_location_edit_dialog_click;
      RelativeLayout rlLocationEditDialogClick = rootView.findViewById(id);
      if (rlLocationEditDialogClick == null) {
        break missingId;
      }

      id = R.id.tv_fragment_gao_de_map_particle;
      AppCompatTextView tvFragmentGaoDeMapParticle = rootView.findViewById(id);
      if (tvFragmentGaoDeMapParticle == null) {
        break missingId;
      }

      id = R.id.tv_show_location_lat;
      TextView tvShowLocationLat = rootView.findViewById(id);
      if (tvShowLocationLat == null) {
        break missingId;
      }

      id = R.id.tv_show_location_lng;
      TextView tvShowLocationLng = rootView.findViewById(id);
      if (tvShowLocationLng == null) {
        break missingId;
      }

      id = R.id.tv_show_location_x;
      TextView tvShowLocationX = rootView.findViewById(id);
      if (tvShowLocationX == null) {
        break missingId;
      }

      id = R.id.tv_show_location_y;
      TextView tvShowLocationY = rootView.findViewById(id);
      if (tvShowLocationY == null) {
        break missingId;
      }

      id = R.id.v_fragment_gao_de_map;
      View vFragmentGaoDeMap = rootView.findViewById(id);
      if (vFragmentGaoDeMap == null) {
        break missingId;
      }

      id = R.id.v_fragment_gao_de_map_left;
      View vFragmentGaoDeMapLeft = rootView.findViewById(id);
      if (vFragmentGaoDeMapLeft == null) {
        break missingId;
      }

      id = R.id.v_fragment_gao_de_map_right;
      View vFragmentGaoDeMapRight = rootView.findViewById(id);
      if (vFragmentGaoDeMapRight == null) {
        break missingId;
      }

      id = R.id.view_show_location_dialog;
      View viewShowLocationDialog = rootView.findViewById(id);
      if (viewShowLocationDialog == null) {
        break missingId;
      }

      id = R.id.wpcv_fragment_gao_de_map;
      // The view found under this id must be a WindParticleCustomView or a subclass for the
      // assignment to succeed.
      WindParticleCustomView wpcvFragmentGaoDeMap = rootView.findViewById(id);
      if (wpcvFragmentGaoDeMap == null) {
        break missingId;
      }

      id = R.id.xsb_fragment_gao_de_map;
      XSeekBar xsbFragmentGaoDeMap = rootView.findViewById(id);
      if (xsbFragmentGaoDeMap == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed, with the arguments in the same order as the
      // constructor parameters.
      return new FragmentGaoDeMapBinding((ConstraintLayout) rootView, btnFragmentGaoDeMapHour,
          btnFragmentGaoDeMapPlay, btnShowLocation, flLegendClick, flLocationClick, flZoomClick,
          gFragmentGaoDeMapParticle, ivLocationAdd, ivLocationContent, ivZoomLarge, ivZoomSmall,
          llShowLocationX, llShowLocationY, mapView, rlLocationEditDialogClick,
          tvFragmentGaoDeMapParticle, tvShowLocationLat, tvShowLocationLng, tvShowLocationX,
          tvShowLocationY, vFragmentGaoDeMap, vFragmentGaoDeMapLeft, vFragmentGaoDeMapRight,
          viewShowLocationDialog, wpcvFragmentGaoDeMap, xsbFragmentGaoDeMap);
    }
    // Worked case: if only xsb_fragment_gao_de_map were missing, the first 25 checks pass and id
    // ends as R.id.xsb_fragment_gao_de_map. The message then reads Missing required view with ID:
    // followed by that entry's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
