/*
 * View binding for the permission screen: a top bar, four hint texts and four button texts, all of
 * them required. inflate creates the layout detached and passes it to bind, which resolves the
 * nine views one id at a time and builds the binding around the LinearLayout root. Lookup stops at
 * the first id not found and throws with that id's resource name, so a binding never exists half
 * filled. Buttons and hints share the number suffixes 1 to 4 only by name; this code ties no
 * button to a hint.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;

/**
 * Binding for fragment_riding_permission: four permission hints, each with its button.
 */
public final class FragmentRidingPermissionBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, it is the one handle to the whole view tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * AppTopBar is a custom view; the view with this id must be of that class, or the assignment
   * from findViewById fails with a ClassCastException.
   */
  @NonNull
  public final AppTopBar tbTopbar;

  @NonNull
  public final AppCompatTextView tvRidingPermissionBtn1;

  @NonNull
  public final AppCompatTextView tvRidingPermissionBtn2;

  @NonNull
  public final AppCompatTextView tvRidingPermissionBtn3;

  @NonNull
  public final AppCompatTextView tvRidingPermissionBtn4;

  @NonNull
  public final AppCompatTextView tvRidingPermissionTv1;

  @NonNull
  public final AppCompatTextView tvRidingPermissionTv2;

  @NonNull
  public final AppCompatTextView tvRidingPermissionTv3;

  @NonNull
  public final AppCompatTextView tvRidingPermissionTv4;

  private FragmentRidingPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull AppTopBar tbTopbar,
      @NonNull AppCompatTextView tvRidingPermissionBtn1,
      @NonNull AppCompatTextView tvRidingPermissionBtn2,
      @NonNull AppCompatTextView tvRidingPermissionBtn3,
      @NonNull AppCompatTextView tvRidingPermissionBtn4,
      @NonNull AppCompatTextView tvRidingPermissionTv1,
      @NonNull AppCompatTextView tvRidingPermissionTv2,
      @NonNull AppCompatTextView tvRidingPermissionTv3,
      @NonNull AppCompatTextView tvRidingPermissionTv4) {
    this.rootView = rootView;
    this.tbTopbar = tbTopbar;
    this.tvRidingPermissionBtn1 = tvRidingPermissionBtn1;
    this.tvRidingPermissionBtn2 = tvRidingPermissionBtn2;
    this.tvRidingPermissionBtn3 = tvRidingPermissionBtn3;
    this.tvRidingPermissionBtn4 = tvRidingPermissionBtn4;
    this.tvRidingPermissionTv1 = tvRidingPermissionTv1;
    this.tvRidingPermissionTv2 = tvRidingPermissionTv2;
    this.tvRidingPermissionTv3 = tvRidingPermissionTv3;
    this.tvRidingPermissionTv4 = tvRidingPermissionTv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRidingPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRidingPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: the view is added below, after
    // inflation, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_riding_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRidingPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so that a break leaves the failing id behind.
    missingId: {
      // This order decides which id is named when several are missing: the top bar is checked
      // first.
      id = R.id.tb_topbar;
      AppTopBar tbTopbar = rootView.findViewById(id);
      if (tbTopbar == null) {
        break missingId;
      }

      id = R.id.tv_riding_permission_btn1;
      AppCompatTextView tvRidingPermissionBtn1 = rootView.findViewById(id);
      if (tvRidingPermissionBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_riding_permission_btn2;
      AppCompatTextView tvRidingPermissionBtn2 = rootView.findViewById(id);
      if (tvRidingPermissionBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_riding_permission_btn3;
      AppCompatTextView tvRidingPermissionBtn3 = rootView.findViewById(id);
      if (tvRidingPermissionBtn3 == null) {
        break missingId;
      }

      id = R.id.tv_riding_permission_btn4;
      AppCompatTextView tvRidingPermissionBtn4 = rootView.findViewById(id);
      if (tvRidingPermissionBtn4 == null) {
        break missingId;
      }

      // The hint texts are checked only after all four buttons.
      id = R.id.tv_riding_permission_tv1;
      AppCompatTextView tvRidingPermissionTv1 = rootView.findViewById(id);
      if (tvRidingPermissionTv1 == null) {
        break missingId;
      }

      id = R.id.tv_riding_permission_tv2;
      AppCompatTextView tvRidingPermissionTv2 = rootView.findViewById(id);
      if (tvRidingPermissionTv2 == null) {
        break missingId;
      }

      id = R.id.tv_riding_permission_tv3;
      AppCompatTextView tvRidingPermissionTv3 = rootView.findViewById(id);
      if (tvRidingPermissionTv3 == null) {
        break missingId;
      }

      id = R.id.tv_riding_permission_tv4;
      AppCompatTextView tvRidingPermissionTv4 = rootView.findViewById(id);
      if (tvRidingPermissionTv4 == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout.
      return new FragmentRidingPermissionBinding((LinearLayout) rootView, tbTopbar, tvRidingPermissionBtn1, tvRidingPermissionBtn2, tvRidingPermissionBtn3, tvRidingPermissionBtn4, tvRidingPermissionTv1, tvRidingPermissionTv2, tvRidingPermissionTv3, tvRidingPermissionTv4);
    }
    // getResourceName gives package:type/name, for example package:id/tv_riding_permission_tv4 for
    // the last id; it throws Resources.NotFoundException if id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a layout that
    // lacks one of the views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
