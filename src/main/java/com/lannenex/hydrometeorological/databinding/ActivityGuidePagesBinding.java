/*
 * Binds the activity_guide_pages layout to typed fields: the ConstraintLayout root, exposed both
 * through getRoot and as clGuidePages, and one required ImageView. inflate builds the tree and
 * passes it to bind, which checks for the image view and throws if it is absent. The private
 * constructor stores the references.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class ActivityGuidePagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGuidePages;

  @NonNull
  public final ImageView ivGuideLogo;

  private ActivityGuidePagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuidePages, @NonNull ImageView ivGuideLogo) {
    this.rootView = rootView;
    this.clGuidePages = clGuidePages;
    this.ivGuideLogo = ivGuideLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePagesBinding bind(@NonNull View rootView) {
    // The root layout itself is the clGuidePages view.
    ConstraintLayout clGuidePages = (ConstraintLayout) rootView;

    // Unlike clGuidePages, this view is looked up, so it may sit anywhere in the root's subtree
    // but must exist.
    ImageView ivGuideLogo = rootView.findViewById(R.id.iv_guide_logo);
    if (ivGuideLogo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_guide_logo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and clGuidePages are the same object, so getRoot() == clGuidePages always holds; a
    // root that is not a ConstraintLayout would already have failed with ClassCastException at the
    // earlier cast.
    return new ActivityGuidePagesBinding((ConstraintLayout) rootView, clGuidePages, ivGuideLogo);
  }
}
