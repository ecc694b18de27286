/*
 * Holds typed references to the views of the fragment_searchview_mapchange layout: one Group, four
 * image views, the search view and the binding of the included layer panel. The inflate overloads
 * inflate the layout, optionally add it to a parent, then hand the root to bind. bind looks up
 * each required view by id in a fixed order and returns an instance only when all of them are
 * found. The first missing view ends the lookup with a NullPointerException naming that view's
 * resource.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.searchview.MyMaterialSearchView;

/**
 * Binding for fragment_searchview_mapchange: map search box, layer switch and tool icons.
 */
public final class FragmentSearchviewMapchangeBinding implements ViewBinding {
  /**
   * Layout root, taken by casting the view passed to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gSearchviewMapchangeIconAll2;

  @NonNull
  public final AppCompatImageView ivSearchviewMapchangeAddProject;

  @NonNull
  public final AppCompatImageView ivSearchviewMapchangeExample;

  @NonNull
  public final AppCompatImageView ivSearchviewMapchangeLayer;

  @NonNull
  public final AppCompatImageView ivSearchviewMapchangeSearch;

  /**
   * Child binding built from the included layer view, so callers reach that panel's views through
   * it rather than through a raw View.
   */
  @NonNull
  public final LayoutScourProtectionLayerBinding lSearchviewMapchangeLayer;

  @NonNull
  public final MyMaterialSearchView msvSearchviewMapchangeSearch;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentSearchviewMapchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gSearchviewMapchangeIconAll2,
      @NonNull AppCompatImageView ivSearchviewMapchangeAddProject,
      @NonNull AppCompatImageView ivSearchviewMapchangeExample,
      @NonNull AppCompatImageView ivSearchviewMapchangeLayer,
      @NonNull AppCompatImageView ivSearchviewMapchangeSearch,
      @NonNull LayoutScourProtectionLayerBinding lSearchviewMapchangeLayer,
      @NonNull MyMaterialSearchView msvSearchviewMapchangeSearch) {
    this.rootView = rootView;
    this.gSearchviewMapchangeIconAll2 = gSearchviewMapchangeIconAll2;
    this.ivSearchviewMapchangeAddProject = ivSearchviewMapchangeAddProject;
    this.ivSearchviewMapchangeExample = ivSearchviewMapchangeExample;
    this.ivSearchviewMapchangeLayer = ivSearchviewMapchangeLayer;
    this.ivSearchviewMapchangeSearch = ivSearchviewMapchangeSearch;
    this.lSearchviewMapchangeLayer = lSearchviewMapchangeLayer;
    this.msvSearchviewMapchangeSearch = msvSearchviewMapchangeSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchviewMapchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchviewMapchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false and adds the view itself afterwards; parent is still
    // passed so the root gets layout params that fit it. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_searchview_mapchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchviewMapchangeBinding bind(@NonNull View rootView) {
    // Holds the id looked up most recently, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labeled block: each failed lookup breaks out past the return and falls through to the throw
    // below.
    missingId: {
      id = R.id.g_searchview_mapchange_icon_all2;
      Group gSearchviewMapchangeIconAll2 = rootView.findViewById(id);
      if (gSearchviewMapchangeIconAll2 == null) {
        break missingId;
      }

      id = R.id.iv_searchview_mapchange_add_project;
      AppCompatImageView ivSearchviewMapchangeAddProject = rootView.findViewById(id);
      if (ivSearchviewMapchangeAddProject == null) {
        break missingId;
      }

      id = R.id.iv_searchview_mapchange_example;
      AppCompatImageView ivSearchviewMapchangeExample = rootView.findViewById(id);
      if (ivSearchviewMapchangeExample == null) {
        break missingId;
      }

      id = R.id.iv_searchview_mapchange_layer;
      AppCompatImageView ivSearchviewMapchangeLayer = rootView.findViewById(id);
      if (ivSearchviewMapchangeLayer == null) {
        break missingId;
      }

      id = R.id.iv_searchview_mapchange_search;
      AppCompatImageView ivSearchviewMapchangeSearch = rootView.findViewById(id);
      if (ivSearchviewMapchangeSearch == null) {
        break missingId;
      }

      id = R.id.l_searchview_mapchange_layer;
      // Fetched as a plain View because it is the root of an included layout; it is turned into a
      // child binding on the next step.
      View lSearchviewMapchangeLayer = rootView.findViewById(id);
      if (lSearchviewMapchangeLayer == null) {
        break missingId;
      }
      // The child's own bind runs before the search view is checked, so an exception from it
      // surfaces before any check that comes later.
      LayoutScourProtectionLayerBinding binding_lSearchviewMapchangeLayer = LayoutScourProtectionLayerBinding.bind(lSearchviewMapchangeLayer);

      id = R.id.msv_searchview_mapchange_search;
      MyMaterialSearchView msvSearchviewMapchangeSearch = rootView.findViewById(id);
      if (msvSearchviewMapchangeSearch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentSearchviewMapchangeBinding((ConstraintLayout) rootView, gSearchviewMapchangeIconAll2, ivSearchviewMapchangeAddProject, ivSearchviewMapchangeExample, ivSearchviewMapchangeLayer, ivSearchviewMapchangeSearch, binding_lSearchviewMapchangeLayer, msvSearchviewMapchangeSearch);
    }
    // Turns the int id into a readable resource name for the message; if the layer view is absent,
    // the name ends in id/l_searchview_mapchange_layer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
