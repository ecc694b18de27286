/*
 * Binds the activity_line_char_show layout: a ConstraintLayout root holding an MPAndroidChart
 * LineChart and a LinearLayout. Both inflate overloads inflate the layout and pass its root to
 * bind. bind resolves both views by id, lineChar first, and only a full match reaches the private
 * constructor.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.lannenex.hydrometeorological.R;

public final class ActivityLineCharShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart lineChar;

  @NonNull
  public final LinearLayout llEnlarge;

  private ActivityLineCharShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart lineChar, @NonNull LinearLayout llEnlarge) {
    this.rootView = rootView;
    this.lineChar = lineChar;
    this.llEnlarge = llEnlarge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineCharShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineCharShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false here, so attaching only happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_line_char_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineCharShowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // There are two possible exits. If lineChar is missing, id still holds the lineChar id and
    // llEnlarge is never looked up. If only llEnlarge is missing, id holds the llEnlarge id.
    missingId: {
      id = R.id.lineChar;
      LineChart lineChar = rootView.findViewById(id);
      if (lineChar == null) {
        break missingId;
      }

      id = R.id.llEnlarge;
      LinearLayout llEnlarge = rootView.findViewById(id);
      if (llEnlarge == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityLineCharShowBinding((ConstraintLayout) rootView, lineChar, llEnlarge);
    }
    // The message is the fixed prefix followed by the full resource name of whichever of the two
    // ids was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
