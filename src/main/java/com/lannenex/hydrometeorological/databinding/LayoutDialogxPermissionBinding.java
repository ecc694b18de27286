/*
 * Binds the layout_dialogx_permission layout to six typed children: two guidelines, one button and
 * three text views. Inflation goes through inflate, which hands the root to bind. bind finds each
 * child by id, reports the first missing one as a NullPointerException with its resource name, and
 * otherwise creates the holder via the private constructor. The holder exposes the views as public
 * final fields and the top ConstraintLayout through getRoot.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Only bind builds instances, so every field is guaranteed non-null.
 */
public final class LayoutDialogxPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glDialogxLeft;

  @NonNull
  public final Guideline glDialogxRight;

  @NonNull
  public final AppCompatButton pivDialogxConfirm;

  @NonNull
  public final AppCompatTextView pivDialogxContent;

  /**
   * Declared as a text view, unlike pivDialogxConfirm, which is a button. The layout entry for
   * piv_dialogx_exit must be a view compatible with AppCompatTextView, or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView pivDialogxExit;

  @NonNull
  public final AppCompatTextView pivDialogxTitle;

  /**
   * No checks here. bind has already verified each reference.
   */
  private LayoutDialogxPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glDialogxLeft, @NonNull Guideline glDialogxRight,
      @NonNull AppCompatButton pivDialogxConfirm, @NonNull AppCompatTextView pivDialogxContent,
      @NonNull AppCompatTextView pivDialogxExit, @NonNull AppCompatTextView pivDialogxTitle) {
    this.rootView = rootView;
    this.glDialogxLeft = glDialogxLeft;
    this.glDialogxRight = glDialogxRight;
    this.pivDialogxConfirm = pivDialogxConfirm;
    this.pivDialogxContent = pivDialogxContent;
    this.pivDialogxExit = pivDialogxExit;
    this.pivDialogxTitle = pivDialogxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogxPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogxPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root, which bind needs, while
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.layout_dialogx_permission, parent, false);
    // Attaching is done by hand and needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogxPermissionBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A failed check breaks here with id still set to the failing lookup.
    missingId: {
      // Order matters for the message. If both gl_dialogx_left and piv_dialogx_title are missing,
      // only gl_dialogx_left is named.
      id = R.id.gl_dialogx_left;
      Guideline glDialogxLeft = rootView.findViewById(id);
      if (glDialogxLeft == null) {
        break missingId;
      }

      id = R.id.gl_dialogx_right;
      Guideline glDialogxRight = rootView.findViewById(id);
      if (glDialogxRight == null) {
        break missingId;
      }

      id = R.id.piv_dialogx_confirm;
      AppCompatButton pivDialogxConfirm = rootView.findViewById(id);
      if (pivDialogxConfirm == null) {
        break missingId;
      }

      id = R.id.piv_dialogx_content;
      AppCompatTextView pivDialogxContent = rootView.findViewById(id);
      if (pivDialogxContent == null) {
        break missingId;
      }

      id = R.id.piv_dialogx_exit;
      AppCompatTextView pivDialogxExit = rootView.findViewById(id);
      if (pivDialogxExit == null) {
        break missingId;
      }

      id = R.id.piv_dialogx_title;
      AppCompatTextView pivDialogxTitle = rootView.findViewById(id);
      if (pivDialogxTitle == null) {
        break missingId;
      }

      // Only reached when all six views exist. The cast may still throw if the root is not a
      // ConstraintLayout.
      return new LayoutDialogxPermissionBinding((ConstraintLayout) rootView, glDialogxLeft,
          glDialogxRight, pivDialogxConfirm, pivDialogxContent, pivDialogxExit, pivDialogxTitle);
    }
    // Turns the id into its package:type/entry name so the exception identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
