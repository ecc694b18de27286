/*
 * Wraps the inflated fragment_guide layout: a ConstraintLayout root, an ImageView and three plain
 * views numbered 1 to 3. inflate produces the tree and hands it to bind. bind returns a binding
 * only when all four ids resolve and otherwise throws a NullPointerException naming the first
 * missing one.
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

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  /**
   * Typed as plain View, so the layout may use any view class for this id without a cast failing;
   * the same holds for viewIndex2 and viewIndex3.
   */
  @NonNull
  public final View viewIndex1;

  @NonNull
  public final View viewIndex2;

  @NonNull
  public final View viewIndex3;

  private FragmentGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuide,
      @NonNull View viewIndex1, @NonNull View viewIndex2, @NonNull View viewIndex3) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.viewIndex1 = viewIndex1;
    this.viewIndex2 = viewIndex2;
    this.viewIndex3 = viewIndex3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, which names its id.
    int id;
    // Lookups go iv_guide, then view_index_1 through view_index_3, so with view_index_2 and
    // view_index_3 both absent the message names view_index_2.
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = (ImageView) rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.view_index_1;
      View viewIndex1 = rootView.findViewById(id);
      if (viewIndex1 == null) {
        break missingId;
      }

      id = R.id.view_index_2;
      View viewIndex2 = rootView.findViewById(id);
      if (viewIndex2 == null) {
        break missingId;
      }

      id = R.id.view_index_3;
      View viewIndex3 = rootView.findViewById(id);
      if (viewIndex3 == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException here rather than earlier.
      return new FragmentGuideBinding((ConstraintLayout) rootView, ivGuide, viewIndex1, viewIndex2,
          viewIndex3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
