/*
 * Gives typed access to eight views of the fragment_carbon_life_main layout, whose root is a
 * NestedScrollView rather than a ConstraintLayout. inflate builds the layout and hands its root to
 * bind, and bind can also wrap an existing tree. bind looks up the eight ids in a fixed order and
 * builds the object only when all are present, so every field of an instance is non-null. On the
 * first missing id it throws instead of returning.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;
import com.lannenex.hydrometeorological.ui.widget.TaskCardView;

/**
 * The public final fields let callers use the views directly, and they can't be repointed after
 * construction.
 */
public final class FragmentCarbonLifeMainBinding implements ViewBinding {
  /**
   * The root type is NestedScrollView, so any view passed to bind must be one. getRoot returns
   * this reference with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TaskCardView cvCarbonConvertList;

  @NonNull
  public final TaskCardView cvCarbonTaskList;

  @NonNull
  public final ImageView ivCarbonLifeBg;

  @NonNull
  public final AppCompatImageView ivCarbonLifeDetail;

  @NonNull
  public final AppCompatImageView ivCarbonLifeRanking;

  @NonNull
  public final AppCompatImageView ivCarbonLifeRecord;

  @NonNull
  public final AppTopBar tbCarbonLife;

  @NonNull
  public final View vCarbonLifeBg;

  /**
   * The constructor is private, and its one call comes at the end of bind, after all eight lookups
   * have returned non-null views.
   */
  private FragmentCarbonLifeMainBinding(@NonNull NestedScrollView rootView,
      @NonNull TaskCardView cvCarbonConvertList, @NonNull TaskCardView cvCarbonTaskList,
      @NonNull ImageView ivCarbonLifeBg, @NonNull AppCompatImageView ivCarbonLifeDetail,
      @NonNull AppCompatImageView ivCarbonLifeRanking,
      @NonNull AppCompatImageView ivCarbonLifeRecord, @NonNull AppTopBar tbCarbonLife,
      @NonNull View vCarbonLifeBg) {
    this.rootView = rootView;
    this.cvCarbonConvertList = cvCarbonConvertList;
    this.cvCarbonTaskList = cvCarbonTaskList;
    this.ivCarbonLifeBg = ivCarbonLifeBg;
    this.ivCarbonLifeDetail = ivCarbonLifeDetail;
    this.ivCarbonLifeRanking = ivCarbonLifeRanking;
    this.ivCarbonLifeRecord = ivCarbonLifeRecord;
    this.tbCarbonLife = tbCarbonLife;
    this.vCarbonLifeBg = vCarbonLifeBg;
  }

  /**
   * This narrows ViewBinding's View return type to NestedScrollView, so scroll methods need no
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout params from its XML layout_ attributes until it is
   * added to a container.
   */
  @NonNull
  public static FragmentCarbonLifeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarbonLifeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the NestedScrollView itself rather than parent.
    // Attaching, when asked, happens by hand below, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_carbon_life_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView's subtree must hold all eight ids. findViewById searches rootView and its
   * descendants, so the cards and images may be nested at any depth inside the scroll view.
   */
  @NonNull
  public static FragmentCarbonLifeMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cv_carbon_convert_list;
      // The local type sets findViewById's generic cast, so a view of another class under this id
      // throws ClassCastException rather than taking the break.
      TaskCardView cvCarbonConvertList = rootView.findViewById(id);
      if (cvCarbonConvertList == null) {
        break missingId;
      }

      id = R.id.cv_carbon_task_list;
      TaskCardView cvCarbonTaskList = rootView.findViewById(id);
      if (cvCarbonTaskList == null) {
        break missingId;
      }

      id = R.id.iv_carbon_life_bg;
      ImageView ivCarbonLifeBg = rootView.findViewById(id);
      if (ivCarbonLifeBg == null) {
        break missingId;
      }

      id = R.id.iv_carbon_life_detail;
      AppCompatImageView ivCarbonLifeDetail = rootView.findViewById(id);
      if (ivCarbonLifeDetail == null) {
        break missingId;
      }

      id = R.id.iv_carbon_life_ranking;
      AppCompatImageView ivCarbonLifeRanking = rootView.findViewById(id);
      if (ivCarbonLifeRanking == null) {
        break missingId;
      }

      id = R.id.iv_carbon_life_record;
      AppCompatImageView ivCarbonLifeRecord = rootView.findViewById(id);
      if (ivCarbonLifeRecord == null) {
        break missingId;
      }

      id = R.id.tb_carbon_life;
      AppTopBar tbCarbonLife = rootView.findViewById(id);
      if (tbCarbonLife == null) {
        break missingId;
      }

      id = R.id.v_carbon_life_bg;
      // This is the eighth and last lookup. Its plain View type means a view of any class under
      // this id passes.
      View vCarbonLifeBg = rootView.findViewById(id);
      if (vCarbonLifeBg == null) {
        break missingId;
      }

      // The cast is unchecked until this point, so a root that is not a NestedScrollView fails
      // here even though every lookup succeeded.
      return new FragmentCarbonLifeMainBinding((NestedScrollView) rootView, cvCarbonConvertList,
          cvCarbonTaskList, ivCarbonLifeBg, ivCarbonLifeDetail, ivCarbonLifeRanking,
          ivCarbonLifeRecord, tbCarbonLife, vCarbonLifeBg);
    }
    // The message names the first missing view in lookup order, for example
    // "com.lannenex.hydrometeorological:id/tb_carbon_life".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block. Because bind stops at the
    // first missing id, a layout missing three views needs three rounds of this error to reveal
    // them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
