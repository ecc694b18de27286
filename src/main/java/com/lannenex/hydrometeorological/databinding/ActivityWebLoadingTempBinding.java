/*
 * Binds the activity_web_loading_temp layout, whose root is a ConstraintLayout, to an AppTopBar,
 * an AppCompatImageView and a WebView. Either inflate overload inflates the layout and passes it
 * to bind, which checks the three ids in order and builds the object only when all are present.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;

public final class ActivityWebLoadingTempBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot and typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTopBar appTopBar;

  @NonNull
  public final AppCompatImageView ivWebLoadingTempLegend;

  @NonNull
  public final WebView webView;

  private ActivityWebLoadingTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppTopBar appTopBar, @NonNull AppCompatImageView ivWebLoadingTempLegend,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appTopBar = appTopBar;
    this.ivWebLoadingTempLegend = ivWebLoadingTempLegend;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebLoadingTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for parent.addView; the view is attached before
   * bind runs, so it stays attached even if bind throws.
   */
  @NonNull
  public static ActivityWebLoadingTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_loading_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebLoadingTempBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Looked up by the id app_top_bar, which differs from the field name appTopBar.
      id = R.id.app_top_bar;
      AppTopBar appTopBar = rootView.findViewById(id);
      if (appTopBar == null) {
        break missingId;
      }

      // Checked second; if it is missing, the webView lookup never runs and the error names this
      // id.
      id = R.id.ivWebLoadingTempLegend;
      AppCompatImageView ivWebLoadingTempLegend = rootView.findViewById(id);
      if (ivWebLoadingTempLegend == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Runs only after all three lookups return non-null; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ActivityWebLoadingTempBinding((ConstraintLayout) rootView, appTopBar,
          ivWebLoadingTempLegend, webView);
    }
    // id still holds the first id not found, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
