/*
 * Gives typed access to the eight views of the project management layout, whose root is a
 * LinearLayout. Both inflate overloads funnel into bind, which resolves each id beneath the root
 * in declaration order. It then either builds the immutable holder or throws, naming the first id
 * it could not find. Callers keep the instance, reach the views through its public final fields,
 * and use getRoot for the top-level view to put on screen.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class ActivityProjectManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProjectDeleteClick;

  @NonNull
  public final CheckBox cbDeleteAllProject;

  @NonNull
  public final ImageView ivProjectBack;

  @NonNull
  public final LinearLayout llTopText;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final TextView tvProjectManageClick;

  @NonNull
  public final View viewProjectButtonLine;

  /**
   * Only bind calls this, after checking every view for null, so the NonNull marks on the fields
   * hold for any instance.
   */
  private ActivityProjectManagementBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnProjectDeleteClick, @NonNull CheckBox cbDeleteAllProject,
      @NonNull ImageView ivProjectBack, @NonNull LinearLayout llTopText,
      @NonNull RelativeLayout rlTopBar, @NonNull RecyclerView rvProject,
      @NonNull TextView tvProjectManageClick, @NonNull View viewProjectButtonLine) {
    this.rootView = rootView;
    this.btnProjectDeleteClick = btnProjectDeleteClick;
    this.cbDeleteAllProject = cbDeleteAllProject;
    this.ivProjectBack = ivProjectBack;
    this.llTopText = llTopText;
    this.rlTopBar = rlTopBar;
    this.rvProject = rvProject;
    this.tvProjectManageClick = tvProjectManageClick;
    this.viewProjectButtonLine = viewProjectButtonLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the root comes back detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only takes layout parameters from parent
    // and attaching is done by hand afterwards; that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_project_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectManagementBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_project_delete_click;
      Button btnProjectDeleteClick = rootView.findViewById(id);
      if (btnProjectDeleteClick == null) {
        break missingId;
      }

      id = R.id.cb_delete_all_project;
      CheckBox cbDeleteAllProject = rootView.findViewById(id);
      if (cbDeleteAllProject == null) {
        break missingId;
      }

      id = R.id.iv_project_back;
      ImageView ivProjectBack = rootView.findViewById(id);
      if (ivProjectBack == null) {
        break missingId;
      }

      id = R.id.ll_top_text;
      LinearLayout llTopText = rootView.findViewById(id);
      if (llTopText == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = rootView.findViewById(id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rv_project;
      RecyclerView rvProject = rootView.findViewById(id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.tv_project_manage_click;
      TextView tvProjectManageClick = rootView.findViewById(id);
      if (tvProjectManageClick == null) {
        break missingId;
      }

      id = R.id.view_project_button_line;
      // Declared as plain View, so a view of any type carrying this id satisfies the lookup.
      View viewProjectButtonLine = rootView.findViewById(id);
      if (viewProjectButtonLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown after all lookups passed.
      return new ActivityProjectManagementBinding((LinearLayout) rootView, btnProjectDeleteClick,
          cbDeleteAllProject, ivProjectBack, llTopText, rlTopBar, rvProject, tvProjectManageClick,
          viewProjectButtonLine);
    }
    // id holds the value set just before the failed lookup, for example rv_project when the list
    // is absent, so the message names exactly one view even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
