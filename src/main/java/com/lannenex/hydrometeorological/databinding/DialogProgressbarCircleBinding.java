/*
 * Gives typed access to the progress bar and its text view in the dialog_progressbar_circle
 * layout. inflate builds that layout and hands its root to bind, which requires both children and
 * a LinearLayout root before creating the instance; a missing child ends in a NullPointerException
 * naming its ID.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class DialogProgressbarCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgressBar;

  private DialogProgressbarCircleBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvProgressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvProgressBar = tvProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressbarCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressbarCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the root still gets the parent's LayoutParams, and addView
    // runs only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_progressbar_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressbarCircleBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Leaving this block by break skips the return and falls through to the error path below it.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress_bar;
      TextView tvProgressBar = rootView.findViewById(id);
      if (tvProgressBar == null) {
        break missingId;
      }

      // Casting throws ClassCastException when bind is given a root that is not a LinearLayout.
      return new DialogProgressbarCircleBinding((LinearLayout) rootView, progressBar, tvProgressBar
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
