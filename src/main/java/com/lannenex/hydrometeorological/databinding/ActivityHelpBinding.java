/*
 * Holds typed references to the views of the activity_help layout: a LinearLayout root, an
 * AppTopBar, a submit Button and three EditText fields. Both inflate overloads end in bind. bind
 * looks up every child by id and only then calls the private constructor, so an instance exists
 * only when all five views were found. getRoot returns that root typed as LinearLayout.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTopBar appTopBar;

  @NonNull
  public final Button btnHelpSubmit;

  @NonNull
  public final EditText edtHelpContext;

  @NonNull
  public final EditText edtHelpEmail;

  @NonNull
  public final EditText edtHelpPhone;

  /**
   * Private, so every instance comes through bind and none of the public fields can hold null.
   */
  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull AppTopBar appTopBar,
      @NonNull Button btnHelpSubmit, @NonNull EditText edtHelpContext,
      @NonNull EditText edtHelpEmail, @NonNull EditText edtHelpPhone) {
    this.rootView = rootView;
    this.appTopBar = appTopBar;
    this.btnHelpSubmit = btnHelpSubmit;
    this.edtHelpContext = edtHelpContext;
    this.edtHelpEmail = edtHelpEmail;
    this.edtHelpPhone = edtHelpPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the parent only supplies layout
    // params and the call returns the layout's own root. parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id in id, so a null result breaks out with that id still set.
    // For example, if app_top_bar is found but btn_help_submit is not, id is btn_help_submit and
    // the three EditText lookups never run.
    missingId: {
      id = R.id.app_top_bar;
      AppTopBar appTopBar = rootView.findViewById(id);
      if (appTopBar == null) {
        break missingId;
      }

      id = R.id.btn_help_submit;
      Button btnHelpSubmit = rootView.findViewById(id);
      if (btnHelpSubmit == null) {
        break missingId;
      }

      id = R.id.edt_help_context;
      EditText edtHelpContext = rootView.findViewById(id);
      if (edtHelpContext == null) {
        break missingId;
      }

      id = R.id.edt_help_email;
      EditText edtHelpEmail = rootView.findViewById(id);
      if (edtHelpEmail == null) {
        break missingId;
      }

      id = R.id.edt_help_phone;
      EditText edtHelpPhone = rootView.findViewById(id);
      if (edtHelpPhone == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityHelpBinding((LinearLayout) rootView, appTopBar, btnHelpSubmit,
          edtHelpContext, edtHelpEmail, edtHelpPhone);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
