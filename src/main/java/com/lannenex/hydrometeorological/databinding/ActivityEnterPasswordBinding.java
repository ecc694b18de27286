/*
 * Holds final references to the views of the activity_enter_password layout, so callers do not
 * need their own findViewById calls. Both inflate overloads build the view tree and pass it to
 * bind. A caller that already has the tree can call bind directly. bind looks up four required
 * children by id and checks each for null, and it builds the instance only when all four are
 * found. Otherwise it throws, naming the missing id.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class ActivityEnterPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetPasswordOkClick;

  @NonNull
  public final EditText edtGetPsw1;

  @NonNull
  public final EditText edtGetPsw2;

  @NonNull
  public final ImageView tvGetPasswordBackClick;

  /**
   * Private, so the only way to get an instance is through bind. bind passes only views it has
   * found, which keeps every field non-null for the object's life.
   */
  private ActivityEnterPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetPasswordOkClick, @NonNull EditText edtGetPsw1,
      @NonNull EditText edtGetPsw2, @NonNull ImageView tvGetPasswordBackClick) {
    this.rootView = rootView;
    this.btnGetPasswordOkClick = btnGetPasswordOkClick;
    this.edtGetPsw1 = edtGetPsw1;
    this.edtGetPsw2 = edtGetPsw2;
    this.tvGetPasswordBackClick = tvGetPasswordBackClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached. With no parent, layout
    // attributes on the root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still gets the parent so the root's layout
    // params are built for it. Attaching happens just below. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are missing the error names the
      // first. For example, if edtGetPsw1 is absent, id holds R.id.edtGetPsw1 and the later
      // lookups never run.
      id = R.id.btnGetPasswordOkClick;
      Button btnGetPasswordOkClick = rootView.findViewById(id);
      if (btnGetPasswordOkClick == null) {
        break missingId;
      }

      id = R.id.edtGetPsw1;
      EditText edtGetPsw1 = rootView.findViewById(id);
      if (edtGetPsw1 == null) {
        break missingId;
      }

      id = R.id.edtGetPsw2;
      EditText edtGetPsw2 = rootView.findViewById(id);
      if (edtGetPsw2 == null) {
        break missingId;
      }

      id = R.id.tvGetPasswordBackClick;
      ImageView tvGetPasswordBackClick = rootView.findViewById(id);
      if (tvGetPasswordBackClick == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ActivityEnterPasswordBinding((LinearLayout) rootView, btnGetPasswordOkClick,
          edtGetPsw1, edtGetPsw2, tvGetPasswordBackClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
