/*
 * Binds the single TextView of the layout_empty_list_view layout to a final field. The inflate
 * overloads hand the inflated root to bind, which returns a binding if tv_empty_list_msg is found
 * and otherwise throws with that ID's resource name.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class LayoutEmptyListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmptyListMsg;

  private LayoutEmptyListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEmptyListMsg) {
    this.rootView = rootView;
    this.tvEmptyListMsg = tvEmptyListMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so bind receives this layout's root rather than
    // the parent; attachment follows only on request.
    View root = inflater.inflate(R.layout.layout_empty_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyListViewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block has a single way out to the throw: a root without
    // tv_empty_list_msg always ends in the NullPointerException.
    missingId: {
      id = R.id.tv_empty_list_msg;
      TextView tvEmptyListMsg = rootView.findViewById(id);
      if (tvEmptyListMsg == null) {
        break missingId;
      }

      return new LayoutEmptyListViewBinding((ConstraintLayout) rootView, tvEmptyListMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
