/*
 * Binds the twenty-five child views of the fragment_carbon_netural_project_add layout, plus its
 * NestedScrollView root, to typed final fields. Control always reaches bind, either directly or
 * through one of the two inflate methods. bind looks up each child by id in a fixed order, stops
 * at the first one missing and throws with that id's name; otherwise it casts the root and fills
 * the private constructor. Every field is therefore set exactly once and is non-null whenever a
 * binding exists.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;
import com.lannenex.hydrometeorological.ui.widget.ProjectItemView;

public final class FragmentCarbonNeturalProjectAddBinding implements ViewBinding {
  /**
   * Root of the layout, a NestedScrollView. It is private and reached through getRoot, which
   * returns it with that narrower type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Two buttons bound from btn_carbon_netural_auth and btn_carbon_netural_save. What they do when
   * clicked is left to the code that holds the binding.
   */
  @NonNull
  public final AppCompatButton btnCarbonNeturalAuth;

  @NonNull
  public final AppCompatButton btnCarbonNeturalSave;

  /**
   * Container bound from cl_carbon_netural_project_result, typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clCarbonNeturalProjectResult;

  /**
   * A ConstraintLayout Guideline is itself a View, so it is bound by id like any other child even
   * though it draws nothing.
   */
  @NonNull
  public final Guideline glCarbonNeturalProjectCenter;

  /**
   * Four image views bound from the iv_carbon_netural_project_c_left, c_right, left and right ids.
   * Each field takes the id spelled the same way, so renaming an id in the layout means updating
   * the matching lookup in bind.
   */
  @NonNull
  public final AppCompatImageView ivCarbonNeturalProjectCLeft;

  @NonNull
  public final AppCompatImageView ivCarbonNeturalProjectCRight;

  @NonNull
  public final AppCompatImageView ivCarbonNeturalProjectLeft;

  @NonNull
  public final AppCompatImageView ivCarbonNeturalProjectRight;

  /**
   * Three LinearLayout containers bound from ll_carbon_netural_producting_dis,
   * ll_carbon_netural_producting_is and ll_carbon_netural_project.
   */
  @NonNull
  public final LinearLayout llCarbonNeturalProductingDis;

  @NonNull
  public final LinearLayout llCarbonNeturalProductingIs;

  @NonNull
  public final LinearLayout llCarbonNeturalProject;

  /**
   * Ten ProjectItemView fields, each bound from the piv_carbon_netural_add_ id with the same
   * suffix, for example pivCarbonNeturalAddType from piv_carbon_netural_add_type.
   */
  @NonNull
  public final ProjectItemView pivCarbonNeturalAddCapacity;

  @NonNull
  public final ProjectItemView pivCarbonNeturalAddCertified;

  @NonNull
  public final ProjectItemView pivCarbonNeturalAddDuration;

  @NonNull
  public final ProjectItemView pivCarbonNeturalAddEnergy;

  @NonNull
  public final ProjectItemView pivCarbonNeturalAddName;

  @NonNull
  public final ProjectItemView pivCarbonNeturalAddOperating;

  @NonNull
  public final ProjectItemView pivCarbonNeturalAddPlace;

  @NonNull
  public final ProjectItemView pivCarbonNeturalAddProductingDate;

  @NonNull
  public final ProjectItemView pivCarbonNeturalAddProductingIs;

  @NonNull
  public final ProjectItemView pivCarbonNeturalAddType;

  /**
   * Top bar of the screen, typed as the app's AppTopBar widget and bound from
   * tb_carbon_netural_add_topbar.
   */
  @NonNull
  public final AppTopBar tbCarbonNeturalAddTopbar;

  /**
   * Four text views bound from the tv_carbon_netural_project_ ids ending in price, tip_left,
   * tip_right and ton.
   */
  @NonNull
  public final AppCompatTextView tvCarbonNeturalProjectPrice;

  @NonNull
  public final AppCompatTextView tvCarbonNeturalProjectTipLeft;

  @NonNull
  public final AppCompatTextView tvCarbonNeturalProjectTipRight;

  @NonNull
  public final AppCompatTextView tvCarbonNeturalProjectTon;

  /**
   * Takes the root and all twenty-five children in the order bind passes them. Adding a view means
   * keeping this parameter list, the field list and the final constructor call in bind aligned by
   * position.
   */
  private FragmentCarbonNeturalProjectAddBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnCarbonNeturalAuth, @NonNull AppCompatButton btnCarbonNeturalSave,
      @NonNull ConstraintLayout clCarbonNeturalProjectResult,
      @NonNull Guideline glCarbonNeturalProjectCenter,
      @NonNull AppCompatImageView ivCarbonNeturalProjectCLeft,
      @NonNull AppCompatImageView ivCarbonNeturalProjectCRight,
      @NonNull AppCompatImageView ivCarbonNeturalProjectLeft,
      @NonNull AppCompatImageView ivCarbonNeturalProjectRight,
      @NonNull LinearLayout llCarbonNeturalProductingDis,
      @NonNull LinearLayout llCarbonNeturalProductingIs, @NonNull LinearLayout llCarbonNeturalProject,
      @NonNull ProjectItemView pivCarbonNeturalAddCapacity,
      @NonNull ProjectItemView pivCarbonNeturalAddCertified,
      @NonNull ProjectItemView pivCarbonNeturalAddDuration,
      @NonNull ProjectItemView pivCarbonNeturalAddEnergy,
      @NonNull ProjectItemView pivCarbonNeturalAddName,
      @NonNull ProjectItemView pivCarbonNeturalAddOperating,
      @NonNull ProjectItemView pivCarbonNeturalAddPlace,
      @NonNull ProjectItemView pivCarbonNeturalAddProductingDate,
      @NonNull ProjectItemView pivCarbonNeturalAddProductingIs,
      @NonNull ProjectItemView pivCarbonNeturalAddType, @NonNull AppTopBar tbCarbonNeturalAddTopbar,
      @NonNull AppCompatTextView tvCarbonNeturalProjectPrice,
      @NonNull AppCompatTextView tvCarbonNeturalProjectTipLeft,
      @NonNull AppCompatTextView tvCarbonNeturalProjectTipRight,
      @NonNull AppCompatTextView tvCarbonNeturalProjectTon) {
    this.rootView = rootView;
    this.btnCarbonNeturalAuth = btnCarbonNeturalAuth;
    this.btnCarbonNeturalSave = btnCarbonNeturalSave;
    this.clCarbonNeturalProjectResult = clCarbonNeturalProjectResult;
    this.glCarbonNeturalProjectCenter = glCarbonNeturalProjectCenter;
    this.ivCarbonNeturalProjectCLeft = ivCarbonNeturalProjectCLeft;
    this.ivCarbonNeturalProjectCRight = ivCarbonNeturalProjectCRight;
    this.ivCarbonNeturalProjectLeft = ivCarbonNeturalProjectLeft;
    this.ivCarbonNeturalProjectRight = ivCarbonNeturalProjectRight;
    this.llCarbonNeturalProductingDis = llCarbonNeturalProductingDis;
    this.llCarbonNeturalProductingIs = llCarbonNeturalProductingIs;
    this.llCarbonNeturalProject = llCarbonNeturalProject;
    this.pivCarbonNeturalAddCapacity = pivCarbonNeturalAddCapacity;
    this.pivCarbonNeturalAddCertified = pivCarbonNeturalAddCertified;
    this.pivCarbonNeturalAddDuration = pivCarbonNeturalAddDuration;
    this.pivCarbonNeturalAddEnergy = pivCarbonNeturalAddEnergy;
    this.pivCarbonNeturalAddName = pivCarbonNeturalAddName;
    this.pivCarbonNeturalAddOperating = pivCarbonNeturalAddOperating;
    this.pivCarbonNeturalAddPlace = pivCarbonNeturalAddPlace;
    this.pivCarbonNeturalAddProductingDate = pivCarbonNeturalAddProductingDate;
    this.pivCarbonNeturalAddProductingIs = pivCarbonNeturalAddProductingIs;
    this.pivCarbonNeturalAddType = pivCarbonNeturalAddType;
    this.tbCarbonNeturalAddTopbar = tbCarbonNeturalAddTopbar;
    this.tvCarbonNeturalProjectPrice = tvCarbonNeturalProjectPrice;
    this.tvCarbonNeturalProjectTipLeft = tvCarbonNeturalProjectTipLeft;
    this.tvCarbonNeturalProjectTipRight = tvCarbonNeturalProjectTipRight;
    this.tvCarbonNeturalProjectTon = tvCarbonNeturalProjectTon;
  }

  /**
   * Returns the same NestedScrollView instance on every call.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarbonNeturalProjectAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived LayoutParams and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarbonNeturalProjectAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, whatever attachToParent says. Passing true would make
    // the inflater return the parent rather than the layout's root, and bind would then search
    // from the wrong view.
    View root = inflater.inflate(R.layout.fragment_carbon_netural_project_add, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarbonNeturalProjectAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the id of the first missing one.
    int id;
    // A failed lookup jumps out of the labeled block with id left at the failed resource id. The
    // successful path returns from inside the block, so the lines after it are purely the failure
    // path.
    missingId: {
      // Lookups follow alphabetical order of id name, from btn_ through tv_. That order fixes
      // which view is named when several are missing: with both btn_carbon_netural_save and
      // tv_carbon_netural_project_ton absent, only the btn id appears in the message.
      id = R.id.btn_carbon_netural_auth;
      AppCompatButton btnCarbonNeturalAuth = rootView.findViewById(id);
      if (btnCarbonNeturalAuth == null) {
        break missingId;
      }

      id = R.id.btn_carbon_netural_save;
      AppCompatButton btnCarbonNeturalSave = rootView.findViewById(id);
      if (btnCarbonNeturalSave == null) {
        break missingId;
      }

      id = R.id.cl_carbon_netural_project_result;
      ConstraintLayout clCarbonNeturalProjectResult = rootView.findViewById(id);
      if (clCarbonNeturalProjectResult == null) {
        break missingId;
      }

      // A Guideline can be missing from the layout like any other view, so it gets the same null
      // check.
      id = R.id.gl_carbon_netural_project_center;
      Guideline glCarbonNeturalProjectCenter = rootView.findViewById(id);
      if (glCarbonNeturalProjectCenter == null) {
        break missingId;
      }

      id = R.id.iv_carbon_netural_project_c_left;
      AppCompatImageView ivCarbonNeturalProjectCLeft = rootView.findViewById(id);
      if (ivCarbonNeturalProjectCLeft == null) {
        break missingId;
      }

      id = R.id.iv_carbon_netural_project_c_right;
      AppCompatImageView ivCarbonNeturalProjectCRight = rootView.findViewById(id);
      if (ivCarbonNeturalProjectCRight == null) {
        break missingId;
      }

      id = R.id.iv_carbon_netural_project_left;
      AppCompatImageView ivCarbonNeturalProjectLeft = rootView.findViewById(id);
      if (ivCarbonNeturalProjectLeft == null) {
        break missingId;
      }

      id = R.id.iv_carbon_netural_project_right;
      AppCompatImageView ivCarbonNeturalProjectRight = rootView.findViewById(id);
      if (ivCarbonNeturalProjectRight == null) {
        break missingId;
      }

      id = R.id.ll_carbon_netural_producting_dis;
      LinearLayout llCarbonNeturalProductingDis = rootView.findViewById(id);
      if (llCarbonNeturalProductingDis == null) {
        break missingId;
      }

      id = R.id.ll_carbon_netural_producting_is;
      LinearLayout llCarbonNeturalProductingIs = rootView.findViewById(id);
      if (llCarbonNeturalProductingIs == null) {
        break missingId;
      }

      id = R.id.ll_carbon_netural_project;
      LinearLayout llCarbonNeturalProject = rootView.findViewById(id);
      if (llCarbonNeturalProject == null) {
        break missingId;
      }

      // The generic findViewById result is cast to ProjectItemView on assignment. A view that
      // carries this id but has another class fails here with ClassCastException rather than the
      // missing-view error.
      id = R.id.piv_carbon_netural_add_capacity;
      ProjectItemView pivCarbonNeturalAddCapacity = rootView.findViewById(id);
      if (pivCarbonNeturalAddCapacity == null) {
        break missingId;
      }

      id = R.id.piv_carbon_netural_add_certified;
      ProjectItemView pivCarbonNeturalAddCertified = rootView.findViewById(id);
      if (pivCarbonNeturalAddCertified == null) {
        break missingId;
      }

      id = R.id.piv_carbon_netural_add_duration;
      ProjectItemView pivCarbonNeturalAddDuration = rootView.findViewById(id);
      if (pivCarbonNeturalAddDuration == null) {
        break missingId;
      }

      id = R.id.piv_carbon_netural_add_energy;
      ProjectItemView pivCarbonNeturalAddEnergy = rootView.findViewById(id);
      if (pivCarbonNeturalAddEnergy == null) {
        break missingId;
      }

      id = R.id.piv_carbon_netural_add_name;
      ProjectItemView pivCarbonNeturalAddName = rootView.findViewById(id);
      if (pivCarbonNeturalAddName == null) {
        break missingId;
      }

      id = R.id.piv_carbon_netural_add_operating;
      ProjectItemView pivCarbonNeturalAddOperating = rootView.findViewById(id);
      if (pivCarbonNeturalAddOperating == null) {
        break missingId;
      }

      id = R.id.piv_carbon_netural_add_place;
      ProjectItemView pivCarbonNeturalAddPlace = rootView.findViewById(id);
      if (pivCarbonNeturalAddPlace == null) {
        break missingId;
      }

      id = R.id.piv_carbon_netural_add_producting_date;
      ProjectItemView pivCarbonNeturalAddProductingDate = rootView.findViewById(id);
      if (pivCarbonNeturalAddProductingDate == null) {
        break missingId;
      }

      id = R.id.piv_carbon_netural_add_producting_is;
      ProjectItemView pivCarbonNeturalAddProductingIs = rootView.findViewById(id);
      if (pivCarbonNeturalAddProductingIs == null) {
        break missingId;
      }

      id = R.id.piv_carbon_netural_add_type;
      ProjectItemView pivCarbonNeturalAddType = rootView.findViewById(id);
      if (pivCarbonNeturalAddType == null) {
        break missingId;
      }

      id = R.id.tb_carbon_netural_add_topbar;
      AppTopBar tbCarbonNeturalAddTopbar = rootView.findViewById(id);
      if (tbCarbonNeturalAddTopbar == null) {
        break missingId;
      }

      id = R.id.tv_carbon_netural_project_price;
      AppCompatTextView tvCarbonNeturalProjectPrice = rootView.findViewById(id);
      if (tvCarbonNeturalProjectPrice == null) {
        break missingId;
      }

      id = R.id.tv_carbon_netural_project_tip_left;
      AppCompatTextView tvCarbonNeturalProjectTipLeft = rootView.findViewById(id);
      if (tvCarbonNeturalProjectTipLeft == null) {
        break missingId;
      }

      id = R.id.tv_carbon_netural_project_tip_right;
      AppCompatTextView tvCarbonNeturalProjectTipRight = rootView.findViewById(id);
      if (tvCarbonNeturalProjectTipRight == null) {
        break missingId;
      }

      id = R.id.tv_carbon_netural_project_ton;
      AppCompatTextView tvCarbonNeturalProjectTon = rootView.findViewById(id);
      if (tvCarbonNeturalProjectTon == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a NestedScrollView; any other root type throws
      // ClassCastException at this cast. Arguments go in the same order as the constructor's
      // parameters.
      return new FragmentCarbonNeturalProjectAddBinding((NestedScrollView) rootView,
          btnCarbonNeturalAuth, btnCarbonNeturalSave, clCarbonNeturalProjectResult,
          glCarbonNeturalProjectCenter, ivCarbonNeturalProjectCLeft, ivCarbonNeturalProjectCRight,
          ivCarbonNeturalProjectLeft, ivCarbonNeturalProjectRight, llCarbonNeturalProductingDis,
          llCarbonNeturalProductingIs, llCarbonNeturalProject, pivCarbonNeturalAddCapacity,
          pivCarbonNeturalAddCertified, pivCarbonNeturalAddDuration, pivCarbonNeturalAddEnergy,
          pivCarbonNeturalAddName, pivCarbonNeturalAddOperating, pivCarbonNeturalAddPlace,
          pivCarbonNeturalAddProductingDate, pivCarbonNeturalAddProductingIs, pivCarbonNeturalAddType,
          tbCarbonNeturalAddTopbar, tvCarbonNeturalProjectPrice, tvCarbonNeturalProjectTipLeft,
          tvCarbonNeturalProjectTipRight, tvCarbonNeturalProjectTon);
    }
    // Resolves the numeric id to its package-qualified resource name, so the NullPointerException
    // message names the layout entry rather than an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
