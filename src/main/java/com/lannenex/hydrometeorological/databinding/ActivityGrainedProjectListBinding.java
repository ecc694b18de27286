/*
 * Gives typed, non-null handles to the views of the activity_grained_project_list layout, so
 * callers can use them without repeated lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree from the layout resource. bind finds each required
 * view by id under the root and stops at the first one that is absent. The constructor only stores
 * what bind found. A binding holds nothing beyond these final references, so it stays tied to the
 * one tree it was built from, and inflating again yields a new tree and a new binding.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGrainedProjectListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot; bind fills it by casting
   * the view it is given, so it is that same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Group helpers: changing a Group's visibility changes the visibility of the
   * views it references, so several controls can be shown or hidden together.
   */
  @NonNull
  public final Group gGrainedProjectListManager1;

  @NonNull
  public final Group gGrainedProjectListManager2;

  @NonNull
  public final Group gGrainedProjectListManagerDelete3;

  /**
   * A Guideline is a ConstraintLayout positioning aid that other views can be constrained to; it
   * takes no space and draws nothing.
   */
  @NonNull
  public final Guideline gGrainedProjectListV1;

  @NonNull
  public final AppCompatImageView ivGrainedProjectListAdd;

  @NonNull
  public final AppCompatImageView ivGrainedProjectListDelete;

  @NonNull
  public final AppCompatImageView ivGrainedProjectListSelectAll;

  @NonNull
  public final AppCompatImageView ivGrainedProjectListSelectReverse;

  @NonNull
  public final LinearLayoutCompat llGrainedProjectListDelete;

  @NonNull
  public final RecyclerView rvGrainedProjectList;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; nothing in this class sets
   * listeners on it.
   */
  @NonNull
  public final SmartRefreshLayout srlGrainedProjectList;

  @NonNull
  public final AppCompatTextView tvGrainedProjectListAdd;

  @NonNull
  public final AppCompatTextView tvGrainedProjectListCancel;

  @NonNull
  public final AppCompatTextView tvGrainedProjectListDelete;

  @NonNull
  public final AppCompatTextView tvGrainedProjectListLlDelete;

  @NonNull
  public final AppCompatTextView tvGrainedProjectListSelectAll;

  @NonNull
  public final AppCompatTextView tvGrainedProjectListSelectReverse;

  @NonNull
  public final AppCompatTextView tvGrainedProjectListSelectedLlCount;

  @NonNull
  public final AppCompatTextView tvGrainedProjectListTitle;

  @NonNull
  public final View vGrainedProjectListAddClick;

  @NonNull
  public final View vGrainedProjectListBg1;

  @NonNull
  public final View vGrainedProjectListDeleteClick;

  @NonNull
  public final View vGrainedProjectListSelectAllClick;

  @NonNull
  public final View vGrainedProjectListSelectReverseClick;

  /**
   * Private, so instances come only from bind, which has already checked each child view for null;
   * the constructor runs no checks and only copies references.
   */
  private ActivityGrainedProjectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gGrainedProjectListManager1, @NonNull Group gGrainedProjectListManager2,
      @NonNull Group gGrainedProjectListManagerDelete3, @NonNull Guideline gGrainedProjectListV1,
      @NonNull AppCompatImageView ivGrainedProjectListAdd,
      @NonNull AppCompatImageView ivGrainedProjectListDelete,
      @NonNull AppCompatImageView ivGrainedProjectListSelectAll,
      @NonNull AppCompatImageView ivGrainedProjectListSelectReverse,
      @NonNull LinearLayoutCompat llGrainedProjectListDelete,
      @NonNull RecyclerView rvGrainedProjectList,
      @NonNull SmartRefreshLayout srlGrainedProjectList,
      @NonNull AppCompatTextView tvGrainedProjectListAdd,
      @NonNull AppCompatTextView tvGrainedProjectListCancel,
      @NonNull AppCompatTextView tvGrainedProjectListDelete,
      @NonNull AppCompatTextView tvGrainedProjectListLlDelete,
      @NonNull AppCompatTextView tvGrainedProjectListSelectAll,
      @NonNull AppCompatTextView tvGrainedProjectListSelectReverse,
      @NonNull AppCompatTextView tvGrainedProjectListSelectedLlCount,
      @NonNull AppCompatTextView tvGrainedProjectListTitle,
      @NonNull View vGrainedProjectListAddClick, @NonNull View vGrainedProjectListBg1,
      @NonNull View vGrainedProjectListDeleteClick,
      @NonNull View vGrainedProjectListSelectAllClick,
      @NonNull View vGrainedProjectListSelectReverseClick) {
    this.rootView = rootView;
    this.gGrainedProjectListManager1 = gGrainedProjectListManager1;
    this.gGrainedProjectListManager2 = gGrainedProjectListManager2;
    this.gGrainedProjectListManagerDelete3 = gGrainedProjectListManagerDelete3;
    this.gGrainedProjectListV1 = gGrainedProjectListV1;
    this.ivGrainedProjectListAdd = ivGrainedProjectListAdd;
    this.ivGrainedProjectListDelete = ivGrainedProjectListDelete;
    this.ivGrainedProjectListSelectAll = ivGrainedProjectListSelectAll;
    this.ivGrainedProjectListSelectReverse = ivGrainedProjectListSelectReverse;
    this.llGrainedProjectListDelete = llGrainedProjectListDelete;
    this.rvGrainedProjectList = rvGrainedProjectList;
    this.srlGrainedProjectList = srlGrainedProjectList;
    this.tvGrainedProjectListAdd = tvGrainedProjectListAdd;
    this.tvGrainedProjectListCancel = tvGrainedProjectListCancel;
    this.tvGrainedProjectListDelete = tvGrainedProjectListDelete;
    this.tvGrainedProjectListLlDelete = tvGrainedProjectListLlDelete;
    this.tvGrainedProjectListSelectAll = tvGrainedProjectListSelectAll;
    this.tvGrainedProjectListSelectReverse = tvGrainedProjectListSelectReverse;
    this.tvGrainedProjectListSelectedLlCount = tvGrainedProjectListSelectedLlCount;
    this.tvGrainedProjectListTitle = tvGrainedProjectListTitle;
    this.vGrainedProjectListAddClick = vGrainedProjectListAddClick;
    this.vGrainedProjectListBg1 = vGrainedProjectListBg1;
    this.vGrainedProjectListDeleteClick = vGrainedProjectListDeleteClick;
    this.vGrainedProjectListSelectAllClick = vGrainedProjectListSelectAllClick;
    this.vGrainedProjectListSelectReverseClick = vGrainedProjectListSelectReverseClick;
  }

  /**
   * Returns the root of the tree this binding wraps, as ViewBinding requires; the return type is
   * narrowed to ConstraintLayout, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the tree is inflated detached, so the root's layout_ attributes are not
   * turned into LayoutParams, and the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityGrainedProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it; parent may be null when attachToParent is false.
   */
  @NonNull
  public static ActivityGrainedProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false, even when attachToParent is true. Passing parent still
    // lets the inflater build LayoutParams of the parent's type from the root's layout_
    // attributes. Attaching separately below keeps the returned view the new root rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_grained_project_list, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, using the LayoutParams produced
      // during inflation.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate. rootView must be a
   * ConstraintLayout that contains a view for each required id, or an exception is thrown and
   * nothing is returned. findViewById searches rootView and its descendants and returns the first
   * match, so a duplicated id resolves to whichever view is found first.
   */
  @NonNull
  public static ActivityGrainedProjectListBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the remaining lookups and
    // the return and lands on the error code after the block, while a run where every lookup
    // succeeds leaves only through the return. The label and the String missingId below share a
    // name but live in separate Java namespaces.
    missingId: {
      // Lookups run in this fixed order, which decides which id is reported when more than one
      // view is absent.
      id = R.id.g_grained_project_list_manager_1;
      // findViewById is generic, so the assignment casts the result; a view with this id but a
      // different type fails here with ClassCastException instead of the missing-view message.
      Group gGrainedProjectListManager1 = rootView.findViewById(id);
      if (gGrainedProjectListManager1 == null) {
        break missingId;
      }

      id = R.id.g_grained_project_list_manager_2;
      Group gGrainedProjectListManager2 = rootView.findViewById(id);
      if (gGrainedProjectListManager2 == null) {
        break missingId;
      }

      id = R.id.g_grained_project_list_manager_delete_3;
      Group gGrainedProjectListManagerDelete3 = rootView.findViewById(id);
      if (gGrainedProjectListManagerDelete3 == null) {
        break missingId;
      }

      id = R.id.g_grained_project_list_v1;
      Guideline gGrainedProjectListV1 = rootView.findViewById(id);
      if (gGrainedProjectListV1 == null) {
        break missingId;
      }

      id = R.id.iv_grained_project_list_add;
      AppCompatImageView ivGrainedProjectListAdd = rootView.findViewById(id);
      if (ivGrainedProjectListAdd == null) {
        break missingId;
      }

      id = R.id.iv_grained_project_list_delete;
      AppCompatImageView ivGrainedProjectListDelete = rootView.findViewById(id);
      if (ivGrainedProjectListDelete == null) {
        break missingId;
      }

      id = R.id.iv_grained_project_list_select_all;
      AppCompatImageView ivGrainedProjectListSelectAll = rootView.findViewById(id);
      if (ivGrainedProjectListSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_grained_project_list_select_reverse;
      AppCompatImageView ivGrainedProjectListSelectReverse = rootView.findViewById(id);
      if (ivGrainedProjectListSelectReverse == null) {
        break missingId;
      }

      id = R.id.ll_grained_project_list_delete;
      LinearLayoutCompat llGrainedProjectListDelete = rootView.findViewById(id);
      if (llGrainedProjectListDelete == null) {
        break missingId;
      }

      id = R.id.rv_grained_project_list;
      RecyclerView rvGrainedProjectList = rootView.findViewById(id);
      if (rvGrainedProjectList == null) {
        break missingId;
      }

      id = R.id.srl_grained_project_list;
      SmartRefreshLayout srlGrainedProjectList = rootView.findViewById(id);
      if (srlGrainedProjectList == null) {
        break missingId;
      }

      id = R.id.tv_grained_project_list_add;
      AppCompatTextView tvGrainedProjectListAdd = rootView.findViewById(id);
      if (tvGrainedProjectListAdd == null) {
        break missingId;
      }

      id = R.id.tv_grained_project_list_cancel;
      AppCompatTextView tvGrainedProjectListCancel = rootView.findViewById(id);
      if (tvGrainedProjectListCancel == null) {
        break missingId;
      }

      id = R.id.tv_grained_project_list_delete;
      AppCompatTextView tvGrainedProjectListDelete = rootView.findViewById(id);
      if (tvGrainedProjectListDelete == null) {
        break missingId;
      }

      id = R.id.tv_grained_project_list_ll_delete;
      AppCompatTextView tvGrainedProjectListLlDelete = rootView.findViewById(id);
      if (tvGrainedProjectListLlDelete == null) {
        break missingId;
      }

      id = R.id.tv_grained_project_list_select_all;
      AppCompatTextView tvGrainedProjectListSelectAll = rootView.findViewById(id);
      if (tvGrainedProjectListSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_grained_project_list_select_reverse;
      AppCompatTextView tvGrainedProjectListSelectReverse = rootView.findViewById(id);
      if (tvGrainedProjectListSelectReverse == null) {
        break missingId;
      }

      id = R.id.tv_grained_project_list_selected_ll_count;
      AppCompatTextView tvGrainedProjectListSelectedLlCount = rootView.findViewById(id);
      if (tvGrainedProjectListSelectedLlCount == null) {
        break missingId;
      }

      id = R.id.tv_grained_project_list_title;
      AppCompatTextView tvGrainedProjectListTitle = rootView.findViewById(id);
      if (tvGrainedProjectListTitle == null) {
        break missingId;
      }

      id = R.id.v_grained_project_list_add_click;
      View vGrainedProjectListAddClick = rootView.findViewById(id);
      if (vGrainedProjectListAddClick == null) {
        break missingId;
      }

      id = R.id.v_grained_project_list_bg_1;
      View vGrainedProjectListBg1 = rootView.findViewById(id);
      if (vGrainedProjectListBg1 == null) {
        break missingId;
      }

      id = R.id.v_grained_project_list_delete_click;
      View vGrainedProjectListDeleteClick = rootView.findViewById(id);
      if (vGrainedProjectListDeleteClick == null) {
        break missingId;
      }

      id = R.id.v_grained_project_list_select_all_click;
      View vGrainedProjectListSelectAllClick = rootView.findViewById(id);
      if (vGrainedProjectListSelectAllClick == null) {
        break missingId;
      }

      id = R.id.v_grained_project_list_select_reverse_click;
      View vGrainedProjectListSelectReverseClick = rootView.findViewById(id);
      if (vGrainedProjectListSelectReverseClick == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. Arguments are
      // positional, and many share a type, for example the eight AppCompatTextView values in a
      // row. Swapping two of them still compiles but wires fields to the wrong views, so the order
      // must follow the constructor's parameter list.
      return new ActivityGrainedProjectListBinding((ConstraintLayout) rootView,
          gGrainedProjectListManager1, gGrainedProjectListManager2, gGrainedProjectListManagerDelete3,
          gGrainedProjectListV1, ivGrainedProjectListAdd, ivGrainedProjectListDelete,
          ivGrainedProjectListSelectAll, ivGrainedProjectListSelectReverse,
          llGrainedProjectListDelete, rvGrainedProjectList, srlGrainedProjectList,
          tvGrainedProjectListAdd, tvGrainedProjectListCancel, tvGrainedProjectListDelete,
          tvGrainedProjectListLlDelete, tvGrainedProjectListSelectAll,
          tvGrainedProjectListSelectReverse, tvGrainedProjectListSelectedLlCount,
          tvGrainedProjectListTitle, vGrainedProjectListAddClick, vGrainedProjectListBg1,
          vGrainedProjectListDeleteClick, vGrainedProjectListSelectAllClick,
          vGrainedProjectListSelectReverseClick);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.lannenex.hydrometeorological:id/rv_grained_project_list.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named: if both the cancel and title text views were absent,
    // the message names tv_grained_project_list_cancel because it is looked up earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
