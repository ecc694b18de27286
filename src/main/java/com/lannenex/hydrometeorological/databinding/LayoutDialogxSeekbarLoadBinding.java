/*
 * Binds the eight views of the layout_dialogx_seekbar_load layout to final fields: a
 * ConstraintLayout, two Guidelines, an AppCompatImageView, an AppCompatSeekBar and three
 * AppCompatTextViews. Callers either inflate through one of the overloads, which passes the
 * inflated root to bind, or call bind on a root they already have. bind looks each ID up in turn,
 * stops at the first that is absent and throws with its resource name. Only when all eight are
 * found does it construct the binding.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class LayoutDialogxSeekbarLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialogxGrainedExample;

  @NonNull
  public final Guideline glDialogxSeekbarV1;

  @NonNull
  public final Guideline glDialogxSeekbarV2;

  @NonNull
  public final AppCompatImageView ivDialogxSeekbarLoad;

  @NonNull
  public final AppCompatSeekBar sbDialogxSeekbarLoad;

  @NonNull
  public final AppCompatTextView tvDialogxSeekbarLoad;

  @NonNull
  public final AppCompatTextView tvDialogxSeekbarLoadClose;

  @NonNull
  public final AppCompatTextView tvDialogxSeekbarLoadContent;

  private LayoutDialogxSeekbarLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogxGrainedExample, @NonNull Guideline glDialogxSeekbarV1,
      @NonNull Guideline glDialogxSeekbarV2, @NonNull AppCompatImageView ivDialogxSeekbarLoad,
      @NonNull AppCompatSeekBar sbDialogxSeekbarLoad, @NonNull AppCompatTextView tvDialogxSeekbarLoad,
      @NonNull AppCompatTextView tvDialogxSeekbarLoadClose,
      @NonNull AppCompatTextView tvDialogxSeekbarLoadContent) {
    this.rootView = rootView;
    this.clDialogxGrainedExample = clDialogxGrainedExample;
    this.glDialogxSeekbarV1 = glDialogxSeekbarV1;
    this.glDialogxSeekbarV2 = glDialogxSeekbarV2;
    this.ivDialogxSeekbarLoad = ivDialogxSeekbarLoad;
    this.sbDialogxSeekbarLoad = sbDialogxSeekbarLoad;
    this.tvDialogxSeekbarLoad = tvDialogxSeekbarLoad;
    this.tvDialogxSeekbarLoadClose = tvDialogxSeekbarLoadClose;
    this.tvDialogxSeekbarLoadContent = tvDialogxSeekbarLoadContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogxSeekbarLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogxSeekbarLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for it; attachToRoot stays false so
    // that the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.layout_dialogx_seekbar_load, parent, false);
    // A true value needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogxSeekbarLoadBinding bind(@NonNull View rootView) {
    int id;
    // The checks run top to bottom. If cl_dialogx_grained_example and both guidelines are found
    // but iv_dialogx_seekbar_load is not, the fourth check breaks with id set to
    // R.id.iv_dialogx_seekbar_load, and the seekbar and text views are never looked up.
    missingId: {
      id = R.id.cl_dialogx_grained_example;
      ConstraintLayout clDialogxGrainedExample = rootView.findViewById(id);
      if (clDialogxGrainedExample == null) {
        break missingId;
      }

      id = R.id.gl_dialogx_seekbar_v1;
      Guideline glDialogxSeekbarV1 = rootView.findViewById(id);
      if (glDialogxSeekbarV1 == null) {
        break missingId;
      }

      id = R.id.gl_dialogx_seekbar_v2;
      Guideline glDialogxSeekbarV2 = rootView.findViewById(id);
      if (glDialogxSeekbarV2 == null) {
        break missingId;
      }

      id = R.id.iv_dialogx_seekbar_load;
      AppCompatImageView ivDialogxSeekbarLoad = rootView.findViewById(id);
      if (ivDialogxSeekbarLoad == null) {
        break missingId;
      }

      id = R.id.sb_dialogx_seekbar_load;
      // findViewById's generic return type is inferred from this variable, so a view with this ID
      // but another class fails with ClassCastException on assignment rather than yielding null.
      AppCompatSeekBar sbDialogxSeekbarLoad = rootView.findViewById(id);
      if (sbDialogxSeekbarLoad == null) {
        break missingId;
      }

      id = R.id.tv_dialogx_seekbar_load;
      AppCompatTextView tvDialogxSeekbarLoad = rootView.findViewById(id);
      if (tvDialogxSeekbarLoad == null) {
        break missingId;
      }

      id = R.id.tv_dialogx_seekbar_load_close;
      AppCompatTextView tvDialogxSeekbarLoadClose = rootView.findViewById(id);
      if (tvDialogxSeekbarLoadClose == null) {
        break missingId;
      }

      id = R.id.tv_dialogx_seekbar_load_content;
      AppCompatTextView tvDialogxSeekbarLoadContent = rootView.findViewById(id);
      if (tvDialogxSeekbarLoadContent == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; the nested
      // clDialogxGrainedExample was found separately by its own ID.
      return new LayoutDialogxSeekbarLoadBinding((ConstraintLayout) rootView,
          clDialogxGrainedExample, glDialogxSeekbarV1, glDialogxSeekbarV2, ivDialogxSeekbarLoad,
          sbDialogxSeekbarLoad, tvDialogxSeekbarLoad, tvDialogxSeekbarLoadClose,
          tvDialogxSeekbarLoadContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a root lacking any of the eight IDs always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
